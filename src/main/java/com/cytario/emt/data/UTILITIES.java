/*
 * Builds two fixed menu trees of reference material, a REFERENCES category and a CONTACTS
 * category, out of Category, SubCategoryManager and SubCategory objects filled in with literal
 * names, orders, colors, HTML text, drawables, file names and coordinates. getCategoryUTILITIES
 * works through a lazily created shared instance that keeps a Context for resource lookups, while
 * getContacts is static and uses the Context its caller passes. Each top-level entry is a
 * SubCategory added to one shared SubCategoryManager, and some entries carry a nested
 * SubCategoryManager of their own as a second level. Colors are read from resources as strings, so
 * every builder needs a Context whose resources can be read.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

/**
 * Holds one lazily created instance whose only state is the Context used to read color resources
 * while building the REFERENCES tree.
 */
public class UTILITIES {
    /**
     * Shared instance, null until the first getUtilities call creates it.
     */
    private static UTILITIES utilities;
    /**
     * Set once in the constructor; every resource lookup in the instance methods goes through it.
     */
    public Context context;

    /**
     * Returns the shared instance, creating it on the first call; later calls ignore their context
     * argument, so the Context from the first call is the one used from then on.
     */
    public static UTILITIES getUtilities(Context context) {
        if (utilities == null) {
            utilities = new UTILITIES(context);
        }
        return utilities;
    }

    /**
     * Private so that getUtilities is the only way to get an instance.
     */
    private UTILITIES(Context context) {
        this.context = context;
    }

