/*
 * Walks through the references and multimedia lists of the main screen. Each test taps a row by
 * name, builds the screen that tap started, and checks its calculators, score bands, lists and
 * links. A fresh process and main screen are set up before every test. There are three ways in:
 * tap returns the started intent, open also builds the activity, and description builds
 * ActivityDescription straight from a title. Scores and drug figures are asserted as the exact
 * strings the screens display.
 */
package com.cytario.emt;

import static com.cytario.emt.Launch.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytario.emt.model.SubCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The REFERENCES and MULTIMEDIA tabs as a user taps through them. */
@RunWith(RobolectricTestRunner.class)
public class ReferencesTest {

    /**
     * Rebuilt before each test; every tap and open reads its lists.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        Launch.newProcess();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void cowsScaleTotalsTheChosenOptions() {
        COWS_CalculatorActivity cows = open(COWS_CalculatorActivity.class, "COWS SCALE");
        RecyclerView items = cows.findViewById(R.id.list);
        // The outer list is laid out tall enough for all 11 items at once. Otherwise off-screen
        // positions have no view holder, and findViewHolderForAdapterPosition returns null.
        items.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1000, 40000);
        assertEquals(11, items.getAdapter().getItemCount());
        for (int i = 0; i < 11; i++) {
            RecyclerView options = items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.list);
            // Each item holds its own inner list of options. Picking the last option of every item
            // gives the highest total, 48.
            option(options, options.getAdapter().getItemCount() - 1).performClick();
        }
        assertEquals("48", text(cows, R.id.textViewScore));
        assertEquals("Severe Withdrawal", text(cows, R.id.textViewCondition));
        // Changing an item's choice replaces its score: pulse 4 → 1.
        RecyclerView pulse = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        option(pulse, 1).performClick();
        // A fall of exactly 3 shows the old score was taken out, not just the new one added.
        assertEquals("45", text(cows, R.id.textViewScore));
    }

    @Test
    public void cowsBands() {
        COWS_CalculatorActivity cows = open(COWS_CalculatorActivity.class, "COWS SCALE");
        int[] scores = {4, 5, 12, 13, 24, 25, 36, 37};
        String[] bands = {"No active withdrawal", "Mild", "Mild", "Moderate", "Moderate", "Moderately Severe", "Moderately Severe", "Severe Withdrawal"};
        for (int i = 0; i < scores.length; i++) {
            // The scores come in pairs on each side of a band edge (4 and 5, 12 and 13, 24 and 25,
            // 36 and 37), so every boundary is pinned from both sides. onListInteraction takes the
            // total directly, without tapping any options.
            cows.onListInteraction(scores[i]);
            // The score is the failure message, so a failing case names its score.
            assertEquals(scores[i] + "", bands[i], text(cows, R.id.textViewCondition));
        }
    }

    @Test
    public void painToolsScoreFlaccAndPainadAndOpenTheirPages() {
        ActivityDescription tools = open(ActivityDescription.class, "PAIN ASSESSMENT TOOLS");
        ListView list = tools.findViewById(R.id.listViewPainManagement);
        // Three tools: row 0 opens FLACC, row 1 opens PAINAD and row 2 opens a Wong-Baker PDF.
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        ActivityPainManagement flacc = Robolectric.buildActivity(ActivityPainManagement.class, Launch.started(tools, ActivityPainManagement.class)).setup().get();
        assertEquals("FLACC SCALE", flacc.getSupportActionBar().getTitle());
        ListView items = flacc.findViewById(R.id.listViewPainManagement);
        // FACE 2, LEGS 1, CRY 2: 5.
        choose(items, 0, 3);
        choose(items, 1, 2);
        choose(items, 3, 3);
        assertEquals("5", text(flacc, R.id.textViewScore));
        assertEquals("Hurts Little More", text(flacc, R.id.textViewPain));
        // The face is checked by the drawable resource it was created from; a total of 5 shows
        // face 4.
        assertEquals(R.drawable.wongbakerface4, shadowOf(((android.widget.ImageView) flacc.findViewById(R.id.imageViewWongBakerFace)).getDrawable()).getCreatedFromResId());
        // The PAINAD link button stays hidden on the FLACC screen.
        assertEquals(View.GONE, flacc.findViewById(R.id.buttonPAINADSCALE).getVisibility());

        list.performItemClick(null, 1, 1);
        ActivityPainManagement painad = Robolectric.buildActivity(ActivityPainManagement.class, Launch.started(tools, ActivityPainManagement.class)).setup().get();
        ListView painadItems = painad.findViewById(R.id.listViewPainManagement);
        for (int row = 0; row < 5; row++) {
            // Option 3 on all five rows gives 10, so option 3 counts 2 on each row.
            choose(painadItems, row, 3);
        }
        assertEquals("10", text(painad, R.id.textViewScore));
        assertEquals("Hurts Worst", text(painad, R.id.textViewPain));
        painad.findViewById(R.id.buttonPAINADSCALE).performClick();
        Launch.started(painad, ActivityWeb.class);
        // The button opens the web screen on a bundled asset page, and the address is read from
        // the static ActivityWeb.url.
        assertEquals("file:///android_asset/PAINAD.html", ActivityWeb.url);

        list.performItemClick(null, 2, 2);
        // The third tool skips the scale screen and opens a portrait-only PDF.
        assertEquals("wong_baker_face.pdf", Launch.started(tools, PDFActivityPortaitOnly.class).getStringExtra("PDFFilePathFromAsset"));
    }

    @Test
    public void painBands() {
        // Built directly with the PAINMGT and title extras, without going through the tools list.
        ActivityPainManagement flacc = Robolectric.buildActivity(ActivityPainManagement.class,
                new Intent().putExtra("PAINMGT", "FLACCSCALE").putExtra("title", "FLACC SCALE")).setup().get();
        // The totals sit at band edges: 2 and 3 share a band, 4 starts the next one, 8 and 9 share
        // a band, and 10 stands alone.
        int[] totals = {1, 2, 3, 4, 6, 8, 9, 10};
        String[] texts = {"No Hurt", "Hurts Little Bit", "Hurts Little Bit", "Hurts Little More", "Hurts Even More", "Hurts Whole Lot", "Hurts Whole Lot", "Hurts Worst"};
        for (int i = 0; i < totals.length; i++) {
            flacc.calculate(totals[i]);
            assertEquals(totals[i] + "", texts[i], text(flacc, R.id.textViewPain));
        }
    }

    /** Dopamine chart rows by weight, from kg or from lbs; invalid or empty input as the code checks it. */
    @Test
    public void dopamineChartFromKgOrLbs() {
        ActivityDescription dopamine = description("dopamine");
        EditText kg = dopamine.findViewById(R.id.editTextKG);
        EditText lbs = dopamine.findViewById(R.id.editTextLBS);
        kg.setText("40");
        // Typing kilograms fills in pounds: 40 × 2.2 = 88.
        assertEquals("88", lbs.getText().toString());
        dopamine.findViewById(R.id.buttonConfirmDopamine).performClick();
        // The three chart columns for 40 kg are compared as one space-joined string.
        assertEquals("6 30 10", columns(dopamine));
        assertEquals("60 gtt/mL", text(dopamine, R.id.textViewType1));
        kg.setText("");
        lbs.setText("88");
        // The conversion also runs the other way: 88 lb gives back 40 kg.
        assertEquals("40", kg.getText().toString());
        // Touching the pound field clears the kilogram one, so the chart goes by pounds.
        lbs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        dopamine.findViewById(R.id.buttonConfirmDopamine).performClick();
        assertEquals("6 30 10", columns(dopamine));
        kg.setText("30");
        dopamine.findViewById(R.id.buttonConfirmDopamine).performClick();
        // At 30 kg the 2mc column shows "--" instead of a rate.
        assertEquals("--", text(dopamine, R.id.textViewColumn2mc));
        dopamine.findViewById(R.id.buttonChart).performClick();
        assertEquals("dopamine_drip_rates.pdf", Launch.started(dopamine, PDFActivityPortaitOnly.class).getStringExtra("PDFFilePathFromAsset"));
    }

