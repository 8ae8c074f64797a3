/*
 * Drives the two drug screens under Robolectric: the @Before method puts an epinephrine Drug in
 * the static ActivityDrug.drug, then each test builds one screen with the title extra
 * "EPINEPHRINE" and reads its views. The colour chart test counts the list rows. The calculator
 * tests click buttons and read the messages that ShadowAlertDialog records, closing each alert
 * once its message is read.
 */
package com.cytario.emt;

import static com.cytario.emt.Launch.text;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cytario.emt.model.Drug;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * ActivityDrug and ActivityDrugCalculator: nothing in the app starts them, so the test is the
 * caller that sets ActivityDrug.drug, with a drug named as the calculator expects.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugTest {

    /**
     * Runs before each test, so the static drug is in place before setup() builds the activity
     * that reads it.
     */
    @Before
    public void epinephrine() {
        Drug drug = new Drug();
        drug.setName("EPINEPHRINE");
        drug.setTitle("EPINEPHRINE");
        drug.setGreyQuantity("grey dose");
        drug.setPinkQuantity("pink dose");
        ActivityDrug.drug = drug;
    }

    @Test
    public void theColourChartListsItsRows() {
        ActivityDrug screen = Robolectric.buildActivity(ActivityDrug.class, new Intent().putExtra("title", "EPINEPHRINE")).setup().get();
        ListView rows = screen.findViewById(R.id.listViewDrug);
        // The chart adapter is expected to hold 9 rows for this drug, and the title view shows the
        // drug's title.
        assertEquals(9, rows.getAdapter().getCount());
        assertEquals("EPINEPHRINE", text(screen, R.id.textViewTitle));
    }

    /** Case, weight and limit checks, then the dose and volume from kg or from lbs. */
    @Test
    public void calculatorDoseBranches() {
        ActivityDrugCalculator calculator = Robolectric.buildActivity(ActivityDrugCalculator.class, new Intent().putExtra("title", "EPINEPHRINE")).setup().get();
        EditText kg = calculator.findViewById(R.id.editTextKG);
        EditText lbs = calculator.findViewById(R.id.editTextLBS);
        // Confirm is pressed at each stage, so the checks are hit in order: no case, then no
        // weight, then too heavy, then a valid weight.
        confirm(calculator);
        assertEquals("Please select any case!", alert());
        calculator.findViewById(R.id.buttonDrugEpinephrineCardiacArrest).performClick();
        confirm(calculator);
        assertEquals("Please provide weight in kg or lbs.", alert());
        // Typing kg fills lbs at 2.2 lbs per kg (40 × 2.2 = 88), and 40 kg is over the 36 kg limit
        // that the next alert names.
        kg.setText("40");
        assertEquals("88", lbs.getText().toString());
        confirm(calculator);
        assertEquals("Maximum weight limit is 36kg or 79lbs.\nPlease refer to Adult Dose.", alert());
        // Typing lbs fills kg the other way (44 / 2.2 = 20). That weight is within the limit, so
        // confirm shows values, not an alert, and the expected volume is ten times the dose.
        lbs.setText("44");
        assertEquals("20", kg.getText().toString());
        confirm(calculator);
        assertEquals("0.20", text(calculator, R.id.textViewDoseValue));
        assertEquals("2.00", text(calculator, R.id.textViewVolumeValue));
    }

    /** Allergic reaction with a dose, cardiac arrest, then allergic reaction again: the route row is back. */
    @Test
    public void epinephrineRouteRowReturnsWithTheAllergicCase() {
        ActivityDrugCalculator calculator = Robolectric.buildActivity(ActivityDrugCalculator.class, new Intent().putExtra("title", "EPINEPHRINE")).setup().get();
        int[] taps = {R.id.buttonDrugEpinephrineAllergicReaction, R.id.buttonDrugEpinephrineFirstDose,
                R.id.buttonDrugEpinephrineCardiacArrest, R.id.buttonDrugEpinephrineAllergicReaction};
        // Clicks run in array order, so the last one selects the allergic case again after cardiac
        // arrest.
        for (int tap : taps) {
            calculator.findViewById(tap).performClick();
        }
        assertEquals(View.VISIBLE, calculator.findViewById(R.id.linearLayoutEpinePhrineThird).getVisibility());
    }

    private static void confirm(ActivityDrugCalculator calculator) {
        calculator.findViewById(R.id.buttonConfirm).performClick();
    }

    /**
     * Reads the newest alert's message and dismisses the dialog, so each confirm's alert is closed
     * before the next step.
     */
    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }
}