    /**
     * Builds a fresh REFERENCES Category on each call: a two-level tree where each top-level
     * SubCategory is added to managerdp and some of them get their own SubCategoryManager of leaf
     * entries through setListManager. Nothing is cached, so each call makes new objects and
     * repeats every resource lookup.
     */
    public Category getCategoryUTILITIES() {

        // The top-level category is named REFERENCES with category order 2, which puts it after
        // CONTACTS, whose order is 1.
        Category itemCategory = new Category();
        itemCategory.setCategoryName("REFERENCES");
        itemCategory.setCategoryOrder(2);
        itemCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_black));
        // Single manager that collects every top-level entry of this category; it is handed to
        // itemCategory again after each entry is added.
        SubCategoryManager managerdp = new SubCategoryManager();

        // First top-level entry, order 1, whose children are four age-band destination entries
        // collected in PatientDestination.
        SubCategory dpidChild = new SubCategory();
        dpidChild.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpidChild.setName("PSYCHIATRIC PATIENT DESTINATION GUIDE");
        dpidChild.setOrder(1);
        // TEXT marks this entry as text content, unlike the IMAGE type used for the burn and
        // dosing entries below.
        dpidChild.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        // Second-level manager for the destination entries; it is attached to dpidChild only after
        // all four children are added.
        SubCategoryManager PatientDestination = new SubCategoryManager();
        // Each destination child repeats the parent category name REFERENCES and takes a category
        // order of 1 to 4, matching the order the children are added in.
        SubCategory subpatientDestination1 = new SubCategory();
        subpatientDestination1.setCategoryName("REFERENCES");
        subpatientDestination1.setCategoryOrder(1);
        subpatientDestination1.setBackgroundColor(context.getResources().getString(R.color.color_black));
        subpatientDestination1.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subpatientDestination1.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        subpatientDestination1.setName("Age 65 and Above");
        subpatientDestination1.setDescription1("Patients with or without medical issues:");
        // Description strings hold HTML fragments (headings, bold, line breaks) rather than plain
        // text.
        subpatientDestination1.setDescription2("<h3>Closest, most appropriate</h3><b>For Medical Clearance</b>");
        PatientDestination.addCategory(subpatientDestination1);

        SubCategory subpatientDestination2 = new SubCategory();
        subpatientDestination2.setCategoryName("REFERENCES");
        subpatientDestination2.setCategoryOrder(2);
        subpatientDestination2.setBackgroundColor(context.getResources().getString(R.color.color_black));
        subpatientDestination2.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subpatientDestination2.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        subpatientDestination2.setName("Age 18 - 64");
        // Only the 18-64, 12-17 and under-11 entries get a latitude and longitude pair; the age 65
        // and above entry sets none.
        subpatientDestination2.setLat(37.7110388);
        subpatientDestination2.setLng(-122.1207706);
        // Unlike the other descriptions, this one is a complete html and body document rather than
        // a fragment.
        subpatientDestination2.setDescription1("<html><body><h3>John George Pavilion</h3> <p><b>No Medical Clearance Needed</p></b><br/></body></html>");
        subpatientDestination2.setDescription2("<h3>Closest, most appropriate</h3><b>For Medical Clearance</b>");
        PatientDestination.addCategory(subpatientDestination2);

        SubCategory subpatientDestination3 = new SubCategory();
        subpatientDestination3.setCategoryName("REFERENCES");
        subpatientDestination3.setCategoryOrder(3);
        subpatientDestination3.setBackgroundColor(context.getResources().getString(R.color.color_black));
        subpatientDestination3.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subpatientDestination3.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        subpatientDestination3.setName("Age 12 and 17");
        subpatientDestination3.setLat(37.7107765);
        subpatientDestination3.setLng(-122.1209354);
        subpatientDestination3.setDescription1("<h3>Willow Rock</h3><b>No Medical Clearance Needed</b><br/>");
        subpatientDestination3.setDescription2("<h3>Closest, most appropriate</h3><b>For Medical Clearance</b>");
        PatientDestination.addCategory(subpatientDestination3);

        SubCategory subpatientDestination4 = new SubCategory();
        subpatientDestination4.setCategoryName("REFERENCES");
        subpatientDestination4.setCategoryOrder(4);
        subpatientDestination4.setBackgroundColor(context.getResources().getString(R.color.color_black));
        subpatientDestination4.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subpatientDestination4.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        subpatientDestination4.setName("Children Age 11 and Under");
        // Together with the descriptions below, this child is the only destination entry that
        // fills all three description fields.
        subpatientDestination4.setLat(37.8368589);
        subpatientDestination4.setLng(-122.2670590);
        subpatientDestination4.setDescription1("<b>Patients with or without medical issues (unless unstable):</b>");
        subpatientDestination4.setDescription2("<h3>Children's Hospital</h3><b>For Medical Clearance</b>");
        subpatientDestination4.setDescription3("If unstable transport to closest most appropriate hospital ED");
        PatientDestination.addCategory(subpatientDestination4);

        // Links the finished destination list under its top-level entry.
        dpidChild.setListManager(PatientDestination);

        // managerdp receives the top-level entries in the order their addCategory calls run, which
        // is not the order of their setOrder values.
        managerdp.addCategory(dpidChild);
        // The same managerdp instance is passed again after each later addition.
        itemCategory.setSubCategoryManager(managerdp);


        // Second top-level entry, order 2, typed IMAGE, with two burn-related children under
        // category name BURNS.
        SubCategory dpIDChild2 = new SubCategory();
        dpIDChild2.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild2.setName("BURN ASSESSMENT AND TREATMENT");
        dpIDChild2.setOrder(2);
        dpIDChild2.setCategoryType(Common.CATEGORY_TYPE.IMAGE);

        // Second-level manager for the burn entries; its first child is IMAGE typed and shows the
        // rule_of_nines drawable.
        SubCategoryManager BurnAdmin = new SubCategoryManager();
        SubCategory subburnAssessment1 = new SubCategory();
        subburnAssessment1.setCategoryName("BURNS");
        subburnAssessment1.setCategoryOrder(1);
        subburnAssessment1.setName("RULE OF NINES");
        subburnAssessment1.setBackgroundColor(context.getResources().getString(R.color.color_black));
        subburnAssessment1.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        subburnAssessment1.setCategoryType(Common.CATEGORY_TYPE.IMAGE);
        subburnAssessment1.setImageDrawable(R.drawable.rule_of_nines);
        BurnAdmin.addCategory(subburnAssessment1);

        SubCategory subburnAssessment2 = new SubCategory();
        subburnAssessment2.setCategoryName("BURNS");
        // Category order 1 here matches the first burn child, so both burn entries share the same
        // order value.
        subburnAssessment2.setCategoryOrder(1);
        subburnAssessment2.setName("ALCO Prehospital Burn Formula");
        subburnAssessment2.setBackgroundColor(context.getResources().getString(R.color.color_black));
        subburnAssessment2.setCategoryBackgroundColor(context.getResources().getString(R.color.color_blue));
        // This child sets the same drawable as the first but is typed TEXT, and its content is the
        // three description strings.
        subburnAssessment2.setImageDrawable(R.drawable.rule_of_nines);
        subburnAssessment2.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        subburnAssessment2.setDescription1("An easy way to figure fluid resuscitation for burn patients use this shortcut that uses the Parkland Formula:<br/>");
        // The formula line is display text only; nothing here computes it. Read as written, 80 kg
        // at 20 percent TBSA gives 80 × 20 ÷ 8 = 200.
        subburnAssessment2.setDescription2("<h3>Weight in KG x TBSA(%) ÷ 8</h3>");
        subburnAssessment2.setDescription3("<b>Given over the first hour</b>");
        BurnAdmin.addCategory(subburnAssessment2);

        dpIDChild2.setListManager(BurnAdmin);

        managerdp.addCategory(dpIDChild2);
        itemCategory.setSubCategoryManager(managerdp);

        SubCategory dpIDChild3 = new SubCategory();
        dpIDChild3.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));

        dpIDChild3.setName("ADULT MEDICATION INFUSION GUIDE");
        // Order 5 while being added third, so the order values of top-level entries run 1, 2, 5,
        // 10, 11, 12, 13, 14, 15, 16, 6, 8, 9 in insertion order.
        dpIDChild3.setOrder(5);
        dpIDChild3.setCategoryType(Common.CATEGORY_TYPE.IMAGE);
        // Second-level list of three infusion entries, each set up with little more than a name.
        SubCategoryManager AdultAdmin = new SubCategoryManager();
        // Only a name is set on this child, while the next two also get a background color.
        SubCategory subadultAssessment1 = new SubCategory();
        subadultAssessment1.setName("Amiodarone Infusion - Adult");
        AdultAdmin.addCategory(subadultAssessment1);

        SubCategory subadultAssessment2 = new SubCategory();

        subadultAssessment2.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subadultAssessment2.setName("TXA Infusion");
        AdultAdmin.addCategory(subadultAssessment2);

        SubCategory subadultAssessment3 = new SubCategory();
        subadultAssessment3.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subadultAssessment3.setName("Push Dose Epinephrine");
        AdultAdmin.addCategory(subadultAssessment3);

        dpIDChild3.setListManager(AdultAdmin);

        managerdp.addCategory(dpIDChild3);
        itemCategory.setSubCategoryManager(managerdp);


        // The next top-level entries, from here through EMS STAFF CONTACT INFORMATION, have no
        // list manager of their own, so each is a single entry with no children in this tree.
        SubCategory dpIDChild4 = new SubCategory();
        dpIDChild4.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild4.setName("TRIAGE TO WAITING ROOM");
        dpIDChild4.setOrder(10);
        dpIDChild4.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        // Added straight to managerdp with no setListManager call before it.
        managerdp.addCategory(dpIDChild4);

        itemCategory.setSubCategoryManager(managerdp);

        SubCategory dpIDChild5 = new SubCategory();
        dpIDChild5.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild5.setName("COWS SCALE");
        dpIDChild5.setOrder(11);
        dpIDChild5.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(dpIDChild5);

        itemCategory.setSubCategoryManager(managerdp);

        SubCategory dpIDChild6 = new SubCategory();
        dpIDChild6.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild6.setName("EMS EVENT REPORTING");
        dpIDChild6.setOrder(12);
        dpIDChild6.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(dpIDChild6);

        itemCategory.setSubCategoryManager(managerdp);


        SubCategory dpIDChild7 = new SubCategory();
        dpIDChild7.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild7.setName("DOUBLE-SEQUENTIAL DEFIBRILLATION QUICK REFERENCE GUIDE");
        dpIDChild7.setOrder(13);
        dpIDChild7.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        // Holds one child that names a PDF file by its literal file name.
        SubCategoryManager DoubleSequentialAdmin = new SubCategoryManager();
        SubCategory subDoubleSequentialAssessment1 = new SubCategory();
        subDoubleSequentialAssessment1.setName("Quick Reference Guide - Double-Sequential Defibrillation");
        // The file name is a bare string with no prefix, unlike the pediatric dosing files, which
        // get Common.PEDIATRIC_MEDICATION_GUIDE prepended.
        subDoubleSequentialAssessment1.setFileName("Quick Reference Guide - Double-Sequential Defibrillation.pdf");
        DoubleSequentialAdmin.addCategory(subDoubleSequentialAssessment1);
        dpIDChild7.setListManager(DoubleSequentialAdmin);
        managerdp.addCategory(dpIDChild7);

        itemCategory.setSubCategoryManager(managerdp);


        SubCategory dpIDChild8 = new SubCategory();
        dpIDChild8.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild8.setName("RECEIVING FACILITY MATRIX");
        dpIDChild8.setOrder(14);
        dpIDChild8.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(dpIDChild8);

        itemCategory.setSubCategoryManager(managerdp);

        SubCategory dpIDChild9 = new SubCategory();
        dpIDChild9.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild9.setName("BASE PHYSICIAN AND HOSPITAL REPORTING TEMPLATES");
        dpIDChild9.setOrder(15);
        dpIDChild9.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(dpIDChild9);

        itemCategory.setSubCategoryManager(managerdp);

        SubCategory dpIDChild10 = new SubCategory();
        dpIDChild10.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild10.setName("PROTOCOL FEEDBACK FORM");
        dpIDChild10.setOrder(16);
        dpIDChild10.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(dpIDChild10);

        itemCategory.setSubCategoryManager(managerdp);

        SubCategory dpIDChild11 = new SubCategory();
        dpIDChild11.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild11.setName("EMS STAFF CONTACT INFORMATION");
        // Order 6, although it is added eleventh.
        dpIDChild11.setOrder(6);
        dpIDChild11.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(dpIDChild11);
        itemCategory.setSubCategoryManager(managerdp);





        // Order 8 entry with three children that carry only names.
        SubCategory dpIDChild12 = new SubCategory();
        dpIDChild12.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild12.setName("PAIN ASSESSMENT TOOLS");
        dpIDChild12.setOrder(8);
        dpIDChild12.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        // Second-level list of the three pain scale entries, attached through setListManager
        // below.
        SubCategoryManager PainAdmin = new SubCategoryManager();
        SubCategory subPainAssessment1 = new SubCategory();
        subPainAssessment1.setName("FLACC SCALE");
        PainAdmin.addCategory(subPainAssessment1);

        SubCategory subPainAssessment2 = new SubCategory();
        subPainAssessment2.setName("PAINAD SCALE");
        PainAdmin.addCategory(subPainAssessment2);

        SubCategory subPainAssessment3 = new SubCategory();
        subPainAssessment3.setName("WONG BAKER FACES");
        PainAdmin.addCategory(subPainAssessment3);

        dpIDChild12.setListManager(PainAdmin);

        managerdp.addCategory(dpIDChild12);
        itemCategory.setSubCategoryManager(managerdp);


        // Last top-level entry, order 9, typed IMAGE, whose children each point at a PDF file for
        // one weight band.
        SubCategory dpIDChild13 = new SubCategory();
        dpIDChild13.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpIDChild13.setName("PEDIATRIC MEDICATION DOSING GUIDE");
        dpIDChild13.setOrder(9);
        // Called after the dark grey color above, so color_pink is the last background color
        // passed for this entry.
        dpIDChild13.setBackgroundColor(context.getResources().getString(R.color.color_pink));
        dpIDChild13.setCategoryType(Common.CATEGORY_TYPE.IMAGE);
        // Nine children, one for each color-coded weight band from 3-5 kg up to 30-36 kg, added in
        // rising weight order.
        SubCategoryManager PediatricDosageAdmin = new SubCategoryManager();
        SubCategory subPediatricDosageAssessment1 = new SubCategory();
        subPediatricDosageAssessment1.setName("Grey 3-5kg");
        // Each file name is Common.PEDIATRIC_MEDICATION_GUIDE with the literal PDF name appended,
        // so the constant acts as a shared prefix for all nine files.
        subPediatricDosageAssessment1.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide - GREY.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment1);

        SubCategory subPediatricDosageAssessment2 = new SubCategory();
        subPediatricDosageAssessment2.setName("Pink 6-7kg");
        subPediatricDosageAssessment2.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide - PINK.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment2);

        SubCategory subPediatricDosageAssessment3 = new SubCategory();
        subPediatricDosageAssessment3.setName("Red 8-9kg");
        subPediatricDosageAssessment3.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide - RED.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment3);

        SubCategory subPediatricDosageAssessment4 = new SubCategory();
        subPediatricDosageAssessment4.setName("Purple 10-11kg");
        // The literal PDF names are not spelled the same way: this one has no space after the
        // hyphen, as do BLUE, ORANGE and GREEN, while GREY, PINK, RED, YELLOW and WHITE have one.
        // A renamed file has to match its string exactly.
        subPediatricDosageAssessment4.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide -PURPLE.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment4);

        SubCategory subPediatricDosageAssessment5 = new SubCategory();
        subPediatricDosageAssessment5.setName("Yellow 12-14kg");
        subPediatricDosageAssessment5.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide - YELLOW.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment5);

        SubCategory subPediatricDosageAssessment6 = new SubCategory();
        subPediatricDosageAssessment6.setName("White 15-18kg");
        subPediatricDosageAssessment6.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide - WHITE.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment6);

        SubCategory subPediatricDosageAssessment7 = new SubCategory();
        subPediatricDosageAssessment7.setName("Blue 19-23kg");
        subPediatricDosageAssessment7.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide -BLUE.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment7);

        SubCategory subPediatricDosageAssessment8 = new SubCategory();
        subPediatricDosageAssessment8.setName("Orange 24-29kg");
        subPediatricDosageAssessment8.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide -ORANGE.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment8);

        SubCategory subPediatricDosageAssessment9 = new SubCategory();
        subPediatricDosageAssessment9.setName("Green 30-36kg");
        subPediatricDosageAssessment9.setFileName(Common.PEDIATRIC_MEDICATION_GUIDE+"Pediatric Dosing Guide -GREEN.pdf");
        PediatricDosageAdmin.addCategory(subPediatricDosageAssessment9);

        dpIDChild13.setListManager(PediatricDosageAdmin);

        managerdp.addCategory(dpIDChild13);
        itemCategory.setSubCategoryManager(managerdp);
        // The returned Category has thirteen top-level entries, all in the single managerdp.
        return itemCategory;
    }

    /**
     * Builds one standalone entry flagged as a calculator, under the category name the caller
     * supplies; it is not added to any manager here.
     */
    SubCategory PAIN_MANAGMENT_CALCULATOR(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Utilities - Burns");
        // The calculator flag is the only difference between this entry and the plain ones; none
        // of the other builders in this class set it.
        subCategory.setCalculator(true);
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_black));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        return subCategory;
    }

    /**
     * Builds a standalone pediatric dosing entry with the same name as the top-level entry in
     * getCategoryUTILITIES, but with no file name, no type and no children.
     */
    SubCategory PEDIATRIC_DOSE_MANAGEMENT(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("PEDIATRIC MEDICATION DOSING GUIDE");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_black));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_pink));
        return subCategory;
    }

    /**
     * Builds a standalone version of the single child under the defibrillation entry, with the
     * same name and file name but its own colors.
     */
    SubCategory DOUBLESEQUENTIAL_DEFIBRILLATION_GUIDE(String categoryName) {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(categoryName);
        subCategory.setName("Quick Reference Guide - Double-Sequential Defibrillation");
        // Same bare file name as the child built in getCategoryUTILITIES, with no prefix added.
        subCategory.setFileName("Quick Reference Guide - Double-Sequential Defibrillation.pdf");
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey));
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        return subCategory;
    }








    /**
     * Static builder that does not touch the shared instance; it reads colors through the Context
     * argument, so it works whether or not getUtilities has ever been called.
     */
    public static Category getContacts(Context context){
        Category itemCategory = new Category();
        itemCategory.setCategoryName("CONTACTS");
        // Category order 1, ahead of REFERENCES at order 2.
        itemCategory.setCategoryOrder(1);
        itemCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_black));
        // As in getCategoryUTILITIES, one manager collects all six contact entries, and the same
        // instance is handed to itemCategory after each addition.
        SubCategoryManager managerdp = new SubCategoryManager();
        SubCategory dpidChild = new SubCategory();
        dpidChild.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        dpidChild.setName("Base Hospital Physician");
        dpidChild.setOrder(1);
        dpidChild.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        // None of the contact entries get a list manager, so this category is a single level of
        // six TEXT entries.
        managerdp.addCategory(dpidChild);
        itemCategory.setSubCategoryManager(managerdp);




        SubCategory contactChild2 = new SubCategory();
        contactChild2.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        contactChild2.setName("EMS Agency Staff Contacts");
        contactChild2.setOrder(2);
        contactChild2.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(contactChild2);
        itemCategory.setSubCategoryManager(managerdp);


        SubCategory contactChild3 = new SubCategory();
        contactChild3.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        contactChild3.setName("Poison Control");
        contactChild3.setOrder(3);
        contactChild3.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(contactChild3);
        itemCategory.setSubCategoryManager(managerdp);




        SubCategory contactChild4 = new SubCategory();
        contactChild4.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        contactChild4.setName("Child Abuse Reporting");
        contactChild4.setOrder(4);
        contactChild4.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(contactChild4);
        itemCategory.setSubCategoryManager(managerdp);




        SubCategory contactChild5 = new SubCategory();
        contactChild5.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        contactChild5.setName("Adult Abuse Reporting");
        contactChild5.setOrder(5);
        contactChild5.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(contactChild5);
        itemCategory.setSubCategoryManager(managerdp);





        SubCategory contactChild6 = new SubCategory();
        contactChild6.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        contactChild6.setName("Human Trafficking");
        // Order 5 here is the same value already given to Adult Abuse Reporting.
        contactChild6.setOrder(5);
        contactChild6.setCategoryType(Common.CATEGORY_TYPE.TEXT);
        managerdp.addCategory(contactChild6);
        itemCategory.setSubCategoryManager(managerdp);





        // Returns a new Category on every call; nothing built here is stored in the class.
        return itemCategory;
    }


}
