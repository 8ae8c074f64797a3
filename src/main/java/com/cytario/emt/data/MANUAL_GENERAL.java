/*
 * Builds the menu entries for the general section of the manual. Each public method creates a new
 * SubCategory, stores the category name the caller passes, sets a fixed display title, and points
 * the entry at one PDF whose path is Common.GENERAL followed by a fixed file name. Every entry
 * uses the same two colours, dark grey for the item and blue for its category, read through the
 * Context held by the instance. The builders share only that Context and do not call each other,
 * so they can run in any order once an instance exists.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;

public class MANUAL_GENERAL {
    /**
     * Cached instance handed out by getMANUAL_GENERAL; it stays null until the first call.
     */
    private static MANUAL_GENERAL manualGeneral = null;
    /**
     * Read by every builder to look up its colour resources, so a null context makes each builder
     * fail at getResources().
     */
    public Context context;

    /**
     * Creates the instance on the first call and keeps that call's context. Later calls return the
     * same object and ignore their argument. Because the constructor below is public, code that
     * uses new gets a separate object with its own context and bypasses this cache.
     */
    public static MANUAL_GENERAL getMANUAL_GENERAL(Context context) {
        if (manualGeneral == null) {
            manualGeneral = new MANUAL_GENERAL(context);
        }
        return manualGeneral;
    }

    /**
     * Stores the context as given, with no check.
     */
    public MANUAL_GENERAL(Context mContex) {
        context = mContex;
    }


    /**
     * The stored page is written as 28 + 1, so the entry holds 29.
     */
    public SubCategory TXA_TRANEXAMIC_ACID_PAGE28(String s) {
        SubCategory subCategory = new SubCategory();
        // The caller's label is stored unchanged, so every entry built from one call site groups
        // under the same category name.
        subCategory.setCategoryName(s);
        subCategory.setName("TXA - Tranexamic Acid");
        subCategory.setPageNumberActualPdf(28 + 1);
        // Both colours are fetched as strings from colour resources on every call rather than
        // cached, so a configuration change is picked up by the next entry built.
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        // The path is the Common.GENERAL prefix joined directly to the file name, with no
        // separator added here.
        subCategory.setFileName(Common.GENERAL + "TXA - Tranexamic Acid.pdf");
        return subCategory;
    }

    /**
     * Sets no page number, so this entry keeps whatever value SubCategory holds by default for
     * that field.
     */
    public SubCategory TRANSPORT_GUIDELINES_PAGE19(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Transport Guidelines");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Transport Guidelines.pdf");
        return subCategory;
    }


    /**
     * Page 19 is passed through unchanged.
     */
    public SubCategory OB_GYN_EMERGENCIES_PAGE19(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("OB-Gyn Emergencies");
        subCategory.setPageNumberActualPdf(19);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "OB-Gyn Emergencies.pdf");
        return subCategory;
    }

    /**
     * The title and the file name differ here: the title reads "Infection Control and Screen
     * Criteria", but the PDF is "Infection Control.pdf".
     */
    public SubCategory INFECTION_CONTROL_AND_SCREENING_CRITERIA_PAGE18(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Infection Control and Screen Criteria");
        subCategory.setPageNumberActualPdf(18);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Infection Control.pdf");
        return subCategory;
    }

    /**
     * Sets no page number; only the title, file and colours are filled in.
     */
    public SubCategory HYPERTHERMIA_HEAT_ILLNESS_PAGE15(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Hyperthermia / Heat Illness");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Hyperthermia - Heat Illness.pdf");
        return subCategory;
    }

    public SubCategory HYPERKALEMIA_PAGE14(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setCategoryName("GENERAL");
        subCategory.setName("Hyperkalemia");
        subCategory.setPageNumberActualPdf(14);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Hyperkalemia.pdf");
        return subCategory;
    }

    /**
     * Page 13 is stored as given.
     */
    public SubCategory EXTREMITY_INJURY_PAGE13(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Extremity Injury");
        subCategory.setPageNumberActualPdf(13);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Extremity Injury.pdf");
        return subCategory;
    }

    public SubCategory CRUSH_INJURY_SYNDROME_PAGE12(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Crush Injury Syndrome");
        subCategory.setPageNumberActualPdf(12);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Crush Injury Syndrome.pdf");
        return subCategory;
    }

    /**
     * Page 8 is stored as given; the care entry below uses page 6.
     */
    public SubCategory BURN_PATIENT_CRITERIA_PAGE8(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Burn Patient Criteria");
        subCategory.setPageNumberActualPdf(8);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Burn Patient Criteria.pdf");
        return subCategory;
    }

    public SubCategory BURN_PATIENT_CARE_PAGE6(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Burn Patient Care");
        subCategory.setPageNumberActualPdf(6);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Burn Patient Care.pdf");
        return subCategory;
    }

    /**
     * The title separates its topics with " | ", but the file name drops those bars and joins the
     * words with single spaces. The file name is set before the page number; the order of these
     * setters does not affect the result.
     */
    public SubCategory ASSAULT_ABUSE_DOMESTIC_VIOLENCE_PAGE3(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Assault | Abuse | Domestic Violence | Human Trafficking");
        subCategory.setFileName(Common.GENERAL + "Assault Abuse Domestic Violence Human Trafficking.pdf");
        subCategory.setPageNumberActualPdf(3);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        return subCategory;
    }

    /**
     * Page 2 is stored as given.
     */
    public SubCategory AN_OVERVIEW_OF_PATIENT_CARE_POLICIES_PAGE2(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("An Overview of Patient Care Policies");
        subCategory.setPageNumberActualPdf(2);
        subCategory.setFileName(Common.GENERAL + "An Overview of Patient Care Policies.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        return subCategory;
    }

    /**
     * Sets no page number; the entry is found by its file name alone.
     */
    public SubCategory HYPOTHERMIA_PAGE16(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Hypothermia");
        subCategory.setFileName(Common.GENERAL + "Hypothermia.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        return subCategory;
    }

    /**
     * The title's "/" becomes " - " in the file name.
     */
    public SubCategory SMOKE_INHALATION_CO_MONITORING_PAGE20(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Smoke Inhalation / CO Monitoring");
        subCategory.setFileName(Common.GENERAL + "Smoke Inhalation - CO Monitoring.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        return subCategory;
    }

    /**
     * Adds the info text "UPDATED" to the entry and sets no page number.
     */
    public SubCategory TRAUMA_PATIENT_CRITERIA_PAGE25(String s, int i) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Trauma Patient Criteria");
        subCategory.setInfoText("UPDATED");
        subCategory.setFileName(Common.GENERAL + "Trauma Patient Criteria.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        return subCategory;
    }

    /**
     * Also tagged with the info text "UPDATED", like the criteria entry above.
     */
    public SubCategory TRAUMA_PATIENT_CARE_PAGE24(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Trauma Patient Care");
        subCategory.setInfoText("UPDATED");
        subCategory.setFileName(Common.GENERAL + "Trauma Patient Care.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        return subCategory;
    }

    /**
     * Sets no info text and no page number; only the title, file and colours are filled in.
     */
    public SubCategory CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(String s , int i) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Cardiopulmonary Resuscitation (CPR)");
        subCategory.setFileName(Common.GENERAL + "Cardiopulmonary Resuscitation (CPR).pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        return subCategory;
    }

    /**
     * The title and the file name match here, and page 20 is stored as given.
     */
    public SubCategory SCOPE_OF_PRACTICE20(String s) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(s);
        subCategory.setName("Scope of Practice - Local Optional");
        subCategory.setPageNumberActualPdf(20);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setFileName(Common.GENERAL + "Scope of Practice - Local Optional.pdf");
        return subCategory;
    }
}
