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

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void theBellResetsTheBadgeAndListsTheServersNotificationsNewestFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferencesHelper pref = new SharedPreferencesHelper(main);
        pref.putInt("NotificationCount", 3);
        main.findViewById(R.id.action_notification_icon).performClick();
        assertEquals(0, pref.getInt("NotificationCount", -1));
        assertEquals(View.GONE, main.findViewById(R.id.badgeIconTv).getVisibility());

        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class, Launch.started(main, ActivityNotification.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Launch.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        String titles = "";
        for (int i = 0; i < 3; i++) {
            titles += MainActivity.notifications.get(i).getTitle() + "; ";
        }
        assertEquals("Hospital diversion; Training reminder; Protocol update; ", titles);
        assertEquals(View.GONE, screen.findViewById(R.id.no_notification_txt).getVisibility());
        assertTrue(pref.getString("LAST_NOTIFICATION_VISISTED_TIME", "").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void anEmptyListShowsTheNoNotificationsText() throws Exception {
        Files.writeString(StandIns.DATA.resolve("notifications.json"), "[]");
        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Launch.waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_notification_txt).getVisibility());
    }
}
