/*
 * Builds, in memory, the navigation tree for the field manual: one top-level Category holding six
 * section SubCategory entries (General, Adult, Pediatric, Operations, Procedures and MCI), each
 * holding its page entries. Many pages also carry a list of cross-reference entries that point at
 * pages in other sections. Page entries come from per-section singletons such as MANUAL_GENERAL. A
 * page is requested with the plain section name when it is listed directly, and with a
 * getCrossReferenceString label when it appears as a link. When the "extractPdfData" preference is
 * true, each section builder also attaches stored PdfKeySearch text records to the pages whose
 * file name matches. The General builder must run first because it alone creates the preferences
 * helper that the other five builders read.
 */
package com.cytario.emt.data;

import android.content.Context;
import android.util.Log;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.SharedPreferencesHelper;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.ComparatorSubCategoryName;
import com.cytario.emt.model.PdfKeySearch;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds one process-wide instance, but the tree is not cached. Each getCategoryMANUAL call builds
 * every section again and, when extraction is enabled, reads the stored search lists again.
 */
public class MANUAL {

    /**
     * Starts as null and is filled on the first getManual call; nothing in this class resets it.
     */
    private static MANUAL manual = null;
    /**
     * The context from the first getManual call. It is used for resources, for the per-section
     * singletons and for the preferences helper. Later getManual calls that pass a different
     * context do not replace it.
     */
    public Context context;

    /**
     * Assigned only inside getGeneralCategory, and a new helper is made each time that method
     * runs. The Adult, Pediatric, Operations, Procedures and MCI builders read it without creating
     * it. If one of them ran before General on the first build, this field would still be null at
     * its extractPdfData check.
     */
    SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Returns the single instance and creates it on first use with the given context. On every
     * later call the argument is ignored, so the kept context is the one the first caller passed.
     */
    public static MANUAL getManual(Context context) {
        if (MANUAL.manual == null) {
            MANUAL.manual = new MANUAL(context);
        }
        return MANUAL.manual;
    }

    /**
     * Places a page inside the merged document from its 1-based number within the section,
     * actualPdfPageNo, and the section's offset, pagesInt. For example, actualPdfPageNo 3 with
     * pagesInt 10 gives pageNumberActualPdf 12 and startPage 2, so startPage is the zero-based
     * index within the section.
     */
    void setCategoryPageNumber(int actualPdfPageNo, int pagesInt, SubCategory subCategory) {
        // With a first page, actualPdfPageNo 1 and pagesInt 10 give 10 and 0. Input is not
        // range-checked: actualPdfPageNo 0 would give 9 and a startPage of -1.
        if (actualPdfPageNo == 1) {
            subCategory.setPageNumberActualPdf(pagesInt);
            subCategory.setStartPage(0);
        } else {
            subCategory.setPageNumberActualPdf(pagesInt + (actualPdfPageNo - 1));
            subCategory.setStartPage((actualPdfPageNo - 1));
        }

    }

    /**
     * Private, so getManual is the only way to get an instance. It only stores the context; no
     * tree is built until getCategoryMANUAL is called.
     */
    private MANUAL(Context context) {
        this.context = context;
    }

    /**
     * Builds the whole tree from scratch and returns it. The caller receives a new Category each
     * time, and nothing here keeps a reference to it.
     */
    public Category getCategoryMANUAL() {

        Category category = new Category();

        // The title is a fixed literal. This is the only category built here, so the order value
        // of 1 has nothing to compete with in this class.
        category.setCategoryName("2025 MOBILE FIELD MANUAL");
        category.setCategoryOrder(1);
        // The colour resource is read through getString, so the category stores it as text rather
        // than as an int colour.
        category.setCategoryBackgroundColor(context.getResources().getString(R.color.color_black));


        // Sections appear in the list in the order they are added. Each section also sets its own
        // order number (General 1, Adult 2, Pediatric 3, Operations 4, Procedures 5, MCI 6), and
        // the two orders agree here.
        SubCategoryManager subCategoryManager = new SubCategoryManager();

        // Keep General first: building it assigns sharedPreferencesHelper, which every builder
        // called after it reads.
        subCategoryManager.addCategory(getGeneralCategory());
        subCategoryManager.addCategory(getAdultCategory());
        subCategoryManager.addCategory(getPediatricCategory());
        subCategoryManager.addCategory(getOperationsCategory());
        subCategoryManager.addCategory(getProceduresCategory());
        subCategoryManager.addCategory(getMCIHAZMATCategory());

        // The six sections reach the category only through this manager. A section built above but
        // left out of the manager would not appear.
        category.setSubCategoryManager(subCategoryManager);


        return category;
    }