    @Test
    public void amiodaroneDripPediatric() {
        ActivityDescription drip = description("Amiodarone Drip Calculator");
        ((EditText) drip.findViewById(R.id.editTextKGAmiodaroneDripPediatricTachycardia)).setText("12");
        drip.findViewById(R.id.buttonConfirmPediatric).performClick();
        assertEquals("60.00", text(drip, R.id.textViewAmiodaroneDripPediatricDose));
        // 12 kg gives a dose of 60.00, which is five per kilogram, and an amount of 1.20, which is
        // the dose divided by 50. Both show two decimals.
        assertEquals("1.20", text(drip, R.id.textViewAmiodaroneDripPediatricAmount));
        ((EditText) drip.findViewById(R.id.editTextKGAmiodaroneDripPediatricTachycardia)).setText("40");
        drip.findViewById(R.id.buttonConfirmPediatric).performClick();
        // At five per kilogram, 40 kg would give 200, but the dose stops at 150.00.
        assertEquals("150.00", text(drip, R.id.textViewAmiodaroneDripPediatricDose));
        ((EditText) drip.findViewById(R.id.editTextKGAmiodaroneDripPediatricTachycardia)).setText("");
        drip.findViewById(R.id.buttonConfirmPediatric).performClick();
        // An empty weight leaves the dose blank rather than showing the last result.
        assertEquals("", text(drip, R.id.textViewAmiodaroneDripPediatricDose));
    }

