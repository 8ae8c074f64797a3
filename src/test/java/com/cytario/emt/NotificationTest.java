/*
 * Exercises the notification badge and the notification list against data served by StandIns,
 * which a test may overwrite before a screen loads. The badge and the list fill in after the
 * screen is built, so the tests wait on a condition with Launch.waitFor before asserting. Visit
 * time and count are shared through SharedPreferencesHelper, and the list itself is shared through
 * the static MainActivity.notifications.
 */
package com.cytario.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void startStandIns() throws Exception {
        StandIns.start();
    }

    /** The start counts what was sent since the last visit; the bell resets the badge. */
    @Test
    public void theBadgeCountsNewNotificationsAndTheBellResetsItAndListsThemNewestFirst() throws Exception {
        SharedPreferencesHelper pref = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());
        // The key is used exactly as spelled here. A past visit time makes any entry sent after it
        // count as new.
        pref.putString("LAST_NOTIFICATION_VISISTED_TIME", "2025-08-01 00:00:00");
        MainActivity main = Launch.start();
        TextView badge = main.findViewById(R.id.badgeIconTv);
        Launch.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        main.findViewById(R.id.action_notification_icon).performClick();
        // -1 is the fallback, so 0 means the tap wrote the count rather than finding it absent.
        assertEquals(0, pref.getInt("NotificationCount", -1));
        assertEquals(View.GONE, main.findViewById(R.id.badgeIconTv).getVisibility());

        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class, Launch.started(main, ActivityNotification.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Launch.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        String titles = "";
        for (int i = 0; i < 3; i++) {
            // The titles come from the static MainActivity.notifications, newest first.
            titles += MainActivity.notifications.get(i).getTitle() + "; ";
        }
        assertEquals("Hospital diversion; Training reminder; Protocol update; ", titles);
        assertEquals(View.GONE, screen.findViewById(R.id.no_notification_txt).getVisibility());
        // Opening the list stores the visit time in the same date-time form as the value seeded
        // above.
        assertTrue(pref.getString("LAST_NOTIFICATION_VISISTED_TIME", "").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void aReplyThatIsNoJsonHidesTheSpinnerAndSaysSo() throws Exception {
        Files.writeString(StandIns.DATA.resolve("notifications.json"), "not json");
        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        // The spinner going away marks the end of the failed load, and the toast is checked only
        // after that.
        Launch.waitFor(() -> screen.findViewById(R.id.progress_indicator).getVisibility() == View.GONE);
        assertEquals("Unable to load notifications.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyListShowsTheNoNotificationsText() throws Exception {
        // An empty JSON array parses fine but holds no entries.
        Files.writeString(StandIns.DATA.resolve("notifications.json"), "[]");
        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Launch.waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_notification_txt).getVisibility());
    }
}
