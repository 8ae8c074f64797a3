/*
 * Checks, under Robolectric, what the main screen shows after launch and what it starts. Two tests
 * get the screen from Launch.start and read tab, text and list views by id. They also drain the
 * intents it started through Robolectric's shadow. The third test builds the splash activity
 * directly, in two ways, and waits for it to start the main screen.
 */
package com.cytario.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherHandsOverToTheMainScreenWithItsTabsAndLists() throws Exception {
        MainActivity main = Launch.start();
        TabHost tabHost = main.findViewById(android.R.id.tabhost);
        assertEquals(5, tabHost.getTabWidget().getTabCount());
        assertEquals("2025 MOBILE FIELD MANUAL", tabHost.getCurrentTabTag());
        // Read in this order, the six counts join as general, adult, pediatric, operations,
        // procedures, mci; each is followed by a space, so the expected string ends in one.
        int[] counts = {R.id.general_update_count, R.id.adult_update_count, R.id.pediatric_update_count,
                R.id.operations_update_count, R.id.procedures_update_count, R.id.mci_update_count};
        String shown = "";
        for (int id : counts) {
            shown += ((TextView) main.findViewById(id)).getText() + " ";
        }
        assertEquals("2 9 7 3 4 0 ", shown);
        assertEquals(13, rows(main, R.id.listViewUtilities));
        assertEquals(3, rows(main, R.id.listViewMultimedia));
        assertEquals(9, rows(main, R.id.listViewInfo));
        assertEquals(6, rows(main, R.id.listViewContacts));
        // The first start shows the terms, and asks for the location and notification permissions.
        List<String> started = new ArrayList<>();
        // getNextStartedActivity removes and returns the oldest started intent and gives null when
        // none is left, so this loop empties the queue in start order. The permission request has
        // no component, so its action is recorded instead.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction());
        }
        assertEquals(Arrays.asList("android.content.pm.action.REQUEST_PERMISSIONS", ".ActivityTermsAndConditions"), started);
    }

    @Test
    public void switchingTabsShowsOnlyThatTabsList() throws Exception {
        MainActivity main = Launch.start();
        TabHost tabHost = main.findViewById(android.R.id.tabhost);
        int[] views = {R.id.layoutManual, R.id.listViewUtilities, R.id.listViewMultimedia, R.id.listViewInfo, R.id.listViewContacts};
        String[] tags = {"2025 MOBILE FIELD MANUAL", "REFERENCES", "MULTIMEDIA", "ED-INFO", "CONTACTS"};
        // Going from last to first makes every call, the first included, select a tab other than
        // the current one, since the manual tab at index 0 is current after start.
        for (int t = tags.length - 1; t >= 0; t--) {
            tabHost.setCurrentTabByTag(tags[t]);
            for (int v = 0; v < views.length; v++) {
                // views and tags pair up by index, so only the view at the selected tab's index
                // may be visible.
                assertEquals(tags[t] + " / view " + v, v == t ? View.VISIBLE : View.GONE, main.findViewById(views[v]).getVisibility());
            }
        }
    }

    /** A splash recreated from saved state, or opened with a body but no title, still hands over. */
    @Test
    public void theSplashHandsOverWhenRecreatedOrGivenABodyWithoutATitle() throws Exception {
        // Passing a Bundle to create gives onCreate a non-null saved state, as a recreated
        // activity would get.
        Activity recreated = Robolectric.buildActivity(ActivitySplash.class).create(new Bundle()).start().resume().get();
        Activity noTitle = Robolectric.buildActivity(ActivitySplash.class, new Intent().putExtra("body", "Road closed")).setup().get();
        for (Activity splash : new Activity[]{recreated, noTitle}) {
            Intent[] next = new Intent[1];
            // The lambda cannot assign a local, so it stores the intent it takes in the
            // one-element array.
            Launch.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            assertFalse(next[0].hasExtra("body"));
        }
    }

    private static int rows(MainActivity main, int id) {
        // Counts the adapter's items, not the rows on screen, so items scrolled out of view are
        // counted too.
        return ((ListView) main.findViewById(id)).getAdapter().getCount();
    }
}