    @Test
    public void adultInfusionGuideOpensItsThreeCalculators() {
        ActivityDescription guide = open(ActivityDescription.class, "ADULT MEDICATION INFUSION GUIDE");
        // This guide uses the same list id as the pain tools screen.
        ListView list = guide.findViewById(R.id.listViewPainManagement);
        String[] titles = {"Amiodarone Infusion - Adult", "TXA Infusion", "Push Dose Epinephrine"};
        int[] panels = {R.id.linearLayoutAmiodaroneDripAdult, R.id.linearLayoutTXADripAdult, R.id.linearLayoutPushDoseEpinephrine};
        for (int i = 0; i < 3; i++) {
            list.performItemClick(null, i, i);
            Intent opened = Launch.started(guide, ActivityDescription.class);
            assertEquals(titles[i], opened.getStringExtra("title"));
            ActivityDescription panel = Robolectric.buildActivity(ActivityDescription.class, opened).setup().get();
            // The title in each intent picks the panel: that calculator's layout is shown and the
            // plain description list is hidden.
            assertEquals(View.VISIBLE, panel.findViewById(panels[i]).getVisibility());
            assertEquals(View.GONE, panel.findViewById(R.id.listViewDescription).getVisibility());
        }
    }

    @Test
    public void burnsFormulaFromWeightAndTbsa() {
        ActivityDescription burns = open(ActivityDescription.class, "BURN ASSESSMENT AND TREATMENT");
        ListView list = burns.findViewById(R.id.listViewDescription);
        // Row 1 carries the formula. getView inflates it fresh, outside any layout pass.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.linearLayoutBurnsFormula).getVisibility());
        ((EditText) row.findViewById(R.id.editTextBurnWeight)).setText("33");
        ((EditText) row.findViewById(R.id.editTextBurnTBSA)).setText("15");
        // The answer updates as the fields are edited, with no confirm button: 33 kg and 15 TBSA
        // give 123 mL/HR.
        assertEquals("123 mL/HR", ((TextView) row.findViewById(R.id.textViewBurnsAnswer)).getText().toString());
        // A weight the check refuses shows no answer rather than the last one.
        ((EditText) row.findViewById(R.id.editTextBurnWeight)).setText("70.5");
        assertEquals("------", ((TextView) row.findViewById(R.id.textViewBurnsAnswer)).getText().toString());
        ((EditText) row.findViewById(R.id.editTextBurnTBSA)).setText("");
        // An empty TBSA also blanks the answer.
        assertEquals("------", ((TextView) row.findViewById(R.id.textViewBurnsAnswer)).getText().toString());
    }

