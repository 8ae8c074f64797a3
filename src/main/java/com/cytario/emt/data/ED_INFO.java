/*
 * Builds, in memory, the fixed tree of categories labelled BASIC ED, SPECIALTY CENTERS and ALCO
 * HOSPITAL STATUS, with every name, phone number, address, coordinate and specialty flag written
 * as a literal. A caller gets the one instance through getEDInfo, which keeps the Context it was
 * first given, and then asks one of three public methods for a Category. Each of those methods
 * builds its whole subtree anew on every call. A Category holds a SubCategoryManager of top-level
 * SubCategory items, each item holds group SubCategory headers, and each header holds the
 * per-hospital SubCategory entries. The per-hospital builders take the position to store as their
 * order, so one hospital can appear in several lists at different positions, each time as a
 * separate object.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

import java.util.HashMap;

/**
 * Holds no data beyond the shared Context; all content comes from the builder methods below.
 * Changing what is listed therefore means editing literals and the addCategory calls that place
 * each entry.
 */
public class ED_INFO
{
    /**
     * The single instance, created lazily by getEDInfo; nothing in this class ever resets it, so
     * it lasts as long as the class stays loaded.
     */
    private static ED_INFO ed_info;

    /**
     * Read by every builder to resolve color and string resources. It holds the Context passed on
     * the first getEDInfo call. Because the field is public, outside code can replace it, and
     * later builds would then read resources through the new value.
     */
    public  Context context;


    /**
     * Returns the shared instance and creates it on first use. Only that first call's argument is
     * stored; any Context passed afterwards, including null, is ignored. A null passed on the
     * first call would instead make every builder throw a NullPointerException as soon as it calls
     * getResources.
     */
    public static ED_INFO getEDInfo(Context context)
    {
        if(ed_info == null)
        {
            ed_info = new ED_INFO(context);
        }
        return ed_info;
    }
    /**
     * Private, so getEDInfo is the only way to obtain an instance and only one instance exists.
     */
    private ED_INFO(Context context)
    {
        this.context = context;
    }

    /**
     * Builds the first top-level category, with id 1 and order 1. Its only child is the ED info
     * item assembled by getBasicEdSubCategoryEDinfo. Two calls return the same content as distinct
     * objects, because every level is constructed fresh.
     */
    public Category getCategoryBasicED()
    {
        Category category = new Category();

        category.setCategoryName("BASIC ED");
        category.setCategoryOrder(1);
        // The color resource is read through getString, so the category receives it as a String
        // rather than an int. Every background color in this class is read the same way.
        category.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        category.setCategoryId(1);

        // Each level gets its own manager. This one holds the category's single child, and that
        // child carries its own managers for its groups and entries.
        SubCategoryManager listManager = new SubCategoryManager();
        listManager.addCategory(getBasicEdSubCategoryEDinfo());
        category.setSubCategoryManager(listManager);

        return category;
    }

    /**
     * Assembles the three-level ED info item. The item carries a name, order 1, NONE type and an
     * info text, and its manager holds two group headers: the county group, whose entries take
     * orders 1 through 15, and the out-of-county group, whose entries take orders 1 through 11.
     * Headers are filled through the category-style setters (setCategoryName, setCategoryOrder,
     * setCategoryBackgroundColor), while leaf entries use setName and setOrder, so both roles
     * share the SubCategory type but fill different fields.
     */
    private SubCategory getBasicEdSubCategoryEDinfo()
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("ED Info");
        subCategory.setOrder(1);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setInfoText("15+10 OOC");

