/*
 * Builds the menu entries for the pediatric section: each instance method creates a new
 * SubCategory and fills in a display name, a document file name or a calculator flag, an optional
 * info tag, an optional value for setPageNumberActualPdf, and two colours. Callers in this package
 * first get the single shared instance through getMANUAL_PEDIATRIC, then call one builder per
 * entry and pass in the category label. The builders share only the stored Context, which they use
 * to read colour resources on every call. Nothing is cached, so each call returns a fresh object
 * that the caller can change without affecting later calls.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;

/**
 * Holds one Context and turns it into SubCategory entries; it keeps no list of entries, so the
 * order and grouping of the pediatric menu depend entirely on which builders a caller invokes and
 * in what order.
 */
public class MANUAL_PEDIATRIC {

    /**
     * Info tag used by several builders; the Bradycardia builder writes the same text as a
     * literal, so the two give equal strings and compare equal with equals.
     */
    public static final String UPDATED = "UPDATED";
    /**
     * The single instance, created lazily by getMANUAL_PEDIATRIC and then kept for as long as the
     * class stays loaded.
     */
    private static MANUAL_PEDIATRIC manualPediatric;
    /**
     * Set once by the constructor and read by every builder to resolve the two colour resources;
     * it must not be null, or each builder throws when it reaches the colour lines.
     */
    public Context context;

    /**
     * Package-private accessor; only the Context from the first call is stored, and the Context
     * passed on any later call is not used.
     */
    static MANUAL_PEDIATRIC getMANUAL_PEDIATRIC(Context context) {
        // The null check is what makes the first call the one that creates and stores the
        // instance; after that the same object is returned.
        if (manualPediatric == null)
            manualPediatric = new MANUAL_PEDIATRIC(context);

        return manualPediatric;
    }

    /**
     * Private so that getMANUAL_PEDIATRIC is the only place an instance can be created.
     */
    private MANUAL_PEDIATRIC(Context context) {
        this.context = context;

    }

