/*
 * Fills the navigation list with drawer categories and turns a tap on an entry into launching
 * another screen. A few entries are matched by their fixed name first and open a fixed PDF, the
 * COWS calculator or a web form. Every other entry is routed by its category type to the search,
 * video, description or web screen. Data reaches the target either in intent extras or in static
 * fields of the target class, which are set just before it is started.
 */
package com.cytario.emt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cytario.emt.adapters.AdapterDrawerCategories;
import com.cytario.emt.model.CategoryManager;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class RightDrawer {

    private Context mContext;
    private int mRowLayout;
    /**
     * This manager only feeds the adapter; taps are resolved against Common.categoryManager.
     */
    private CategoryManager mCategoryManager;
    private Activity mActivity;
    private ListView mListView;


    RightDrawer(Activity activity, Context context, int rowLayout, CategoryManager categoryManager, ListView listView) {
        mContext = context;
        mRowLayout = rowLayout;
        mCategoryManager = categoryManager;
        mActivity = activity;
        mListView = listView;
    }

    /**
     * Must be called for the list to react to taps. Each call sets the listener and a new adapter.
     */
    void displayHomeCategoryList() {
        // add click listener
        mListView.setOnItemClickListener(itemCickListener);
        AdapterDrawerCategories customListAdapter = new AdapterDrawerCategories(mContext, mRowLayout, mCategoryManager);
        mListView.setAdapter(customListAdapter);
    }

    /**
     * Branch order matters: the name checks run before the type checks, so an entry with one of
     * these names is handled by its name whatever its type.
     */
    private AdapterView.OnItemClickListener itemCickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // position indexes Common.categoryManager, not mCategoryManager, so both must hold the
            // same entries in the same order. The cast assumes every entry there is a SubCategory.
            SubCategory category = (SubCategory) Common.categoryManager.getCategoryAt(position);

            if (category.getName().equalsIgnoreCase("Triage to Waiting Room")) {
                Intent intent = new Intent(mContext, PDFActivity.class);
                intent.putExtra("PDFFilePathFromAsset", "Triage to Waiting Room.pdf");
                intent.putExtra("PageNumber", 0);
                intent.putExtra("PagesArray", new int[]{0});
                intent.putExtra("manual", "undefined");
                intent.putExtra("titlePDF", "Triage to Waiting Room");
                intent.putExtra("extraTitle", true);
                // Reset to an empty manager so that whatever an earlier screen stored there is not
                // handed to this standalone document.
                PDFActivity.crossReferenceManager = new SubCategoryManager();
                mContext.startActivity(intent);
            } else if (category.getName().equalsIgnoreCase("COWS SCALE")) {
                LinkedHashMap<String, ArrayList<COWS_Value>> currentCOWS_Map = Common.loadCOWS();

                Intent intent = new Intent(mContext, COWS_CalculatorActivity.class);
                Gson gson = new Gson();
                // Serialized to JSON because the intent carries it as a string. A LinkedHashMap
                // keeps its insertion order in the output.
                String jsonCurrentCOWS_Map = gson.toJson(currentCOWS_Map);
                intent.putExtra("list", jsonCurrentCOWS_Map);
                mContext.startActivity(intent);


            } else if (category.getName().equalsIgnoreCase("RECEIVING FACILITY MATRIX")) {
                Intent intent = new Intent(mContext, PDFActivity.class);
                intent.putExtra("PDFFilePathFromAsset", "ALCO_FM_2025 - REFERENCES - Hospital Matrix.pdf");
                intent.putExtra("PageNumber", 0);
                intent.putExtra("PagesArray", new int[]{0});
                intent.putExtra("manual", "undefined");
                intent.putExtra("titlePDF", "RECEIVING FACILITY MATRIX");
                intent.putExtra("extraTitle", true);
               PDFActivity.crossReferenceManager = new SubCategoryManager();
                mContext.startActivity(intent);

            } else if (category.getName().equalsIgnoreCase("BASE PHYSICIAN AND HOSPITAL REPORTING TEMPLATES")) {
                Intent intent = new Intent(mContext, PDFActivity.class);
                intent.putExtra("PDFFilePathFromAsset", "ALCO_FM_2025 - REFERENCES - BH and Hospital Report Template.pdf");
                intent.putExtra("PageNumber", 0);
                intent.putExtra("PagesArray", new int[]{0});
                intent.putExtra("manual", "undefined");
                intent.putExtra("titlePDF", "BASE PHYSICIAN AND HOSPITAL REPORTING TEMPLATES");
                intent.putExtra("extraTitle", true);
                PDFActivity.crossReferenceManager = new SubCategoryManager();
                mContext.startActivity(intent);

            }else if (category.getName().equalsIgnoreCase("EMS EVENT REPORTING")) {
                // The address travels in a static field rather than an extra; only the title goes
                // into the intent.
                ActivityWeb.url = "https://app.smartsheet.com/b/form/fe1942e758fc4e9289981239a04f3eb8";
                mContext.startActivity(new Intent(mContext, ActivityWeb.class).putExtra("title", "EMS EVENT REPORTING"));
            } else if (category.getName().equalsIgnoreCase("PROTOCOL FEEDBACK FORM")) {
                ActivityWeb.url = "https://app.smartsheet.com/b/form/0bab3820b1574da1b045d14aa5ca62dc";
                mContext.startActivity(new Intent(mContext, ActivityWeb.class).putExtra("title", "PROTOCOL FEEDBACK FORM"));
            } else if (category.getCategoryType() == Common.CATEGORY_TYPE.SEARCH) {
                // Copies the manual's list into the search screen's static manager before starting
                // it.
                ActivitySearch.subCategoryManager = new SubCategoryManager();
                ActivitySearch.subCategoryManager.addCollection(category.getListManager());
                Intent intent = new Intent(mActivity, ActivitySearch.class);
                intent.putExtra("fileName", category.getFileName());
                //mapping the pdf file with the manual
                String manual = category.getName();
                // A manual key is passed only for these six names; any other search category
                // starts the search screen without one.
                if (manual.equalsIgnoreCase("general"))
                    intent.putExtra("manual", "general");
                else if (manual.equalsIgnoreCase("adult"))
                    intent.putExtra("manual", "adult");
                else if (manual.equalsIgnoreCase("pediatric"))
                    intent.putExtra("manual", "pediatric");
                else if (manual.equalsIgnoreCase("operations"))
                    intent.putExtra("manual", "operations");
                else if (manual.equalsIgnoreCase("procedures"))
                    intent.putExtra("manual", "procedures");
                else if (manual.equalsIgnoreCase("MCI/DISASTER/WMD"))
                    intent.putExtra("manual", "MCI/DISASTER/WMD");
                // This activity finishes before the search screen starts, so it is not left behind
                // the search screen.
                mActivity.finish();
                mActivity.startActivity(intent);
            } else if (category.getCategoryType() == Common.CATEGORY_TYPE.VIDEO) {
                // The video list and title are set on static fields before the start call.
                ActivityVideo.videoCategoryManager = new SubCategoryManager();
                ActivityVideo.videoCategoryManager.addCollection(category.getListManager());
                ActivityVideo.title = category.getName();
                mActivity.startActivity(new Intent(mActivity, ActivityVideo.class));
                mActivity.finish();
            } else if (category.getCategoryType() == Common.CATEGORY_TYPE.IMAGE || category.getCategoryType() == Common.CATEGORY_TYPE.TEXT) {
                // Image and text categories share the description screen.
                ActivityDescription.descriptionManager = new SubCategoryManager();
                ActivityDescription.descriptionManager.addCollection(category.getListManager());
                mActivity.startActivity(new Intent(mActivity, ActivityDescription.class).putExtra("title", category.getName()));
                mActivity.finish();

            } else if (category.getCategoryType() == Common.CATEGORY_TYPE.LINK) {
                // Unlike the other type branches, the link branch keeps this activity open.
                ActivityWeb.url = category.getHref();
                mActivity.startActivity(new Intent(mActivity, ActivityWeb.class).putExtra("title", category.getName()));
            }

        }
    };
}
