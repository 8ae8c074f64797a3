/*
 * Builds the entries of the manual's operations section as SubCategory objects, one per builder
 * method. Each builder fills in a category label, a display title and a file reference, and some
 * also set a page number or an info label. Background colours are read from the app resources
 * through the Context held by one shared instance. Callers get that instance from
 * getMANUAL_OPERATIONS before calling any builder, and every builder call returns a new
 * SubCategory.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;

/**
 * Builds the sub-category entries of the operations section of the manual.
 */
public class MANUAL_OPERATIONS {

    /**
     * Holds the only instance once the first accessor call has made it. Because the field is
     * static, that instance and its Context stay reachable for as long as the class is loaded.
     */
    private static MANUAL_OPERATIONS manualOperations;
    /**
     * Set once, in the constructor, and read by every builder to turn colour resource ids into
     * values. A null Context here would make every builder fail at its first colour lookup.
     */
    public Context context;

    /**
     * Creates the instance on the first call only. Later calls return that same object and do not
     * read their context argument, so the Context passed first is the one every builder uses.
     */
    static MANUAL_OPERATIONS getMANUAL_OPERATIONS(Context context) {

        if (manualOperations == null) {
            manualOperations = new MANUAL_OPERATIONS(context);
        }
        return manualOperations;
    }

    /**
     * Private, so an instance can only be obtained through getMANUAL_OPERATIONS.
     */
    private MANUAL_OPERATIONS(Context context) {
        this.context = context;
    }