    @Test
    public void psychiatricDestinationsOpenDirections() {
        ActivityDescription psych = open(ActivityDescription.class, "PSYCHIATRIC PATIENT DESTINATION GUIDE");
        ListView list = psych.findViewById(R.id.listViewDescription);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View map = list.getAdapter().getView(i, null, list).findViewById(R.id.imageViewMap);
            // Only some rows show a map icon. The first visible one is tapped, and the test ends
            // there.
            if (map.getVisibility() == View.VISIBLE) {
                map.performClick();
                Intent directions = shadowOf(psych).getNextStartedActivity();
                // The directions intent carries a maps address with a start address, numeric
                // destination coordinates and driving mode.
                assertTrue(directions.getData().toString().matches("http://maps.google.com/maps\\?saddr=.*&daddr=[-0-9.,]+&mode=driving"));
                return;
            }
        }
        throw new AssertionError("no destination row");
    }

    @Test
    public void dosingAndDefibrillationGuidesOpenTheirPdfs() {
        ActivityDescription pediatric = open(ActivityDescription.class, "PEDIATRIC MEDICATION DOSING GUIDE");
        ListView drugs = pediatric.findViewById(R.id.listViewPediDrugs);
        assertEquals(9, drugs.getAdapter().getCount());
        drugs.performItemClick(null, 0, 0);
        // Nine dosing rows; row 0 opens the grey dosing PDF.
        assertEquals("Pediatric Medication Guide/Pediatric Dosing Guide - GREY.pdf",
                Launch.started(pediatric, PDFActivity.class).getStringExtra("PDFFilePathFromAsset"));

        ActivityDescription defibrillation = open(ActivityDescription.class, "DOUBLE-SEQUENTIAL DEFIBRILLATION QUICK REFERENCE GUIDE");
        ListView guide = defibrillation.findViewById(R.id.listViewPediDrugs);
        // The defibrillation guide uses the same list id with a single row.
        assertEquals(1, guide.getAdapter().getCount());
        guide.performItemClick(null, 0, 0);
        assertEquals("Quick Reference Guide - Double-Sequential Defibrillation.pdf",
                Launch.started(defibrillation, PDFActivity.class).getStringExtra("PDFFilePathFromAsset"));
    }

    @Test
    public void staffDirectoryCallsMailsAndBrowses() {
        ActivityDescription staff = open(ActivityDescription.class, "EMS STAFF CONTACT INFORMATION");
        ListView list = staff.findViewById(R.id.listViewEMSStaff);
        assertEquals(19, list.getAdapter().getCount());
        View office = list.getAdapter().getView(0, null, list);
        office.findViewById(R.id.textViewOfficeMainNumber).performClick();
        // Row 0 is the office entry, and its main number starts a tel: intent.
        assertEquals("tel:5550100", shadowOf(staff).getNextStartedActivity().getDataString());
        office.findViewById(R.id.textViewOfficeEmailAddress).performClick();
        Intent chooser = shadowOf(staff).getNextStartedActivity();
        // The e-mail field goes through a chooser, so the mailto intent is read from the chooser's
        // EXTRA_INTENT.
        assertEquals("mailto:ems@county.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        office.findViewById(R.id.textViewOfficeWebsiteAddress).performClick();
        Launch.started(staff, ActivityWeb.class);
        // The website field opens the in-app web screen and passes the address through the static
        // ActivityWeb.url.
        assertEquals("http://ems.county.example", ActivityWeb.url);
        // Row 1 is the first person entry, and its name text is checked.
        View director = list.getAdapter().getView(1, null, list);
        assertEquals("Jordan Avery", ((TextView) director.findViewById(R.id.textViewName)).getText().toString());
    }

    @Test
    public void referencePdfsWebFormsAndMultimediaLinksOpen() {
        String[][] pdfs = {{"TRIAGE TO WAITING ROOM", "Triage to Waiting Room.pdf"},
                {"RECEIVING FACILITY MATRIX", "ALCO_FM_2025 - REFERENCES - Hospital Matrix.pdf"},
                {"BASE PHYSICIAN AND HOSPITAL REPORTING TEMPLATES", "ALCO_FM_2025 - REFERENCES - BH and Hospital Report Template.pdf"}};
        for (String[] pdf : pdfs) {
            // Each utilities row opens the viewer with its own asset file.
            assertEquals(pdf[1], tap(R.id.listViewUtilities, pdf[0], PDFActivity.class).getStringExtra("PDFFilePathFromAsset"));
        }
        for (String form : new String[]{"EMS EVENT REPORTING", "PROTOCOL FEEDBACK FORM"}) {
            assertEquals(form, tap(R.id.listViewUtilities, form, ActivityWeb.class).getStringExtra("title"));
            // The form rows open the web screen titled with the row's name, on an https address.
            assertTrue(ActivityWeb.url.startsWith("https://"));
        }
        for (String link : new String[]{"POLICY REFERENCES", "ALCO EMS WEBSITE"}) {
            tap(R.id.listViewMultimedia, link, ActivityWeb.class);
            // The tap only sets ActivityWeb.url. The web screen is then built with just a title,
            // so the page it loads must come from that static field.
            ActivityWeb web = Robolectric.buildActivity(ActivityWeb.class, new Intent().putExtra("title", link)).setup().get();
            assertEquals(link, web.getSupportActionBar().getTitle());
            // The WebView is the first child of the content view, and its Robolectric shadow
            // records the URL it last loaded.
            assertEquals(ActivityWeb.url, shadowOf((android.webkit.WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
        }
    }

    /**
     * Taps the utilities row with the name reference and builds the screen it started.
     */
    private <T extends Activity> T open(Class<T> screen, String reference) {
        return Robolectric.buildActivity(screen, tap(R.id.listViewUtilities, reference, screen)).setup().get();
    }

    /**
     * Finds a row by name, ignoring case, in one of the main screen's lists, taps it and returns
     * the intent it started for screen. If no row matches, it fails with the name as the message.
     */
    private Intent tap(int listId, String name, Class<? extends Activity> screen) {
        ListView list = main.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((SubCategory) list.getAdapter().getItem(i)).getName().equalsIgnoreCase(name)) {
                list.performItemClick(null, i, i);
                return Launch.started(main, screen);
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Puts a fresh manager in the static descriptionManager and builds the screen from a title
     * alone, without a tap on the main screen.
     */
    private static ActivityDescription description(String title) {
        ActivityDescription.descriptionManager = new com.cytario.emt.model.SubCategoryManager();
        return Robolectric.buildActivity(ActivityDescription.class, new Intent().putExtra("title", title)).setup().get();
    }

    /**
     * Lays out a row's inner options list so its holders exist, then returns the clickable text of
     * option i, counted from 0.
     */
    private static View option(RecyclerView options, int i) {
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1000, 3000);
        return options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_view_item);
    }

    /** Taps option 1-3 of a pain scale row. */
    private static void choose(ListView list, int row, int option) {
        // Option n of a row is the item layout at index n - 1.
        int[] items = {R.id.linearLayoutItem1, R.id.linearLayoutItem2, R.id.linearLayoutItem3};
        list.getAdapter().getView(row, null, list).findViewById(items[option - 1]).performClick();
    }

    /**
     * Joins the 2mc, 10mc and 20mc columns with spaces, so a whole chart row is compared in one
     * assertion.
     */
    private static String columns(Activity dopamine) {
        return text(dopamine, R.id.textViewColumn2mc) + " " + text(dopamine, R.id.textViewColumn10mc) + " " + text(dopamine, R.id.textViewColumn20mc);
    }
}
