/*
 * Robolectric tests that drive MainActivity's ED-INFO and CONTACTS lists through simulated item
 * clicks and check the intents they start. The intent that Launch.started returns for an activity
 * class is the one checked. Several tests then build the started activity from that intent and
 * click its views to check dialing, map links, section visibility and finishing. The terms test
 * relies on its first MainActivity being the first start of the app.
 */
package com.cytario.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ED-INFO and CONTACTS tabs, and the terms. */
@RunWith(RobolectricTestRunner.class)
public class ContactsAndInfoTest {

    @Test
    public void edInfoEntriesOpenTheirHospitalsOrTheStatusPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView info = main.findViewById(R.id.listViewInfo);
        // Every row except the last must open ActivityInfo with an infoCategoryName extra; the
        // last row is clicked separately below.
        for (int i = 0; i < info.getAdapter().getCount() - 1; i++) {
            info.performItemClick(null, i, i);
            assertTrue(Launch.started(main, ActivityInfo.class).hasExtra("infoCategoryName"));
        }
        info.performItemClick(null, info.getAdapter().getCount() - 1, 0);
        assertEquals("FirstWatch Hospital Dashboard", Launch.started(main, ActivityWeb.class).getStringExtra("title"));
        // url is static, so this reads the value the click assigned before it started ActivityWeb.
        assertTrue(ActivityWeb.url.startsWith("https://"));
    }

    /** A hospital's phone opens the dialer, its address directions; pull-to-refresh fetches again. */
    @Test
    public void hospitalRowsDialAndGiveDirections() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.listViewInfo)).performItemClick(null, 1, 1);
        ActivityInfo burns = Robolectric.buildActivity(ActivityInfo.class, Launch.started(main, ActivityInfo.class)).setup().get();
        SwipeRefreshLayout refresh = burns.findViewById(R.id.SwipeRefreshInfo);
        // Loading counts as finished once the refresh control is enabled again.
        Launch.waitFor(refresh::isEnabled);
        ExpandableListView list = burns.findViewById(R.id.list);
        // Builds the first child of group 0 straight from the adapter with no convertView, so the
        // group need not be expanded on screen.
        View child = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        child.findViewById(R.id.relativeLayoutPhone).performClick();
        // getNextStartedActivity consumes intents in order, so the dial intent must be read before
        // the map click.
        Intent dial = shadowOf(burns).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().startsWith("tel:"));
        child.findViewById(R.id.relativeLayoutMap).performClick();
        // Requires a driving-mode URL whose destination is a numeric latitude,longitude pair; the
        // source part may be anything.
        assertTrue(shadowOf(burns).getNextStartedActivity().getDataString().matches("http://maps.google.com/maps\\?saddr=.*&daddr=[-0-9.]+,[-0-9.]+&mode=driving"));

        // A direct onRefresh call must disable the control and show the spinner until the fetch
        // completes, after which both flip back.
        burns.onRefresh();
        assertFalse(refresh.isEnabled());
        assertTrue(refresh.isRefreshing());
        Launch.waitFor(refresh::isEnabled);
        assertFalse(refresh.isRefreshing());
    }

    /** A VAD row first shown for UC San Francisco and reused for another center drops the pager note's centring. */
    @Test
    public void aReusedVadRowShowsThePlainCoordinatorLabel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The seventh ED-INFO row: VAD Centers.
        ((ListView) main.findViewById(R.id.listViewInfo)).performItemClick(null, 6, 6);
        ActivityInfo vad = Robolectric.buildActivity(ActivityInfo.class, Launch.started(main, ActivityInfo.class)).setup().get();
        ExpandableListView list = vad.findViewById(R.id.list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int ucsf = 0;
        // A case-insensitive scan of the group titles by displayed name; the loop relies on that
        // center being present.
        while (!((TextView) adapter.getGroupView(ucsf, false, null, list).findViewById(R.id.textViewName)).getText().toString().equalsIgnoreCase("UC San Francisco")) {
            ucsf++;
        }
        View row = adapter.getChildView(ucsf, 0, true, null, list);
        // The first row goes back in as convertView, so the adapter rebinds a reused view for
        // another center: group 1 when UC San Francisco is group 0, otherwise group 0. Nothing
        // left from the UC San Francisco binding may remain.
        row = adapter.getChildView(ucsf == 0 ? 1 : 0, 0, true, row, list);
        TextView phone = row.findViewById(R.id.textViewPhone);
        assertEquals(main.getString(R.string.vad_coordinator), phone.getText().toString());
        // TOP|START is the plain label's gravity; centring left over from the earlier binding
        // would fail here.
        assertEquals(Gravity.TOP | Gravity.START, phone.getGravity());
    }

    @Test
    public void contactRowsOpenTheirContactsAndTheStaffDirectory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView contacts = main.findViewById(R.id.listViewContacts);
        // Parallel arrays by row: the expected "from" extra and the section that should be
        // visible. null and 0 mark row 1, which opens the staff directory instead.
        String[] from = {"AlamedaBaseHospital", null, "PoisonControl", "ChildAbuse", "AdultAbuse", "HumanTrafficking"};
        int[] sections = {R.id.layoutAlamedaBaseHospital, 0, R.id.layoutCaliforniaPoisonControl, R.id.layoutChildAbuse, R.id.layoutAdultAbuse, R.id.layoutHumanTrafficking};
        for (int row = 0; row < from.length; row++) {
            contacts.performItemClick(null, row, row);
            if (from[row] == null) {
                Intent staff = Launch.started(main, ActivityDescription.class);
                assertEquals("EMS STAFF CONTACT INFORMATION", staff.getStringExtra("title"));
                ActivityDescription directory = Robolectric.buildActivity(ActivityDescription.class, staff).setup().get();
                assertEquals(View.VISIBLE, directory.findViewById(R.id.listViewEMSStaff).getVisibility());
                continue;
            }
            Intent opened = Launch.started(main, ActivityContactsGeneral.class);
            assertEquals(from[row], opened.getStringExtra("from"));
            ActivityContactsGeneral screen = Robolectric.buildActivity(ActivityContactsGeneral.class, opened).setup().get();
            // For each row, only that row's own section is visible and every other section is
            // GONE; the row's "from" value serves as the assertion message.
            for (int section : new int[]{R.id.layoutAlamedaBaseHospital, R.id.layoutCaliforniaPoisonControl, R.id.layoutChildAbuse, R.id.layoutAdultAbuse, R.id.layoutHumanTrafficking}) {
                assertEquals(from[row], section == sections[row] ? View.VISIBLE : View.GONE, screen.findViewById(section).getVisibility());
            }
            // Only rows 0 and 2 have their call button checked, each against its fixed tel:
            // number.
            if (row == 0 || row == 2) {
                screen.findViewById(row == 0 ? R.id.iv_call : R.id.iv_call_california).performClick();
                assertEquals(row == 0 ? "tel:510-535-6000" : "tel:800-222-1222", shadowOf(screen).getNextStartedActivity().getDataString());
            }
        }
    }

    /** Shown on the first start only, and from the header icon at any time; Accept closes it. */
    @Test
    public void termsOnTheFirstStartAndFromTheHeader() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start of a fresh app must launch the terms screen.
        Launch.started(first, ActivityTermsAndConditions.class);
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every intent the second start queued; none may name a component, so the explicit
        // terms intent was not sent again.
        for (Intent intent; (intent = shadowOf(second).getNextStartedActivity()) != null; ) {
            assertTrue(intent.getComponent() == null);
        }
        second.findViewById(R.id.action_terms_conditions).performClick();
        ActivityTermsAndConditions terms = Robolectric.buildActivity(ActivityTermsAndConditions.class,
                Launch.started(second, ActivityTermsAndConditions.class)).setup().get();
        terms.findViewById(R.id.buttonAccept).performClick();
        // isFinishing shows that the accept button called finish().
        assertTrue(terms.isFinishing());
    }
}
