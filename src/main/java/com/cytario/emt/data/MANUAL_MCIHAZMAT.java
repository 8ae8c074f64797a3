/*
 * Builds the menu entries for the mass-casualty and hazardous-materials section of the manual.
 * Each package-private method returns a new SubCategory with the caller's category name, a fixed
 * title, a PDF path under the Common.MCI prefix, and dark grey and purple colours read through a
 * stored Context. One cached instance holds that Context, so getMANUAL_MCIHAZMAT must run before
 * any builder can be reached. Beyond that Context the builders share no state and can be called in
 * any order, but only from within the same package.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;

public class MANUAL_MCIHAZMAT {
    /**
     * Lazily created single instance; it stays null until the accessor first runs.
     */
    private static MANUAL_MCIHAZMAT manualMCIHAZMAT = null;
    /**
     * Public field, so any code holding the instance can replace the Context that every builder
     * reads its colours from.
     */
    public Context context;

    /**
     * Both this accessor and the constructor are restricted, so only classes in
     * com.cytario.emt.data can get an instance, and only through here. The context from the
     * first call is kept; context arguments on later calls are ignored.
     */
    static MANUAL_MCIHAZMAT getMANUAL_MCIHAZMAT(Context context) {
        if (manualMCIHAZMAT == null) {
            manualMCIHAZMAT = new MANUAL_MCIHAZMAT(context);
        }
        return manualMCIHAZMAT;
    }

    private MANUAL_MCIHAZMAT(Context context) {
        this.context = context;
    }


    /**
     * Page 148 is stored as given. The category colour here is purple, whereas the general section
     * uses blue, so entries from the two sections can be told apart.
     */
    SubCategory ACTIVE_SHOOTER_RESPONSE_PAGE148(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Active Shooter Response");
        subCategory.setPageNumberActualPdf(148);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        subCategory.setFileName(Common.MCI + "Active Shooter Response.pdf");
        return subCategory;
    }

    /**
     * Page 149 is stored as given.
     */
    SubCategory BIOLOGICAL_ATTACK_PAGE149(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Biological Attack");
        subCategory.setPageNumberActualPdf(149);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        subCategory.setFileName(Common.MCI + "Biological Attack.pdf");
        return subCategory;
    }

    /**
     * Page 151 is stored as given.
     */
    SubCategory CHEMICAL_ATTACK_PAGE151(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Chemical Attack");
        subCategory.setPageNumberActualPdf(151);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        subCategory.setFileName(Common.MCI + "Chemical Attack.pdf");
        return subCategory;
    }

    /**
     * Page 152 is stored as given.
     */
    SubCategory CHEMPACK_DEPLOYMENT_PAGE152(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Chempack Deployment");
        subCategory.setPageNumberActualPdf(152);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        subCategory.setFileName(Common.MCI + "Chempack Deployment.pdf");
        return subCategory;
    }

    /**
     * Page 154 is stored as given. The file name is set before the colours; the order of these
     * setters does not change the result.
     */
    SubCategory DECONTAMINATION_INCIDENT_PAGE154(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Decontamination Incident");
        subCategory.setPageNumberActualPdf(154);
        // The path is the Common.MCI prefix joined directly to the file name, with no separator
        // added here.
        subCategory.setFileName(Common.MCI + "Decontamination Incident.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        return subCategory;
    }

    /**
     * The title keeps escaped double quotes around Dirty Bomb, but the file name omits the quotes
     * and otherwise matches the title.
     */
    SubCategory RADIOLOGICAL_DISPERSION_DEVICE_RDD_PAGE155(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Radiological Dispersion Device (RDD), AKA \"Dirty Bomb\"");
        subCategory.setPageNumberActualPdf(155);
        subCategory.setFileName(Common.MCI + "Radiological Dispersion Device (RDD), AKA Dirty Bomb.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        return subCategory;
    }

    /**
     * Sets no page number, so the entry keeps SubCategory's default for that field.
     */
    SubCategory CYANIDE_POISONING_PAGE153(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Cyanide Poisoning");
        subCategory.setFileName(Common.MCI + "Cyanide Poisoning.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        return subCategory;
    }

    /**
     * Like the cyanide entry, sets no page number; only the title, file and colours are filled in.
     */
    SubCategory NERVE_AGENT_TREATMENT_PAGE164(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Nerve Agent Treatment");
        subCategory.setFileName(Common.MCI + "Nerve Agent Treatment.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        return subCategory;
    }

    /**
     * Sets no page number; the entry is found by its file name alone.
     */
    SubCategory NERVE_AGENT_AUTOINJECTOR_ADMINISTRATION_PAGE162(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Nerve Agent Autoinjector Administration");
        subCategory.setFileName(Common.MCI + "Nerve Agent Autoinjector Administration.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        return subCategory;
    }

    /**
     * Sets no page number. The title and the file name match word for word, including the " - "
     * separator.
     */
    SubCategory HAZARDOUS_MATERIALS_INCIDENTS_EMS_RESPONSE_PAGE157(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Hazardous Materials Incidents - EMS Response");
        subCategory.setFileName(Common.MCI + "Hazardous Materials Incidents - EMS Response.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        return subCategory;
    }

    /**
     * Page 166 is stored as given.
     */
    SubCategory SUSPICIOUS_POWDER_PROCESS_PAGE166(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Suspicious Powder Process");
        subCategory.setPageNumberActualPdf(166);
        subCategory.setFileName(Common.MCI + "Suspicious Powder Process.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        return subCategory;
    }

    /**
     * Sets no page number; only the title, file and colours are filled in.
     */
    SubCategory MULTI_CASUALTY_INCIDENT_EMS_RESPONSE_PAGE159(String categoryNamePassed) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryNamePassed);
        subCategory.setName("Multi-Casualty Incident - EMS Response");
        subCategory.setFileName(Common.MCI + "Multi-Casualty Incident - EMS Response.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        return subCategory;
    }
}
