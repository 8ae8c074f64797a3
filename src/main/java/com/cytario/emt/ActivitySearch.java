/*
 * Lists the policy categories of one manual, filters them as the user types, and opens the chosen
 * PDF at the right page. The caller fills the static subCategoryManager before launch. onCreate
 * titles the screen from its first entry, colours the action bar from the "manual" extra and shows
 * a copy of the whole list. Each text change rebuilds filterSubCategoryManager, either as that
 * full copy or as one hit per matching PDF key-search entry, and sets from to say which. The click
 * listener reads from to choose the page number and passes the tapped item's cross references to
 * PDFActivity through a static field.
 */
package com.cytario.emt;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytario.emt.adapters.AdapterSubCategories;
import com.cytario.emt.model.PdfKeySearch;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

public class ActivitySearch extends AppCompatActivity {

    private ListView listViewSearch;
    private RelativeLayout relativeLayoutSearch;
    private EditText editTextSearch;
    /**
     * Shared input set by the launching code; it must hold at least one entry, since onCreate and
     * displayCategory read entry 0.
     */
    public static SubCategoryManager subCategoryManager = new SubCategoryManager();
    private AdapterSubCategories adapterCategory;
    /**
     * What the list actually shows; it is cleared and refilled on every search while the static
     * input stays unchanged.
     */
    private SubCategoryManager filterSubCategoryManager = new SubCategoryManager();
    private ListView listViewRightDrawer;
    private DrawerLayout drawer;
    /**
     * True when the shown list holds search hits, false when it holds the full category list; the
     * click handler uses it to choose where the page number comes from.
     */
    boolean from = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ActionBar actionBar = getSupportActionBar();
        // The name of entry 0's category becomes the screen title.
        actionBar.setTitle(subCategoryManager.getCategoryAt(0).getCategoryName());
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Must come before displayCategory, which sets the hint and the adapter on views this
        // assigns.
        initialization();
        loadManualColor(actionBar);
        displayCategory();
        RightDrawer rightDrawer =new RightDrawer(this,this,R.layout.row_category,Common.categoryManager,listViewRightDrawer);
        rightDrawer.displayHomeCategoryList();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initialization() {
        listViewSearch = findViewById(R.id.listViewSearch);
        // The listener field gets its value when the object is constructed, so it is already
        // non-null when onCreate reaches this line.
        listViewSearch.setOnItemClickListener(itemClickListener);
        listViewRightDrawer = findViewById(R.id.right_drawer);
        drawer = findViewById(R.id.drawer_layout);
        editTextSearch = findViewById(R.id.editTextSearch);

        // Every text change reruns the whole filter against the static list; nothing is cached
        // between calls.
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed span, so the filter always sees
                // the full query.
                String text = editTextSearch.getText().toString();
                filterbyText(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        relativeLayoutSearch = findViewById(R.id.relativeLayoutSearch);
    }

    /**
     * Picks the action bar colour from the "manual" extra, ignoring case; an unknown value leaves
     * the bar as it was.
     */
    private void loadManualColor(ActionBar actionBar) {
        String manual = getIntent().getExtras().getString("manual");
        if (manual.equalsIgnoreCase("general"))
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_blue)));
        else if (manual.equalsIgnoreCase("adult"))
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_yellow)));
        else if (manual.equalsIgnoreCase("pediatric"))
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_pink)));
        else if (manual.equalsIgnoreCase("operations"))
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_green)));
        else if (manual.equalsIgnoreCase("procedures"))
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_orange)));
        else if (manual.equalsIgnoreCase("MCI/DISASTER/WMD"))
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_purple)));
    }

    private void displayCategory() {

        editTextSearch.setHint("Search Policies");
        // The filter list is still empty here, so adding the whole collection shows every category
        // exactly once.
        filterSubCategoryManager.addCollection(subCategoryManager);
        // The header text is the first category's name followed by " POLICIES".
        adapterCategory = new AdapterSubCategories(this, R.layout.row_category, filterSubCategoryManager, filterSubCategoryManager.getCategoryAt(0).getCategoryName() + " POLICIES");
        listViewSearch.setAdapter(adapterCategory);
    }

    /**
     * Rebuilds the shown list for a query. A hit is made for a key-search entry when the
     * subcategory's name contains the query or, failing that, when that entry's rendering text
     * does, so a name match yields one hit per entry. For example, a subcategory with three
     * entries whose name contains "burn" gives three hits when "burn" is typed, each holding one
     * entry. A subcategory with no entries never matches.
     */
    public void filterbyText(String text) {
        // Only the query is lowered here; the name and the rendering text are lowered at each
        // test, so matching ignores case.
        text = text.toLowerCase();
        // Clearing first stops results from earlier keystrokes from piling up.
        filterSubCategoryManager.Clear();

        if (text.length() > 0) {

            for (SubCategory subCategory : subCategoryManager.getCategoryList()) {
                for (int i = 0; i < subCategory.getPdfKeySearchArrayList().size(); i++) {

                    PdfKeySearch pdfKeySearch = null;
                    // The name test sits inside the entry loop, so it is repeated for each entry
                    // rather than once per subcategory.
                    if (subCategory.getName().toLowerCase().contains(text)) {
                        // Each hit wraps a new PdfKeySearch built from entry i's fields and takes
                        // the parent's display fields, so it carries exactly one entry. The
                        // parent's own manager is passed along as its cross references.
                        pdfKeySearch = new PdfKeySearch(subCategory.getPdfKeySearchArrayList().get(i).getPdfName(), subCategory.getPdfKeySearchArrayList().get(i).getPdfMainFolder(), subCategory.getPdfKeySearchArrayList().get(i).getPdfSubFolder(), subCategory.getPdfKeySearchArrayList().get(i).getPdfPageNo(), subCategory.getPdfKeySearchArrayList().get(i).getPdfPages(), subCategory.getPdfKeySearchArrayList().get(i).getPdfRenderingData(), subCategory.getPdfKeySearchArrayList().get(i).getPdfFilePath());
                        SubCategory searchHit = new SubCategory();
                        searchHit.setName(subCategory.getName());
                        searchHit.addPdfKeySearchesList(pdfKeySearch);
                        searchHit.setCategoryBackgroundColor(subCategory.getCategoryBackgroundColor());
                        searchHit.setCategoryName(subCategory.getCategoryName());
                        searchHit.setBackgroundColor(subCategory.getBackgroundColor());
                        searchHit.setCategoryType(subCategory.getCategoryType());
                        searchHit.setFileName(subCategory.getFileName());
                        searchHit.setSubCategoryManager(subCategory.getSubCategoryManager());
                        filterSubCategoryManager.addCategory(searchHit);
                        from = true;
                    } else if (subCategory.getPdfKeySearchArrayList().get(i).getPdfRenderingData().toLowerCase().contains(text)) {
                        pdfKeySearch = new PdfKeySearch(subCategory.getPdfKeySearchArrayList().get(i).getPdfName(), subCategory.getPdfKeySearchArrayList().get(i).getPdfMainFolder(), subCategory.getPdfKeySearchArrayList().get(i).getPdfSubFolder(), subCategory.getPdfKeySearchArrayList().get(i).getPdfPageNo(), subCategory.getPdfKeySearchArrayList().get(i).getPdfPages(), subCategory.getPdfKeySearchArrayList().get(i).getPdfRenderingData(), subCategory.getPdfKeySearchArrayList().get(i).getPdfFilePath());
                        SubCategory searchHit = new SubCategory();
                        searchHit.setName(subCategory.getName());
                        searchHit.addPdfKeySearchesList(pdfKeySearch);
                        searchHit.setCategoryBackgroundColor(subCategory.getCategoryBackgroundColor());
                        searchHit.setCategoryName(subCategory.getCategoryName());
                        searchHit.setBackgroundColor(subCategory.getBackgroundColor());
                        searchHit.setCategoryType(subCategory.getCategoryType());
                        searchHit.setFileName(subCategory.getFileName());
                        searchHit.setSubCategoryManager(subCategory.getSubCategoryManager());
                        filterSubCategoryManager.addCategory(searchHit);
                        from = true;
                    }
                }
            }
        } else {
            // An empty query restores the full list and marks it as a non-search list.
            filterSubCategoryManager.addCollection(subCategoryManager);
            from = false;
        }
        // A new adapter is made each time, and from tells it whether the rows are hits or
        // categories.
        adapterCategory = new AdapterSubCategories(this, R.layout.row_category, filterSubCategoryManager, false, from);
        listViewSearch.setAdapter(adapterCategory);
    }


    /**
     * Opens PDFActivity on the tapped row's file.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The title comes from the first shown row, not from the tapped one.
            Intent intent = new Intent(ActivitySearch.this, PDFActivity.class).putExtra("titlePDF", filterSubCategoryManager.getCategoryAt(0).getCategoryName() + " POLICIES");
            intent.putExtra("PDFFilePathFromAsset", filterSubCategoryManager.getCategoryAt(position).getFileName());
            // For the full list the category's start page is used. For a hit, its single entry's
            // page number string is parsed and lowered by one, so "12" becomes 11.
            if (!from)
                intent.putExtra("PageNumber", filterSubCategoryManager.getCategoryAt(position).getStartPage());
            else
                intent.putExtra("PageNumber", Integer.parseInt(filterSubCategoryManager.getCategoryAt(position).getPdfKeySearchArrayList().get(0).getPdfPageNo()) - 1);
            // Passes the manual name along unchanged.
            intent.putExtra("manual", getIntent().getExtras().getString("manual"));
            // A new manager is created on every tap, so PDFActivity gets no references left from
            // an earlier row; it stays empty when the tapped row has no manager.
            PDFActivity.crossReferenceManager = new SubCategoryManager();
            if (filterSubCategoryManager.getCategoryAt(position).getSubCategoryManager() != null) {
                // This local shadows the static input list; it refers to the tapped row's own
                // manager.
                SubCategoryManager subCategoryManager = filterSubCategoryManager.getCategoryAt(position).getSubCategoryManager();
                PDFActivity.crossReferenceManager.addCollection(subCategoryManager);
            }
            startActivity(intent);
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuburger, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes the screen and the burger item toggles the drawer; super still
        // runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_slideMenu) {
            if (drawer.isDrawerOpen(listViewRightDrawer)) {
                drawer.closeDrawers();
            } else {
                drawer.openDrawer(listViewRightDrawer);
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