    /**
     * Builds the General section, order 1. It also creates the shared preferences helper as a side
     * effect. The page list and cross references are assembled in display order, and stored search
     * records are merged in last.
     */
    private SubCategory getGeneralCategory() {

        // This assignment is the one the other five builders depend on. A new helper replaces the
        // previous one on every build.
        sharedPreferencesHelper = new SharedPreferencesHelper(context);


        SubCategory subCategory = new SubCategory();
        // Like the category colour, the section colour is stored as the text returned by getString
        // on a colour resource.
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_blue));
        subCategory.setName("GENERAL");
        subCategory.setOrder(1);
        // All six sections are marked SEARCH. This matches the search-record merge each builder
        // performs at its end.
        subCategory.setCategoryType(Common.CATEGORY_TYPE.SEARCH);
        // The badge text is a fixed literal. It is not counted from the pages added below, so it
        // does not change when pages are added or removed.
        subCategory.setInfoText("8 New");
        // The section file name is Common.PDF_Name followed by a literal. The page entries carry
        // their own file names, and the search merge below splits those on '/'.
        subCategory.setFileName(Common.PDF_Name + "General.pdf");

        // Holds this section's pages in display order. Each page is either added bare or first
        // given its own cross-reference manager.
        SubCategoryManager subCategoryManager = new SubCategoryManager();
        SubCategory pdfCategory = new SubCategory();
        // Direct pages are requested with the literal "GENERAL". The same methods called with a
        // getCrossReferenceString label produce the entries used as links from other pages.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).AN_OVERVIEW_OF_PATIENT_CARE_POLICIES_PAGE2("GENERAL");

        // This first page's only link points to the Operations page on medical personnel at the
        // scene. The label comes from getCrossReferenceString with R.string.operations, so the
        // link names its owning section.
        SubCategoryManager manager = new SubCategoryManager();
        manager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).MEDICAL_PERSONAL_ON_THE_SCENE_PAGE108(Common.getCrossReferenceString(R.string.operations)));
        pdfCategory.setSubCategoryManager(manager);
        subCategoryManager.addCategory(pdfCategory);

        // Added with no cross-reference manager. It still appears as a link from Pediatric routine
        // care, where it is requested with the general label.
        subCategoryManager.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).ASSAULT_ABUSE_DOMESTIC_VIOLENCE_PAGE3("GENERAL"));

        // The burn care page links to the adult and pediatric pain pages and to the pain
        // calculator from UTILITIES, which is labelled with R.string.utility.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).BURN_PATIENT_CARE_PAGE6("GENERAL");
        SubCategoryManager subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).PAIN_MANAGMENT_PAGE68(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PAIN_MANAGMENT_CALCULATOR(Common.getCrossReferenceString(R.string.utility)));
        // The variable is pointed at a new SubCategoryManager before each linked page. As a
        // result, no two pages are handed the same manager object, and links added for one page
        // never show up on another.
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        subCategoryManager.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).BURN_PATIENT_CRITERIA_PAGE8("GENERAL"));

        // The CPR page is requested with an extra integer argument, 1. Other call sites pass 0, 1
        // or 2 to this method and to TRAUMA_PATIENT_CRITERIA_PAGE25, so the integer selects
        // between variants inside MANUAL_GENERAL.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10("GENERAL", 1);

        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).RETURN_OF_SPONTANEOUS_CIRCULATION_ROSC_PAGE48(Common.getCrossReferenceString(R.string.adult)));
        // The CPR page lists the same CPR method among its own links, called with 2 instead of 1
        // and with the general label. The page and this link therefore differ only in that integer
        // and the label.
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general),2));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // The crush injury page links to trauma care in General and to both pain pages. It repeats
        // the pain links used by burn care.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).CRUSH_INJURY_SYNDROME_PAGE12("GENERAL");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).PAIN_MANAGMENT_PAGE68(Common.getCrossReferenceString(R.string.pediatric)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // The extremity injury page has only the two pain links, adult then pediatric.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).EXTREMITY_INJURY_PAGE13("GENERAL");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).PAIN_MANAGMENT_PAGE68(Common.getCrossReferenceString(R.string.pediatric)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // Hyperkalemia and hyperthermia are added bare. Hyperthermia is also linked from the
        // Procedures psychiatric emergencies page.
        subCategoryManager.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).HYPERKALEMIA_PAGE14("GENERAL"));
        subCategoryManager.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).HYPERTHERMIA_HEAT_ILLNESS_PAGE15("GENERAL"));

        // The hypothermia page links to the adult and pediatric altered level of consciousness
        // pages. Adult submersion links back to hypothermia.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).HYPOTHERMIA_PAGE16("GENERAL");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE35(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE64(Common.getCrossReferenceString(R.string.pediatric)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // Infection control is added without links and is not referenced from any other page in
        // this file.
        subCategoryManager.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).INFECTION_CONTROL_AND_SCREENING_CRITERIA_PAGE18("GENERAL"));

        // The OB/GYN page links to adult shock and to pediatric neonatal resuscitation.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).OB_GYN_EMERGENCIES_PAGE19("GENERAL");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).SHOCK_HYPOVOLEMIC_CARDIOGENIC_PAGE54(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).NEONATAL_RESUSCITATION_PAGE67(Common.getCrossReferenceString(R.string.pediatric)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Scope of practice links only to the advanced airway page built by
        // ADVANCED_AIRWAY_MANAGEMENT_PAGE119. Some other pages use the separate PAGE115 method
        // instead.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).SCOPE_OF_PRACTICE20("GENERAL");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // Smoke inhalation is added bare here. The MCI cyanide page lists it as a cross reference
        // with the general label.
        subCategoryManager.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).SMOKE_INHALATION_CO_MONITORING_PAGE20("GENERAL"));

        // Transport guidelines has five links in this order: trauma criteria with 1, burn
        // criteria, medical personnel on scene, adult chest pain, and 12-lead EKG. They display in
        // insertion order because this list is not sorted.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).TRANSPORT_GUIDELINES_PAGE19("GENERAL");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CRITERIA_PAGE25(Common.getCrossReferenceString(R.string.general), 1));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).BURN_PATIENT_CRITERIA_PAGE8(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).MEDICAL_PERSONAL_ON_THE_SCENE_PAGE108(Common.getCrossReferenceString(R.string.operations)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).CHEST_PAIN_SUSPECTED_CARDIAC_STEMI_PAGE39(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).EKG_12_LEAD_PAGE128(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);


        // The trauma care page links to four pages. Three of them come from Procedures and one
        // from General.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24("GENERAL");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).HEMORRHAGE_CONTROL_PAGE130(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CRITERIA_PAGE25(Common.getCrossReferenceString(R.string.general), 1));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SPINAL_INJURY_ASSESSMENT_PAGE140(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TXA_TRANEXAMIC_ACID_PAGE(Common.getCrossReferenceString(R.string.procedures)));
        // This is the only cross-reference list in this file passed to Collections.sort, using
        // ComparatorSubCategoryName. Every other list keeps the order in which entries are added.
        // A link added elsewhere therefore lands at the end of its list, but a link added here is
        // placed by the comparator.
        Collections.sort(subCategoryManagerCrossReference.getCategoryList(), new ComparatorSubCategoryName());


        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // Trauma criteria with 1 and trauma care each list the other. Each link is a separate
        // call, so building one page does not wait on the other.
        pdfCategory = MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CRITERIA_PAGE25("GENERAL", 1);
        subCategoryManagerCrossReference = new SubCategoryManager();
        // The death-in-the-field link passes 1 here. The cardiac arrest pages in Adult and
        // Pediatric pass 0 to the same method.
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).DEATH_IN_THE_FIELD_PAGE92(Common.getCrossReferenceString(R.string.operations), 1));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // This block only runs when the "extractPdfData" preference is true; it defaults to false
        // when the key is absent. Without it, pages get no search records and the section still
        // returns normally.
        if (sharedPreferencesHelper.getBoolean("extractPdfData", false)) {
            // The anonymous TypeToken subclass captures the full generic type
            // ArrayList<PdfKeySearch> for Gson. A plain class literal cannot express that type
            // because of erasure.
            Type type = new TypeToken<ArrayList<PdfKeySearch>>() {
            }.getType();
            // Each section reads its own stored list, and this key selects General's. Every stored
            // record is compared with every top-level page, so the work is records times pages. A
            // record that matches several pages is attached to each of them, and a record stored
            // twice is attached twice.
            for (PdfKeySearch dataSearch : sharedPreferencesHelper.getPdfContentList(context, "GeneralPdfSearchList", type)) {

                // Only the top-level page list is scanned. Entries inside a page's cross-reference
                // manager never receive search records here.
                for (int i = 0; i < subCategoryManager.getSize(); i++) {

                    // Takes the segment after the first '/'. For example, "dir/page.pdf" gives
                    // "page.pdf", but "a/b/c.pdf" gives "b". Every top-level page's file name must
                    // contain a '/': with none, the split has one element and index 1 throws
                    // ArrayIndexOutOfBoundsException, and a null file name throws before the
                    // split.
                    String pdbName = subCategoryManager.getCategoryList().get(i).getFileName().split("/")[1];
                    // The match is exact and case-sensitive. Because equals is called on the
                    // stored name, a record with a null pdfName would throw here.
                    if (dataSearch.getPdfName().equals(pdbName)) {
                        // A new PdfKeySearch is built from the stored record's seven fields,
                        // passed positionally. The argument order must match the constructor's
                        // parameter order.
                        PdfKeySearch pdfDataSearch = new PdfKeySearch(dataSearch.getPdfName(), dataSearch.getPdfMainFolder(), dataSearch.getPdfSubFolder(), dataSearch.getPdfPageNo(), dataSearch.getPdfPages(), dataSearch.getPdfRenderingData(), dataSearch.getPdfFilePath());
                        subCategoryManager.getCategoryList().get(i).addPdfKeySearchesList(pdfDataSearch);
                    }
                }


            }

        }


        // The page list is attached with setListManager. Individual pages hold their links through
        // setSubCategoryManager, so the section level and the page level use different setters.
        subCategory.setListManager(subCategoryManager);


        return subCategory;
    }


    /**
     * Builds the Pediatric section, order 3, in the same shape as General. It does not create
     * sharedPreferencesHelper but reads it at the end, so it relies on General having run first.
     */
    private SubCategory getPediatricCategory() {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_pink));
        subCategory.setName("PEDIATRIC");
        subCategory.setOrder(3);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.SEARCH);
        // Fixed badge text, independent of the number of pages added.
        subCategory.setInfoText("5 New");
        subCategory.setFileName(Common.PDF_Name + "Pediatric.pdf");

        SubCategoryManager subCategoryManager = new SubCategoryManager();
        SubCategory pdfCategory = new SubCategory();
        // Pages are requested with the literal "PEDIATRIC". The airway obstruction page links to
        // trauma care, airway management via PAGE119, and the pediatric dose utility.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).AIRWAY_OBSTRUCTION_PAGE62("PEDIATRIC");

        SubCategoryManager subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        // Every page in this section ends its cross-reference list with PEDIATRIC_DOSE_MANAGEMENT
        // under the utility label. A page added here without that link would be the only one
        // lacking it.
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The anaphylaxis page has the dose utility as its only link. The stridor and shock pages
        // link back to it.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).ANAPHYLAXIS_ALLERGIC_REACTION_PAGE63("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Altered level of consciousness links to pediatric respiratory depression and the dose
        // utility. The BRUE and seizure pages each link back here.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE64("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE74(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The BRUE page links to the pediatric altered level of consciousness page before the dose
        // utility.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).BRIEF_RESOLVED_UNEXPLAINED_EVENT_BRUE65("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE64(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Bradycardia links to transcutaneous pacing and sedation in Procedures. The same two
        // procedure links appear on adult bradycardia.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).BRADYCARDIA_PAGE66("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TRANSCUTANEOUS_PACING_TCP_PAGE145(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SEDATION_PAGE137(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The cardiac arrest pages in this section call CPR and death in the field with 0, not the
        // 1 used by General and the routine care pages. They also use the PAGE115 airway method
        // rather than PAGE119.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).CARDIAC_ARREST_GENERAL_GUIDELINES_69("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRANSPORT_GUIDELINES_PAGE19(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).DEATH_IN_THE_FIELD_PAGE92(Common.getCrossReferenceString(R.string.operations), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The asystole/PEA page has seven links, the most of the cardiac arrest pages here. They
        // start with pediatric bradycardia and tachycardia and then follow the shared arrest
        // pattern.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).CARDIAC_ARREST_MEDICAL_ASYSTOLE_PEA("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).BRADYCARDIA_PAGE66(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).TACHYCARDIA_PAGE83(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRANSPORT_GUIDELINES_PAGE19(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).DEATH_IN_THE_FIELD_PAGE92(Common.getCrossReferenceString(R.string.operations), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The VF/pVT page links to asystole/PEA, but asystole/PEA does not link back to VF/pVT.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).CARDIAC_ARREST_MEDICAL_VF_PVT("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).CARDIAC_ARREST_MEDICAL_ASYSTOLE_PEA(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The traumatic arrest page links to both trauma pages in General, with criteria called
        // with 0. It also links to VF/pVT and four procedures, then the dose utility.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).CARDIAC_ARREST_MEDICAL_TRAUMATIC("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CRITERIA_PAGE25(Common.getCrossReferenceString(R.string.general), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).CARDIAC_ARREST_MEDICAL_VF_PVT(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).HEMORRHAGE_CONTROL_PAGE130(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).PLEURAL_DECOMPRESSION_PAGE136(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SPINAL_MOTION_RESTRICTION_SMR_PAGE141(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Neonatal resuscitation links to airway via PAGE115. The General OB/GYN page links back
        // to it under the pediatric label.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).NEONATAL_RESUSCITATION_PAGE67("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The pain page has only the dose utility. General burn, crush, extremity and the
        // Procedures pages each link here under the pediatric label.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).PAIN_MANAGMENT_PAGE68("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Poisoning links to the HAZMAT response page, labelled with R.string.mci, and to two
        // pediatric pages and airway, then the dose utility.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).POISINING_INGESTION_OVERDOSE_PAGE71("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).HAZARDOUS_MATERIALS_INCIDENTS_EMS_RESPONSE_PAGE157(Common.getCrossReferenceString(R.string.mci)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE74(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).SEIZURE_PAGE81(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Respiratory depression links to airway via PAGE119. The intranasal medication page in
        // Procedures also links here.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE74("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Stridor links to pediatric airway obstruction and anaphylaxis before the procedure and
        // dose links.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).RESPIRATORY_DISTRESS_STRIDOR_UPPER_AIRWAY_PAGE75("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).AIRWAY_OBSTRUCTION_PAGE62(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).ANAPHYLAXIS_ALLERGIC_REACTION_PAGE63(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = new SubCategory();
        // The wheezing page carries the same two links as respiratory depression: airway PAGE119
        // and the dose utility.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).RESPIRATORY_DISTRESS_WHEEZING_LOWER_AIRWAY_PAGE76("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Routine care has the longest list in this section, ten links. Trauma criteria is passed
        // 2 here, the only call with that value for that method, and CPR is passed 1.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).ROUTINE_MEDICAL_CARE_PEDIATRIC_PAGE77("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CRITERIA_PAGE25(Common.getCrossReferenceString(R.string.general), 2));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).ASSAULT_ABUSE_DOMESTIC_VIOLENCE_PAGE3(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general), 1));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONTINUOUS_POSITIVE_AIRWAY_PRESSURE_CPAP_PAGE126(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).INTRAOSSEOUS_INFUSION_PROCEDURE_PROXIMAL_HUMERUS_PAGE131(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONSENT_AND_REFUSAL_GUIDELINES_PAGE121(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SPINAL_INJURY_ASSESSMENT_PAGE140(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).PSYCHIATRIC_EVALUATION_5150_TRANSPORTS_PAGE113(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = new SubCategory();
        // Seizure links back to altered level of consciousness. Poisoning and intranasal
        // medication link to this page.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).SEIZURE_PAGE81("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE64(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = new SubCategory();
        // The midazolam dose chart and the next few pages carry only the dose utility as a link.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).SEIZURE_MIDAZOLAM_DOSE_CHART_PAGE82("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).SEVERE_NAUSEA_PAGE80("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Shock links to trauma care, pediatric anaphylaxis and the dose utility.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).SHOCK_AND_HYPOTENSION_PAGE81("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).ANAPHYLAXIS_ALLERGIC_REACTION_PAGE63(Common.getCrossReferenceString(R.string.pediatric)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).SICKLE_CELL_PAIN_EMERGENCY_85("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Submersion links to CPAP, trauma care and the dose utility. Unlike adult submersion, it
        // does not link to hypothermia.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).SUBMERSION_PAGE82("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONTINUOUS_POSITIVE_AIRWAY_PRESSURE_CPAP_PAGE126(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Tachycardia links to sedation. The asystole/PEA page links here under the pediatric
        // label.
        pdfCategory = MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).TACHYCARDIA_PAGE83("PEDIATRIC");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SEDATION_PAGE137(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(UTILITIES.getUtilities(context).PEDIATRIC_DOSE_MANAGEMENT(Common.getCrossReferenceString(R.string.utility)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // This is the same merge as in General, reading the "PediatricPdfSearchList" key. The '/'
        // rule on file names applies to each of the pages above.
        if (sharedPreferencesHelper.getBoolean("extractPdfData", false)) {
            Type type = new TypeToken<ArrayList<PdfKeySearch>>() {
            }.getType();
            for (PdfKeySearch dataSearch : sharedPreferencesHelper.getPdfContentList(context, "PediatricPdfSearchList", type)) {

                for (int i = 0; i < subCategoryManager.getSize(); i++) {

                    String pdbName = subCategoryManager.getCategoryList().get(i).getFileName().split("/")[1];
                    if (dataSearch.getPdfName().equals(pdbName)) {

                        PdfKeySearch pdfDataSearch = new PdfKeySearch(dataSearch.getPdfName(), dataSearch.getPdfMainFolder(), dataSearch.getPdfSubFolder(), dataSearch.getPdfPageNo(), dataSearch.getPdfPages(), dataSearch.getPdfRenderingData(), dataSearch.getPdfFilePath());
                        subCategoryManager.getCategoryList().get(i).addPdfKeySearchesList(pdfDataSearch);

                    }
                }


            }

        }


        // The Pediatric page list becomes this section's list manager, and the section is returned
        // to getCategoryMANUAL for adding.
        subCategory.setListManager(subCategoryManager);

        return subCategory;
    }

    /**
     * Builds the Operations section, order 4. Two of its pages come from methods that take no
     * label argument, and one link carries the general label. Like the others, it merges stored
     * search records at the end.
     */
    private SubCategory getOperationsCategory() {

        SubCategoryManager subCategoryManager = new SubCategoryManager();
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_green));
        subCategory.setName("OPERATIONS");
        subCategory.setOrder(4);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.SEARCH);
        // The file name is set before the info text here, but the two setters are independent, so
        // their order does not matter.
        subCategory.setFileName(Common.PDF_Name + "Operations.pdf");
        subCategory.setInfoText("4 New");
        subCategoryManager = new SubCategoryManager();


        SubCategory pdfCategory = new SubCategory();
        // Pages are requested with "OPERATIONS". The ALS responder page links to aircraft
        // transport, consent and refusal, and the MCI response page.
        pdfCategory = MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).ALS_RESPONDER_PAGE86("OPERATIONS");

        SubCategoryManager subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).EMS_AIRCRAFT_TRANSPORT_PAGE93(Common.getCrossReferenceString(R.string.operations)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONSENT_AND_REFUSAL_GUIDELINES_PAGE121(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).MULTI_CASUALTY_INCIDENT_EMS_RESPONSE_PAGE159(Common.getCrossReferenceString(R.string.mci)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The BLS responder page has five links across Operations, MCI, Adult and Procedures. Its
        // links to aircraft transport and consent match those of the ALS page.
        pdfCategory = MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).BLS_RESPONDER_PAGE91("OPERATIONS");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).RESPONDING_UNITS_CANCELING_REDUCING_CODE_PAGE114(Common.getCrossReferenceString(R.string.operations)));
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).EMS_AIRCRAFT_TRANSPORT_PAGE93(Common.getCrossReferenceString(R.string.operations)));
        subCategoryManagerCrossReference.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).MULTI_CASUALTY_INCIDENT_EMS_RESPONSE_PAGE159(Common.getCrossReferenceString(R.string.mci)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).ROUTINE_MEDICAL_CARE_ADULT_PAGE49(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONSENT_AND_REFUSAL_GUIDELINES_PAGE121(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // This method and the grief support method take no label, unlike every other page method
        // called in this section. Whatever label those two pages carry is decided inside
        // MANUAL_OPERATIONS.
        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).END_OF_LIFE_CARE_PAGE86());

        // Death in the field is listed directly with 1. The same value is used where General
        // trauma criteria and the responding units page link to it.
        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).DEATH_IN_THE_FIELD_PAGE92("OPERATIONS", 1));


        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).DEATH_IN_THE_FIELD_GRIEF_SUPPORT_PAGE92());


        // Aircraft transport links to trauma criteria with 1 and to transfer of care in
        // Procedures.
        pdfCategory = MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).EMS_AIRCRAFT_TRANSPORT_PAGE93("OPERATIONS");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CRITERIA_PAGE25(Common.getCrossReferenceString(R.string.general), 1));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TRANSFER_OF_CARE_PAGE146(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Event reporting links to a form entry from URLEmsEventReportingForm. That entry is
        // labelled with R.string.general even though the page sits in Operations, and it is called
        // with 1.
        pdfCategory = MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).EMS_EVENT_REPORTING_PAGE100("OPERATIONS");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).URLEmsEventReportingForm(Common.getCrossReferenceString(R.string.general), 1));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);


        // Equipment, interfacility transfers, IV lines and medical personnel follow as bare pages.
        // General's first page and transport guidelines link to the medical personnel page.
        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).EQUIPMENT_AND_SUPPLY_REQUIREMENTS_AND_INSPECTION_PAGE97("OPERATIONS"));

        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).INTERFACILITY_TRANSFERS_PAGE106("OPERATIONS"));


        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).IV_Lines_Devices_Ventilators_Other_Pt_Care_Equipment_PAGE107("OPERATIONS"));

        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).MEDICAL_PERSONAL_ON_THE_SCENE_PAGE108("OPERATIONS"));

        // The on-viewing page links to the Procedures reporting format page.
        pdfCategory = MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).ON_VIEWING_AN_ACCIDENT_NON_CONTRACT_AMBULANCE_PAGE110("OPERATIONS");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).REPORTING_FORMAT_PAGE137(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);


        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).PARAMEDIC_FIELD_SUPERVISORS_UTILIZATION_OF_ALS_SKILLS_PAGE111("OPERATIONS"));

        // Responding units links to death in the field with 1. The BLS responder page links back
        // here.
        pdfCategory = MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).RESPONDING_UNITS_CANCELING_REDUCING_CODE_PAGE114("OPERATIONS");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).DEATH_IN_THE_FIELD_PAGE92(Common.getCrossReferenceString(R.string.operations), 1));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);


        // Restraints is bare here. Both Procedures psychiatric pages link to it under the
        // operations label.
        subCategoryManager.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).RESTRAINTS_PAGE115("OPERATIONS"));


        // This is the same merge as the other sections, reading "OperationsPdfSearchList". The two
        // label-less pages also pass through the '/' split, so their file names need a '/' too.
        if (sharedPreferencesHelper.getBoolean("extractPdfData", false)) {
            Type type = new TypeToken<ArrayList<PdfKeySearch>>() {
            }.getType();
            for (PdfKeySearch dataSearch : sharedPreferencesHelper.getPdfContentList(context, "OperationsPdfSearchList", type)) {

                for (int i = 0; i < subCategoryManager.getSize(); i++) {

                    String pdbName = subCategoryManager.getCategoryList().get(i).getFileName().split("/")[1];
                    if (dataSearch.getPdfName().equals(pdbName)) {
                        PdfKeySearch pdfDataSearch = new PdfKeySearch(dataSearch.getPdfName(), dataSearch.getPdfMainFolder(), dataSearch.getPdfSubFolder(), dataSearch.getPdfPageNo(), dataSearch.getPdfPages(), dataSearch.getPdfRenderingData(), dataSearch.getPdfFilePath());
                        subCategoryManager.getCategoryList().get(i).addPdfKeySearchesList(pdfDataSearch);
                    }
                }


            }

        }

        // The Operations page list becomes this section's list manager before the section is
        // returned.
        subCategory.setListManager(subCategoryManager);
        return subCategory;
    }

    /**
     * Builds the Procedures section, order 5. Its cross-reference managers are held in a variable
     * named managerCategory, but they are used exactly as in the other builders.
     */
    private SubCategory getProceduresCategory() {

        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_orange));
        subCategory.setName("PROCEDURES");
        subCategory.setOrder(5);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.SEARCH);
        subCategory.setFileName(Common.PDF_Name + "Procedures.pdf");
        // Fixed badge text, like every section's.
        subCategory.setInfoText("3 New");

        SubCategoryManager subCategoryManager = new SubCategoryManager();

        SubCategory pdfCategory = new SubCategory();
        // Pages here are requested with "PROCEDURES". This section lists the PAGE119 airway page,
        // and its only link is sedation.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119("PROCEDURES");

        SubCategoryManager managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SEDATION_PAGE137(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        // Consent and refusal links to transport guidelines in General.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONSENT_AND_REFUSAL_GUIDELINES_PAGE121("PROCEDURES");

        managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRANSPORT_GUIDELINES_PAGE19(Common.getCrossReferenceString(R.string.general)));

        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONTINUOUS_POSITIVE_AIRWAY_PRESSURE_CPAP_PAGE126("PROCEDURES"));

        // The 12-lead EKG page links to three Adult pages: altered level of consciousness, chest
        // pain and pulmonary edema.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).EKG_12_LEAD_PAGE128("PROCEDURES");
        managerCategory = new SubCategoryManager();

        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE35(Common.getCrossReferenceString(R.string.adult)));
        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).CHEST_PAIN_SUSPECTED_CARDIAC_STEMI_PAGE39(Common.getCrossReferenceString(R.string.adult)));
        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PULMONARY_EDEMA_CHF_PAGE45(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).HEMORRHAGE_CONTROL_PAGE130("PROCEDURES"));

        // Intranasal medication has seven links: three adult pages, three pediatric pages, then
        // sedation, in that insertion order.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).INTRANASAL_IN_MEDICATION_ADMINISTRATION_PAGE133("PROCEDURES");
        managerCategory = new SubCategoryManager();

        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43(Common.getCrossReferenceString(R.string.adult)));
        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE46(Common.getCrossReferenceString(R.string.adult)));
        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).SEIZURE_PAGE51(Common.getCrossReferenceString(R.string.adult)));
        managerCategory.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE74(Common.getCrossReferenceString(R.string.pediatric)));
        managerCategory.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).SEIZURE_PAGE81(Common.getCrossReferenceString(R.string.pediatric)));
        managerCategory.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).PAIN_MANAGMENT_PAGE68(Common.getCrossReferenceString(R.string.pediatric)));
        managerCategory.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SEDATION_PAGE137(Common.getCrossReferenceString(R.string.procedures)));


        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).INTRAOSSEOUS_INFUSION_PROCEDURE_PROXIMAL_HUMERUS_PAGE131("PROCEDURES"));

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).PLEURAL_DECOMPRESSION_PAGE136("PROCEDURES"));

        // Psychiatric emergencies links to six pages in three sections, ending with restraints in
        // Operations.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).PSYCHIATRIC_AND_BEHAVIORAL_EMERGENCIES_PAGE112("PROCEDURES");
        managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SEDATION_PAGE137(Common.getCrossReferenceString(R.string.procedures)));
        managerCategory.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).PSYCHIATRIC_EVALUATION_5150_TRANSPORTS_PAGE113(Common.getCrossReferenceString(R.string.procedures)));
        managerCategory.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).EKG_12_LEAD_PAGE128(Common.getCrossReferenceString(R.string.procedures)));
        managerCategory.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRANSPORT_GUIDELINES_PAGE19(Common.getCrossReferenceString(R.string.general)));
        managerCategory.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).HYPERTHERMIA_HEAT_ILLNESS_PAGE15(Common.getCrossReferenceString(R.string.general)));
        managerCategory.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).RESTRAINTS_PAGE115(Common.getCrossReferenceString(R.string.operations)));


        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        // The olanzapine page links only to restraints.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).PSYCHIATRIC_BEHAVIORAL_OLANZAPINE("PROCEDURES");
        managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).RESTRAINTS_PAGE115(Common.getCrossReferenceString(R.string.operations)));
        pdfCategory.setSubCategoryManager(managerCategory);

        subCategoryManager.addCategory(pdfCategory);

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).PSYCHIATRIC_EVALUATION_5150_TRANSPORTS_PAGE113("PROCEDURES"));


        // Reporting format links to EKG_12_LEAD_PAGE129, a different method from the
        // EKG_12_LEAD_PAGE128 used for the listed page and for the other EKG links.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).REPORTING_FORMAT_PAGE137("PROCEDURES");
        managerCategory = new SubCategoryManager();

        managerCategory.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).EKG_12_LEAD_PAGE129(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        // Sedation, spinal assessment, spinal motion restriction and stoma follow as bare pages.
        // Several of them are linked from pages in other sections.
        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SEDATION_PAGE137("PROCEDURES"));

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SPINAL_INJURY_ASSESSMENT_PAGE140("PROCEDURES"));

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SPINAL_MOTION_RESTRICTION_SMR_PAGE141("PROCEDURES"));

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).STOMA_AND_TRACHEOSTOMY_PAGE143("PROCEDURES"));

        // The stroke scales page links to adult stroke, and adult stroke links back here under the
        // procedures label.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).STROKE_ASSESMENT_SCALES_PAGE_141("PROCEDURES");
        managerCategory = new SubCategoryManager();

        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).STROKE_CVA(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        // Transcutaneous pacing links to bradycardia and pain in both Adult and Pediatric, adult
        // first.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TRANSCUTANEOUS_PACING_TCP_PAGE145("PROCEDURES");
        managerCategory = new SubCategoryManager();

        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).BRADYCARDIA_PAGE33(Common.getCrossReferenceString(R.string.adult)));
        managerCategory.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43(Common.getCrossReferenceString(R.string.adult)));
        managerCategory.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).BRADYCARDIA_PAGE66(Common.getCrossReferenceString(R.string.pediatric)));
        managerCategory.addCategory(MANUAL_PEDIATRIC.getMANUAL_PEDIATRIC(context).PAIN_MANAGMENT_PAGE68(Common.getCrossReferenceString(R.string.pediatric)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TRANSFER_OF_CARE_PAGE146("PROCEDURES"));

        // The triage-to-waiting-room page is bare and is not linked from any other page here.
        subCategoryManager.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TriageToWaitingRoom("PROCEDURES"));

        // TXA links to trauma criteria with 1. General trauma care links to TXA in its sorted
        // list.
        pdfCategory = MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TXA_TRANEXAMIC_ACID_PAGE("PROCEDURES");
        managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CRITERIA_PAGE25(Common.getCrossReferenceString(R.string.general), 1));

        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        // This is the same merge as the other sections, reading "ProceduresPdfSearchList".
        if (sharedPreferencesHelper.getBoolean("extractPdfData", false)) {
            Type type = new TypeToken<ArrayList<PdfKeySearch>>() {
            }.getType();
            for (PdfKeySearch dataSearch : sharedPreferencesHelper.getPdfContentList(context, "ProceduresPdfSearchList", type)) {

                for (int i = 0; i < subCategoryManager.getSize(); i++) {

                    String pdbName = subCategoryManager.getCategoryList().get(i).getFileName().split("/")[1];
                    if (dataSearch.getPdfName().equals(pdbName)) {
                        PdfKeySearch pdfDataSearch = new PdfKeySearch(dataSearch.getPdfName(), dataSearch.getPdfMainFolder(), dataSearch.getPdfSubFolder(), dataSearch.getPdfPageNo(), dataSearch.getPdfPages(), dataSearch.getPdfRenderingData(), dataSearch.getPdfFilePath());
                        subCategoryManager.getCategoryList().get(i).addPdfKeySearchesList(pdfDataSearch);
                    }
                }


            }

        }

        // The Procedures page list becomes this section's list manager before the section is
        // returned.
        subCategory.setListManager(subCategoryManager);
        return subCategory;
    }

    /**
     * Builds the MCI section, order 6. Several pages are added without links, and the nerve agent
     * pages link to each other. Like the other sections, it ends with the search-record merge.
     */
    private SubCategory getMCIHAZMATCategory() {

        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_purple));
        // Pages below receive "MCI/ DISASTER/ WMD", with spaces after the slashes, not this exact
        // section name. Code comparing a page's label with the section name would see two
        // different strings.
        subCategory.setName("MCI/DISASTER/WMD");
        subCategory.setOrder(6);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.SEARCH);
        subCategory.setFileName(Common.PDF_Name + "MCI-Hazmat.pdf");
        subCategory.setInfoText("1 New");

        SubCategoryManager subCategoryManager = new SubCategoryManager();


        SubCategory pdfCategory = new SubCategory();

        // The first two pages go straight into the list with no links.
        subCategoryManager.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).ACTIVE_SHOOTER_RESPONSE_PAGE148("MCI/ DISASTER/ WMD"));

        subCategoryManager.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).BIOLOGICAL_ATTACK_PAGE149("MCI/ DISASTER/ WMD"));

        // The chemical attack and CHEMPACK pages are also added without links.
        pdfCategory = MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).CHEMICAL_ATTACK_PAGE151("MCI/ DISASTER/ WMD");
        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).CHEMPACK_DEPLOYMENT_PAGE152("MCI/ DISASTER/ WMD");
        subCategoryManager.addCategory(pdfCategory);

        // The cyanide page links to smoke inhalation in General and to the HAZMAT response page.
        pdfCategory = MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).CYANIDE_POISONING_PAGE153("MCI/ DISASTER/ WMD");
        SubCategoryManager managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).SMOKE_INHALATION_CO_MONITORING_PAGE20(Common.getCrossReferenceString(R.string.general)));
        managerCategory.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).HAZARDOUS_MATERIALS_INCIDENTS_EMS_RESPONSE_PAGE157(Common.getCrossReferenceString(R.string.mci)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).DECONTAMINATION_INCIDENT_PAGE154("MCI/ DISASTER/ WMD");
        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).RADIOLOGICAL_DISPERSION_DEVICE_RDD_PAGE155("MCI/ DISASTER/ WMD");
        subCategoryManager.addCategory(pdfCategory);

        // HAZMAT response links to four MCI pages, all labelled with R.string.mci. Poisoning pages
        // in Adult and Pediatric also link here.
        pdfCategory = MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).HAZARDOUS_MATERIALS_INCIDENTS_EMS_RESPONSE_PAGE157("MCI/ DISASTER/ WMD");
        managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).MULTI_CASUALTY_INCIDENT_EMS_RESPONSE_PAGE159(Common.getCrossReferenceString(R.string.mci)));
        managerCategory.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).CYANIDE_POISONING_PAGE153(Common.getCrossReferenceString(R.string.mci)));
        managerCategory.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).NERVE_AGENT_AUTOINJECTOR_ADMINISTRATION_PAGE162(Common.getCrossReferenceString(R.string.mci)));
        managerCategory.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).NERVE_AGENT_TREATMENT_PAGE164(Common.getCrossReferenceString(R.string.mci)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        // The MCI response page is bare here but is linked from both responder pages in
        // Operations.
        subCategoryManager.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).MULTI_CASUALTY_INCIDENT_EMS_RESPONSE_PAGE159("MCI/ DISASTER/ WMD"));

        // Nerve agent autoinjector and nerve agent treatment each list the other. Treatment also
        // links back to HAZMAT response.
        pdfCategory = MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).NERVE_AGENT_AUTOINJECTOR_ADMINISTRATION_PAGE162("MCI/ DISASTER/ WMD");
        managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).NERVE_AGENT_TREATMENT_PAGE164(Common.getCrossReferenceString(R.string.mci)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).NERVE_AGENT_TREATMENT_PAGE164("MCI/ DISASTER/ WMD");
        managerCategory = new SubCategoryManager();
        managerCategory.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).NERVE_AGENT_AUTOINJECTOR_ADMINISTRATION_PAGE162(Common.getCrossReferenceString(R.string.mci)));
        managerCategory.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).HAZARDOUS_MATERIALS_INCIDENTS_EMS_RESPONSE_PAGE157(Common.getCrossReferenceString(R.string.mci)));
        pdfCategory.setSubCategoryManager(managerCategory);
        subCategoryManager.addCategory(pdfCategory);

        // Suspicious powder is the last page and carries no links.
        subCategoryManager.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).SUSPICIOUS_POWDER_PROCESS_PAGE166("MCI/ DISASTER/ WMD"));

        // This is the same merge as the other sections. The "McIPdfSearchList" key must be spelled
        // exactly as it was when the list was saved.
        if (sharedPreferencesHelper.getBoolean("extractPdfData", false)) {
            Type type = new TypeToken<ArrayList<PdfKeySearch>>() {
            }.getType();
            for (PdfKeySearch dataSearch : sharedPreferencesHelper.getPdfContentList(context, "McIPdfSearchList", type)) {

                for (int i = 0; i < subCategoryManager.getSize(); i++) {

                    String pdbName = subCategoryManager.getCategoryList().get(i).getFileName().split("/")[1];
                    if (dataSearch.getPdfName().equals(pdbName)) {
                        PdfKeySearch pdfDataSearch = new PdfKeySearch(dataSearch.getPdfName(), dataSearch.getPdfMainFolder(), dataSearch.getPdfSubFolder(), dataSearch.getPdfPageNo(), dataSearch.getPdfPages(), dataSearch.getPdfRenderingData(), dataSearch.getPdfFilePath());
                        subCategoryManager.getCategoryList().get(i).addPdfKeySearchesList(pdfDataSearch);
                    }
                }


            }

        }


        // The MCI page list becomes this section's list manager before the section is returned.
        subCategory.setListManager(subCategoryManager);


        return subCategory;
    }

    /**
     * Builds the Adult section, order 2; getCategoryMANUAL calls it second. It reads
     * sharedPreferencesHelper at the end, so it relies on General having run before it.
     */
    private SubCategory getAdultCategory() {

        SubCategory subCategory = new SubCategory();
        // Of the six sections, only this one also sets setCategoryBackgroundColor, using the same
        // yellow as its background colour.
        subCategory.setCategoryBackgroundColor(context.getResources().getString(R.color.color_yellow));
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_yellow));
        subCategory.setName("ADULT");
        subCategory.setOrder(2);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.SEARCH);
        // Fixed badge text, the same as General's.
        subCategory.setInfoText("8 New");
        subCategory.setFileName(Common.PDF_Name + "Adult.pdf");

        SubCategoryManager subCategoryManager = new SubCategoryManager();
        SubCategory pdfCategory = new SubCategory();
        // Pages are requested with "ADULT". Airway obstruction links to trauma care and the
        // PAGE119 airway page.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).AIRWAY_OBSTRUCTION_PAGE34("ADULT");

        SubCategoryManager subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);


        // Altered level of consciousness links to respiratory depression, 12-lead EKG and spinal
        // assessment.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE35("ADULT");

        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE46(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).EKG_12_LEAD_PAGE128(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SPINAL_INJURY_ASSESSMENT_PAGE140(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);


        // Anaphylaxis is bare here; adult shock links to it.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).ANAPHYLAXIS_ALLERGIC_REACTION_PAGE36("ADULT");

        subCategoryManager.addCategory(pdfCategory);


        // Bradycardia links to pacing and sedation, as the pediatric bradycardia page does, and
        // adds adult pain.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).BRADYCARDIA_PAGE33("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TRANSCUTANEOUS_PACING_TCP_PAGE145(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SEDATION_PAGE137(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);


        // The general arrest guidelines page passes 1 to both CPR and death in the field. The
        // specific arrest pages below pass 0 to both.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_GENERAL_GUIDELINES_34("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general), 1));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRANSPORT_GUIDELINES_PAGE19(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).DEATH_IN_THE_FIELD_PAGE92(Common.getCrossReferenceString(R.string.operations), 1));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The asystole page has seven links, including adult bradycardia, tachycardia and ROSC.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_ASYSTOLE("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRANSPORT_GUIDELINES_PAGE19(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).BRADYCARDIA_PAGE33(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).TACHYCARDIA_PAGE56(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).RETURN_OF_SPONTANEOUS_CIRCULATION_ROSC_PAGE48(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_OPERATIONS.getMANUAL_OPERATIONS(context).DEATH_IN_THE_FIELD_PAGE92(Common.getCrossReferenceString(R.string.operations), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);


        // VF/pVT and refractory VF/pVT list each other, and both also link to asystole and ROSC.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_VF_PVT("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).RETURN_OF_SPONTANEOUS_CIRCULATION_ROSC_PAGE48(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_ASYSTOLE(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_REFRACTORY_VF_PVT(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_REFRACTORY_VF_PVT("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).RETURN_OF_SPONTANEOUS_CIRCULATION_ROSC_PAGE48(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_ASYSTOLE(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_VF_PVT(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // Traumatic arrest mirrors the pediatric version but has no dose utility. Its links run
        // trauma care, criteria with 0, VF/pVT, then four procedures.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_TRAUMATIC("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CRITERIA_PAGE25(Common.getCrossReferenceString(R.string.general), 0));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).CARDIAC_ARREST_MEDICAL_VF_PVT(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).HEMORRHAGE_CONTROL_PAGE130(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).PLEURAL_DECOMPRESSION_PAGE136(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SPINAL_MOTION_RESTRICTION_SMR_PAGE141(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).CHEST_PAIN_SUSPECTED_CARDIAC_STEMI_PAGE39("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).EKG_12_LEAD_PAGE128(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Dystonic reaction, the medication dose page and pain management are added bare.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).DYSTONIC_REACTION_PAGE40("ADULT");
        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).MEDICATIONS_AUTHORIZED_STANDARD_INITIAL_DOSE_PAGE41("ADULT");
        subCategoryManager.addCategory(pdfCategory);


        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43("ADULT");
        subCategoryManager.addCategory(pdfCategory);

        // Poisoning links to HAZMAT response under the mci label and to adult seizure and
        // respiratory depression.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).POISINING_INGESTION_OVERDOSE_PAGE44("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_MCIHAZMAT.getMANUAL_MCIHAZMAT(context).HAZARDOUS_MATERIALS_INCIDENTS_EMS_RESPONSE_PAGE157(Common.getCrossReferenceString(R.string.mci)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).SEIZURE_PAGE51(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE46(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Pulmonary edema links to 12-lead EKG, CPAP and adult shock. Respiratory distress links
        // back here.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).PULMONARY_EDEMA_CHF_PAGE45("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).EKG_12_LEAD_PAGE128(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONTINUOUS_POSITIVE_AIRWAY_PRESSURE_CPAP_PAGE126(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).SHOCK_HYPOVOLEMIC_CARDIOGENIC_PAGE54(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);


        // Respiratory depression links only to the PAGE115 airway page, whereas the pediatric
        // version uses PAGE119.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).RESPIRATORY_DEPRESSION_OR_APNEA_SUSPECTED_NARCOTIC_OD_PAGE46("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE115(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).RESPIRATORY_DISTRESS_PAGE47("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PULMONARY_EDEMA_CHF_PAGE45(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // ROSC links to transcutaneous pacing. The arrest pages above link to ROSC.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).RETURN_OF_SPONTANEOUS_CIRCULATION_ROSC_PAGE48("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).TRANSCUTANEOUS_PACING_TCP_PAGE145(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        // Routine care links to CPAP, airway PAGE119, spinal assessment and CPR with 1.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).ROUTINE_MEDICAL_CARE_ADULT_PAGE49("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONTINUOUS_POSITIVE_AIRWAY_PRESSURE_CPAP_PAGE126(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).ADVANCED_AIRWAY_MANAGEMENT_PAGE119(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SPINAL_INJURY_ASSESSMENT_PAGE140(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).CARDIOPULMONARY_RESUSCITATION_CPR_PAGE10(Common.getCrossReferenceString(R.string.general), 1));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);
        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = new SubCategory();
        // Seizure links back to altered level of consciousness.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).SEIZURE_PAGE51("ADULT");

        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE35(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Sepsis and severe nausea are bare. Adult shock links to sepsis.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).SEPSIS_PAGE52("ADULT");
        subCategoryManager.addCategory(pdfCategory);

        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).SEVERE_NAUSEA_PAGE53("ADULT");
        subCategoryManager.addCategory(pdfCategory);

        // Shock links to anaphylaxis and sepsis, then trauma care and hemorrhage control.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).SHOCK_HYPOVOLEMIC_CARDIOGENIC_PAGE54("ADULT");

        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).ANAPHYLAXIS_ALLERGIC_REACTION_PAGE36(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).SEPSIS_PAGE52(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).HEMORRHAGE_CONTROL_PAGE130(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The sickle cell page is bare, and unlike the pediatric version it carries no utility
        // link.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).SICKLE_CELL_PAIN_EMERGENCY("ADULT");
        subCategoryManager.addCategory(pdfCategory);

        // Stroke links to altered level of consciousness and to the stroke scales page in
        // Procedures.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).STROKE_CVA("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).ALTERED_LEVEL_OF_CONSCIOUSNESS_PAGE35(Common.getCrossReferenceString(R.string.adult)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).STROKE_ASSESMENT_SCALES_PAGE_141(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Submersion links to hypothermia in General, trauma care and CPAP.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).SUBMERSION_PAGE55("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).HYPOTHERMIA_PAGE16(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_GENERAL.getMANUAL_GENERAL(context).TRAUMA_PATIENT_CARE_PAGE24(Common.getCrossReferenceString(R.string.general)));
        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).CONTINUOUS_POSITIVE_AIRWAY_PRESSURE_CPAP_PAGE126(Common.getCrossReferenceString(R.string.procedures)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Opioid withdrawal links to COW_SCALE under the pain_assessment label. That label is also
        // written to the error log on every build.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).SUSPECTED_OPIOID_WITHDRAWAL_PAGE56("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();
        Log.e("adult", "getAdultCategory: " + Common.getCrossReferenceString(R.string.pain_assessment));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).COW_SCALE(Common.getCrossReferenceString(R.string.pain_assessment)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // Tachycardia links to sedation and adult pain. The asystole page links here.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).TACHYCARDIA_PAGE56("ADULT");
        subCategoryManagerCrossReference = new SubCategoryManager();

        subCategoryManagerCrossReference.addCategory(MANUAL_PROCEDURES.getMANUAL_PROCEDURES(context).SEDATION_PAGE137(Common.getCrossReferenceString(R.string.procedures)));
        subCategoryManagerCrossReference.addCategory(MANUAL_ADULT.getMANUAL_ADULT(context).PAIN_MANAGMENT_PAGE43(Common.getCrossReferenceString(R.string.adult)));
        pdfCategory.setSubCategoryManager(subCategoryManagerCrossReference);

        subCategoryManager.addCategory(pdfCategory);

        // The VAD page is the last and is bare.
        pdfCategory = MANUAL_ADULT.getMANUAL_ADULT(context).VENTRICULAR_ASSIST_DEVICES_VAD_PAGE57("ADULT");
        subCategoryManager.addCategory(pdfCategory);

        // This is the same merge as the other sections, reading "AdultPdfSearchList". Every Adult
        // page needs a '/' in its file name for the split.
        if (sharedPreferencesHelper.getBoolean("extractPdfData", false)) {
            Type type = new TypeToken<ArrayList<PdfKeySearch>>() {
            }.getType();
            for (PdfKeySearch dataSearch : sharedPreferencesHelper.getPdfContentList(context, "AdultPdfSearchList", type)) {

                for (int i = 0; i < subCategoryManager.getSize(); i++) {

                    String pdbName = subCategoryManager.getCategoryList().get(i).getFileName().split("/")[1];
                    if (dataSearch.getPdfName().equals(pdbName)) {
                        PdfKeySearch pdfDataSearch = new PdfKeySearch(dataSearch.getPdfName(), dataSearch.getPdfMainFolder(), dataSearch.getPdfSubFolder(), dataSearch.getPdfPageNo(), dataSearch.getPdfPages(), dataSearch.getPdfRenderingData(), dataSearch.getPdfFilePath());
                        subCategoryManager.getCategoryList().get(i).addPdfKeySearchesList(pdfDataSearch);
                    }
                }


            }

        }


        // The Adult page list becomes this section's list manager before the section is returned
        // to getCategoryMANUAL.
        subCategory.setListManager(subCategoryManager);

        return subCategory;
    }


}
