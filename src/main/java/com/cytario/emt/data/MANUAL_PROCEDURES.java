/*
 * Builds the SubCategory entries for a set of procedure PDFs, one factory method per document,
 * each returning a new SubCategory with the caller's category name, a display name, a file name
 * made from Common.PROCEDURE + title + ".pdf", and two colors read through the stored Context's
 * resources. Callers first get the shared instance from getMANUAL_PROCEDURES, then call factories
 * on it; every factory depends on the context captured when that instance was made. Some entries
 * also set a PDF page number, an info label or a start page, while the rest leave those fields as
 * SubCategory sets them by default.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;

/**
 * Instances come only from getMANUAL_PROCEDURES because the constructor is private, so all factory
 * calls in the process share one object and one context.
 */
public class MANUAL_PROCEDURES {

    /**
     * Lazily created shared instance; it stays null until the first getMANUAL_PROCEDURES call and
     * is never cleared afterwards, so the Context it holds is kept for as long as this static
     * field is.
     */
    private static MANUAL_PROCEDURES manualProcedures;
    /**
     * Source of Resources for every color lookup below; it is public and non-final, so outside
     * code can replace it, and every later factory call then reads colors through the new value.
     */
    public Context context;

    /**
     * Returns the shared instance, creating it on the first call only; later calls ignore
     * mContext, so the Context passed the very first time is the one every factory uses. It is
     * package-private, so only classes in com.cytario.emt.data can obtain the instance.
     */
    static MANUAL_PROCEDURES getMANUAL_PROCEDURES(Context mContext) {
        if (manualProcedures == null) {
            manualProcedures = new MANUAL_PROCEDURES(mContext);
        }
        return manualProcedures;
    }

    /**
     * Stores the context without checking it; a null context is accepted here and only fails
     * later, when a factory calls context.getResources().
     */
    private MANUAL_PROCEDURES(Context mContext) {
        this.context = mContext;
    }

    /**
     * Intranasal medication entry: for categoryName "X" it returns category "X", display name
     * "Intranasal (IN) Medication Administration", PDF page 124 and file name Common.PROCEDURE +
     * "Intranasal (IN) Medication Administration.pdf".
     */
    SubCategory INTRANASAL_IN_MEDICATION_ADMINISTRATION_PAGE133(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Intranasal (IN) Medication Administration");
        // The stored page is the literal 124; the digits in the method name are never read by any
        // code here, so only this argument decides the page.
        subCategory.setPageNumberActualPdf(124);
        // Row background is the dark-grey color resource, read as text through getString; every
        // entry here uses this row color, and all use orange for the category color except TXA,
        // which uses blue.
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        subCategory.setFileName(Common.PROCEDURE + "Intranasal (IN) Medication Administration" + ".pdf");
        return subCategory;
    }

    /**
     * Same shape as the other factories but sets no PDF page number and no info text, so both keep
     * SubCategory's defaults.
     */
    SubCategory PLEURAL_DECOMPRESSION_PAGE136(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Pleural Decompression");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        subCategory.setFileName(Common.PROCEDURE + "Pleural Decompression" + ".pdf");
        return subCategory;
    }