        // Header for the county group, given the action-bar color. The out-of-county header below
        // uses the purple color, and every specialty item that has both kinds of group follows the
        // same color split.
        SubCategory subCategory1 = new SubCategory();
        // Collects the two group headers; it becomes the item's list manager once both have been
        // added.
        SubCategoryManager listManager = new SubCategoryManager();
        subCategory1.setCategoryName("ALAMEDA COUNTY HOSPITALS");
        subCategory1.setCategoryOrder(1);
        subCategory1.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));

        // Each builder receives its position as an argument, so these numbers must be kept in step
        // with the call sequence by hand. For example, a new call inserted first would need order
        // 1, and every call below it would shift by one, so the entry now at 1 would take 2.
        SubCategoryManager listManager1 = new SubCategoryManager();
        listManager1.addCategory(alamedaHospital(1));
        listManager1.addCategory(altaBatesBerkely(2));
        listManager1.addCategory(childrensHospital(3));
        listManager1.addCategory(eden(4));
        listManager1.addCategory(highlandACMC(5));
        listManager1.addCategory(johnGeorge(6));
        listManager1.addCategory(kaiserFremont(7));
        listManager1.addCategory(kaiserOakland(8));
        listManager1.addCategory(kaiserSanLeandro(9));
        listManager1.addCategory(sanLeandro(10));
        listManager1.addCategory(stRose(11));
        listManager1.addCategory(summit(12));
        listManager1.addCategory(valleyCare(13));
        listManager1.addCategory(washington(14));
        listManager1.addCategory(willowRock(15));
        subCategory1.setListManager(listManager1);
        listManager.addCategory(subCategory1);

        // Out-of-county header. Order 2 places it after the county header, and it takes the purple
        // color.
        SubCategory subCategory21 = new SubCategory();
        subCategory21.setCategoryName("OUT OF COUNTY HOSPITALS");
        subCategory21.setCategoryOrder(2);
        subCategory21.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));

        SubCategoryManager listManager2 = new SubCategoryManager();
        listManager2.addCategory(johnMuirMedical(1));
        listManager2.addCategory(kaiserWalnutCreek(2));
        listManager2.addCategory(regionalMedical(3));
        listManager2.addCategory(sanFranciscoGeneral(4));
        listManager2.addCategory(sanJoaquinGeneral(5));
        listManager2.addCategory(sanRamonHospital(6));

        // Numbering continues across the blank line, 7 through 11. The builder called last, at
        // order 11, is called nowhere else in this class.
        listManager2.addCategory(santaClaraValley(7));
        listManager2.addCategory(stanford(8));
        listManager2.addCategory(stFrancisMemorial(9));
        listManager2.addCategory(ucDavisMedical(10));
        listManager2.addCategory(kaiserAntiochHospital(11));

        subCategory21.setListManager(listManager2);
        listManager.addCategory(subCategory21);

        subCategory.setListManager(listManager);

        return subCategory;
    }
    /**
     * Builds the second top-level category, with id 2 and order 2. Its children are the seven
     * specialty items, added in the sequence below, and each one is built by its own private
     * method with its own group headers and entries.
     */
    public Category getCategorySpecialities()
    {
        Category categorySpecialities = new Category();

        categorySpecialities = new Category();

        categorySpecialities.setCategoryName("SPECIALTY CENTERS");
        categorySpecialities.setCategoryOrder(2);
        categorySpecialities.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        categorySpecialities.setCategoryId(2);

        SubCategoryManager listManager = new SubCategoryManager();

        // The first five specialty items set their own orders 1 through 5, which matches the
        // sequence of these five calls.
        listManager.addCategory(getSpecialitiesSubCategoryBurnCenter());
        listManager.addCategory(getSpecialitiesSubCategoryStemiCenter());
        listManager.addCategory(getSpecialitiesSubCategoryStrokeCenter());
        listManager.addCategory(getSpecialitiesSubCategoryTraumaCenter());
        listManager.addCategory(getSpecialitiesSubCategoryLaborAndDelivery());

        listManager.addCategory(getSpecialityVadCenters());
        listManager.addCategory(getCABridgeSites());
        categorySpecialities.setSubCategoryManager(listManager);

        return categorySpecialities;
    }


    /**
     * Builds the burn centers item, order 1, which has only an out-of-county group. Its three
     * entries are exactly the three builders in this class that set a burn phone number. They take
     * orders 1 to 3 here, while the basic out-of-county list gives the same builders orders 7, 9
     * and 10.
     */
    private SubCategory getSpecialitiesSubCategoryBurnCenter()
    {
        SubCategory subCategory = new SubCategory();
        SubCategoryManager listManager = new SubCategoryManager();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("Burn Centers");
        subCategory.setOrder(1);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setInfoText("3 OOC");

        // Only one header is created, so unlike the STEMI, stroke, trauma and labor items, this
        // item has no county group.
        SubCategory subCategory21 = new SubCategory();
        subCategory21.setCategoryName("OUT OF COUNTY BURN CENTERS");
        subCategory21.setCategoryOrder(1);
        subCategory21.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));
        
        // Each call creates a new entry object, so changing the order of an entry here does not
        // affect the entry the basic list built from the same builder.
        SubCategoryManager listManager2 = new SubCategoryManager();
        listManager2.addCategory(santaClaraValley(1));
        listManager2.addCategory(stFrancisMemorial(2));
        listManager2.addCategory(ucDavisMedical(3));

        subCategory21.setListManager(listManager2);
        listManager.addCategory(subCategory21);

        subCategory.setListManager(listManager);
        return subCategory;    
    }
    /**
     * Builds the STEMI centers item, order 2, with a county group and an out-of-county group. The
     * entries listed are exactly the builders whose STEMI flag is true. The list and the flags are
     * kept separately, though, so adding a STEMI center means both setting its flag and adding a
     * call here.
     */
    private SubCategory getSpecialitiesSubCategoryStemiCenter()
    {
        SubCategory subCategory = new SubCategory();
        SubCategoryManager listManager = new SubCategoryManager();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("STEMI Centers");
        subCategory.setOrder(2);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setInfoText("7+2 OOC");

        SubCategory subCategory21 = new SubCategory();
        subCategory21.setCategoryName("ALAMEDA COUNTY STEMI CENTERS");
        subCategory21.setCategoryOrder(1);
        subCategory21.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        
        SubCategoryManager listManager2 = new SubCategoryManager();
        // Orders restart at 1 inside each group, so a number gives the position under its header,
        // not within the whole item.
        listManager2.addCategory(highlandACMC(1));
        listManager2.addCategory(kaiserFremont(2));
        listManager2.addCategory(kaiserOakland(3));
        listManager2.addCategory(stRose(4));
        listManager2.addCategory(summit(5));
        listManager2.addCategory(valleyCare(6));
        listManager2.addCategory(washington(7));

        subCategory21.setListManager(listManager2);
        listManager.addCategory(subCategory21);

        // Second header, order 2, purple, for the out-of-county STEMI entries.
        SubCategory subCategory22 = new SubCategory();
        subCategory22.setCategoryName("OUT OF COUNTY STEMI CENTERS");
        subCategory22.setCategoryOrder(2);
        subCategory22.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));

        SubCategoryManager listManager3 = new SubCategoryManager();
        // The local variable now points to a fresh manager for the second group. The first manager
        // was already handed to subCategory21, so reassigning the variable leaves that group as it
        // was.
        listManager2 = new SubCategoryManager();
        listManager2.addCategory(kaiserWalnutCreek(1));
        listManager2.addCategory(sanRamonHospital(2));
        subCategory22.setListManager(listManager2);
        listManager.addCategory(subCategory22);

        subCategory.setListManager(listManager);
        return subCategory;    
    }
    /**
     * Builds the stroke centers item, order 3, with county entries at orders 1 to 9 and
     * out-of-county entries at orders 1 to 5. Every entry placed here has its STROKE flag set to
     * true.
     */
    private SubCategory getSpecialitiesSubCategoryStrokeCenter()
    {
        SubCategory subCategory = new SubCategory();
        SubCategoryManager listManager = new SubCategoryManager();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("Stroke Centers");
        subCategory.setOrder(3);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setInfoText("9+5 OOC");

        SubCategory subCategory21 = new SubCategory();
        subCategory21.setCategoryName("ALAMEDA COUNTY STROKE CENTERS");
        subCategory21.setCategoryOrder(1);
        subCategory21.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        
        SubCategoryManager listManager2 = new SubCategoryManager();
        listManager2.addCategory(alamedaHospital(1));
        listManager2.addCategory(eden(2));
        listManager2.addCategory(highlandACMC(3));

        listManager2.addCategory(kaiserFremont(4));
        listManager2.addCategory(kaiserOakland(5));
        listManager2.addCategory(kaiserSanLeandro(6));
        listManager2.addCategory(summit(7));
        listManager2.addCategory(washington(8));


        // The call after the blank lines still takes the next number, 9, so the numbering follows
        // call order regardless of spacing.
        listManager2.addCategory(valleyCare(9));

        subCategory21.setListManager(listManager2);
        listManager.addCategory(subCategory21);

        SubCategory subCategory22 = new SubCategory();
        subCategory22.setCategoryName("OUT OF COUNTY STROKE CENTERS");
        subCategory22.setCategoryOrder(2);
        subCategory22.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));

        // The same local is reused as in the STEMI item: a new manager for the second group, while
        // the first group keeps the manager it was given.
        listManager2 = new SubCategoryManager();
        listManager2.addCategory(johnMuirMedical(1));
        listManager2.addCategory(kaiserWalnutCreek(2));
        listManager2.addCategory(regionalMedical(3));
        listManager2.addCategory(sanRamonHospital(4));
        listManager2.addCategory(stanford(5));
        subCategory22.setListManager(listManager2);
        listManager.addCategory(subCategory22);

        subCategory.setListManager(listManager);
        return subCategory;    
    }
    /**
     * Builds the trauma centers item, order 4, with county and out-of-county groups. Each entry
     * here has its TRAUMA flag true, and every builder in this class with that flag true appears
     * in one of the two groups.
     */
    private SubCategory getSpecialitiesSubCategoryTraumaCenter()
    {
        SubCategory subCategory = new SubCategory();
        SubCategoryManager listManager = new SubCategoryManager();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("Trauma Centers");
        subCategory.setOrder(4);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setInfoText("4+7 OOC");

        SubCategory subCategory21 = new SubCategory();
        subCategory21.setCategoryName("ALAMEDA COUNTY TRAUMA CENTERS");
        subCategory21.setCategoryOrder(1);
        subCategory21.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        
        SubCategoryManager listManager2 = new SubCategoryManager();
        // The same builders take other positions elsewhere. For example, the builder at order 3
        // here is at order 5 in the basic county list and at order 1 in the STEMI list.
        listManager2.addCategory(childrensHospital(1));
        listManager2.addCategory(eden(2));
        listManager2.addCategory(highlandACMC(3));
        listManager2.addCategory(washington(4));

        subCategory21.setListManager(listManager2);
        listManager.addCategory(subCategory21);

        SubCategory subCategory22 = new SubCategory();
        subCategory22.setCategoryName("OUT OF COUNTY TRAUMA CENTERS");
        subCategory22.setCategoryOrder(2);
        subCategory22.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));

        listManager2 = new SubCategoryManager();
        listManager2.addCategory(johnMuirMedical(1));
        listManager2.addCategory(sanFranciscoGeneral(2));
        listManager2.addCategory(sanJoaquinGeneral(3));
        listManager2.addCategory(santaClaraValley(4));
        listManager2.addCategory(stanford(5));
        listManager2.addCategory(ucDavisMedical(6));
       
        subCategory22.setListManager(listManager2);
        listManager.addCategory(subCategory22);

        subCategory.setListManager(listManager);
        return subCategory;    
    }
    /**
     * Builds the labor and delivery item, order 5, with county entries at orders 1 to 7 and
     * out-of-county entries at orders 1 and 2. Each entry here has its L&D flag set to true.
     */
    private SubCategory getSpecialitiesSubCategoryLaborAndDelivery()
    {
        SubCategory subCategory = new SubCategory();
        SubCategoryManager listManager = new SubCategoryManager();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("Labor and Delivery");
        subCategory.setOrder(5);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setInfoText("8+2 OOC");

        SubCategory subCategory21 = new SubCategory();
        subCategory21.setCategoryName("ALAMEDA COUNTY LABOR & DELIVERY CENTERS");
        subCategory21.setCategoryOrder(1);
        subCategory21.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        
        SubCategoryManager listManager2 = new SubCategoryManager();
        listManager2.addCategory(altaBatesBerkely(1));
        listManager2.addCategory(eden(2));
        listManager2.addCategory(highlandACMC(3));

        listManager2.addCategory(kaiserOakland(4));

        listManager2.addCategory(kaiserSanLeandro(5));
        listManager2.addCategory(valleyCare(6));
        listManager2.addCategory(washington(7));

        subCategory21.setListManager(listManager2);
        listManager.addCategory(subCategory21);

        SubCategory subCategory22 = new SubCategory();
        subCategory22.setCategoryName("OUT OF COUNTY LABOR & DELIVERY CENTERS");
        subCategory22.setCategoryOrder(2);
        subCategory22.setCategoryBackgroundColor(context.getResources().getString(R.color.color_purple));

        listManager2 = new SubCategoryManager();
        listManager2.addCategory(kaiserWalnutCreek(1));
        listManager2.addCategory(sanRamonHospital(2));
       
        subCategory22.setListManager(listManager2);
        listManager.addCategory(subCategory22);

        subCategory.setListManager(listManager);
        return subCategory;    
    }

    /**
     * Builds the VAD centers item. Its entry builders take no order argument; each sets a fixed
     * order inside itself. The five calls below therefore add entries whose order fields read 4,
     * 5, 2, 1 and 3 in call order, and moving a call does not change the number that entry
     * carries.
     */
    private SubCategory getSpecialityVadCenters()
    {
        SubCategory subCategory = new SubCategory();
        SubCategoryManager listManager = new SubCategoryManager();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("VAD Centers");
        subCategory.setInfoText("5 OOC");
        subCategory.setOrder(5);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);

        SubCategory subCategory21 = new SubCategory();
        // The group name comes from a string resource resolved through the Context rather than a
        // literal, so it can vary with the resource configuration. The CA bridge group is named
        // the same way.
        subCategory21.setCategoryName(context.getString(R.string.vad_centers));
        subCategory21.setCategoryOrder(1);
        subCategory21.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));


        SubCategoryManager listManager2 = new SubCategoryManager();
        listManager2.addCategory(californiaPacific());
        listManager2.addCategory(kaiserSanta());
        listManager2.addCategory(lucillePackard());
        listManager2.addCategory(stanfordHospital());
        listManager2.addCategory(ucSanFrancisco());

       
        subCategory21.setListManager(listManager2);
        listManager.addCategory(subCategory21);

        subCategory.setListManager(listManager);
        return subCategory;
    }

    /**
     * Builds the CA bridge sites item, order 6, with one group of eight county entries. These are
     * exactly the builders whose CA Bridge flag is true. As with the other specialty lists, the
     * membership here and the flag are edited in separate places.
     */
    private SubCategory getCABridgeSites()
    {
        SubCategory subCategory = new SubCategory();
        SubCategoryManager listManager = new SubCategoryManager();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("CA Bridge Sites");
        subCategory.setOrder(6);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setInfoText("10 OOC");

        SubCategory subCategory21 = new SubCategory();
        subCategory21.setCategoryName(context.getString(R.string.ca_bridge_sites));
        subCategory21.setCategoryOrder(1);
        subCategory21.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));

        SubCategoryManager listManager2 = new SubCategoryManager();
        
        // Orders run 1 to 8 in call sequence, independent of the positions the same builders take
        // in the basic list.
        listManager2.addCategory(altaBatesBerkely(1));
        listManager2.addCategory(childrensHospital(2));
        listManager2.addCategory(eden(3));
        listManager2.addCategory(highlandACMC(4));
        listManager2.addCategory(kaiserFremont(5));
        listManager2.addCategory(kaiserOakland(6));
        listManager2.addCategory(sanLeandro(7));
        listManager2.addCategory(washington(8));

        subCategory21.setListManager(listManager2);
        listManager.addCategory(subCategory21);

        subCategory.setListManager(listManager);
        return subCategory;
    }


    

    /**
     * Builds the third top-level category, with id 3 and order 3. It holds a single link item
     * instead of hospital lists.
     */
    public Category getCategoryHospitalStatus()
    {

        Category categoryHospitalStatus = new Category();
        categoryHospitalStatus.setCategoryName("ALCO HOSPITAL STATUS");
        categoryHospitalStatus.setCategoryOrder(3);
        categoryHospitalStatus.setCategoryBackgroundColor(context.getResources().getString(R.color.color_actionbar));
        categoryHospitalStatus.setCategoryId(3);
        SubCategoryManager listManager = new SubCategoryManager();
        listManager.addCategory(getSubCategoryHospitalStatusInfo());

        categoryHospitalStatus.setSubCategoryManager(listManager);
        return categoryHospitalStatus;
    }
    /**
     * Unlike every other item, this one is of LINK type and carries an href. It sets no list
     * manager, phone, coordinates or specialty map, so it has no children or entry details.
     */
    private SubCategory getSubCategoryHospitalStatusInfo()
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("FirstWatch Hospital Dashboard");
        subCategory.setOrder(1);
        subCategory.setHref("https://subscriber.firstwatch.net/Login?redir=HTSD");
        subCategory.setCategoryType(Common.CATEGORY_TYPE.LINK);
        return subCategory;
    }

    /**
     * First of the per-hospital builders. Each one returns a new SubCategory for one hospital with
     * the dark grey background, NONE type, a phone number, an address, latitude and longitude in
     * decimal degrees, and a map of seven specialty flags; where it takes an order argument, it
     * stores that value unchanged. This builder is called from the basic out-of-county list at
     * order 5 and from the out-of-county trauma list at order 3.
     */
    private SubCategory sanJoaquinGeneral(int order)
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("SAN JOAQUIN GENERAL");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("209-982-1975");
        subCategory.setAddress("San Joaquin General, 500 W. Hospital Road, French Camp, CA");
        // Latitude and longitude are stored as separate doubles. As with every entry in this
        // class, latitude is positive (northern hemisphere) and longitude negative (western).
        subCategory.setLat(37.8866582);
        subCategory.setLng(-121.2846365);


        // The map always gets the same seven keys, each spelled as a literal in every builder:
        // STEMI, STROKE, TRAUMA, L&D, PSYCH, HELIPAD and CA Bridge. A key misspelled in one
        // builder would not fail at compile time; that entry would simply have the misspelled key
        // and lack the expected one. Here only TRAUMA is true.
        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);

        return subCategory;
    }
    /**
     * One of the five VAD entries. It takes no order argument, always stores order 3, sets all
     * seven flags false, and is added last in the VAD list.
     */
    private SubCategory ucSanFrancisco()
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("UC SAN FRANCISCO");
        subCategory.setOrder(3);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("415-443-5823");
        subCategory.setAddress(",110 Parnassus Ave, San Francisco, CA 94143, USA");
        subCategory.setLat(37.76307);
        subCategory.setLng(-122.457403);

        HashMap<String, Boolean> hashMap = new HashMap<String, Boolean>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);

        return subCategory;
    }
    /**
     * VAD entry with a fixed order of 5 and all flags false. It is added second in the VAD list.
     */
    private SubCategory kaiserSanta()
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("KAISER SANTA CLARA");
        subCategory.setOrder(5);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("408-851-3750");
        subCategory.setAddress(",700 Lawrence Expy, Santa Clara, CA 95051");
        subCategory.setLat(37.335921);
        subCategory.setLng(-121.999028);

        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);

        return subCategory;
    }
    /**
     * VAD entry with a fixed order of 4 and all flags false. It is added first in the VAD list.
     */
    private SubCategory californiaPacific()
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("CALIFORNIA PACIFIC MEDICAL CENTER");
        subCategory.setOrder(4);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("415-600-1051");
        subCategory.setAddress(",1101 Van Ness Avenue, San Francisco, CA.");
        subCategory.setLat(37.78629);
        subCategory.setLng(-122.42188);


        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);

        return subCategory;
    }
    /**
     * VAD entry with a fixed order of 1 and all flags false. Its phone, address and coordinates
     * are the same values the next builder sets. Its coordinates also match those of the builder
     * at order 8 in the basic out-of-county list.
     */
    private SubCategory stanfordHospital()
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("STANFORD HOSPITAL AND CLINICS");
        subCategory.setOrder(1);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("650-723-6661");
        subCategory.setAddress(",1012-988 Quarry Rd Ext, Palo Alto, CA 94304");
        subCategory.setLat(37.434769);
        subCategory.setLng(-122.173516);


        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);

        return subCategory;
    }
    /**
     * VAD entry with a fixed order of 2 and all flags false. The name contains a Unicode escape,
     * which Java turns into a single typographic apostrophe at compile time.
     */
    private SubCategory lucillePackard()
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("LUCILLE PACKARD CHILDREN\u2019S HOSPITAL AT STANFORD*");
        subCategory.setOrder(2);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("650-723-6661");
        subCategory.setAddress(",1012-988 Quarry Rd Ext, Palo Alto, CA 94304");
        subCategory.setLat(37.434769);
        subCategory.setLng(-122.173516);


        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);

        return subCategory;
    }


    /**
     * Called only from the basic out-of-county list, at order 11. STROKE and L&D are true; the
     * other five flags are false.
     */
    private SubCategory kaiserAntiochHospital(int order)
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("KAISER ANTIOCH");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("925-813-6099");
        subCategory.setAddress("4501 Sand Creek Rd, Antioch, CA 94531");
        subCategory.setLat(37.9512912);
        subCategory.setLng(-121.774872);


        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);

        return subCategory;
    }


    /**
     * Called from the basic county list at order 1 and from the county stroke list at order 1.
     * Only STROKE is true.
     */
    private SubCategory alamedaHospital(int order)
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("ALAMEDA HOSPITAL");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-814-4095");
        subCategory.setAddress("Alameda Hospital, 2070 Clinton Avenue, Alameda, CA 94501");
        subCategory.setLat(37.762737);
        subCategory.setLng(-122.254138);


        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);

        return subCategory;
    }
    /**
     * Called at order 2 in the basic county list, order 1 in the county labor and delivery list,
     * and order 1 in the CA bridge list. Its two true flags are L&D and CA Bridge.
     */
    private SubCategory altaBatesBerkely(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("ALTA BATES BERKELEY");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-204-2500");
        subCategory.setAddress("Alta Bates Hospital, 2450 Ashby Ave, Berkeley, CA 94705");
        subCategory.setLat(37.855815);
        subCategory.setLng(-122.2573062);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", true);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 3 in the basic county list, order 1 in the county trauma list, and order 2
     * in the CA bridge list. PSYCH is true, and the accompanying detail text goes into a separate
     * field on the entry, as in the other two builders with PSYCH true, because the map holds only
     * booleans.
     */
    private SubCategory childrensHospital(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("CHILDREN'S HOSPITAL");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-428-3240");
        subCategory.setAddress("Childern's Hospital, 747 52nd Street, Oakland, CA 94609");
        subCategory.setLat(37.8368589);
        subCategory.setLng(-122.267059);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", true);
        // This setter sits between map puts but changes the entry, not the map, so its position
        // among the puts has no effect.
        subCategory.setPSYCHInfo("Children < 11");
        hashMap.put("HELIPAD", true);
        hashMap.put("CA Bridge", true);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Appears in five lists: basic county at 4, stroke at 2, trauma at 2, labor and delivery at 2,
     * and CA bridge at 3. Every flag except STEMI and PSYCH is true.
     */
    private SubCategory eden(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("EDEN");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-727-3015");
        subCategory.setAddress("Eden Medical Center, 20103 Lake Chabot Road, Castro Valley, CA 94546");
        subCategory.setLat(37.6982669);
        subCategory.setLng(-122.0901584);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", true);
        hashMap.put("CA Bridge", true);

        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Appears in six lists: basic county at 5, STEMI at 1, stroke at 3, trauma at 3, labor and
     * delivery at 3, and CA bridge at 4. Besides the main phone it sets a base phone, as do three
     * other builders here.
     */
    private SubCategory highlandACMC(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("HIGHLAND (ACMC)");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-437-4559");
        subCategory.setPhoneBase("510-535-6000");
        subCategory.setAddress("ACMC Highland Medical Center, 1411 East 31st Street, Oakland, CA 94602");
        subCategory.setLat(37.7986299);
        subCategory.setLng(-122.231627);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", true);

        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called only from the basic county list, at order 6. PSYCH is its only true flag, and its
     * detail text is set on the entry.
     */
    private SubCategory johnGeorge(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("JOHN GEORGE");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-346-1421");
        subCategory.setAddress("John George Psychiatric Pavilion, 2060 Fairmont Drive, San Leandro, CA 94578");
        subCategory.setLat(37.7110388);
        subCategory.setLng(-122.1207706);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", true);
        subCategory.setPSYCHInfo("Adults");
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);

        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 7 in the basic county list, 2 in STEMI, 4 in stroke and 5 in CA bridge. True
     * flags are STEMI, STROKE and CA Bridge.
     */
    private SubCategory kaiserFremont(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("KAISER - FREMONT");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-248-7208");
        subCategory.setAddress("Kaiser Fremont, 39483 Civic Center Dr, Fremont, CA 94538");
        subCategory.setLat(37.553369);
        subCategory.setLng(-121.974565);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", true);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 8 in the basic county list, 3 in STEMI, 5 in stroke, 4 in labor and delivery
     * and 6 in CA bridge. True flags are STEMI, STROKE, L&D and CA Bridge.
     */
    private SubCategory kaiserOakland(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("KAISER - OAKLAND");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-752-7667");
        subCategory.setAddress("Kaiser Oakland, 3501 Piedmont Ave, CA 94611");
        subCategory.setLat(37.8228195);
        subCategory.setLng(-122.2574267);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", true);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 9 in the basic county list, 6 in stroke and 5 in labor and delivery. True
     * flags are STROKE and L&D.
     */
    private SubCategory kaiserSanLeandro(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("KAISER SAN LEANDRO");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-454-4348");
        subCategory.setAddress("Kaiser San Leandro, 2500 Merced St, San Leandro, CA 94577");
        subCategory.setLat(37.7063994);
        subCategory.setLng(-122.1651954);

        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 10 in the basic county list and 7 in CA bridge. CA Bridge is its only true
     * flag.
     */
    private SubCategory sanLeandro(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("SAN LEANDRO");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-667-4545");
        subCategory.setAddress("San Leandro, 13855 East 14th Street San Leandro, CA 94578");
        subCategory.setLat(37.7122362);
        subCategory.setLng(-122.1433524);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", true);

        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 11 in the basic county list and 4 in STEMI. STEMI is its only true flag.
     */
    private SubCategory stRose(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("ST.ROSE");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-264-4026");
        subCategory.setAddress("St Rose, 27200 Calaroga Avenue, Hayward, CA 94545");
        subCategory.setLat(37.6336434);
        subCategory.setLng(-122.0881366);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);

        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 12 in the basic county list, 5 in STEMI and 7 in stroke. True flags are
     * STEMI and STROKE.
     */
    private SubCategory summit(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("SUMMIT");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-869-8700");
        subCategory.setAddress("Summit Medical Center, 350 Hawthorne Avenue, Oakland, CA 94609");
        subCategory.setLat(37.822057);
        subCategory.setLng(-122.262747);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 13 in the basic county list, 6 in STEMI, 9 in stroke and 6 in labor and
     * delivery. True flags are STEMI, STROKE, L&D and HELIPAD.
     */
    private SubCategory valleyCare(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("VALLEYCARE");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("925-416-6525");
        subCategory.setAddress("ValleyCare Medical Center, 5555 W Las Positas Blvd, Pleasanton, CA 94588");
        subCategory.setLat(37.6937365);
        subCategory.setLng(-121.8802212);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", true);
        hashMap.put("CA Bridge", false);

        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Appears in six lists: basic county at 14, STEMI at 7, stroke at 8, trauma at 4, labor and
     * delivery at 7, and CA bridge at 8. Every flag except PSYCH and HELIPAD is true.
     */
    private SubCategory washington(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("WASHINGTON");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-818-8531");
        subCategory.setAddress("Washington Hospital, 2000 Mowry Ave, Fremont, CA 94538");
        subCategory.setLat(37.557068);
        subCategory.setLng(-121.979744);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", true);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called only from the basic county list, at order 15. PSYCH is its only true flag, with an
     * age-range detail text set on the entry.
     */
    private SubCategory willowRock(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("WILLOW ROCK");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("510-895-5502");
        subCategory.setAddress("Willow Rock, 2050 Fairmont Drive, San Leandro, CA 94578");
        subCategory.setLat(37.7107765);
        subCategory.setLng(-122.1209354);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", true);
        subCategory.setPSYCHInfo("Adolescents 12 -17");
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);



        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 1 in the basic out-of-county list, the out-of-county stroke list and the
     * out-of-county trauma list. It sets a base phone besides the main phone. True flags are
     * STROKE, TRAUMA and HELIPAD.
     */
    private SubCategory johnMuirMedical(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("JOHN MUIR MEDCIAL CENTER");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("925-947-3379");
        subCategory.setPhoneBase("925-939-5804");
        subCategory.setAddress("John Muir Medical Center, 1601 Ygnacio Valley Rd, Walnut Creek, CA 94598");
        subCategory.setLat(37.913477);
        subCategory.setLng(-122.041304);

        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", true);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 2 in the basic out-of-county list, 1 in out-of-county STEMI, 2 in
     * out-of-county stroke and 1 in out-of-county labor and delivery. True flags are STEMI, STROKE
     * and L&D.
     */
    private SubCategory kaiserWalnutCreek(int order)
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("KAISER WALNUT CREEK");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("925-939-1788");
        subCategory.setAddress("Kaiser Walnut Creek, 1425 S Main St, Walnut Creek, CA 94596");
        subCategory.setLat(37.8913719);
        subCategory.setLng(-122.0589379);


        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 3 in the basic out-of-county list and 3 in out-of-county stroke. True flags
     * are STROKE and HELIPAD.
     */
    private SubCategory regionalMedical(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("REGIONAL MEDICAL CENTER");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("408-729-2854");
        subCategory.setAddress("Regional Medical Center, 225 North Jackson Avenue, San Jose, CA 95116");
        subCategory.setLat(37.362567);
        subCategory.setLng(-121.849745);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", true);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 4 in the basic out-of-county list and 2 in out-of-county trauma. It sets a
     * base phone, and TRAUMA is its only true flag.
     */
    private SubCategory sanFranciscoGeneral(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("SAN FRANCISCO GENERAL");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("415-206-8111");
        subCategory.setPhoneBase("415-647-4747");
        subCategory.setLat(37.7563054);
        subCategory.setLng(-122.4045441);
        subCategory.setAddress("SFGH Emergency Services, 1001 Potrero Avenue, Suite 1E21, San Francisco, CA 94110");

        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 6 in the basic out-of-county list, 2 in out-of-county STEMI, 4 in
     * out-of-county stroke and 2 in out-of-county labor and delivery. True flags are STEMI, STROKE
     * and L&D.
     */
    private SubCategory sanRamonHospital(int order)
    {
        SubCategory subCategory = new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("SAN RAMON HOSPITAL");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("925-275-8280");
        subCategory.setAddress("6San Ramon Hospital, 6001 Norris Canyon Rd, San Ramon, CA 94583");
        subCategory.setLat(37.7757513);
        subCategory.setLng(-121.9582853);


        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("STEMI", true);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", true);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 7 in the basic out-of-county list, 1 in burn and 4 in out-of-county trauma.
     * It is the only builder that sets all three phone fields: main, burn and base. True flags are
     * TRAUMA and HELIPAD.
     */
    private SubCategory santaClaraValley(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("SANTA CLARA VALLEY (VMC)");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("408-885-6912");
        subCategory.setPhoneBurn("408-885-6666");
        subCategory.setPhoneBase("408-885-6937");
        subCategory.setAddress("Santa Clara Valley Medical Center, 751 South Bascom Avenue, San Jose, CA 95128");
        subCategory.setLat(37.3137621);
        subCategory.setLng(-121.933259);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", true);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 8 in the basic out-of-county list, 5 in out-of-county stroke and 5 in
     * out-of-county trauma. True flags are STROKE, TRAUMA and HELIPAD, and its coordinate pair is
     * the one two of the VAD builders also use.
     */
    private SubCategory stanford(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("STANFORD");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("650-723-7337");
        subCategory.setAddress("Stanford Medical Center, 900 Quarry Road Extension, Stanford, CA 94304");
        subCategory.setLat(37.434769);
        subCategory.setLng(-122.173516);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", true);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", true);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 9 in the basic out-of-county list and 2 in burn. All seven flags are false;
     * its place in the burn list comes from the call alone, since the map has no burn key.
     */
    private SubCategory stFrancisMemorial(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("ST. FRANCIS MEMORIAL");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhone("415-353-6300");
        subCategory.setPhoneBurn("415-353-6255");
        subCategory.setAddress("Saint Francis Memorial, 900 Hyde Street, San Francisco, CA 94109");
        subCategory.setLat(37.7896321);
        subCategory.setLng(-122.417004);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", false);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", false);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
    /**
     * Called at order 10 in the basic out-of-county list, 3 in burn and 6 in out-of-county trauma.
     * It sets the burn phone and never calls setPhone, so its main phone field keeps whatever
     * value a new SubCategory starts with. True flags are TRAUMA and HELIPAD.
     */
    private SubCategory ucDavisMedical(int order)
    {
        SubCategory subCategory = new SubCategory();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("UC DAVIS MEDICAL CENTER");
        subCategory.setOrder(order);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.NONE);
        subCategory.setPhoneBurn("916-734-3636");
        subCategory.setAddress("UC Davis Medical Center, 2315 Stockton Boulevard, Sacramento, CA 95817");
        subCategory.setLat(38.5550528);
        subCategory.setLng(-121.4562284);


        hashMap = new HashMap<>();
        hashMap.put("STEMI", false);
        hashMap.put("STROKE", false);
        hashMap.put("TRAUMA", true);
        hashMap.put("L&D", false);
        hashMap.put("PSYCH", false);
        hashMap.put("HELIPAD", true);
        hashMap.put("CA Bridge", false);


        subCategory.setSpecialities(hashMap);
        return subCategory;
    }
}
