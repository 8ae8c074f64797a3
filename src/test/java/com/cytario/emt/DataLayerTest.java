/*
 * Robolectric tests of the data built at start: Common's categoryManager and infoManager, the
 * MANUAL and ED_INFO builders, the attaching of stored PDF search entries to protocols, and the
 * comparators and distance helpers. Most tests read shared static state that creating the
 * application fills, so their results depend on that start. The search test calls
 * Launch.newProcess before writing preferences and building the manual again.
 */
package com.cytario.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cytario.emt.data.ED_INFO;
import com.cytario.emt.data.MANUAL;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.ComparatorCategory;
import com.cytario.emt.model.ComparatorInfoDistance;
import com.cytario.emt.model.ComparatorInfoDuration;
import com.cytario.emt.model.ComparatorSubCategory;
import com.cytario.emt.model.PdfKeySearch;
import com.cytario.emt.model.SubCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /** The application loads the categories at start, as FlurryAndroidApplication does. */
    @Test
    public void startLoadsTheManualGroupsThenReferencesAndMultimedia() {
        // Called only to create the application, which fills Common's managers before they are
        // read.
        RuntimeEnvironment.getApplication();
        // The first six entries of categoryManager, in this exact order, are the manual groups;
        // each must be a SEARCH entry with at least one protocol.
        List<String> groups = Arrays.asList("GENERAL", "ADULT", "PEDIATRIC", "OPERATIONS", "PROCEDURES", "MCI/DISASTER/WMD");
        for (int i = 0; i < groups.size(); i++) {
            SubCategory group = (SubCategory) Common.categoryManager.getCategoryAt(i);
            assertEquals(groups.get(i), group.getName());
            assertEquals(Common.CATEGORY_TYPE.SEARCH, group.getCategoryType());
            assertTrue(group.getListManager().getSize() > 0);
        }
        // The CPR protocol carries its cross references, in the order the manual gives them.
        SubCategory cpr = find((SubCategory) Common.categoryManager.getCategoryAt(0), "Cardiopulmonary");
        // The first cross-reference category's name is checked, then that there are exactly three.
        assertEquals("ADULT POLICY REFERENCES", cpr.getSubCategoryManager().getCategoryAt(0).getCategoryName());
        assertEquals(3, cpr.getSubCategoryManager().getSize());

        List<String> rest = new ArrayList<>();
        // Everything after the six groups collapses to distinct names in first-seen order, so
        // repeated REFERENCES entries count once and the order must be REFERENCES, then
        // MULTIMEDIA.
        for (Category category : Common.categoryManager.getCategoryList().subList(6, Common.categoryManager.getSize())) {
            if (!rest.contains(category.getCategoryName())) {
                rest.add(category.getCategoryName());
            }
        }
        assertEquals(Arrays.asList("REFERENCES", "MULTIMEDIA"), rest);
        assertEquals("ED Info", ((SubCategory) Common.infoManager.getCategoryAt(0)).getName());
        // The dashboard must be the last info entry, as the ED-INFO tab's last row opens it.
        assertEquals("FirstWatch Hospital Dashboard", ((SubCategory) Common.infoManager.getCategoryAt(Common.infoManager.getSize() - 1)).getName());
    }

    /** Stored search entries attach to the protocol whose file name (after its folder) matches. */
    @Test
    public void storedSearchEntriesAttachToTheMatchingProtocol() throws Exception {
        Launch.newProcess();
        Context context = RuntimeEnvironment.getApplication();
        SubCategory cpr = find((SubCategory) Common.categoryManager.getCategoryAt(0), "Cardiopulmonary");
        // Index 1 after splitting on "/" is the name after the folder: for "General/No Such
        // Protocol.pdf" that is "No Such Protocol.pdf".
        String pdf = cpr.getFileName().split("/")[1];
        SharedPreferencesHelper pref = new SharedPreferencesHelper(context);
        ArrayList<PdfKeySearch> general = new ArrayList<>();
        general.add(new PdfKeySearch(pdf, "General", "", "1", "1", "compressions and ventilation", cpr.getFileName()));
        // An entry naming no real protocol must attach nowhere, so the count below stays at 1.
        general.add(new PdfKeySearch("No Such Protocol.pdf", "General", "", "1", "1", "nothing", "General/No Such Protocol.pdf"));
        for (String key : new String[]{"AdultPdfSearchList", "PediatricPdfSearchList", "OperationsPdfSearchList", "ProceduresPdfSearchList", "McIPdfSearchList"}) {
            // The other groups' lists are saved empty, so only the General list can attach
            // anything.
            pref.savePdfContentList(context, key, new ArrayList<>());
        }
        pref.savePdfContentList(context, "GeneralPdfSearchList", general);
        // Set after the lists are saved and before MANUAL builds the manual.
        pref.putBoolean("extractPdfData", true);

        SubCategory generalGroup = MANUAL.getManual(context).getCategoryMANUAL().getSubCategoryManager().getCategoryAt(0);
        int attached = 0;
        // Any entry found must sit on the CPR protocol and carry the saved text.
        for (SubCategory protocol : generalGroup.getListManager().getCategoryList()) {
            for (PdfKeySearch entry : protocol.getPdfKeySearchArrayList()) {
                assertEquals(cpr.getFileName(), protocol.getFileName());
                assertEquals("compressions and ventilation", entry.getPdfRenderingData());
                attached++;
            }
        }
        assertEquals(1, attached);
    }

    /** Each specialty section whose flag the centers carry lists only centers that offer it. */
    @Test
    public void specialtySectionsListOnlyTheirCenters() {
        Category specialties = ED_INFO.getEDInfo(RuntimeEnvironment.getApplication()).getCategorySpecialities();
        // Pairs of section name and the speciality key that the section's centers must carry.
        String[][] sections = {{"STEMI Centers", "STEMI"}, {"Stroke Centers", "STROKE"}, {"Trauma Centers", "TRAUMA"},
                {"Labor and Delivery", "L&D"}};
        for (String[] section : sections) {
            for (SubCategory entry : specialties.getSubCategoryManager().getCategoryList()) {
                if (!entry.getName().equals(section[0])) {
                    continue;
                }
                // Sections are two levels deep, groups and then centers; every center must map the
                // key to TRUE, so a missing key fails as null.
                for (SubCategory group : entry.getListManager().getCategoryList()) {
                    for (SubCategory center : group.getListManager().getCategoryList()) {
                        assertEquals(section[0] + ": " + center.getName(), Boolean.TRUE, center.getSpecialities().get(section[1]));
                    }
                }
            }
        }
    }

    /** The sorts keep equal values in the order they were given; the same point is 0 away. */
    @Test
    public void equalValuesSortStablyAndTheSamePointIsNoDistanceAway() {
        SubCategory first = new SubCategory();
        SubCategory second = new SubCategory();
        List<Comparator<? super SubCategory>> comparators = Arrays.asList(new ComparatorCategory(), new ComparatorSubCategory(),
                new ComparatorInfoDistance(), new ComparatorInfoDuration());
        for (Comparator<? super SubCategory> comparator : comparators) {
            // Two fresh entries have equal default fields. List.sort is stable, so the given order
            // survives only if each comparator returns 0 for equal values.
            List<SubCategory> list = new ArrayList<>(Arrays.asList(first, second));
            list.sort(comparator);
            assertEquals(comparator.getClass().getSimpleName(), Arrays.asList(first, second), list);
        }
        // Identical start and end points must give zero, formatted to two decimals; both helpers
        // take the same "M" argument.
        assertEquals("0.00", Common.calculateDistance(37.5485, -121.9886, 37.5485, -121.9886, "M"));
        assertEquals("0.00", MyLocation.calculateDistance(37.5485, -121.9886, 37.5485, -121.9886, "M"));
    }

    /**
     * Returns the first protocol, in list order, whose name starts with the prefix, and fails the
     * test when none does.
     */
    private static SubCategory find(SubCategory group, String prefix) {
        for (SubCategory protocol : group.getListManager().getCategoryList()) {
            if (protocol.getName().startsWith(prefix)) {
                return protocol;
            }
        }
        throw new AssertionError(prefix + " not found in " + group.getName());
    }
}
