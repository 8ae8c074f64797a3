/*
 * Builds the SubCategory entries for the adult protocol documents, with one package-private
 * factory method per entry. A single lazily created instance holds the Context whose resources
 * supply the colors. Each method takes the category name from its caller, then sets a display
 * name, a PDF file name under the Common.ADULT prefix, the dark-grey row color and a category
 * color. That color is yellow everywhere except COW_SCALE, which is blue and has no file name. A
 * few entries also set an info label or a PDF page number. Every call builds a new SubCategory, so
 * callers can change the result without affecting later calls.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;

public class MANUAL_ADULT {

    /**
     * Held in a static field, so the instance and the Context inside it stay reachable as long as
     * the class is loaded.
     */
    private static MANUAL_ADULT manualAdult;
    /**
     * Every builder reads its colors through this Context; because it is public, code outside can
     * replace it, which changes the lookups of all later calls.
     */
    public Context context;

    /**
     * Returns the single instance. The context from the first call is kept for all later calls,
     * and contexts passed later are ignored. This is package-private, so only classes in
     * com.cytario.emt.data reach it.
     */
    static MANUAL_ADULT getMANUAL_ADULT(Context context) {
        if(manualAdult == null) {
            manualAdult = new MANUAL_ADULT(context);
        }
        return manualAdult;
    }

    /**
     * Private, so the static getter is the only way to obtain an instance.
     */
    private MANUAL_ADULT(Context context) {
        this.context = context;
    }

    /**
     * The message is stored unchanged as the category name. This is one of the entries that sets
     * an explicit PDF page number, here 30; the PAGE number in the method name plays no part in
     * the body.
     */
    SubCategory ACUTE_STROKE_PAGE32 (String message) {

        SubCategory  subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Acute Stroke");
        subCat.setPageNumberActualPdf(30);
        // The path is the ADULT prefix joined directly to the PDF name with no separator added
        // here, so any folder separator has to come from the prefix itself.
        subCat.setFileName(Common.ADULT + "Acute Stroke.pdf");
        // The color resource is read with getString, so SubCategory receives the color as text,
        // not as an int.
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory AIRWAY_OBSTRUCTION_PAGE34(String message)
    {
        SubCategory    subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Airway Obstruction");
        // Display name and file name are separate literals, so renaming one leaves the other
        // unchanged.
        subCat.setFileName(Common.ADULT + "Airway Obstruction.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory CHEST_PAIN_SUSPECTED_CARDIAC_STEMI_PAGE39(String message)
    {
        SubCategory    subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Chest Pain - Suspected Cardiac/STEMI");
        // The "/" of the display name becomes "-" in the file name, since a slash inside a path
        // would be read as a directory separator.
        subCat.setFileName(Common.ADULT + "Chest Pain - Suspected Cardiac-STEMI.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory DYSTONIC_REACTION_PAGE40(String message)
    {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Dystonic Reaction");
        subCat.setFileName(Common.ADULT + "Dystonic Reaction.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory MEDICATIONS_AUTHORIZED_STANDARD_INITIAL_DOSE_PAGE41(String message)
    {


        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Medications - Authorized | Standard Initial Dose");
        // Sets the "UPDATED" label; entries that never call setInfoText keep whatever default
        // SubCategory gives that field.
        subCat.setInfoText("UPDATED");
        // The " | " of the display name is written as "-" in the file name, so neither name can be
        // derived from the other.
        subCat.setFileName(Common.ADULT + "Medications - Authorized-Standard Initial Dose.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory POISINING_INGESTION_OVERDOSE_PAGE44(String message)
    {
        SubCategory  subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Poisoning | Ingestion | Overdose");
        // Both "|" separators become "-" in the file name.
        subCat.setFileName(Common.ADULT + "Poisoning - Ingestion - Overdose.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));

        return subCat;
    }

    SubCategory  RESPIRATORY_DISTRESS_PAGE47(String message)
    {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Respiratory Distress");
        subCat.setFileName(Common.ADULT + "Respiratory Distress.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  SEVERE_NAUSEA_PAGE53(String message)
    {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Severe Nausea");
        subCat.setFileName(Common.ADULT + "Severe Nausea.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  SUBMERSION_PAGE55(String message)
    {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Submersion");
        subCat.setFileName(Common.ADULT + "Submersion.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));

        return subCat;
    }

    SubCategory  SUSPECTED_OPIOID_WITHDRAWAL_PAGE56(String message)
    {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Suspected Opioid Withdrawal");
        subCat.setInfoText("UPDATED");
        subCat.setFileName(Common.ADULT + "Suspected Opioid Withdrawal.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    /**
     * The 56 suffix also appears on SUSPECTED_OPIOID_WITHDRAWAL_PAGE56; neither body uses it, so
     * the two methods return different entries.
     */
    SubCategory TACHYCARDIA_PAGE56(String message)
    {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Tachycardia");
        subCat.setFileName(Common.ADULT + "Tachycardia.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  VENTRICULAR_FIBRILLATION_VENTRICULAR_TACHYCARDIA_PULSELESS_PAGE59(String message)
    {


        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Ventricular Fibrillation | Pulseless VT");
        subCat.setInfoText("UPDATED");
        // The file name drops the " | " entirely, while the refractory entry below turns it into "
        // - ".
        subCat.setFileName(Common.ADULT + "Ventricular Fibrillation Pulseless VT.pdf");
        // The second of the explicit page numbers, here 58; the value is passed as written,
        // whatever the method name says.
        subCat.setPageNumberActualPdf(58);
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  SEPSIS_PAGE52(String message)
    {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Sepsis");
        subCat.setFileName(Common.ADULT + "Sepsis.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE35(String message)
    {


            SubCategory subCat = new SubCategory();
            subCat.setCategoryName(message);
            subCat.setName("Altered Level of Consciousness");
            subCat.setFileName(Common.ADULT + "Altered Level of Consciousness.pdf");
            subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
            subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
            return subCat;

    }

    SubCategory  PULMONARY_EDEMA_CHF_PAGE45(String message)
    {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Pulmonary Edema / CHF");
        // " / " becomes " - " in the file name.
        subCat.setFileName(Common.ADULT + "Pulmonary Edema - CHF.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  SHOCK_HYPOVOLEMIC_CARDIOGENIC_PAGE54(String message)
    {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Shock: Hypovolemic/Cardiogenic");
        // "Shock:" loses its colon and "/" becomes "-" in the file name.
        subCat.setFileName(Common.ADULT + "Shock Hypovolemic-Cardiogenic.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    /**
     * Shares its display name with the entry above plus " - Refractory", but points at its own
     * PDF. Its label is upper-case "NEW PROTOCOL", while other new entries use "New protocol";
     * both strings are stored exactly as given.
     */
    SubCategory  VentricularFibrilationPulselessVTRefractory(String message)
    {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Ventricular Fibrillation | Pulseless VT - Refractory");
        subCat.setFileName(Common.ADULT + "Ventricular Fibrillation - Pulseless VT - Refractory.pdf");
        subCat.setInfoText("NEW PROTOCOL");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  VENTRICULAR_ASSIST_DEVICES_VAD_PAGE57(String message)
    {


        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Ventricular Assist Devices -VAD");
        // The display name's "-VAD", with no space after the hyphen, is repeated exactly in the
        // file name.
        subCat.setFileName(Common.ADULT + "Ventricular Assist Devices -VAD.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  ROUTINE_MEDICAL_CARE_ADULT_PAGE49(String message)
    {

        // Nothing is cached between calls, so two calls return two distinct SubCategory objects
        // with equal contents.
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Routine Medical Care - ADULT");
        subCat.setFileName(Common.ADULT + "Routine Medical Care - ADULT.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  BRADYCARDIA_PAGE33(String message)
    {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Bradycardia");
        subCat.setFileName(Common.ADULT + "Bradycardia.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  CARDIAC_ARREST_GENERAL_GUIDELINES_34(String message)
    {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Cardiac Arrest - General Guidelines");
        // Carries the mixed-case "New protocol" label, stored as written.
        subCat.setInfoText("New protocol");
        subCat.setFileName(Common.ADULT + "Cardiac Arrest - General Guidelines.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  CARDIAC_ARREST_MEDICAL_ASYSTOLE(String message)
    {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        // Display and file names both read "Asystole-PEA", which is more than the method name
        // carries.
        subCat.setName("Cardiac Arrest - Medical - Asystole-PEA");
        subCat.setInfoText("UPDATED");
        subCat.setFileName(Common.ADULT + "Cardiac Arrest - Medical - Asystole-PEA.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  CARDIAC_ARREST_MEDICAL_VF_PVT(String message)
    {

        SubCategory  subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Cardiac Arrest - Medical - VF-PVT");
        subCat.setInfoText("UPDATED");
        subCat.setFileName(Common.ADULT + "Cardiac Arrest - Medical - VF-PVT.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory  CARDIAC_ARREST_MEDICAL_REFRACTORY_VF_PVT(String message)
    {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Cardiac Arrest - Medical - Refractory VF-PVT");
        subCat.setInfoText("UPDATED");
        // Same display-to-file pattern as the two entries above: the names match apart from the
        // ".pdf" ending.
        subCat.setFileName(Common.ADULT + "Cardiac Arrest - Medical - Refractory VF-PVT.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory CARDIAC_ARREST_MEDICAL_TRAUMATIC(String message)
    {
        SubCategory  subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Cardiac Arrest - Medical - Traumatic");
        subCat.setInfoText("New protocol");
        subCat.setFileName(Common.ADULT + "Cardiac Arrest - Medical - Traumatic.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory SICKLE_CELL_PAIN_EMERGENCY(String message) {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Sickle Cell Pain Emergency");
        subCat.setInfoText("New protocol");
        subCat.setFileName(Common.ADULT + "Sickle Cell Pain Emergency.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory STROKE_CVA(String message) {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Stroke / CVA");
        subCat.setInfoText("UPDATED");
        // The " / " of "Stroke / CVA" is dropped, so the file name is "Stroke CVA.pdf".
        subCat.setFileName(Common.ADULT + "Stroke CVA.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory ANAPHYLAXIS_ALLERGIC_REACTION_PAGE36(String message) {

        SubCategory   subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Anaphylaxis / Allergic Reaction");
        subCat.setFileName(Common.ADULT + "Anaphylaxis Allergic Reaction.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }

    SubCategory ASYSTOLE_PULSELESS_ELECTRICAL_ACTIVITY_PAGE37(String message) {

        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Asystole / Pulseless Electrical Activity");
        // The third explicit page number, 35; across the class only this method and the ones
        // returning "Acute Stroke" (30) and "Ventricular Fibrillation | Pulseless VT" (58) set
        // one.
        subCat.setPageNumberActualPdf(35);
        subCat.setFileName(Common.ADULT + "Asystole Pulseless Electrical Activity.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;
    }

    /**
     * The only entry that sets no file name and takes the blue category color instead of yellow,
     * so its file name stays at SubCategory's default.
     */
    SubCategory COW_SCALE(String message) {

        SubCategory category = new SubCategory();
        category.setCategoryName(message);
        category.setName("COW SCALE");
        category.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        category.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));

        return category;
    }

    SubCategory PAIN_MANAGMENT_PAGE43(String message)
    {
            SubCategory  subCat = new SubCategory();
            subCat.setCategoryName(message);
            subCat.setName("Pain Management");
            // No label and no page number are set here, only the fields every entry shares.
            subCat.setFileName(Common.ADULT + "Pain Management.pdf");
            subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
             subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
            return subCat;

    }

    SubCategory RETURN_OF_SPONTANEOUS_CIRCULATION_ROSC_PAGE48(String message) {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Return of Spontaneous Circulation - ROSC");
        subCat.setFileName(Common.ADULT + "Return of Spontaneous Circulation - ROSC.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;
    }

    SubCategory RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE46(String message)
    {
        SubCategory subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Respiratory Depression or Apnea (Suspected Narcotic OD)");
        // Here the parentheses of the display name are kept in the file name, unlike the slashes
        // and bars that other entries rewrite.
        subCat.setFileName(Common.ADULT + "Respiratory Depression or Apnea (Suspected Narcotic OD).pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;
    }

    SubCategory  SEIZURE_PAGE51(String message)
    {

        SubCategory  subCat = new SubCategory();
        subCat.setCategoryName(message);
        subCat.setName("Seizure");
        // The display name and file name match apart from the ".pdf" ending; the row and category
        // colors are the same dark grey and yellow as most entries.
        subCat.setFileName(Common.ADULT + "Seizure.pdf");
        subCat.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
         subCat.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        return subCat;

    }
}