    /**
     * No page number is set; the display name doubles as the file title, giving Common.PROCEDURE +
     * "Psychiatric Evaluation - 5150 Transports.pdf".
     */
    SubCategory PSYCHIATRIC_EVALUATION_5150_TRANSPORTS_PAGE113(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Psychiatric Evaluation - 5150 Transports");
        subCategory.setFileName(Common.PROCEDURE + "Psychiatric Evaluation - 5150 Transports" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Sets PDF page 135; as in most entries, the display name and the file title are the same
     * string.
     */
    SubCategory PSYCHIATRIC_BEHAVIORAL_OLANZAPINE(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Psychiatric and Behavioral Emergencies - Olanzapine");
        subCategory.setPageNumberActualPdf(135);
        subCategory.setFileName(Common.PROCEDURE + "Psychiatric and Behavioral Emergencies - Olanzapine" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Sets PDF page 118, with the display name reused as the file title.
     */
    SubCategory ASSESS_REFER_GUIDLINES(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Assess and Refer Guidelines");
        subCategory.setPageNumberActualPdf(118);
        subCategory.setFileName(Common.PROCEDURE + "Assess and Refer Guidelines" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Carries page 127 and the info text "UPDATED"; the label is plain text handed to SubCategory,
     * and how it is shown depends on the code that reads it.
     */
    SubCategory PSYCHIATRIC_AND_BEHAVIORAL_EMERGENCIES_PAGE112(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Psychiatric and Behavioral Emergencies");
        subCategory.setPageNumberActualPdf(127);
        subCategory.setInfoText("UPDATED");
        subCategory.setFileName(Common.PROCEDURE + "Psychiatric and Behavioral Emergencies" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Plain entry with no page number or info text; the file title matches the display name,
     * parentheses included.
     */
    SubCategory SPINAL_MOTION_RESTRICTION_SMR_PAGE141(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Spinal Motion Restriction (SMR)");
        subCategory.setFileName(Common.PROCEDURE + "Spinal Motion Restriction (SMR)" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Sets PDF page 143 alongside the usual name, file and colors.
     */
    SubCategory STOMA_AND_TRACHEOSTOMY_PAGE143(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Stoma and Tracheostomy");
        subCategory.setPageNumberActualPdf(143);
        subCategory.setFileName(Common.PROCEDURE + "Stoma and Tracheostomy" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * The only entry here whose info text is "New protocol" rather than "UPDATED"; no page number
     * is set.
     */
    SubCategory STROKE_ASSESMENT_SCALES_PAGE_141(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Stroke Assessment Scales (CPSS and PSS)");
        subCategory.setInfoText("New protocol");
        subCategory.setFileName(Common.PROCEDURE + "Stroke Assessment Scales (CPSS and PSS)" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Entry with no page number; its file title is the same string as its display name.
     */
    SubCategory INTRAOSSEOUS_INFUSION_PROCEDURE_PROXIMAL_TIBIA_PAGE130(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Intraosseous Infusion Procedure - Proximal TIBIA");
        subCategory.setFileName(Common.PROCEDURE + "Intraosseous Infusion Procedure - Proximal TIBIA" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Both the display name and the file title are "Intraosseous Access Procedure", and page 125
     * is set after the file name; the result does not depend on setter order as written.
     */
    SubCategory INTRAOSSEOUS_INFUSION_PROCEDURE_PROXIMAL_HUMERUS_PAGE131(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Intraosseous Access Procedure");
        subCategory.setFileName(Common.PROCEDURE + "Intraosseous Access Procedure" + ".pdf");
        subCategory.setPageNumberActualPdf(125);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * CPAP entry with no page number or info text; the file is Common.PROCEDURE + "Continuous
     * Positive Airway Pressure - CPAP.pdf".
     */
    SubCategory CONTINUOUS_POSITIVE_AIRWAY_PRESSURE_CPAP_PAGE126(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Continuous Positive Airway Pressure - CPAP");
        subCategory.setFileName(Common.PROCEDURE + "Continuous Positive Airway Pressure - CPAP" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Uses the title "ECG - 12 Lead", so it points to a different file than EKG_12_LEAD_PAGE129,
     * which uses "EKG - 12 Lead".
     */
    SubCategory EKG_12_LEAD_PAGE128(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("ECG - 12 Lead");
        subCategory.setFileName(Common.PROCEDURE + "ECG - 12 Lead" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * The only factory in this class that calls setStartPage, here with 1; every other entry
     * leaves the start page at SubCategory's default.
     */
    SubCategory EKG_12_LEAD_PAGE129(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("EKG - 12 Lead");
        subCategory.setFileName(Common.PROCEDURE + "EKG - 12 Lead" + ".pdf");
        subCategory.setStartPage(1);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Sets the same fields to the same values as HEMORRHAGE_CONTROL_PAGE127, so either method
     * yields an equivalent entry for the file Common.PROCEDURE + "Hemorrhage Control.pdf".
     */
    SubCategory HEMORRHAGE_CONTROL_PAGE130(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Hemorrhage Control");
        subCategory.setFileName(Common.PROCEDURE + "Hemorrhage Control" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    SubCategory HEMORRHAGE_CONTROL_PAGE127(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Hemorrhage Control");
        subCategory.setFileName(Common.PROCEDURE + "Hemorrhage Control" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Sets PDF page 130 after the file name; the display name and file title are both "Impedance
     * Threshold Device (ITD)".
     */
    SubCategory IMPEDANCE_THRESOLD_DEVICE_ITD_PAGE132(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Impedance Threshold Device (ITD)");
        subCategory.setFileName(Common.PROCEDURE + "Impedance Threshold Device (ITD)" + ".pdf");
        subCategory.setPageNumberActualPdf(130);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Builds the same field values as SEDATION_PAGE138, pointing at Common.PROCEDURE +
     * "Sedation.pdf".
     */
    SubCategory SEDATION_PAGE137(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Sedation");
        subCategory.setFileName(Common.PROCEDURE + "Sedation" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    SubCategory SEDATION_PAGE138(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Sedation");
        subCategory.setFileName(Common.PROCEDURE + "Sedation" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * The ".pdf" suffix is written inside the title literal, which gives the same file-name
     * pattern as the other factories.
     */
    SubCategory SPINAL_INJURY_ASSESSMENT_PAGE140(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Spinal Injury Assessment");
        subCategory.setFileName(Common.PROCEDURE + "Spinal Injury Assessment.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * The display name uses "(TCP)" while the file title uses "- TCP", so the file looked up is
     * Common.PROCEDURE + "Transcutaneous Pacing - TCP.pdf"; renaming the display text alone leaves
     * the file unchanged.
     */
    SubCategory TRANSCUTANEOUS_PACING_TCP_PAGE145(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Transcutaneous Pacing (TCP)");
        subCategory.setInfoText("UPDATED");
        subCategory.setFileName(Common.PROCEDURE + "Transcutaneous Pacing - TCP" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Plain entry with no page number or info text.
     */
    SubCategory TRANSFER_OF_CARE_PAGE146(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Transfer of Care");
        subCategory.setFileName(Common.PROCEDURE + "Transfer of Care" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Same display name and file as ADVANCED_AIRWAY_MANAGEMENT_PAGE115, but without the "UPDATED"
     * info text.
     */
    SubCategory ADVANCED_AIRWAY_MANAGEMENT_PAGE119(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Advanced Airway Management");
        subCategory.setFileName(Common.PROCEDURE + "Advanced Airway Management" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Adds the info text "UPDATED" to the airway entry, and otherwise matches
     * ADVANCED_AIRWAY_MANAGEMENT_PAGE119.
     */
    SubCategory ADVANCED_AIRWAY_MANAGEMENT_PAGE115(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Advanced Airway Management");
        subCategory.setInfoText("UPDATED");
        subCategory.setFileName(Common.PROCEDURE + "Advanced Airway Management" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Entry marked "UPDATED", with no page number set.
     */
    SubCategory CONSENT_AND_REFUSAL_GUIDELINES_PAGE121(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Consent and Refusal Guidelines");
        subCategory.setInfoText("UPDATED");
        subCategory.setFileName(Common.PROCEDURE + "Consent and Refusal Guidelines" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Plain entry for Common.PROCEDURE + "Reporting Format.pdf".
     */
    SubCategory REPORTING_FORMAT_PAGE137(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Reporting Format");
        subCategory.setFileName(Common.PROCEDURE + "Reporting Format" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * Declares the variable before assigning it; the resulting entry has the same fields as the
     * other plain factories, with no page number.
     */
    SubCategory TriageToWaitingRoom(String categoryName) {
        SubCategory subCategory;
        subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Triage to Waiting Room");
        subCategory.setFileName(Common.PROCEDURE + "Triage to Waiting Room" + ".pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_orange));
        return subCategory;
    }

    /**
     * The only public factory here, but getMANUAL_PROCEDURES is package-private, so code outside
     * com.cytario.emt.data can call it only on an instance passed out by this package. It uses
     * color_blue for the category background, where every other factory uses color_orange.
     */
    public SubCategory TXA_TRANEXAMIC_ACID_PAGE(String categoryName) {

        SubCategory subCategory = null;

        subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("TXA - Tranexamic Acid");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.PROCEDURE + "TXA - Tranexamic Acid" + ".pdf");

        return subCategory;
    }


}
