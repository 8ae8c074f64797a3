/*
 * Drives the field manual through Robolectric the way a user would: a tile on the main screen
 * starts the search screen, a protocol row starts the PDF viewer, and drawer rows start further
 * screens. Each hop takes the intent the previous screen started, through Launch.started, and
 * builds the next activity from it. The tests therefore check both the extras that were passed and
 * what the next screen does with them. Launch.newProcess runs before every test. Several helpers
 * at the bottom find rows by name or category, so the tests don't depend on where a row sits in a
 * list.
 */
package com.cytario.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytario.emt.model.SubCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The field manual as a user taps through it from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ManualTest {

    @Before
    public void newProcess() throws Exception {
        Launch.newProcess();
    }

    @Test
    public void aManualTileOpensItsProtocolsInItsColour() throws Exception {
        // The pediatric tile must pass its manual key, and that key has to drive the title, the
        // pink action bar and the 23 protocols of that manual.
        ActivitySearch search = openManual(R.id.viewPediatric);
        assertEquals("pediatric", search.getIntent().getStringExtra("manual"));
        assertEquals("PEDIATRIC", search.getSupportActionBar().getTitle());
        // Both sides are resolved colour ints, so this compares ARGB values, not resource ids.
        assertEquals(color(search, R.color.color_pink), barColor(search));
        assertEquals(23, list(search).getAdapter().getCount());
    }

    /** Typing matches protocol names or the text of their pages; clearing shows all again. */
    @Test
    public void searchNarrowsByNameOrPageTextAndAHitOpensItsPage() throws Exception {
        ActivitySearch search = openManual(R.id.viewGeneral);
        EditText box = search.findViewById(R.id.editTextSearch);
        // The assertions read the adapter right after each setText, so the filtering has to finish
        // within that call.
        box.setText("burn");
        // The query is lower case and the names are capitalised, so the match ignores case.
        assertEquals(List.of("Burn Patient Care", "Burn Patient Criteria"), names(search));
        // This phrase matches through page text and brings back all 17 general protocols, the same
        // count an empty box gives.
        box.setText("general - placeholder page");
        assertEquals(17, list(search).getAdapter().getCount());
        box.setText("no such words");
        // A query with no match leaves the adapter empty rather than holding the previous rows.
        assertEquals(0, list(search).getAdapter().getCount());
        box.setText("");
        // Clearing the box restores the full list of 17.
        assertEquals(17, list(search).getAdapter().getCount());

        box.setText("burn patient care");
        // With the query narrowed to one row, position 0 is that protocol. A null view with the
        // position and id is enough for the list's click listener.
        list(search).performItemClick(null, 0, 0);
        Intent pdf = Launch.started(search, PDFActivity.class);
        assertEquals("General/Burn Patient Care.pdf", pdf.getStringExtra("PDFFilePathFromAsset"));
        // -1 is only the fallback, so this checks that the extra is present and that the viewer
        // starts on page 0.
        assertEquals(0, pdf.getIntExtra("PageNumber", -1));
        assertEquals("general", pdf.getStringExtra("manual"));
    }

    /** The viewer can't render here (pdfium is Android-only), but the screen and its drawer work. */
    @Test
    public void theViewerListsCrossReferencesInCategoryOrderAndBackWalksTheStack() throws Exception {
        // openProtocol takes the first row whose name starts with this prefix, so a short prefix
        // is enough.
        PDFActivity pdf = openProtocol(R.id.viewGeneral, "Cardiopulmonary");
        assertEquals("General/Cardiopulmonary Resuscitation (CPR).pdf", pdf.PDF_NAME);
        assertEquals(color(pdf, R.color.color_blue), barColor(pdf));
        // categories() lists each row's category once, in first-seen order, so this checks the
        // order of the groups, not the order of rows within them.
        assertEquals(List.of("GENERAL POLICY REFERENCES", "ADULT POLICY REFERENCES", "PROCEDURES POLICY REFERENCES"), categories(drawer(pdf)));

        // Row 1 is the first adult reference. Opening it replaces the document in this same
        // activity, which is why PDF_NAME and the title change on this object.
        drawer(pdf).performItemClick(null, 1, 1);
        assertTrue(pdf.PDF_NAME.startsWith("Adult/Return of Spontaneous Circulation"));
        assertEquals("ADULT POLICIES", pdf.actionBarTitle);
        // Back returns to the previously opened document, and only the next back, with nothing
        // left to return to, finishes the activity.
        pdf.onBackPressed();
        assertEquals("General/Cardiopulmonary Resuscitation (CPR).pdf", pdf.PDF_NAME);
        pdf.onBackPressed();
        assertTrue(pdf.isFinishing());
    }

    /** A reference whose own entry has no references gets a locked drawer and its own place in the stack. */
    @Test
    public void aReferenceWithoutReferencesLocksTheDrawerAndBackReturns() throws Exception {
        PDFActivity pdf = openProtocol(R.id.viewProcedures, "Reporting Format");
        String reporting = pdf.PDF_NAME;
        DrawerLayout layout = pdf.findViewById(R.id.drawer_layout);
        View drawer = pdf.findViewById(R.id.relativeLayoutDrawer);
        // Row 0 of this drawer is the 12-lead EKG procedure, whose own entry has no references.
        drawer(pdf).performItemClick(null, 0, 0);
        assertEquals("Procedure/EKG - 12 Lead.pdf", pdf.PDF_NAME);
        // A document without references gets its drawer locked closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, layout.getDrawerLockMode(drawer));
        pdf.onBackPressed();
        assertEquals(reporting, pdf.PDF_NAME);
        assertFalse(pdf.isFinishing());
        // Back restores the previous document and unlocks its drawer again, and the activity stays
        // open.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, layout.getDrawerLockMode(drawer));
    }

    /** Utilities, pain assessment and web references open their own screens. */
    @Test
    public void referencesOpenTheScreenTheirCategoryNames() throws Exception {
        PDFActivity pdf = openProtocol(R.id.viewGeneral, "Burn Patient Care");
        // The row is found by category, since its position depends on how many references come
        // before it.
        int burns = row(drawer(pdf), "UTILITIES POLICY REFERENCES");
        drawer(pdf).performItemClick(null, burns, burns);
        Intent description = Launch.started(pdf, ActivityDescription.class);
        assertEquals("BURN ASSESSMENT AND TREATMENT", description.getStringExtra("title"));
        // false is the fallback, so true means the calculator flag was really passed.
        assertTrue(description.getBooleanExtra("calculator", false));

        pdf = openProtocol(R.id.viewAdult, "Suspected Opioid Withdrawal");
        int cows = row(drawer(pdf), "PAIN ASSESSMENT POLICY REFERENCES");
        drawer(pdf).performItemClick(null, cows, cows);
        // Only the presence of the list extra is checked, not its content.
        assertNotNull(Launch.started(pdf, COWS_CalculatorActivity.class).getStringExtra("list"));

        pdf = openProtocol(R.id.viewPediatric, "Airway Obstruction");
        int guide = row(drawer(pdf), "UTILITIES POLICY REFERENCES");
        drawer(pdf).performItemClick(null, guide, guide);
        assertEquals("PEDIATRIC MEDICATION DOSING GUIDE", Launch.started(pdf, ActivityDescription.class).getStringExtra("title"));

        pdf = openProtocol(R.id.viewOperations, "EMS Event Reporting");
        // In the operations manual, row 0 of the drawer is a web reference, so it opens the web
        // screen titled after it.
        drawer(pdf).performItemClick(null, 0, 0);
        assertEquals("EMS EVENT REPORTING", Launch.started(pdf, ActivityWeb.class).getStringExtra("title"));
    }

    @Test
    public void thePortraitViewerOpensWithItsPagesAndBackCloses() throws Exception {
        // A fresh manager goes into the static field before the screen is built straight from a
        // title, without passing through the main screen.
        ActivityDescription.descriptionManager = new com.cytario.emt.model.SubCategoryManager();
        ActivityDescription dopamine = Robolectric.buildActivity(ActivityDescription.class,
                new Intent().putExtra("title", "dopamine")).setup().get();
        dopamine.findViewById(R.id.buttonChart).performClick();
        Intent chart = Launch.started(dopamine, PDFActivityPortaitOnly.class);
        // The chart button hands the portrait-only viewer a bundled asset path.
        assertEquals("dopamine_drip_rates.pdf", chart.getStringExtra("PDFFilePathFromAsset"));
        PDFActivityPortaitOnly viewer = Robolectric.buildActivity(PDFActivityPortaitOnly.class, chart).setup().get();
        // The viewer's load fails here (pdfium is Android-only) and ends without a crash.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Back after the failed load still finishes the viewer.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    /** Every entry of the right drawer opens a screen. */
    @Test
    public void theRightDrawerOpensEachEntry() throws Exception {
        ActivitySearch search = openManual(R.id.viewGeneral);
        ListView drawer = search.findViewById(R.id.right_drawer);
        // The drawer holds one row per entry of Common.categoryManager, so position i in the
        // drawer is entry i in the manager.
        assertEquals(Common.categoryManager.getSize(), drawer.getAdapter().getCount());
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            SubCategory entry = (SubCategory) Common.categoryManager.getCategoryAt(i);
            drawer.performItemClick(null, i, i);
            // getNextStartedActivity takes the oldest unread started intent off the shadow's
            // queue, so each pass sees the intent its own click started.
            Intent opened = shadowOf(search).getNextStartedActivity();
            if (entry.getName().equals("EMS STAFF CONTACT INFORMATION")) {
                assertEquals(ActivityDescription.class.getName(), opened.getComponent().getClassName());
            }
            if (entry.getName().endsWith("FORM") || entry.getName().equals("EMS EVENT REPORTING")) {
                assertEquals(ActivityWeb.class.getName(), opened.getComponent().getClassName());
                // Form entries and event reporting must open an https form address ending in 32
                // hex digits. The URL is passed as the failure message.
                assertTrue(ActivityWeb.url, ActivityWeb.url.matches("https://app.smartsheet.com/b/form/\\p{XDigit}{32}"));
            }
            // Every entry, not just the ones named above, has to start something with a target
            // component.
            assertNotNull(entry.getName(), opened);
            assertNotNull(entry.getName(), opened.getComponent());
        }
    }

    @Test
    public void globalSearchFindsProtocolsAcrossManualsAndOpensThem() throws Exception {
        GlobalSearchActivity global = Robolectric.buildActivity(GlobalSearchActivity.class).setup().get();
        EditText box = global.findViewById(R.id.editTextSearch);
        RecyclerView results = global.findViewById(R.id.list);
        // Global search spans all manuals: at least three hits are expected, and every one must
        // contain the query.
        box.setText("airway");
        // Nothing lays the list out here, so it is measured and laid out by hand. Without that,
        // findViewHolderForAdapterPosition returns null for every position.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 4000);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = results.findViewHolderForAdapterPosition(i);
            found.add(((TextView) holder.itemView.findViewById(R.id.textViewSubCategory)).getText().toString());
        }
        assertTrue(found.toString(), found.size() >= 3);
        for (String name : found) {
            assertTrue(name, name.toLowerCase().contains("airway"));
        }
        // Tapping the first result's row opens the viewer with a PDF asset path.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parent).performClick();
        assertTrue(Launch.started(global, PDFActivity.class).getStringExtra("PDFFilePathFromAsset").endsWith(".pdf"));
        box.setText("");
        // Unlike the search inside a manual, an empty box here clears the results instead of
        // showing everything.
        assertEquals(0, results.getAdapter().getItemCount());
    }

    /**
     * Builds the main screen, taps a manual tile and builds the search screen from the intent that
     * tap started.
     */
    private static ActivitySearch openManual(int tile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        return Robolectric.buildActivity(ActivitySearch.class, Launch.started(main, ActivitySearch.class)).setup().get();
    }

    /**
     * Returns the viewer for the first protocol whose name starts with name, built from the intent
     * the row click started. If no row matches, it fails with the prefix as the message.
     */
    private static PDFActivity openProtocol(int tile, String name) {
        ActivitySearch search = openManual(tile);
        ListView list = list(search);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((SubCategory) list.getAdapter().getItem(i)).getName().startsWith(name)) {
                list.performItemClick(null, i, i);
                return Robolectric.buildActivity(PDFActivity.class, Launch.started(search, PDFActivity.class)).setup().get();
            }
        }
        throw new AssertionError(name);
    }

    private static ListView list(ActivitySearch search) {
        return search.findViewById(R.id.listViewSearch);
    }

    private static ListView drawer(PDFActivity pdf) {
        return pdf.findViewById(R.id.right_drawer);
    }

    /**
     * Reads the names straight from the adapter, in list order.
     */
    private static List<String> names(ActivitySearch search) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(search).getAdapter().getCount(); i++) {
            names.add(((SubCategory) list(search).getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** The categories of the drawer's rows, each once, in their order. */
    private static List<String> categories(ListView drawer) {
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            String category = ((SubCategory) drawer.getAdapter().getItem(i)).getCategoryName();
            // A category that was already seen is skipped even if its rows are not next to each
            // other.
            if (!categories.contains(category)) {
                categories.add(category);
            }
        }
        return categories;
    }

    /** The first drawer row of the given category. */
    private static int row(ListView drawer, String category) {
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            if (((SubCategory) drawer.getAdapter().getItem(i)).getCategoryName().equals(category)) {
                return i;
            }
        }
        // Fails with the category as the message when the drawer has no row of it.
        throw new AssertionError(category);
    }

    /**
     * Reads the private mBackground field of the action bar container by reflection. The cast
     * expects a plain ColorDrawable and throws ClassCastException for any other background. The
     * method is static and not private.
     */
    static int barColor(AppCompatActivity activity) throws Exception {
        View bar = activity.findViewById(androidx.appcompat.R.id.action_bar_container);
        java.lang.reflect.Field background = bar.getClass().getDeclaredField("mBackground");
        background.setAccessible(true);
        return ((ColorDrawable) background.get(bar)).getColor();
    }

    /**
     * Resolves to the same kind of ARGB int that barColor returns, so the two can be compared
     * directly.
     */
    private static int color(Activity activity, int id) {
        return activity.getColor(id);
    }
}
