/*
 * Computes a pediatric drug dose and volume from a weight typed in kg or lbs, for the drug held in
 * the static ActivityDrug.drug. onCreate fills the action bar from the drug's descriptions, binds
 * the views in initialization, and calls displayCaseView to show the case toggles, units and notes
 * that drug needs. Two text watchers keep kg and lbs in step through the shared textChanged flag.
 * Toggle clicks pick one side of a pair and set flags that the confirm handler reads. On confirm
 * the handler checks the cases and weight limits, settles on a whole-kg weight, colors the chart
 * band and dispatches by drug name to a calculate method, which writes two-decimal text into the
 * dose and volume views.
 */
package com.cytario.emt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytario.emt.model.SubCategoryManager;

import java.text.DecimalFormat;

/**
 * Every branch in this activity compares ActivityDrug.drug.getName() with a literal, ignoring
 * case. So the static drug must be set before the activity starts, and any drug name the literals
 * here don't match gets none of the case handling. onCreate reads the drug's descriptions at once,
 * so a null drug fails there.
 */
public class ActivityDrugCalculator extends AppCompatActivity {

    /**
     * Weight inputs read with Integer.parseInt, so their text is expected to be a whole number.
     * Each field's watcher writes the converted value into the other field, so after typing in one
     * both fields hold a weight.
     */
    private EditText editTextKG, editTextLBS;
    private Button buttonConfirm;

    /**
     * Output fields for the computed dose and volume. The confirm handler blanks them before it
     * validates, so a rejected confirm leaves no stale result. clearAllValues also blanks them.
     */
    private TextView textViewDoseValue, textViewVolumeValue;

    /**
     * The right-hand navigation list and the DrawerLayout that holds it. The slide-menu action
     * opens or closes the list through this drawer.
     */
    private ListView listViewRightDrawer;
    private DrawerLayout drawer;
    private Button buttonChart;
    /**
     * Area whose background color displayChartColor sets from the weight band. clearAllValues
     * makes it transparent again.
     */
    private RelativeLayout relativeLayoutDrugChart;

    /**
     * Containers for each drug's case rows. displayCaseView shows the current drug's first
     * container, and the toggle listener shows or hides the second-level rows as choices are made.
     */
    private LinearLayout linearLayoutAdenosine, linearLayoutDextrose, linearLayoutDextroseSecond, linearLayoutMidazolam, linearLayoutMidazolamSecond;
    private LinearLayout linearLayoutEpinePhrine, linearLayoutEpinePhrineSecond;

    private LinearLayout linearLayoutZofran,linearLayoutZofranSecond;
    /**
     * Case and route toggles. The code tracks each choice through View.setSelected/isSelected, not
     * the ToggleButton checked state, and isSelected is what both the confirm checks and the
     * calculate methods read.
     */
    private ToggleButton buttonDrugAdenosineFirst, buttonDrugAdenosineSecond,
            buttonDrugMidazolamIN,buttonDrugMidazolamIV,buttonDrugMidazolamIM,buttonDrugMidazolamIVIN,buttonDrugMidazolamSeizure,buttonDrugMidazolamSedation;

    private ToggleButton buttonDrugZofranLessThanFourYears,buttonDrugZofranFourYearsold,buttonDrugZofranPO,buttonDrugZofranIV;

    private ToggleButton buttonDrugDextroseFirst, buttonDrugDextroseAdditional,
            buttonDrugBabyLessThanthirty, buttonDrugBabyGreaterThan30, buttonDrugIncreament;

    private ToggleButton buttonDrugEpinephrineCardiacArrest, buttonDrugEpinephrineAllergicReaction, buttonDrugEpinephrineFirstDose,
            buttonDrugEpinephrineSubsequentDose,buttonDrugEpinephrineIM,buttonDrugEpinephrineIV;

    private TextView textViewHeadingCase, textViewDoseUnit;
    /**
     * Epinephrine route row. It is hidden for Cardiac Arrest and shown once a First or Subsequent
     * dose is chosen.
     */
    private ConstraintLayout linearLayoutEpinePhrineThird;
    /**
     * Heading that displayCaseView shows only for the midazolam calculator.
     */
    private TextView textViewDosageHeading;


    /**
     * True after Dextrose First Dose is tapped, false after Additional. The confirm handler uses
     * it to decide whether to require a baby-size choice or the increment button. It starts false,
     * so before any tap the handler asks for the increment button.
     */
    private boolean dextroseFirstDoseType = false;
    /**
     * Set true by Cardiac Arrest and false by Allergic Reaction. While true, the confirm handler
     * skips every epinephrine case check, because the cardiac dose needs no dose or route choice.
     */
    private boolean cardiacArrestType = false;
    /**
     * Chooses which midazolam route pair the confirm handler requires: IN/IV when true (Seizure),
     * IM/IVIN when false (Sedation).
     */
    private boolean midazolamTypeSeizures = false;


