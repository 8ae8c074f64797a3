/*
 * Checks the hospital list's distance and duration columns from start to finish. One test opens
 * ActivityInfo from the main screen's info list, waits for every row's distance and duration,
 * checks their format and then checks each sort order within sections. The other test checks that
 * the distance and duration sorts leave an empty list empty. Rows are read by building each group
 * view fresh from the adapter, so the checks see what the adapter would draw.
 */
package com.cytario.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytario.emt.model.SubCategoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** ActivityInfo.loadDistance → DistanceTask → the distance stand-in → parseDistance, then the sort menu. */
@RunWith(RobolectricTestRunner.class)
public class HospitalDistanceTest {

    @Test
    public void eachHospitalShowsTheServicesDistanceAndTheMenuSortsByIt() throws Exception {
        // The next line appends one tab-separated address, latitude and longitude record to
        // addresses.tsv under StandIns.DATA, keeping what the file already holds.
        StandIns.start();
        // The device's address as the geocoder gives it, '&' and '#' included.
        Files.writeString(StandIns.DATA.resolve("addresses.tsv"), "Station #7, Oak St & 5th Ave, Hayward, CA\t37.7249\t-122.1561\n", StandardOpenOption.APPEND);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after MainActivity is built and before ActivityInfo is, and written exactly as the
        // address appended above.
        Common.deviceAddress = "Station #7, Oak St & 5th Ave, Hayward, CA";
        ListView info = main.findViewById(R.id.listViewInfo);
        // Clicking row 0 makes MainActivity start ActivityInfo. Launch.started picks that intent
        // from the recorded starts, so the screen gets the same extras.
        info.performItemClick(null, 0, 0);
        ActivityInfo screen = Robolectric.buildActivity(ActivityInfo.class, Launch.started(main, ActivityInfo.class)).setup().get();
        // Sorting by distance waits until every distance has arrived.
        shadowOf(screen).clickMenuItem(R.id.item_distance);
        assertEquals("Fetching distance.", ShadowToast.getTextOfLatestToast());
        SwipeRefreshLayout refresh = screen.findViewById(R.id.SwipeRefreshInfo);
        ExpandableListView list = screen.findViewById(R.id.list);
        // Sorting by name while the later rows are still fetching leaves every row its own fetch.
        Launch.waitFor(() -> !row(list, 19)[1].isEmpty());
        shadowOf(screen).clickMenuItem(R.id.item_alphabet);
        Launch.waitFor(refresh::isEnabled);

        // Every row counts as either N/A or known, so the two counts below add up to the group
        // count: 2 + 24 = 26 rows.
        int known = 0, unknown = 0;
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            String[] row = row(list, i);
            // An N/A distance must come with an N/A duration. A known distance has one decimal, as
            // in "12.3 mi", and a known duration reads like "1 hour 5 mins", "2 hours" or "45
            // mins".
            if (row[1].equals("Mile: N/A")) {
                assertEquals("Time: N/A", row[2]);
                unknown++;
            } else {
                assertTrue(row[1].matches("\\d+\\.\\d mi"));
                assertTrue(row[2].matches("\\d+ hours?( \\d+ mins?)?|\\d+ mins?"));
                known++;
            }
        }
        // Two hospitals' addresses aren't in the service's address book.
        assertEquals(2, unknown);
        assertEquals(24, known);

        // Each sort orders the rows within each section, whose first row shows its header.
        shadowOf(screen).clickMenuItem(R.id.item_distance);
        // Each sort is checked on its own column: distance as miles, duration as minutes and name
        // in plain string order.
        assertSorted(list, 1, Comparator.comparingDouble(HospitalDistanceTest::miles));
        shadowOf(screen).clickMenuItem(R.id.item_duration);
        assertSorted(list, 2, Comparator.comparingInt(HospitalDistanceTest::minutes));
        shadowOf(screen).clickMenuItem(R.id.item_alphabet);
        assertSorted(list, 0, Comparator.naturalOrder());
    }

    @Test
    public void sortingAnEmptyListByDistanceOrDurationLeavesItEmpty() {
        // The static manager is replaced with an empty one before the activity is built, so the
        // list starts with no groups.
        ActivityInfo.infoManager = new SubCategoryManager();
        ActivityInfo screen = Robolectric.buildActivity(ActivityInfo.class, new Intent().putExtra("infoCategoryName", "none")).setup().get();
        shadowOf(screen).clickMenuItem(R.id.item_distance);
        shadowOf(screen).clickMenuItem(R.id.item_duration);
        assertEquals(0, ((ExpandableListView) screen.findViewById(R.id.list)).getExpandableListAdapter().getGroupCount());
    }

    /**
     * Walks the groups in order and requires each value to be no less than the one before it,
     * except on a header row, which starts a new section. previous is still updated on a header,
     * so the next row is compared with its section's first row.
     */
    private static void assertSorted(ExpandableListView list, int column, Comparator<String> order) {
        String previous = null;
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            String value = row(list, i)[column];
            if (previous != null && !header(list, i)) {
                assertTrue(previous + " before " + value, order.compare(previous, value) <= 0);
            }
            previous = value;
        }
    }

    /**
     * Builds row i without a recycled view and treats it as a section header when its category
     * layout is visible.
     */
    private static boolean header(ExpandableListView list, int i) {
        return list.getExpandableListAdapter().getGroupView(i, false, null, list)
                .findViewById(R.id.relativeLayoutCategory).getVisibility() == android.view.View.VISIBLE;
    }

    /** What the service gave, as the app stores it for sorting; N/A rows keep 0. */
    private static double miles(String text) {
        // For example "12.3 mi" gives 12.3 and "Mile: N/A" gives 0.
        return text.endsWith(" mi") ? Double.parseDouble(text.replace(" mi", "")) : 0;
    }

    private static int minutes(String text) {
        // Both parts are optional: "1 hour 5 mins" gives 60 × 1 + 5 = 65, "2 hours" gives 120, "45
        // mins" gives 45 and "Time: N/A" gives 0.
        Matcher m = Pattern.compile("(?:(\\d+) hours?)? ?(?:(\\d+) mins?)?").matcher(text);
        return m.matches() && !text.isEmpty() && !text.contains("N/A")
                ? (m.group(1) == null ? 0 : 60 * Integer.parseInt(m.group(1))) + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2))) : 0;
    }

    /** The name, distance and duration that group row i shows. */
    private static String[] row(ExpandableListView list, int i) {
        // A null convertView makes the adapter build a new view for each call, so reading a row
        // never depends on a recycled view.
        android.view.View view = list.getExpandableListAdapter().getGroupView(i, false, null, list);
        String[] row = new String[3];
        int[] ids = {R.id.textViewName, R.id.textViewDistance, R.id.textViewDuration};
        for (int k = 0; k < 3; k++) {
            row[k] = ((android.widget.TextView) view.findViewById(ids[k])).getText().toString();
        }
        return row;
    }
}
