/*
 * Builds the fixed MULTIMEDIA category for a menu: one shared instance, created by getMultimedia
 * with the first Context it receives, assembles a Category with order 3 and a black background.
 * The category holds three LINK sub-entries, each pointing to a web address, in the order 1, 2, 3.
 */
package com.cytario.emt.data;

import android.content.Context;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

public class MULTIMEDIA {
    private static MULTIMEDIA multimedia;
    public Context context;

    /**
     * Lazily creates the shared instance; later calls ignore mContext and keep the first one.
     */
    public static MULTIMEDIA getMultimedia(Context mContext)
    {
        if (multimedia == null)
        {
            multimedia = new MULTIMEDIA(mContext);
        }
        return multimedia;
    }

    private MULTIMEDIA(Context mContext)
    {
        this.context=mContext;
    }

    /**
     * Builds a new Category on each call, reading colors through the stored context.
     */
    public Category getCategoryMultimedia()
    {
        Category category = new Category();

        category.setCategoryName("MULTIMEDIA");
        category.setCategoryOrder(3);
        category.setCategoryBackgroundColor(context.getResources().getString(R.color.color_black));

        SubCategoryManager subCategoryManager= new SubCategoryManager();

        // Unlike the other two links, this first entry sets no background color, so it keeps
        // SubCategory's default.
        SubCategory subCategory = new SubCategory();
        subCategory.setName("POLICY REFERENCES");
        subCategory.setOrder(1);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.LINK);
        // LINK entries store a web address in href instead of a PDF file name.
        subCategory.setHref("http://ems.acgov.org/ClinicalProcedures/FieldTreatmtProtocols.page");
        subCategoryManager.addCategory(subCategory);

        category.setSubCategoryManager(subCategoryManager);

        subCategory= new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("ALCO EMS WEBSITE");
        subCategory.setOrder(2);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.LINK);
        subCategory.setHref("http://ems.acgov.org/index.page");
        subCategoryManager.addCategory(subCategory);

        category.setSubCategoryManager(subCategoryManager);

        subCategory= new SubCategory();
        subCategory.setBackgroundColor(context.getResources().getString(R.color.color_dark_grey_new));
        subCategory.setName("BAPJC.org PODCAST");
        subCategory.setOrder(3);
        subCategory.setCategoryType(Common.CATEGORY_TYPE.LINK);
        subCategory.setHref("http://bapjc.org");
        subCategoryManager.addCategory(subCategory);

        category.setSubCategoryManager(subCategoryManager);

        return category;
    }
}