    /**
     * Basic builder pattern shared by the file: it sets the caller's category label, the name
     * shown in the list, and a file name made of the Common.PEDIATRIC prefix plus the document
     * name, then the two colours.
     */
    SubCategory AIRWAY_OBSTRUCTION_PAGE62(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Airway Obstruction");
        // Plain concatenation adds no separator, so with a prefix P the result is P followed
        // directly by "Airway Obstruction.pdf"; any path separator has to be part of the prefix.
        subCategory.setFileName(Common.PEDIATRIC + "Airway Obstruction.pdf");
        // Every builder stores the value getString returns for the dark grey colour resource as
        // the entry's own background, so changing that resource changes all pediatric entries at
        // once.
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        // The pink colour resource is stored as the category background on every entry, which
        // keeps all entries from these builders in one colour group.
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory ANAPHYLAXIS_ALLERGIC_REACTION_PAGE63(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Anaphylaxis / Allergic Reaction");
        subCategory.setFileName(Common.PEDIATRIC + "Anaphylaxis - Allergic Reaction.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Same pattern as the basic builder, plus an info tag written as the literal "New protocol"
     * rather than a constant, so any code that checks for it must match this exact text.
     */
    SubCategory CARDIAC_ARREST_GENERAL_GUIDELINES_69(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Cardiac Arrest - General Guidelines");
        subCategory.setInfoText("New protocol");
        subCategory.setFileName(Common.PEDIATRIC + "Cardiac Arrest - General Guidelines.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Same pattern as the basic builder, with the UPDATED constant as its info tag.
     */
    SubCategory CARDIAC_ARREST_MEDICAL_ASYSTOLE_PEA(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Cardiac Arrest - Medical - Asystole - PEA");
        subCategory.setInfoText(UPDATED);
        subCategory.setFileName(Common.PEDIATRIC + "Cardiac Arrest - Medical - Asystole - PEA.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory CARDIAC_ARREST_MEDICAL_VF_PVT(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Cardiac Arrest - Medical - VF-PVT");
        subCategory.setInfoText(UPDATED);
        subCategory.setFileName(Common.PEDIATRIC + "Cardiac Arrest - Medical - VF-PVT.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory CARDIAC_ARREST_MEDICAL_TRAUMATIC(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Cardiac Arrest - Medical - Traumatic");
        subCategory.setInfoText("New protocol");
        subCategory.setFileName(Common.PEDIATRIC + "Cardiac Arrest - Medical - Traumatic.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE64(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Altered Level of Consciousness");
        subCategory.setFileName(Common.PEDIATRIC + "Altered Level of Consciousness.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Only builder in the first part of the list that calls setPageNumberActualPdf, here with 63;
     * builders without that call leave the field at whatever SubCategory sets by default.
     */
    SubCategory BRIEF_RESOLVED_UNEXPLAINED_EVENT_BRUE65(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Brief Resolved Unexplained Event - Brue");
        subCategory.setPageNumberActualPdf(63);
        subCategory.setFileName(Common.PEDIATRIC + "Brief Resolved Unexplained Event - Brue.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * The info tag here is the literal "UPDATED", which has the same content as the UPDATED
     * constant, so the entry carries the same tag as the builders that use the constant.
     */
    SubCategory BRADYCARDIA_PAGE66(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Bradycardia");
        subCategory.setFileName(Common.PEDIATRIC + "Bradycardia.pdf");
        // Set after the file name, unlike most builders; the setters are independent, so the order
        // of these calls does not change the result.
        subCategory.setInfoText("UPDATED");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory NEONATAL_RESUSCITATION_PAGE67(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Neonatal Resuscitation");
        subCategory.setFileName(Common.PEDIATRIC + "Neonatal Resuscitation.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory PAIN_MANAGMENT_PAGE68(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Pain Management");
        subCategory.setFileName(Common.PEDIATRIC + "Pain Management.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Builds an entry for a calculator instead of a document: it calls setCalculator(true) and
     * sets no file name, so anything that opens this entry must look at the calculator flag rather
     * than a file.
     */
    SubCategory PAIN_MANAGMENT_CALCULATOR(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        // The shown name is this literal text, so the list label for this entry comes from here
        // and not from any file name.
        subCategory.setName("UTILITY - BURNS");
        subCategory.setCalculator(true);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory PEDIATRIC_DRUG_CHART_DRUGS_NOT_ON_THE_LBRT_PAGE70(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Pediatric Drug Chart (Drugs not on the LBRT)");
        subCategory.setFileName(Common.PEDIATRIC + "Pediatric Drug Chart (Drugs not on the LBRT).pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Sets the category from the argument and then sets it again to the literal "PEDIATRIC";
     * because the second call runs last, the stored category is always "PEDIATRIC".
     */
    SubCategory POISINING_INGESTION_OVERDOSE_PAGE71(String category) { // Page 76
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setCategoryName("PEDIATRIC");
        subCategory.setName("Poisoning | Ingestion | Overdose");
        subCategory.setFileName(Common.PEDIATRIC + "Poisoning - Ingestion - Overdose.pdf");
        // Passes 76 to setPageNumberActualPdf; the trailing comment on the method header gives the
        // same number.
        subCategory.setPageNumberActualPdf(76);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Document name and file name differ here: the name shows "Asystole/PEA" while the file name
     * uses "Asystole, PEA", so renaming the document means editing the file name string, not the
     * shown name.
     */
    SubCategory PULSELESS_ARREST_ASYSTOLE_PEA_PAGE72(String category) { // Page 70
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Pulseless Arrest: Asystole/PEA");
        subCategory.setFileName(Common.PEDIATRIC + "Pulseless Arrest Asystole, PEA.pdf");
        // Passes 70, the number in the header's trailing comment, which differs from the number at
        // the end of the method name; the method name has no effect on the stored value.
        subCategory.setPageNumberActualPdf(70);
        subCategory.setInfoText(UPDATED);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Sets the page value before the info tag and file name; each setter writes its own field, so
     * the order has no effect on the returned entry.
     */
    SubCategory PULSELESS_ARREST_VF_VT_PAGE73(String category) { // Page 71
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Pulseless Arrest: VF/VT");
        subCategory.setPageNumberActualPdf(71);
        subCategory.setInfoText(UPDATED);
        subCategory.setFileName(Common.PEDIATRIC + "Pulseless Arrest VF-VT.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE74(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Respiratory Depression or APNEA (Suspected Narcotic OD)");
        subCategory.setFileName(Common.PEDIATRIC + "Respiratory Depression or APNEA (Suspected Narcotic OD).pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Passes 78 to setPageNumberActualPdf, matching the trailing comment rather than the 75 in the
     * method name.
     */
    SubCategory RESPIRATORY_DISTRESS_STRIDOR_UPPER_AIRWAY_PAGE75(String category) { // Page 78
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Respiratory Distress (Stridor) - Upper Airway");
        subCategory.setFileName(Common.PEDIATRIC + "Respiratory Distress (Stridor) - Upper Airway.pdf");
        subCategory.setPageNumberActualPdf(78);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Passes 79 to setPageNumberActualPdf, again following the trailing comment rather than the 76
     * in the method name.
     */
    SubCategory RESPIRATORY_DISTRESS_WHEEZING_LOWER_AIRWAY_PAGE76(String category) { // Page 79
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Respiratory Distress (Wheezing) - Lower Airway");
        subCategory.setFileName(Common.PEDIATRIC + "Respiratory Distress (Wheezing) - Lower Airway.pdf");
        subCategory.setPageNumberActualPdf(79);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Basic pattern plus the UPDATED tag, set after the file name.
     */
    SubCategory ROUTINE_MEDICAL_CARE_PEDIATRIC_PAGE77(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Routine Medical Care - Pediatric");
        subCategory.setFileName(Common.PEDIATRIC + "Routine Medical Care - Pediatric.pdf");
        subCategory.setInfoText(UPDATED);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    SubCategory SEIZURE_PAGE81(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Seizure");
        subCategory.setFileName(Common.PEDIATRIC + "Seizure.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Passes 82, which here equals both the method name suffix and the trailing comment.
     */
    SubCategory SEIZURE_MIDAZOLAM_DOSE_CHART_PAGE82(String category) { // Page 82
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Seizure - Midazolam Dose Chart");
        subCategory.setFileName(Common.PEDIATRIC + "Seizure - Midazolam Dose Chart.pdf");
        subCategory.setPageNumberActualPdf(82);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Passes 83, the trailing comment's number, while the method name ends in 80.
     */
    SubCategory SEVERE_NAUSEA_PAGE80(String category) { // Page 83
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Severe Nausea");
        subCategory.setFileName(Common.PEDIATRIC + "Severe Nausea.pdf");
        subCategory.setPageNumberActualPdf(83);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * The category is always the literal "PEDIATRIC", so the category argument does not reach the
     * stored entry.
     */
    SubCategory SHOCK_AND_HYPOTENSION_PAGE81(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("PEDIATRIC");
        subCategory.setName("Shock and Hypotension");
        // Passes 80, while the method name ends in 81; only the argument to the setter decides the
        // stored value.
        subCategory.setPageNumberActualPdf(80);
        subCategory.setFileName(Common.PEDIATRIC + "Shock and Hypotension.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Like the shock builder, it stores the literal "PEDIATRIC" as the category and adds the "New
     * protocol" literal as its info tag.
     */
    SubCategory SICKLE_CELL_PAIN_EMERGENCY_85(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("PEDIATRIC");
        subCategory.setName("Sickle Cell Pain Emergency");
        // Passes 85, the same number that ends the method name.
        subCategory.setPageNumberActualPdf(85);
        subCategory.setInfoText("New protocol");
        subCategory.setFileName(Common.PEDIATRIC + "Sickle Cell Pain Emergency.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Uses the category argument and passes 80 to setPageNumberActualPdf, the same value the shock
     * builder passes, so two entries carry an equal page value.
     */
    SubCategory SUBMERSION_PAGE82(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Submersion");
        subCategory.setPageNumberActualPdf(80);
        subCategory.setFileName(Common.PEDIATRIC + "Submersion.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Basic pattern with no info tag and no page value; it returns a new entry on each call, like
     * every other builder here.
     */
    SubCategory TACHYCARDIA_PAGE83(String category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Tachycardia");
        subCategory.setFileName(Common.PEDIATRIC + "Tachycardia.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }
}