    /**
     * Shared guard against the two watchers feeding each other. Before code writes into one weight
     * field, it sets this flag. The watcher of the written field then clears the flag and returns
     * instead of writing back, which would otherwise start an endless kg↔lbs loop. Because one
     * flag serves both fields, each programmatic setText has to be matched by exactly one watcher
     * call that clears it.
     */
    private boolean textChanged = false;
    /**
     * Watcher on the kg field that mirrors each user edit into the lbs field.
     */
    private TextWatcher textWatcherKg = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A set flag means this change came from code, not the user. Clearing it here lets the
            // next real keystroke be handled.
            if (textChanged) {
                textChanged = false;
                return;
            }
            // For non-blank text, convert and write lbs. Setting the flag first makes the lbs
            // watcher swallow that write.
            if (!s.toString().trim().equalsIgnoreCase("")) {
                textChanged = true;
                // Reads the field itself rather than s. Both hold the same text at this point.
                int kg = Integer.parseInt(editTextKG.getText().toString());
                editTextLBS.setText("" + Common.getLbsFromKg(kg));
            } else {
                // Emptying kg empties lbs too. The flag is still needed because setText("") fires
                // the lbs watcher just like any other write.
                textChanged = true;
                editTextLBS.setText("");
            }
        }
    };

    /**
     * Mirror of textWatcherKg: user edits in lbs are converted into kg, under the same shared
     * flag.
     */
    private TextWatcher textWatcherLbs = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (textChanged) {
                textChanged = false;
                return;
            }
            // Non-blank lbs is converted with Common.getKgFromLbs. A blank lbs blanks kg. Either
            // way the flag is set first so the kg watcher ignores the write.
            if (!s.toString().trim().equalsIgnoreCase("")) {
                textChanged = true;
                int lbs = Integer.parseInt(editTextLBS.getText().toString());
                editTextKG.setText("" + Common.getKgFromLbs(lbs));
            } else {
                textChanged = true;
                editTextKG.setText("");
            }
        }
    };

    /**
     * Single listener for the confirm button, the chart button and the call image. It picks its
     * branch by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.buttonConfirm) {
                // The keyboard is hidden and the results are cleared before any check. Every early
                // return below therefore leaves the dose and volume fields empty.
                hideKeyboard();
                textViewDoseValue.setText("");
                textViewVolumeValue.setText("");
                //Check whether any case has selected or not
                if (ActivityDrug.drug.getName().equalsIgnoreCase("ADENOSINE")) {
                    // Adenosine needs one of its two cases. Until one is tapped, neither is
                    // selected.
                    if (!buttonDrugAdenosineFirst.isSelected() && !buttonDrugAdenosineSecond.isSelected()) {
                        displayAlert("Please select any case!");
                        return;
                    }
                } else if (ActivityDrug.drug.getName().equalsIgnoreCase("DEXTROSE 10%")) {
                    // When First Dose was picked, one of First/Additional is already selected, so
                    // the real test is the baby-size pair. Otherwise the increment button must be
                    // selected. That includes the start state, when no dextrose case has been
                    // tapped and the flag is still false.
                    if (dextroseFirstDoseType) {
                        if (!buttonDrugDextroseFirst.isSelected() && !buttonDrugDextroseAdditional.isSelected()) {
                            displayAlert("Please select any case!");
                            return;
                        } else {
                            if (!buttonDrugBabyLessThanthirty.isSelected() && !buttonDrugBabyGreaterThan30.isSelected()) {
                                displayAlert("Please select any case!");
                                return;
                            }
                        }
                    } else {
                        if (!buttonDrugIncreament.isSelected()) {
                            displayAlert("Please select any case!");
                            return;
                        }
                    }
                } else if (ActivityDrug.drug.getName().equalsIgnoreCase("EPINEPHRINE")) {
                    // Allergic Reaction needs a case, then a dose, then a route. A First Dose tap
                    // selects IM by itself, so that path passes the route test with no further
                    // tap. Cardiac Arrest sets the flag and skips all three checks.
                    if(!cardiacArrestType) {
                        if (!buttonDrugEpinephrineCardiacArrest.isSelected() && !buttonDrugEpinephrineAllergicReaction.isSelected()) {
                            displayAlert("Please select any case!");
                            return;
                        } else {
                            if (!buttonDrugEpinephrineFirstDose.isSelected() && !buttonDrugEpinephrineSubsequentDose.isSelected()) {
                                displayAlert("Please select any case!");
                                return;
                            }
                            else
                            {
                                if(!buttonDrugEpinephrineIM.isSelected()&&!buttonDrugEpinephrineIV.isSelected())
                                {
                                    displayAlert("Please select any case!");
                                    return;
                                }
                            }
                        }
                    }
                } else if (ActivityDrug.drug.getName().equalsIgnoreCase("MIDAZOLAM CALCULATORS")) {
                    // Midazolam needs Seizure or Sedation, then a route from the pair that the
                    // chosen case reveals.
                    if (!buttonDrugMidazolamSeizure.isSelected() && !buttonDrugMidazolamSedation.isSelected()) {
                        displayAlert("Please select any case!");
                        return;
                    } else {
                        if(midazolamTypeSeizures)
                        {
                            if(!buttonDrugMidazolamIN.isSelected()&&!buttonDrugMidazolamIV.isSelected())
                            {
                                displayAlert("Please select any case!");
                                return;
                            }
                        }
                        else
                        {
                            if(!buttonDrugMidazolamIM.isSelected()&&!buttonDrugMidazolamIVIN.isSelected())
                            {
                                displayAlert("Please select any case!");
                                return;
                            }
                        }
                    }
                }
                else if(ActivityDrug.drug.getName().equalsIgnoreCase("ZOFRAN"))
                {
                        // Zofran needs an age group and then PO or IV.
                        if (!buttonDrugZofranLessThanFourYears.isSelected() && !buttonDrugZofranFourYearsold.isSelected()) {
                            displayAlert("Please select any case!");
                            return;
                        } else {
                            if (!buttonDrugZofranPO.isSelected() && !buttonDrugZofranIV.isSelected()) {
                                displayAlert("Please select any case!");
                                return;
                            }
                        }
                }

                //Check empty weight
                if (editTextKG.getText().toString().trim().equalsIgnoreCase("") && editTextLBS.getText().toString().trim().equalsIgnoreCase("")) {
                    // Fails only when both fields are blank. One filled field is enough because
                    // its watcher has already mirrored the weight into the other.
                    displayAlert("Please provide weight in kg or lbs.");
                    return;
                }

                //Check weight limit
                int kg=Integer.parseInt(editTextKG.getText().toString());
                // Both fields are parsed here, which relies on the watchers having filled both.
                // The limits then test either unit, so 37 kg, or 80 lbs with a lower kg, is enough
                // to reject a non-midazolam drug.
                int lbs=Integer.parseInt(editTextLBS.getText().toString());
                // Atropine and naloxone have no limit, because their calculators cap the dose
                // themselves (over 50 kg and over 20 kg). Midazolam allows up to 45 kg or 100 lbs.
                // Every other drug stops above 36 kg or 79 lbs. For example, 40 kg of fentanyl
                // goes to the adult-dose alert and nothing is calculated.
                if(ActivityDrug.drug.getName().equalsIgnoreCase("ATROPINE")||ActivityDrug.drug.getName().equalsIgnoreCase("NALOXONE"))
                {
                    //No weight limit
                }
                else if(ActivityDrug.drug.getName().equalsIgnoreCase("MIDAZOLAM CALCULATORS"))
                {
                    //45kg or 100lbs
                    if(kg>45||lbs>100)
                    {
                        // The dialog offers to open the adult dose chart instead of showing a
                        // pediatric result.
                        displayAlertWithDose("Maximum weight limit is 45kg or 100lbs.\nPlease refer to Adult Dose.");
                        return;
                    }
                }
                else
                {
                    //36kg or 79lbs
                    if(kg>36||lbs>79)
                    {
                        displayAlertWithDose("Maximum weight limit is 36kg or 79lbs.\nPlease refer to Adult Dose.");
                        return;
                    }
                }

                // A filled kg field is used as is, as whole kg. Only when kg is blank does the lbs
                // branch below convert. The chart band is colored before the dose is written.
                if (!editTextKG.getText().toString().trim().equalsIgnoreCase("")) {
                    int kg2 = Integer.parseInt(editTextKG.getText().toString());
                    displayChartColor(kg2);
                    // Dispatch by name. A name not listed here gets a chart color but no dose, so
                    // the fields stay blank from the clearing above.
                    if (ActivityDrug.drug.getName().equalsIgnoreCase("ALBUTEROL")) {
                        calculateAlbuterol(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ATROPINE")) {
                        calculateAtropine(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ADENOSINE")) {
                        calculateAdenosine(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("DIPHENHYDRAMINE")) {
                        calculateDiphenhydramine(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("DEXTROSE 10%")) {
                        calculateDextrose(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("EPINEPHRINE")) {
                        calculateEpinephrine(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("FENTANYL")) {
                        calculateFentanyl(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("GLUCAGON")) {
                        calculateGlucagon(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("IPRATROPIUM")) {
                        calculateIpratropium(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("LIDOCAINE 2%")) {
                        calculateLidocaine(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("MIDAZOLAM CALCULATORS")) {
                        calculateMidazolam(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("NALOXONE")) {
                        calculateNaloxone(kg2);
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ZOFRAN")) {
                        calculateZofran(kg2);
                    }
                } else if (!editTextLBS.getText().toString().trim().equalsIgnoreCase("")) {
                    // Converts lbs to kg, rounds to two decimals through DecimalFormat, and rounds
                    // again to the nearest whole kg with Math.round. For example, 50 lbs / 2.2046
                    // = 22.6798, which formats to "22.68" and rounds to 23 kg. The long from
                    // Math.round widens to the double the calculate methods take.
                    int lbs2 = Integer.parseInt(editTextLBS.getText().toString());
                    double lbsToKg=Double.parseDouble(new DecimalFormat("0.00").format(lbs2 / 2.2046));
                    displayChartColor(Math.round(lbsToKg));
                    if (ActivityDrug.drug.getName().equalsIgnoreCase("ALBUTEROL")) {
                        calculateAlbuterol(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ATROPINE")) {
                        calculateAtropine(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ADENOSINE")) {
                        calculateAdenosine(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("DIPHENHYDRAMINE")) {
                        calculateDiphenhydramine(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("DEXTROSE 10%")) {
                        calculateDextrose(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("EPINEPHRINE")) {
                        calculateEpinephrine(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("FENTANYL")) {
                        calculateFentanyl(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("GLUCAGON")) {
                        calculateGlucagon(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("IPRATROPIUM")) {
                        calculateIpratropium(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("LIDOCAINE 2%")) {
                        calculateLidocaine(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("MIDAZOLAM CALCULATORS")) {
                        calculateMidazolam(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("NALOXONE")) {
                        calculateNaloxone(Math.round(lbsToKg));
                    } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ZOFRAN")) {
                        calculateZofran(Math.round(lbsToKg));
                    }
                }


            } else if (v.getId() == R.id.buttonChart) {

                // Chooses the PDF asset by drug: a fentanyl chart, a midazolam chart, or the
                // general pediatric chart for every other drug.
                Intent intentPDFActivity = new Intent(ActivityDrugCalculator.this, PDFActivity.class);

                if(ActivityDrug.drug.getName().equalsIgnoreCase("FENTANYL"))
                {
                    intentPDFActivity.putExtra("PDFFilePathFromAsset", "pediatric_fentanyl_chart.pdf");
                }
                else if(ActivityDrug.drug.getName().equalsIgnoreCase("MIDAZOLAM CALCULATORS"))
                {
                    intentPDFActivity.putExtra("PDFFilePathFromAsset", "Pediatric_16.pdf");
                }
                else
                {
                    intentPDFActivity.putExtra("PDFFilePathFromAsset", "pediatric_chart.pdf");
                }


                // Extras read by PDFActivity: start page 1, a pages array of {0}, a manual name, a
                // title, and extraTitle set to true. The Zofran chart listener sets the same
                // extras but leaves out extraTitle.
                intentPDFActivity.putExtra("PageNumber", 1);
                intentPDFActivity.putExtra("PagesArray", new int[]{0});
                intentPDFActivity.putExtra("manual", "undefined");
                intentPDFActivity.putExtra("titlePDF", "CHART INFO");
                intentPDFActivity.putExtra("extraTitle", true);


                // PDFActivity keeps crossReferenceManager in a static field, so a new
                // SubCategoryManager is assigned just before each launch.
                PDFActivity.crossReferenceManager = new SubCategoryManager();
                startActivity(intentPDFActivity);
            }
            else if(v.getId()==R.id.imageViewCall)
            {
                // ACTION_DIAL opens the dialer with a fixed number filled in. It does not place
                // the call, so the app needs no call permission for it.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100"));
                startActivity(callIntent);
            }

        }
    };

    /**
     * Handles every case and route toggle. Each pair acts like a radio pair: the tapped button
     * becomes selected with a filled drawable and white text, and its partner gets the outline
     * drawable, action-bar text color and selected=false. Left and right drawables follow each
     * button's place in the pair. Some taps also reveal follow-on rows, set the case flags or
     * change the action-bar title and subtitle.
     */
    private View.OnClickListener toggleButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //Adenosine
            if (v.getId() == R.id.buttonDrugAdenosineFirst) {
                buttonDrugAdenosineFirst.setSelected(true);
                buttonDrugAdenosineFirst.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugAdenosineFirst.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugAdenosineSecond.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugAdenosineSecond.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugAdenosineSecond.setSelected(false);

            } else if (v.getId() == R.id.buttonDrugAdenosineSecond) {
                buttonDrugAdenosineSecond.setSelected(true);
                buttonDrugAdenosineSecond.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugAdenosineSecond.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugAdenosineFirst.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugAdenosineFirst.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugAdenosineFirst.setSelected(false);
            }
            //Dextrose
            else if (v.getId() == R.id.buttonDrugDextroseFirst) {
                // First Dose shows the baby-size pair and hides the increment button. A baby-size
                // choice made earlier stays selected, and calculateDextrose reads it as long as
                // First is selected.
                buttonDrugDextroseFirst.setSelected(true);
                buttonDrugDextroseFirst.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugDextroseFirst.setTextColor(getResources().getColor(R.color.color_white));

                linearLayoutDextroseSecond.setVisibility(View.VISIBLE);
                buttonDrugBabyLessThanthirty.setVisibility(View.VISIBLE);
                buttonDrugBabyGreaterThan30.setVisibility(View.VISIBLE);
                buttonDrugIncreament.setVisibility(View.GONE);


                buttonDrugDextroseAdditional.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugDextroseAdditional.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugDextroseAdditional.setSelected(false);
                dextroseFirstDoseType = true;

            } else if (v.getId() == R.id.buttonDrugDextroseAdditional) {
                // Additional swaps the rows: it shows the increment button and hides the baby-size
                // pair. The hidden pair keeps its selected state, but calculateDextrose checks
                // First before it reads that pair.
                buttonDrugDextroseAdditional.setSelected(true);
                buttonDrugDextroseAdditional.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugDextroseAdditional.setTextColor(getResources().getColor(R.color.color_white));

                linearLayoutDextroseSecond.setVisibility(View.VISIBLE);
                buttonDrugBabyLessThanthirty.setVisibility(View.GONE);
                buttonDrugBabyGreaterThan30.setVisibility(View.GONE);
                buttonDrugIncreament.setVisibility(View.VISIBLE);

                buttonDrugDextroseFirst.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugDextroseFirst.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugDextroseFirst.setSelected(false);
                dextroseFirstDoseType = false;
            } else if (v.getId() == R.id.buttonDrugBabyLessThanthirty) {
                buttonDrugBabyLessThanthirty.setSelected(true);
                buttonDrugBabyLessThanthirty.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugBabyLessThanthirty.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugBabyGreaterThan30.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugBabyGreaterThan30.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugBabyGreaterThan30.setSelected(false);
            } else if (v.getId() == R.id.buttonDrugBabyGreaterThan30) {
                buttonDrugBabyGreaterThan30.setSelected(true);
                buttonDrugBabyGreaterThan30.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugBabyGreaterThan30.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugBabyLessThanthirty.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugBabyLessThanthirty.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugBabyLessThanthirty.setSelected(false);
            } else if (v.getId() == R.id.buttonDrugIncreament) {
                // The increment button has no partner. Tapping it again leaves it selected, so
                // once chosen it stays chosen for the life of the activity.
                buttonDrugIncreament.setSelected(true);
                buttonDrugIncreament.setBackgroundResource(R.drawable.shape_round_green);
                buttonDrugIncreament.setTextColor(getResources().getColor(R.color.color_white));
            }
            //Epinephrine
            else if (v.getId() == R.id.buttonDrugEpinephrineCardiacArrest) {
                // Cardiac Arrest hides the dose and route rows and titles the drug with the
                // 1:10,000 strength. Any dose or route chosen earlier stays selected while hidden,
                // but calculateEpinephrine checks Cardiac Arrest first and ignores them.
                buttonDrugEpinephrineCardiacArrest.setSelected(true);
                buttonDrugEpinephrineCardiacArrest.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugEpinephrineCardiacArrest.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugEpinephrineAllergicReaction.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugEpinephrineAllergicReaction.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugEpinephrineAllergicReaction.setSelected(false);

                linearLayoutEpinePhrineSecond.setVisibility(View.GONE);
                linearLayoutEpinePhrineThird.setVisibility(View.GONE);

                getSupportActionBar().setTitle("EPINEPHRINE (1:10,000)");
                getSupportActionBar().setSubtitle("1mg/10mL");

                cardiacArrestType=true;

            } else if (v.getId() == R.id.buttonDrugEpinephrineAllergicReaction) {
                buttonDrugEpinephrineAllergicReaction.setSelected(true);
                buttonDrugEpinephrineAllergicReaction.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugEpinephrineAllergicReaction.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugEpinephrineCardiacArrest.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugEpinephrineCardiacArrest.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugEpinephrineCardiacArrest.setSelected(false);

                // Allergic Reaction shows the dose row; the route row appears once First or
                // Subsequent is picked, or at once when a dose is still picked from before.
                linearLayoutEpinePhrineSecond.setVisibility(View.VISIBLE);
                if (buttonDrugEpinephrineFirstDose.isSelected() || buttonDrugEpinephrineSubsequentDose.isSelected())
                    linearLayoutEpinePhrineThird.setVisibility(View.VISIBLE);
                getSupportActionBar().setTitle("EPINEPHRINE");
                getSupportActionBar().setSubtitle(null);
                cardiacArrestType=false;

            } else if (v.getId() == R.id.buttonDrugEpinephrineFirstDose) {
                // A second tap on an already selected First Dose returns at once, leaving the
                // forced IM route as it is.
                if(buttonDrugEpinephrineFirstDose.isSelected())
                {
                    return;
                }
                buttonDrugEpinephrineFirstDose.setSelected(true);
                buttonDrugEpinephrineFirstDose.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugEpinephrineFirstDose.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugEpinephrineSubsequentDose.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugEpinephrineSubsequentDose.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugEpinephrineSubsequentDose.setSelected(false);

                linearLayoutEpinePhrineThird.setVisibility(View.VISIBLE);

                // First Dose forces the IM route. IM is selected, and IV is shown greyed and
                // disabled, so the confirm route check passes and calculateEpinephrine takes the
                // IM branch at the 1:1,000 strength.
                buttonDrugEpinephrineIM.setSelected(true);
                buttonDrugEpinephrineIM.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugEpinephrineIM.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugEpinephrineIV.setVisibility(View.VISIBLE);
                buttonDrugEpinephrineIV.setTextColor(getResources().getColor(R.color.color_grey_chart));
                buttonDrugEpinephrineIV.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugEpinephrineIV.setEnabled(false);
                buttonDrugEpinephrineIV.setSelected(false);

                getSupportActionBar().setTitle("EPINEPHRINE (1:1,000)");
                getSupportActionBar().setSubtitle("1mg/1mL");

            } else if (v.getId() == R.id.buttonDrugEpinephrineSubsequentDose) {
                // The early return matters here. Without it, a second tap would run the lines
                // below and deselect the route the user already picked.
                if(buttonDrugEpinephrineSubsequentDose.isSelected())
                {
                    return;
                }
                buttonDrugEpinephrineSubsequentDose.setSelected(true);
                buttonDrugEpinephrineSubsequentDose.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugEpinephrineSubsequentDose.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugEpinephrineFirstDose.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugEpinephrineFirstDose.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugEpinephrineFirstDose.setSelected(false);

                // Subsequent Dose re-enables IV and deselects both routes, so a route must be
                // picked again before confirm. The title falls back to the plain drug name until a
                // route sets the strength.
                linearLayoutEpinePhrineThird.setVisibility(View.VISIBLE);
                buttonDrugEpinephrineIV.setVisibility(View.VISIBLE);
                buttonDrugEpinephrineIV.setEnabled(true);
                buttonDrugEpinephrineIV.setSelected(false);
                buttonDrugEpinephrineIV.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugEpinephrineIV.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugEpinephrineIM.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugEpinephrineIM.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugEpinephrineIM.setSelected(false);
                getSupportActionBar().setTitle("EPINEPHRINE");
                getSupportActionBar().setSubtitle(null);
            }
            else if(v.getId()==R.id.buttonDrugEpinephrineIM)
            {
                // IM and IV set the title strength to match calculateEpinephrine's volume factor:
                // IM is 1 mg/1 mL, so volume equals dose, and IV is 1 mg/10 mL, so volume is dose
                // × 10.
                buttonDrugEpinephrineIM.setSelected(true);
                buttonDrugEpinephrineIM.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugEpinephrineIM.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugEpinephrineIV.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugEpinephrineIV.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugEpinephrineIV.setSelected(false);
                getSupportActionBar().setTitle("EPINEPHRINE (1:1,000)");
                getSupportActionBar().setSubtitle("1mg/1mL");
            }
            else if(v.getId()==R.id.buttonDrugEpinephrineIV)
            {
                buttonDrugEpinephrineIV.setSelected(true);
                buttonDrugEpinephrineIV.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugEpinephrineIV.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugEpinephrineIM.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugEpinephrineIM.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugEpinephrineIM.setSelected(false);
                getSupportActionBar().setTitle("EPINEPHRINE (1:10,000)");
                getSupportActionBar().setSubtitle("1mg/10mL");
            }
            //Midazolam
            else if(v.getId()==R.id.buttonDrugMidazolamSeizure)
            {
                // Seizure shows the IN/IV pair and hides IM/IVIN, then sets the flag the confirm
                // check uses. A sedation route picked earlier stays selected but hidden, and
                // calculateMidazolam ignores it because it tests Seizure first.
                buttonDrugMidazolamSeizure.setSelected(true);
                buttonDrugMidazolamSeizure.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugMidazolamSeizure.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugMidazolamSedation.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugMidazolamSedation.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugMidazolamSedation.setSelected(false);
                linearLayoutMidazolamSecond.setVisibility(View.VISIBLE);

                buttonDrugMidazolamIN.setVisibility(View.VISIBLE);
                buttonDrugMidazolamIV.setVisibility(View.VISIBLE);
                buttonDrugMidazolamIM.setVisibility(View.GONE);
                buttonDrugMidazolamIVIN.setVisibility(View.GONE);
                midazolamTypeSeizures=true;
            }
            else if(v.getId()==R.id.buttonDrugMidazolamSedation)
            {
                // Sedation is the reverse: it shows IM/IVIN, hides IN/IV and clears the seizure
                // flag.
                buttonDrugMidazolamSedation.setSelected(true);
                buttonDrugMidazolamSedation.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugMidazolamSedation.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugMidazolamSeizure.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugMidazolamSeizure.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugMidazolamSeizure.setSelected(false);
                linearLayoutMidazolamSecond.setVisibility(View.VISIBLE);

                buttonDrugMidazolamIN.setVisibility(View.GONE);
                buttonDrugMidazolamIV.setVisibility(View.GONE);
                buttonDrugMidazolamIM.setVisibility(View.VISIBLE);
                buttonDrugMidazolamIVIN.setVisibility(View.VISIBLE);
                midazolamTypeSeizures=false;

            }
            else if(v.getId()==R.id.buttonDrugMidazolamIN)
            {
                buttonDrugMidazolamIN.setSelected(true);
                buttonDrugMidazolamIN.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugMidazolamIN.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugMidazolamIV.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugMidazolamIV.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugMidazolamIV.setSelected(false);
            }
            else if(v.getId()==R.id.buttonDrugMidazolamIV)
            {
                buttonDrugMidazolamIV.setSelected(true);
                buttonDrugMidazolamIV.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugMidazolamIV.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugMidazolamIN.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugMidazolamIN.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugMidazolamIN.setSelected(false);
            }
            else if(v.getId()==R.id.buttonDrugMidazolamIM)
            {
                buttonDrugMidazolamIM.setSelected(true);
                buttonDrugMidazolamIM.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugMidazolamIM.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugMidazolamIVIN.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugMidazolamIVIN.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugMidazolamIVIN.setSelected(false);
            }
            else if(v.getId()==R.id.buttonDrugMidazolamIVIN)
            {
                buttonDrugMidazolamIVIN.setSelected(true);
                buttonDrugMidazolamIVIN.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugMidazolamIVIN.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugMidazolamIM.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugMidazolamIM.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugMidazolamIM.setSelected(false);
            }
            //Zofran
            else if(v.getId()==R.id.buttonDrugZofranLessThanFourYears)
            {
                // Under four years no weight-based calculation is offered. The weight row, divider
                // lines, confirm button, chart area and chart button are hidden, and the contact
                // row with the call image is shown. The alert row becomes INVISIBLE rather than
                // GONE, so it keeps its space.
                buttonDrugZofranLessThanFourYears.setSelected(true);
                buttonDrugZofranLessThanFourYears.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugZofranLessThanFourYears.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugZofranFourYearsold.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugZofranFourYearsold.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugZofranFourYearsold.setSelected(false);
                linearLayoutZofranSecond.setVisibility(View.GONE);
                findViewById(R.id.linearLayoutAlert).setVisibility(View.INVISIBLE);

                findViewById(R.id.linearLayoutWeight).setVisibility(View.GONE);
                findViewById(R.id.viewLine1).setVisibility(View.GONE);
                findViewById(R.id.viewLine2).setVisibility(View.GONE);
                buttonConfirm.setVisibility(View.GONE);
                relativeLayoutDrugChart.setVisibility(View.GONE);

                findViewById(R.id.linearLayoutContact).setVisibility(View.VISIBLE);
                buttonChart.setVisibility(View.GONE);

                getSupportActionBar().setTitle("ZOFRAN");
                getSupportActionBar().setSubtitle(null);

            }
            else if(v.getId()==R.id.buttonDrugZofranFourYearsold)
            {
                // Four years and older restores the weight and result views. The alert row is
                // shown only when IV is already the chosen route, to match what the IV tap would
                // have shown.
                buttonDrugZofranFourYearsold.setSelected(true);
                buttonDrugZofranFourYearsold.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugZofranFourYearsold.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugZofranLessThanFourYears.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugZofranLessThanFourYears.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugZofranLessThanFourYears.setSelected(false);
                linearLayoutZofranSecond.setVisibility(View.VISIBLE);
                findViewById(R.id.viewLine1).setVisibility(View.VISIBLE);
                findViewById(R.id.viewLine2).setVisibility(View.VISIBLE);

                findViewById(R.id.linearLayoutWeight).setVisibility(View.VISIBLE);
                buttonConfirm.setVisibility(View.VISIBLE);
                relativeLayoutDrugChart.setVisibility(View.VISIBLE);

                findViewById(R.id.linearLayoutContact).setVisibility(View.GONE);
                buttonChart.setVisibility(View.VISIBLE);


                if(buttonDrugZofranIV.isSelected())
                {
                    findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);
                }
                else
                {
                    findViewById(R.id.linearLayoutAlert).setVisibility(View.INVISIBLE);
                }
                buttonChart.setText("PEDI DRUG CHART");
                // Replaces the chart button's listener, so from here on it no longer goes through
                // clickListener. A new listener is attached on each tap of this toggle. The
                // replacement opens the fentanyl chart or the general pediatric chart with the
                // same extras, except extraTitle.
                buttonChart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intentPDFActivity = new Intent(ActivityDrugCalculator.this, PDFActivity.class);
                        if(ActivityDrug.drug.getName().equalsIgnoreCase("FENTANYL"))
                        {
                            intentPDFActivity.putExtra("PDFFilePathFromAsset", "pediatric_fentanyl_chart.pdf");
                        }
                        else
                        {
                            intentPDFActivity.putExtra("PDFFilePathFromAsset", "pediatric_chart.pdf");
                        }

                        intentPDFActivity.putExtra("PageNumber", 1);
                        intentPDFActivity.putExtra("PagesArray", new int[]{0});
                        intentPDFActivity.putExtra("manual", "undefined");
                        intentPDFActivity.putExtra("titlePDF", "CHART INFO");


                        PDFActivity.crossReferenceManager = new SubCategoryManager();
                        startActivity(intentPDFActivity);
                    }
                });

            }
            else if(v.getId()==R.id.buttonDrugZofranPO)
            {
                // PO hides the volume unit row and shows the tablet label, because calculateZofran
                // writes no volume for the tablet. The weight and results are cleared, so the last
                // route's numbers are not shown under the new route.
                buttonDrugZofranPO.setSelected(true);
                buttonDrugZofranPO.setBackgroundResource(R.drawable.shape_toggle_left_fill);
                buttonDrugZofranPO.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugZofranIV.setBackgroundResource(R.drawable.shape_toggle_right);
                buttonDrugZofranIV.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugZofranIV.setSelected(false);

                findViewById(R.id.linearLayoutAlert).setVisibility(View.INVISIBLE);

                findViewById(R.id.linearLayoutVolumeUnit).setVisibility(View.GONE);
                findViewById(R.id.textViewTablet).setVisibility(View.VISIBLE);

                getSupportActionBar().setTitle("ZOFRAN");
                getSupportActionBar().setSubtitle("4mg Tablet");
                clearAllValues();
            }
            else if(v.getId()==R.id.buttonDrugZofranIV)
            {
                // IV shows the volume unit and the syncope alert text, then clears the old weight
                // and results for the same reason as PO.
                buttonDrugZofranIV.setSelected(true);
                buttonDrugZofranIV.setBackgroundResource(R.drawable.shape_toggle_right_fill);
                buttonDrugZofranIV.setTextColor(getResources().getColor(R.color.color_white));

                buttonDrugZofranPO.setBackgroundResource(R.drawable.shape_toggle_left);
                buttonDrugZofranPO.setTextColor(getResources().getColor(R.color.color_actionbar));
                buttonDrugZofranPO.setSelected(false);

                findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);

                findViewById(R.id.linearLayoutVolumeUnit).setVisibility(View.VISIBLE);
                findViewById(R.id.textViewTablet).setVisibility(View.GONE);

                TextView textViewAlert=(TextView) findViewById(R.id.textViewAlert);
                textViewAlert.setText("Alert: Administrating Zofran rapidly can cause syncope.");


                getSupportActionBar().setTitle("ZOFRAN");
                getSupportActionBar().setSubtitle("4mg/2mL");

                clearAllValues();
            }
        }
    };

    /**
     * Order matters here. The action bar is set up from the drug's descriptions, then the layout
     * is inflated, then initialization binds the fields. RightDrawer and displayCaseView run last
     * because both use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(ActivityDrug.drug.getDescription1());
        String subTitle = "";
        // The subtitle joins the non-blank second and third descriptions with a newline. When only
        // the third is non-blank the result starts with "\n", and when both are blank no subtitle
        // is set.
        if (!ActivityDrug.drug.getDescription2().trim().equals("")) {
            subTitle = ActivityDrug.drug.getDescription2();
        }
        if (!ActivityDrug.drug.getDescription3().trim().equals("")) {
            subTitle = subTitle + "\n" + ActivityDrug.drug.getDescription3();
        }
        if (!subTitle.trim().equals("")) {
            actionBar.setSubtitle(subTitle);
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_actionbar)));

        setContentView(R.layout.activity_drug_calculator);

        initialization();
        // The right drawer is built from Common.categoryManager and the bound list view, then told
        // to show the home category list.
        RightDrawer rightDrawer = new RightDrawer(this, ActivityDrugCalculator.this, R.layout.row_category, Common.categoryManager, listViewRightDrawer);
        rightDrawer.displayHomeCategoryList();

        //Display case wise view
        displayCaseView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Binds every view and attaches the listeners. Weight fields get their watchers and touch
     * listeners, every case toggle shares toggleButtonClickListener, and confirm, chart and the
     * call image share clickListener. It must run after setContentView, or findViewById finds
     * nothing to bind.
     */
    private void initialization() {
        textViewHeadingCase = findViewById(R.id.textViewHeadingCase);

        editTextKG = findViewById(R.id.editTextKG);
        editTextKG.addTextChangedListener(textWatcherKg);
        editTextKG.setOnTouchListener(new View.OnTouchListener() {
            // Touching kg empties lbs. The flag makes the lbs watcher skip that change, so the kg
            // value stays for editing. Returning false lets the EditText still take the touch for
            // focus and the cursor. This runs for every motion event of the gesture, not only the
            // first.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                textChanged = true;
                editTextLBS.setText("");
                return false;
            }
        });

        editTextLBS = findViewById(R.id.editTextLBS);
        editTextLBS.addTextChangedListener(textWatcherLbs);
        editTextLBS.setOnTouchListener(new View.OnTouchListener() {
            // Same as the kg touch listener, in the other direction: touching lbs clears kg.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                textChanged = true;
                editTextKG.setText("");
                return false;
            }
        });

        buttonConfirm = findViewById(R.id.buttonConfirm);
        buttonConfirm.setOnClickListener(clickListener);

        textViewDoseValue = findViewById(R.id.textViewDoseValue);
        textViewVolumeValue = findViewById(R.id.textViewVolumeValue);

        listViewRightDrawer = findViewById(R.id.right_drawer);
        drawer = findViewById(R.id.drawer_layout);

        buttonChart = findViewById(R.id.buttonChart);
        buttonChart.setOnClickListener(clickListener);

        RelativeLayout containerMain = findViewById(R.id.relativeLayoutDrugCalculator);
        relativeLayoutDrugChart = findViewById(R.id.relativeLayoutDrugChart);

        linearLayoutAdenosine = findViewById(R.id.linearLayoutAdenosine);
        buttonDrugAdenosineFirst = findViewById(R.id.buttonDrugAdenosineFirst);
        buttonDrugAdenosineFirst.setOnClickListener(toggleButtonClickListener);
        buttonDrugAdenosineSecond = findViewById(R.id.buttonDrugAdenosineSecond);
        buttonDrugAdenosineSecond.setOnClickListener(toggleButtonClickListener);

        linearLayoutDextrose = findViewById(R.id.linearLayoutDextrose);
        LinearLayout linearLayoutAdenosineFirst = findViewById(R.id.linearLayoutDextroseFirst);
        buttonDrugDextroseFirst = findViewById(R.id.buttonDrugDextroseFirst);
        buttonDrugDextroseFirst.setOnClickListener(toggleButtonClickListener);
        buttonDrugDextroseAdditional = findViewById(R.id.buttonDrugDextroseAdditional);
        buttonDrugDextroseAdditional.setOnClickListener(toggleButtonClickListener);

        linearLayoutDextroseSecond = findViewById(R.id.linearLayoutDextroseSecond);
        buttonDrugBabyLessThanthirty = findViewById(R.id.buttonDrugBabyLessThanthirty);
        buttonDrugBabyLessThanthirty.setOnClickListener(toggleButtonClickListener);

        buttonDrugBabyGreaterThan30 = findViewById(R.id.buttonDrugBabyGreaterThan30);
        buttonDrugBabyGreaterThan30.setOnClickListener(toggleButtonClickListener);

        buttonDrugIncreament = findViewById(R.id.buttonDrugIncreament);
        buttonDrugIncreament.setOnClickListener(toggleButtonClickListener);

        linearLayoutEpinePhrine = findViewById(R.id.linearLayoutEpinePhrine);
        LinearLayout linearLayoutEpinePhrineFirst = findViewById(R.id.linearLayoutEpinePhrine);
        buttonDrugEpinephrineCardiacArrest = findViewById(R.id.buttonDrugEpinephrineCardiacArrest);
        buttonDrugEpinephrineCardiacArrest.setOnClickListener(toggleButtonClickListener);
        buttonDrugEpinephrineAllergicReaction = findViewById(R.id.buttonDrugEpinephrineAllergicReaction);
        buttonDrugEpinephrineAllergicReaction.setOnClickListener(toggleButtonClickListener);

        linearLayoutEpinePhrineSecond = findViewById(R.id.linearLayoutEpinePhrineSecond);
        buttonDrugEpinephrineFirstDose = findViewById(R.id.buttonDrugEpinephrineFirstDose);
        buttonDrugEpinephrineFirstDose.setOnClickListener(toggleButtonClickListener);
        buttonDrugEpinephrineSubsequentDose = findViewById(R.id.buttonDrugEpinephrineSubsequentDose);
        buttonDrugEpinephrineSubsequentDose.setOnClickListener(toggleButtonClickListener);

        linearLayoutEpinePhrineThird = findViewById(R.id.linearLayoutEpinePhrineThird);
        buttonDrugEpinephrineIM = findViewById(R.id.buttonDrugEpinephrineIM);
        buttonDrugEpinephrineIM.setOnClickListener(toggleButtonClickListener);
        buttonDrugEpinephrineIV = findViewById(R.id.buttonDrugEpinephrineIV);
        buttonDrugEpinephrineIV.setOnClickListener(toggleButtonClickListener);

        linearLayoutMidazolam = findViewById(R.id.linearLayoutMidazolam);
        LinearLayout linearLayoutMidazolamFirst = findViewById(R.id.linearLayoutMidazolamFirst);
        buttonDrugMidazolamSeizure = findViewById(R.id.buttonDrugMidazolamSeizure);
        buttonDrugMidazolamSeizure.setOnClickListener(toggleButtonClickListener);
        buttonDrugMidazolamSedation = findViewById(R.id.buttonDrugMidazolamSedation);
        buttonDrugMidazolamSedation.setOnClickListener(toggleButtonClickListener);

        linearLayoutMidazolamSecond = findViewById(R.id.linearLayoutMidazolamSecond);
        buttonDrugMidazolamIN = findViewById(R.id.buttonDrugMidazolamIN);
        buttonDrugMidazolamIN.setOnClickListener(toggleButtonClickListener);
        buttonDrugMidazolamIV = findViewById(R.id.buttonDrugMidazolamIV);
        buttonDrugMidazolamIV.setOnClickListener(toggleButtonClickListener);
        buttonDrugMidazolamIM = findViewById(R.id.buttonDrugMidazolamIM);
        buttonDrugMidazolamIM.setOnClickListener(toggleButtonClickListener);
        buttonDrugMidazolamIVIN = findViewById(R.id.buttonDrugMidazolamIVIN);
        buttonDrugMidazolamIVIN.setOnClickListener(toggleButtonClickListener);

        linearLayoutZofran = findViewById(R.id.linearLayoutZofran);
        LinearLayout linearLayoutZofranFirst = findViewById(R.id.linearLayoutZofranFirst);
        buttonDrugZofranLessThanFourYears = findViewById(R.id.buttonDrugZofranLessThanFourYears);
        buttonDrugZofranLessThanFourYears.setOnClickListener(toggleButtonClickListener);
        buttonDrugZofranFourYearsold = findViewById(R.id.buttonDrugZofranFourYearsold);
        buttonDrugZofranFourYearsold.setOnClickListener(toggleButtonClickListener);

        linearLayoutZofranSecond = findViewById(R.id.linearLayoutZofranSecond);

        buttonDrugZofranPO = findViewById(R.id.buttonDrugZofranPO);
        buttonDrugZofranPO.setOnClickListener(toggleButtonClickListener);
        buttonDrugZofranIV = findViewById(R.id.buttonDrugZofranIV);
        buttonDrugZofranIV.setOnClickListener(toggleButtonClickListener);


        ImageView imageViewOpenCall = findViewById(R.id.imageViewCall);
        imageViewOpenCall.setOnClickListener(clickListener);

        textViewDoseUnit = findViewById(R.id.textViewDoseUnit);
        textViewDosageHeading=(TextView) findViewById(R.id.dosage_heading);
    }

    //showing case wise view
    private void displayCaseView() {
        // Sets up the view for the current drug: case heading and container, dose unit text, note
        // text, and chart button label or visibility. A drug with no branch here keeps the
        // layout's default views and unit.
        if (ActivityDrug.drug.getName().equalsIgnoreCase("ADENOSINE")) {
            textViewHeadingCase.setVisibility(View.VISIBLE);
            linearLayoutAdenosine.setVisibility(View.VISIBLE);
            findViewById(R.id.viewLine1).setVisibility(View.VISIBLE);
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ATROPINE")) {
            // Atropine and naloxone hide the chart button. displayChartColor also gives them no
            // band color.
            buttonChart.setVisibility(View.GONE);
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("DEXTROSE 10%")) {
            textViewHeadingCase.setVisibility(View.VISIBLE);
            linearLayoutDextrose.setVisibility(View.VISIBLE);
            textViewDoseUnit.setText("g");
            findViewById(R.id.viewLine1).setVisibility(View.VISIBLE);
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("DIPHENHYDRAMINE")) {
            textViewDoseUnit.setText("mg");
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("EPINEPHRINE")) {
            textViewHeadingCase.setVisibility(View.VISIBLE);
            linearLayoutEpinePhrine.setVisibility(View.VISIBLE);
            findViewById(R.id.viewLine1).setVisibility(View.VISIBLE);
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("MIDAZOLAM CALCULATORS")) {
            buttonChart.setText("Pedi Midazolam Chart for Seizures");
            textViewDosageHeading.setVisibility(View.VISIBLE);
            textViewHeadingCase.setVisibility(View.VISIBLE);
            linearLayoutMidazolam.setVisibility(View.VISIBLE);
            findViewById(R.id.viewLine1).setVisibility(View.VISIBLE);

        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("NALOXONE")) {
            buttonChart.setVisibility(View.GONE);
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ZOFRAN")) {
            // Zofran starts with the weight, confirm, result area, contact row and chart button
            // all hidden. Only the age toggles show until one is tapped.
            textViewHeadingCase.setVisibility(View.VISIBLE);
            linearLayoutZofran.setVisibility(View.VISIBLE);
            linearLayoutZofranSecond.setVisibility(View.GONE);
            findViewById(R.id.linearLayoutAlert).setVisibility(View.INVISIBLE);

            findViewById(R.id.linearLayoutWeight).setVisibility(View.GONE);
            findViewById(R.id.viewLine1).setVisibility(View.GONE);
            findViewById(R.id.viewLine2).setVisibility(View.GONE);
            buttonConfirm.setVisibility(View.GONE);
            relativeLayoutDrugChart.setVisibility(View.GONE);

            findViewById(R.id.linearLayoutContact).setVisibility(View.GONE);
            buttonChart.setVisibility(View.GONE);

        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("LIDOCAINE 2%")) {
            findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);
            TextView textViewAlert=(TextView) findViewById(R.id.textViewAlert);
            textViewAlert.setText("Notes: Concentration is 100mg/5mL");
            textViewDoseUnit.setText("mg");
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("ORAL GLUCOSE")) {
            // Oral glucose swaps the whole calculator layout for its own static layout, so no
            // calculation path runs for it.
            findViewById(R.id.linearLayoutDrugCalculator).setVisibility(View.GONE);
            findViewById(R.id.linearLayoutDrugOralGlucose).setVisibility(View.VISIBLE);
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("FENTANYL")) {
            buttonChart.setText("FENTANYL CHART");
            findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);
            TextView textViewAlert=(TextView) findViewById(R.id.textViewAlert);
            textViewAlert.setText("NOTE: \nMaximum single dose: 100mcg \nMay repeat x 1 q 5-10 minutes to a max total dose of 200mcg");
            textViewDoseUnit.setText("mcg");
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("GLUCAGON")) {
            buttonChart.setText("PEDI DRUG CHART");
            textViewDoseUnit.setText("mg");
        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("IPRATROPIUM")) {
            textViewDoseUnit.setText("mcg");
        }
    }


    /**
     * Albuterol returns fixed values of 5.00 and 6.00 whatever the weight.
     */
    private void calculateAlbuterol(double kg) {
        double doseValue = 0.0;
        double volumeValue = 0.0;

        doseValue = 5.0;
        volumeValue = 6.0;

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * The dose is 0.02 per kg and the volume is the dose × 10. The overrides after it replace that
     * result: 0 kg gives 0.00/0.00, under 5 kg gives a floor of 0.10/1.00, and over 50 kg gives a
     * cap of 1.00/10.00. For example, 20 kg gives 0.40 and 4.00, and 3 kg gives 0.06 raised to
     * 0.10 and 1.00.
     */
    private void calculateAtropine(double kg) {

        double doseValue = 0.0;
        double volumeValue = 0.0;

        doseValue = kg * 0.02;
        volumeValue = doseValue * (10.0 / 1.0);

        if (kg == 0) {
            doseValue = 0.0;
            volumeValue = 0.0;
        } else if (kg < 5) {
            doseValue = 0.1;
            volumeValue = 1.0;
        } else if (kg > 50) {
            doseValue = 1.0;
            volumeValue = 10.0;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * The first case is 0.1 per kg and the second is 0.2 per kg. Both divide by 3 for volume. For
     * example, 12 kg in the first case gives 1.20 and 0.40. The final else repeats the confirm
     * handler's check.
     */
    private void calculateAdenosine(double kg) {
        double doseValue = 0.0;
        double volumeValue = 0.0;
        if (buttonDrugAdenosineFirst.isSelected()) {
            doseValue = kg * 0.1;
            volumeValue = doseValue / (3.0);
        } else if (buttonDrugAdenosineSecond.isSelected()) {
            doseValue = kg * 0.2;
            volumeValue = doseValue / (3.0);
        } else {
            displayAlert("Please select any case!");
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));

    }

    /**
     * The dose is 1 per kg and the volume is dose / 50. For example, 20 kg gives 20.00 mg and
     * 0.40.
     */
    private void calculateDiphenhydramine(double kg) {
        double doseValue = kg * 1.0;
        double volumeValue = doseValue / (50.0);

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));

    }

    /**
     * First Dose is 0.2 g per kg for the under-30 choice and 0.5 g per kg for the over-30 choice.
     * The volume is dose × 10, in line with the 10g/100mL note, which works out to 10 mL per gram.
     * For example, 10 kg over 30 gives 5.00 g and 50.00. Additional is a fixed 5/5 with its own
     * note.
     */
    private void calculateDextrose(double kg) {
        double doseValue = 0.0;
        double volumeValue = 0.0;

        if (buttonDrugDextroseFirst.isSelected()) {
            if (buttonDrugBabyLessThanthirty.isSelected()) {
                doseValue = kg * 0.2;
                volumeValue = doseValue * (10.0 / 1.0);
            } else if (buttonDrugBabyGreaterThan30.isSelected()) {
                doseValue = kg * 0.5;
                volumeValue = doseValue * (10.0 / 1.0);
            }
            findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);
            TextView textViewAlert=(TextView) findViewById(R.id.textViewAlert);
            textViewAlert.setText("Notes: Concentration is 10g/100mL");

        } else if (buttonDrugDextroseAdditional.isSelected()) {
            doseValue = 5.0;
            volumeValue = 5.0;
            findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);
            TextView textViewAlert=(TextView) findViewById(R.id.textViewAlert);
            textViewAlert.setText("Notes: If glucose remains <60 mg/dL (40mg/dL in Newly Born).");
        } else {
            displayAlert("Please select any case!");
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * The alert row is hidden first, so a note from an earlier result does not stay under a case
     * that shows none.
     */
    private void calculateEpinephrine(double kg) {
        double doseValue = 0.0;
        double volumeValue = 0.0;

        findViewById(R.id.linearLayoutAlert).setVisibility(View.GONE);
        if (buttonDrugEpinephrineCardiacArrest.isSelected()) {
            findViewById(R.id.linearLayoutAlert).setVisibility(View.GONE);
            // Cardiac arrest is 0.01 per kg at 1 mg/10 mL, so the volume is dose × 10. For
            // example, 15 kg gives 0.15 and 1.50.
            doseValue = kg * 0.01;
            volumeValue = doseValue * (10.0 / 1.0);
        } else if (buttonDrugEpinephrineAllergicReaction.isSelected()) {
            if (buttonDrugEpinephrineFirstDose.isSelected()) {
                // IM is 0.01 per kg with a floor of 0.1, and the volume equals the dose at 1 mg/1
                // mL. For example, 8 kg gives 0.08, raised to 0.10 and 0.10, and 30 kg gives 0.30
                // and 0.30.
                if (buttonDrugEpinephrineIM.isSelected()) {
                    doseValue = kg * 0.01;
                    if (doseValue < 0.1) {
                        doseValue = 0.1;
                    }
                    volumeValue = doseValue * (1 / 1.0);

                    findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);
                    TextView textViewAlert=(TextView) findViewById(R.id.textViewAlert);
                    textViewAlert.setText("Single dose: Min.0.1mg - Max.0.5mg");
                }
            } else if (buttonDrugEpinephrineSubsequentDose.isSelected()) {
                if (buttonDrugEpinephrineIM.isSelected()) {
                    doseValue = kg * 0.01;
                    if (doseValue < 0.1) {
                        doseValue = 0.1;
                    }
                    volumeValue = doseValue * (1 / 1.0);
                    findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);
                    TextView textViewAlert=(TextView) findViewById(R.id.textViewAlert);
                    textViewAlert.setText("Single dose: Min.0.1mg - Max.0.5mg");
                } else if (buttonDrugEpinephrineIV.isSelected()) {
                    doseValue = kg * 0.01;
                    if (doseValue > 0.1) {
                        doseValue = 0.1;
                    }
                    volumeValue = doseValue * (10.0 / 1.0);

                    findViewById(R.id.linearLayoutAlert).setVisibility(View.VISIBLE);
                    TextView textViewAlert=(TextView) findViewById(R.id.textViewAlert);
                    textViewAlert.setText("Single dose: Max. 0.1mg");
                }
            }
        } else {
            displayAlert("Please select any case!");
            return;
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * The dose is 2 per kg (the unit is shown as mcg) and the volume is dose / 50. For example, 12
     * kg gives 24.00 and 0.48.
     */
    private void calculateFentanyl(double kg) {
        double doseValue = kg * 2.0;
        double volumeValue = doseValue / 50.0;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * Weights from 2 to 18 kg inclusive give 0.50, and any other weight gives 1.00. The volume
     * equals the dose in both cases. For example, 18 kg gives 0.50 and 19 kg gives 1.00.
     */
    private void calculateGlucagon(double kg) {
        double doseValue = 0.0;
        double volumeValue = 0.0;

        if (kg >= 2 && kg <= 18) {
            doseValue = 0.5;
            volumeValue = doseValue * (1 / 1.0);
        } else {
            doseValue = 1;
            volumeValue = doseValue * (1 / 1.0);
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * Ipratropium returns fixed values of 500.00 and 2.50 whatever the weight.
     */
    private void calculateIpratropium(double kg) {
        double doseValue = 500;
        double volumeValue = 2.5;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * The dose is 0.5 mg per kg. Dividing by 20 matches the 100mg/5mL note shown for this drug,
     * which is 20 mg per mL. For example, 10 kg gives 5.00 mg and 0.25.
     */
    private void calculateLidocaine(double kg) {
        double doseValue = kg * 0.5;
        double volumeValue = doseValue / 20.0;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * Seizure doses come from the two weight tables below, and sedation doses are per kg: 0.1 for
     * IM and 0.05 for IV/IN. Every branch divides by 5 for the volume. For example, 10 kg seizure
     * IN gives 2.00 and 0.40, and 20 kg sedation IM gives 2.00 and 0.40.
     */
    private void calculateMidazolam(double kg) {

        double doseValue = 0.0;
        double volumeValue = 0.0;

        //Seizure
        if (buttonDrugMidazolamSeizure.isSelected()) {
            //IN
            if (buttonDrugMidazolamIN.isSelected()) {
                doseValue = calculateMidazolamByRangeINIMDose(kg);
                volumeValue = doseValue / 5.0;
            }
            //IV
            else if (buttonDrugMidazolamIV.isSelected()) {
                doseValue = calculateMidazolamByRangeIVIODose(kg);
                volumeValue = doseValue / 5.0;
            }
        } else if (buttonDrugMidazolamSedation.isSelected()) {
            //IM Dose
            if (buttonDrugMidazolamIM.isSelected()) {

                doseValue = kg * 0.1;
                volumeValue = doseValue / 5.0;

            }
            //IV or IN
            else if (buttonDrugMidazolamIVIN.isSelected()) {
                doseValue = kg * 0.05;
                volumeValue = doseValue / 5.0;
            }
        } else {
            displayAlert("Please select any case!");
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volumeValue));
    }

    /**
     * The dose is 0.1 per kg. The volume (dose / 2) × 2 works out equal to the dose. Over 20 kg
     * both are fixed at 2.0. For example, 15 kg gives 1.50 and 1.50, and 25 kg gives 2.00 and
     * 2.00.
     */
    private void calculateNaloxone(double kg) {
        double doseValue = kg * 0.1;
        double volume = (doseValue / 2.0) * 2.0;
        if (kg > 20) {
            doseValue = 2.0;
            volume = 2.0;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        textViewDoseValue.setText(decimalFormat.format(doseValue));
        textViewVolumeValue.setText(decimalFormat.format(volume));
    }

    private void calculateZofran(double kg) {
        double doseValue = 0.0;
        // The under-four branch writes nothing, so the result fields stay blank. Its toggle also
        // hides the confirm button.
        if(buttonDrugZofranLessThanFourYears.isSelected())
        {

        }
        else if(buttonDrugZofranFourYearsold.isSelected())
        {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // PO writes a fixed dose of 4 and no volume. The volume view stays blank from the
            // confirm handler's clearing, and its unit row is hidden.
            if(buttonDrugZofranPO.isSelected())
            {
                doseValue=4;
                textViewDoseValue.setText(decimalFormat.format(doseValue));
            }
            else if(buttonDrugZofranIV.isSelected())
            {
                // IV is 0.1 per kg, and volume is dose / 2, in line with the 4mg/2mL subtitle,
                // which is 2 mg per mL. For example, 20 kg gives 2.00 and 1.00.
                doseValue=kg*0.1;
                double volumeValue=doseValue/2.0;
                textViewDoseValue.setText(decimalFormat.format(doseValue));
                textViewVolumeValue.setText(decimalFormat.format(volumeValue));
            }
        }
        else
        {
            displayAlert("Please select any case!");
            return;
        }
    }

    /**
     * Colors the result area by weight band. Callers pass whole kg, either parsed or rounded, so
     * bands like 6–7 cover every weight between their ends.
     */
    private void displayChartColor(double kg) {
        //Atropine and Naloxone get no chart color
        if (ActivityDrug.drug.getName().equalsIgnoreCase("ATROPINE") || ActivityDrug.drug.getName().equalsIgnoreCase("NALOXONE")) {

        } else if (ActivityDrug.drug.getName().equalsIgnoreCase("MIDAZOLAM CALCULATORS")) {
            // The midazolam bands are the same as its IV/IO dose table. Weights outside every
            // band, such as 2, 23, 29, 38 or 41 kg, fall to white. Both 40 and 45 kg get dark
            // blue.
            if (kg >= 3 && kg <= 5) {
                relativeLayoutDrugChart.setBackgroundColor(ContextCompat.getColor(this, R.color.color_new_chart_gray));
            } else if (kg >= 6 && kg <= 7) {
                relativeLayoutDrugChart.setBackgroundColor(ContextCompat.getColor(this, R.color.color_new_chart_pink));
            } else if (kg >= 8 && kg <= 9) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_red));
            } else if (kg >= 10 && kg <= 11) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_purple));
            } else if (kg >= 12 && kg <= 14) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_yellow));
            } else if (kg >= 15 && kg <= 18) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_white));
            } else if (kg >= 19 && kg <= 22) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_light_blue));
            } else if (kg >= 24 && kg <= 28) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_orange));
            } else if (kg >= 30 && kg <= 36) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_green));
            } else if (kg == 40) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_dark_blue));
            } else if (kg == 45) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_new_chart_dark_blue));
            } else {
                relativeLayoutDrugChart.setBackgroundColor(Color.WHITE);
            }
        } else {
            // The general bands run unbroken over whole kg from 5 or less (including 0) up to 36.
            // Anything above 36 is transparent, which the weight limit reaches only for atropine
            // and naloxone, and those never reach this branch.
            if (kg <= 5) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_grey));
            } else if (kg >= 6 && kg <= 7) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_pink));
            } else if (kg >= 8 && kg <= 9) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_red));
            } else if (kg >= 10 && kg <= 11) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_purple));
            } else if (kg >= 12 && kg <= 14) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_yellow));
            } else if (kg >= 15 && kg <= 18) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_white));
            } else if (kg >= 19 && kg <= 23) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_blue));
            } else if (kg >= 24 && kg <= 29) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_orange));
            } else if (kg >= 30 && kg <= 36) {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(R.color.color_chart_green));
            } else {
                relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }
    }


    /**
     * Plain message dialog with an OK button. It can also be dismissed by back or by tapping
     * outside.
     */
    private void displayAlert(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivityDrugCalculator.this);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.show();
    }

    /**
     * Over-limit dialog. "Adult Dose" opens the adult chart asset at page 2 with pages {0, 10,
     * 11}, resetting the shared crossReferenceManager as the other chart launches do. "Close" only
     * dismisses.
     */
    private void displayAlertWithDose(String message)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivityDrugCalculator.this);
        alertDialogBuilder.setMessage(message);
        //Opens the adult dose chart
        alertDialogBuilder.setPositiveButton("Adult Dose", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Intent intentPDFActivity = new Intent(ActivityDrugCalculator.this, PDFActivity.class);
                intentPDFActivity.putExtra("PDFFilePathFromAsset", "ALCO_FM_2015-Adult.pdf");
                intentPDFActivity.putExtra("PageNumber", 2);
                intentPDFActivity.putExtra("PagesArray", new int[]{0, 10, 11});
                intentPDFActivity.putExtra("manual", "undefined");
                intentPDFActivity.putExtra("titlePDF", "CHART INFO");

                PDFActivity.crossReferenceManager = new SubCategoryManager();
                startActivity(intentPDFActivity);
            }
        });
        alertDialogBuilder.setNegativeButton("Close",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.show();
    }

    /**
     * Blanking kg fires the kg watcher, which blanks lbs with the flag set, and the lbs watcher
     * consumes the flag. Blanking lbs then runs the same cycle the other way, so the shared flag
     * ends false, ready for the next user edit.
     */
    private void clearAllValues() {
        editTextKG.setText("");
        editTextLBS.setText("");
        relativeLayoutDrugChart.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        textViewDoseValue.setText("");
        textViewVolumeValue.setText("");
    }


    /**
     * Inflates the menu that holds the slide-menu action. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuburger, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home finishes this activity. The slide-menu item toggles the right drawer. In both
        // cases the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_slideMenu) {
            if (drawer.isDrawerOpen(listViewRightDrawer)) {
                drawer.closeDrawers();
            } else {
                drawer.openDrawer(listViewRightDrawer);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //Hide Keyboard
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Seizure IN dose by weight. The exact weights 1, 2 and 23 are tested first and get 0.2 per kg
     * (for example, 23 kg gives 4.6). Testing them first matters, because kg <= 5 would otherwise
     * catch 1 and 2 and give 0.75. The later bands return fixed doses, and 24 kg and up returns
     * 5.0.
     */
    private double calculateMidazolamByRangeINIMDose(double kg)
    {
        if(kg==1||kg==2||kg==23)
        {
            return kg*0.2;
        }
        else if(kg<=5)
        {
            return 0.75;
        }
        else if(kg>=6&&kg<=7)
        {
            return 1.25;
        }
        else if(kg>=8&&kg<=9)
        {
            return 1.75;
        }
        else if(kg>=10&&kg<=11)
        {
            return 2.0;
        }
        else if(kg>=12&&kg<=14)
        {
            return 2.5;
        }
        else if(kg>=15&&kg<=18)
        {
            return 3.5;
        }
        else if(kg>=19&&kg<=22)
        {
            return 4.0;
        }
        else
        {
            return 5.0;
        }
    }
    /**
     * Seizure IV/IO dose by weight band. Any weight outside every band, including under 3, 23, 29,
     * 37–39 and 41–44 kg, falls to 0.1 per kg. For example, 23 kg gives 2.30, 1 kg gives 0.10, and
     * 40 kg gives the table's 4.0. The confirm limit of 45 kg keeps larger weights out.
     */
    private double calculateMidazolamByRangeIVIODose(double kg)
    {
        if(kg>=3&&kg<=5)
        {
            return 0.4;
        }
        else if(kg>=6&&kg<=7)
        {
            return 0.65;
        }
        else if(kg>=8&&kg<=9)
        {
            return 0.85;
        }
        else if(kg>=10&&kg<=11)
        {
            return 1.0;
        }
        else if(kg>=12&&kg<=14)
        {
            return 1.25;
        }
        else if(kg>=15&&kg<=18)
        {
            return 1.75;
        }
        else if(kg>=19&&kg<=22)
        {
            return 2.0;
        }
        else if(kg>=24&&kg<=28)
        {
            return 2.5;
        }
        else if(kg>=30&&kg<=36)
        {
            return 3.30;
        }
        else if(kg==40)
        {
            return 4.0;
        }
        else if(kg==45)
        {
            return 4.5;
        }
        else
        {
            return (kg*0.1);
        }
    }

}