    /**
     * Uses the fixed label "OPERATIONS" as its category name, so this entry is grouped the same
     * way whatever string the caller passes.
     */
    SubCategory PARAMEDIC_FIELD_SUPERVISORS_UTILIZATION_OF_ALS_SKILLS_PAGE111(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("OPERATIONS");
        subCategory.setName("Paramedic Field Supervisors - Utilization of ALS Skills");
        // Page index stored with the entry for opening its PDF. Builders that never call this
        // setter leave the page number at whatever SubCategory starts with.
        subCategory.setPageNumberActualPdf(110);
        // The file reference is the shared Common.OPERATION prefix joined to a name ending in
        // ".pdf". When the title changes, this string must stay in step with the bundled file's
        // actual name.
        subCategory.setFileName(Common.OPERATION + "Paramedic Field Supervisors - Utilization of ALS Skills.pdf");
        // getString on a colour resource id yields the colour as text, which is the form these
        // setters take. Dark grey is the background for every entry here, and green is the
        // category background for all but one.
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory ALS_RESPONDER_PAGE86(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("OPERATIONS");
        subCategory.setName("ALS Responder");
        subCategory.setPageNumberActualPdf(90);
        subCategory.setFileName(Common.OPERATION + "ALS Responder.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory BLS_RESPONDER_PAGE91(String category) {

        SubCategory subCategory = new SubCategory();
        // Unlike the builders above, this one takes its category label from the caller.
        subCategory.setCategoryName(category);
        subCategory.setName("BLS/First Responder");
        subCategory.setPageNumberActualPdf(91);
        // The title's "/" becomes " - " in the file name, because a slash in the name would read
        // as a directory separator under the Common.OPERATION prefix.
        subCategory.setFileName(Common.OPERATION + "BLS - First Responder.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory EQUIPMENT_AND_SUPPLY_REQUIREMENTS_AND_INSPECTION_PAGE97(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Equipment and Supply Requirements and Inspection");
        subCategory.setPageNumberActualPdf(97);
        subCategory.setFileName(Common.OPERATION + "Equipment and Supply Requirements and Inspection.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory EQUIPMENT_AND_SUPPLY_SPECIFICATIONS_ALS_BLS_PAGE98(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Equipment and Supply Specifications - ALS/BLS");
        subCategory.setPageNumberActualPdf(98);
        // Here the slash in "ALS/BLS" becomes a plain hyphen, so the file is "ALS-BLS.pdf". This
        // is a different mapping from the BLS entry above.
        subCategory.setFileName(Common.OPERATION + "Equipment and Supply Specifications - ALS-BLS.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory GRIEF_SUPPORT_PAGE105(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Grief Support");
        // No page number is set for this entry. Only the title, the file reference and the colours
        // are filled in.
        subCategory.setFileName(Common.OPERATION + "Grief Support.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory RESTRAINTS_PAGE115(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Restraints");
        // Stores "UPDATED" as the entry's info text, a label carried alongside the title.
        subCategory.setInfoText("UPDATED");
        subCategory.setFileName(Common.OPERATION + "Restraints.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }


    /**
     * Takes no arguments. Its category label is the mixed-case "Operations", so any comparison
     * against "OPERATIONS" in other entries would not match it unless the check ignores case.
     */
    SubCategory UNUSUAL_OCCURENCES() {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("Operations");
        subCategory.setName("Unusual Occurrences");
        subCategory.setPageNumberActualPdf(113);
        subCategory.setFileName(Common.OPERATION + "Unusual Occurrences.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));

        return subCategory;
    }

    SubCategory DEATH_IN_THE_FIELD_PAGE92(String category, int leafNo) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Determination Of Death In The Field");
        subCategory.setFileName(Common.OPERATION + "Determination Of Death In The Field.pdf");
        // Marks this entry with the same "UPDATED" info text as Restraints.
        subCategory.setInfoText("UPDATED");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));

        return subCategory;
    }

    // Entry that opens an online form instead of a bundled PDF
    SubCategory URLEmsEventReportingForm(String category, int leafNo) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("EMS Event Reporting");
        // The file reference is a full https address instead of a name under Common.OPERATION. Any
        // code that opens entries has to tell web addresses apart from bundled file names.
        subCategory.setFileName("https://app.smartsheet.com/b/form/FORM_ID_PLACEHOLDER");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        // Takes its category background from color_actionbar rather than the green used by every
        // other builder in this class.
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        return subCategory;
    }


    /**
     * Takes no arguments and fixes both its category label and its page number, 92.
     */
    SubCategory DEATH_IN_THE_FIELD_GRIEF_SUPPORT_PAGE92() {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("OPERATIONS");
        subCategory.setName("Death in the Field - Grief Support");
        subCategory.setPageNumberActualPdf(92);
        subCategory.setFileName(Common.OPERATION + "Death in the Field - Grief Support.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));

        return subCategory;
    }

    /**
     * Another builder with no arguments, with a fixed "OPERATIONS" label and page 86.
     */
    SubCategory END_OF_LIFE_CARE_PAGE86() {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("OPERATIONS");
        subCategory.setName("End of Life Care");
        subCategory.setPageNumberActualPdf(86);
        subCategory.setFileName(Common.OPERATION + "End of Life Care.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));

        return subCategory;
    }


    SubCategory INTERFACILITY_TRANSFERS_PAGE106(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Interfacility Transfers");
        // Sets page 105 for this entry. The caller supplies the category label.
        subCategory.setPageNumberActualPdf(105);
        subCategory.setFileName(Common.OPERATION + "Interfacility Transfers.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory ON_VIEWING_AN_ACCIDENT_NON_CONTRACT_AMBULANCE_PAGE110(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("OPERATIONS");
        subCategory.setName("On Viewing an Accident - Non-Contract Ambulance");
        // The category label is the literal "OPERATIONS", with page 109.
        subCategory.setPageNumberActualPdf(109);
        subCategory.setFileName(Common.OPERATION + "On Viewing an Accident - Non-Contract Ambulance.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory IV_Lines_Devices_Ventilators_Other_Pt_Care_Equipment_PAGE107(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName("OPERATIONS");
        subCategory.setName("IV Lines & Devices, Ventilators & Other Patient Care Equipment");
        subCategory.setPageNumberActualPdf(106);
        // The title contains "&" and "," and the file name keeps them exactly as written, so the
        // bundled file has to carry the same characters.
        subCategory.setFileName(Common.OPERATION + "IV Lines & Devices, Ventilators & Other Patient Care Equipment.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory RESPONDING_UNITS_CANCELING_REDUCING_CODE_PAGE114(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("Responding Units - Canceling/Upgrading/Downgrading");
        // The slashes in the title become hyphens in the file name, giving
        // "Canceling-Upgrading-Downgrading.pdf".
        subCategory.setFileName(Common.OPERATION + "Responding Units - Canceling-Upgrading-Downgrading.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory EMS_AIRCRAFT_TRANSPORT_PAGE93(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("EMS Aircraft Transport");
        // No page number or info text is set, so only the title, the file reference and the
        // colours differ from the other entries.
        subCategory.setFileName(Common.OPERATION + "EMS Aircraft Transport.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory EMS_EVENT_REPORTING_PAGE100(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        subCategory.setName("EMS Event Reporting");
        // Uses the info label "New protocol" instead of "UPDATED". Setting the page number after
        // the file reference has no effect on the result, since each setter fills its own field.
        subCategory.setInfoText("New protocol");
        // Shares its title with the web-form entry above but points to a bundled PDF. Two entries
        // can therefore show the same name while opening different targets.
        subCategory.setFileName(Common.OPERATION + "EMS Event Reporting.pdf");
        subCategory.setPageNumberActualPdf(100);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }

    SubCategory MEDICAL_PERSONAL_ON_THE_SCENE_PAGE108(String category) {

        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(category);
        // The last builder follows the same pattern as the rest: a caller-supplied category, a
        // title, a file under Common.OPERATION and the two standard colours.
        subCategory.setName("Medical Personnel On the Scene");
        subCategory.setFileName(Common.OPERATION + "Medical Personnel On the Scene.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_green));
        return subCategory;
    }


}
