/*
 * Shows a PDF from the app's assets in PDFView, limited to a list of pages, with a right-hand
 * drawer of cross-references taken from the static crossReferenceManager. onCreate reads the file,
 * start page, page list, title and manual colour from the intent, displays the page, and sorts and
 * binds any cross-references. Tapping a cross-reference switches the document in place and pushes
 * a PageInfo snapshot (file, pages, start page, cross-references, colour, title) onto
 * pdfManualListStack. The Up button pops that stack and restores the previous snapshot through
 * loadPage, and finishes the activity when only the first entry is left. The refresh flag, re-read
 * through invalidateOptionsMenu, decides whether the drawer button appears.
 */
package com.cytario.emt;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytario.emt.adapters.AdapterSubCategories;
import com.cytario.emt.model.ComparatorName;
import com.cytario.emt.model.ComparatorSubCategory;
import com.cytario.emt.model.PageInfo;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

public class PDFActivityPortaitOnly extends AppCompatActivity implements OnPageChangeListener {

    // Constants for the intent keys
    public static final String CONSTANT_KEY_PDFNAME = "PDFFilePathFromAsset";
    public static final String CONSTANT_KEY_PAGE_DEFAULT = "PageNumber";
    public static final String CONSTANT_KEY_PAGES_ARRAY = "PagesArray";
    /**
     * When true, the page counter is left out of the title and the done menu item is hidden.
     */
    public static final String CONSTANT_KEY_EXTRA_TITLE = "extraTitle";

    // Static field to hold cross-reference manager
    public static SubCategoryManager crossReferenceManager = new SubCategoryManager();

    // UI and state fields
    private DrawerLayout drawer;
    /**
     * Colour string later given to Color.parseColor, and the title shown before the page counter;
     * the bar is only recoloured when both are non-null.
     */
    String actionBarColor;
    String actionBarTitle;
    String PDF_NAME = "";
    /**
     * Start page for the next display. onPageChanged overwrites it with the current page, and a
     * cross-reference whose start page is -1 resets it to 2.
     */
    int PDF_PAGENUMBER = 2;
    int[] pages;
    /**
     * Mirrors whether crossReferenceManager has entries; onCreateOptionsMenu uses it to show or
     * hide the drawer button.
     */
    private boolean refresh = false;
    private boolean removeExtraTitle = false;
    PDFView pdfView;
    private RelativeLayout relativeLayoutDrawer;
    private ListView listViewDrawer;

    /**
     * History of displayed documents: the initial page plus one entry per cross-reference jump. Up
     * never pops the last entry, because with one entry left it finishes the activity instead.
     */
    private Stack<PageInfo> pdfManualListStack;


    /**
     * Reloads pdfView with only the given pages of the asset, opens it at pageNumberStart and
     * registers this activity for page changes, so the title counter follows scrolling. The action
     * bar keeps its previous colour when either the colour or the title is null.
     */
    private void displayPage(String name, int pageNumberStart, int[] pageNumbers) {

        if (actionBarColor != null && actionBarTitle != null) {
            // Colour the action bar for the current manual
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(actionBarColor));
            // Set the background
            getSupportActionBar().setBackgroundDrawable(colorDrawable);
        }

        pdfView
                .fromAsset(name)
                .pages(pageNumbers)
                .defaultPage(pageNumberStart)
                .onPageChange(this)
                .autoSpacing(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .nightMode(false)
                .load();

        pdfView.setBackgroundColor(getColor(R.color.color_grey_actionbar));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Retrieve data from intent extras
        PDF_NAME = getIntent().getExtras().getString(CONSTANT_KEY_PDFNAME);
        // Bundle.getInt returns 0 when the key is absent, so the field's default of 2 does not
        // survive a missing extra.
        PDF_PAGENUMBER = getIntent().getExtras().getInt(CONSTANT_KEY_PAGE_DEFAULT);
        // getIntArrayExtra returns null when the extra is absent, and the value is passed to
        // pages() unchanged.
        pages = getIntent().getIntArrayExtra(CONSTANT_KEY_PAGES_ARRAY);
        removeExtraTitle = getIntent().getExtras().getBoolean(CONSTANT_KEY_EXTRA_TITLE);

        pdfView = findViewById(R.id.pdfView);
        drawer = findViewById(R.id.drawer_layout);
        relativeLayoutDrawer = findViewById(R.id.relativeLayoutDrawer);
        listViewDrawer = findViewById(R.id.right_drawer);
        listViewDrawer.setOnItemClickListener(itemClickListener);

        // Created before any push. Pushes happen at the end of onCreate and in
        // loadCrossReferenceOnPage.
        pdfManualListStack = new Stack<>();

        actionBarTitle = getIntent().getExtras().getString("titlePDF");
        // The "manual" extra must be present: getManualColor switches on it, and a switch on a
        // null String throws NullPointerException.
        actionBarColor = getManualColor(getIntent().getExtras().getString("manual"));

        // Display the PDF page
        displayPage(PDF_NAME, PDF_PAGENUMBER, pages);

        // Load cross-reference page list, if any
        if (PDFActivityPortaitOnly.crossReferenceManager.getSize() > 0) {
            // The incoming shared manager is sorted in place. It can also lose entries whose
            // category name matches none of the known names.
            sortCrosReferences();
            refresh = true;
            AdapterSubCategories customListAdapter = new AdapterSubCategories(PDFActivityPortaitOnly.this, R.layout.row_category, PDFActivityPortaitOnly.crossReferenceManager, true, false);
            listViewDrawer.setAdapter(customListAdapter);
        } else {
            // Lock the drawer if no cross-references are available
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            refresh = false;
        }
        // Rebuilds the menu so onCreateOptionsMenu re-reads refresh.
        invalidateOptionsMenu();
        // Push the current page information into the stack
        pdfManualListStack.push(new PageInfo(PDF_NAME, pages, PDF_PAGENUMBER, PDFActivityPortaitOnly.crossReferenceManager, actionBarColor, actionBarTitle));
    }

    // Method to get the color resource based on the manual name
    private String getManualColor(String manualName) {
        // Matches the manual key exactly and case-sensitively, and reads the matching colour
        // resource as a string. Any other key, such as "undefined", falls back to the action bar
        // colour.
        return switch (manualName) {
            case "general" -> getResources().getString(R.color.color_blue);
            case "adult" -> getResources().getString(R.color.color_yellow);
            case "pediatric" -> getResources().getString(R.color.color_pink);
            case "operations" -> getResources().getString(R.color.color_green);
            case "procedures" -> getResources().getString(R.color.color_orange);
            case "MCI/DISASTER/WMD" -> getResources().getString(R.color.color_purple);
            case "REFERENCES" -> getResources().getString(R.color.color_black);
            default -> getResources().getString(R.color.color_actionbar);
        };
    }

    /**
     * Reorders crossReferenceManager in place. Entries are grouped by category name in the order
     * of categroyNameList, then sorted by name within each group, so an Adult entry always follows
     * every General entry.
     */
    private void sortCrosReferences() {
        // Sorting cross-references in the desired order
        ArrayList<String> categroyNameList = new ArrayList<>();
        categroyNameList.add("General Policy References");
        categroyNameList.add("Adult Policy References");
        categroyNameList.add("Pediatric Policy References");
        categroyNameList.add("Operations Policy References");
        categroyNameList.add("Procedures Policy References");
        categroyNameList.add("Pain Assessment Policy References");
        categroyNameList.add("MCI/ DISASTER/ WMD TOC Policy References");
        // Eighth group: it has a place in the grouping loop below but receives no setOrder value,
        // because only the first seven names are checked.
        categroyNameList.add(Common.getCrossReferenceString(R.string.utility));

        // Assign the order of the subcategories
        for (SubCategory item : PDFActivityPortaitOnly.crossReferenceManager.getCategoryList()) {
            if (item.getCategoryName().equalsIgnoreCase(categroyNameList.get(0)))
                item.setOrder(1);
            else if (item.getCategoryName().equalsIgnoreCase(categroyNameList.get(1)))
                item.setOrder(2);
            else if (item.getCategoryName().equalsIgnoreCase(categroyNameList.get(2)))
                item.setOrder(3);
            else if (item.getCategoryName().equalsIgnoreCase(categroyNameList.get(3)))
                item.setOrder(4);
            else if (item.getCategoryName().equalsIgnoreCase(categroyNameList.get(4)))
                item.setOrder(5);
            else if (item.getCategoryName().equalsIgnoreCase(categroyNameList.get(5)))
                item.setOrder(6);
            else if (item.getCategoryName().equalsIgnoreCase(categroyNameList.get(6)))
                item.setOrder(7);
        }

        // Sort the cross-references by order
        Collections.sort(PDFActivityPortaitOnly.crossReferenceManager.getCategoryList(), new ComparatorSubCategory());

        // Sort by policy name within each category
        SubCategoryManager temp = new SubCategoryManager();
        // The final group order comes from this loop, not from the earlier sort. An item whose
        // category name matches none of the eight names joins no group, so it is dropped when the
        // manager is cleared below.
        for (String name : categroyNameList) {
            SubCategoryManager temp2 = new SubCategoryManager();
            for (SubCategory item : PDFActivityPortaitOnly.crossReferenceManager.getCategoryList()) {
                if (name.equalsIgnoreCase(item.getCategoryName()))
                    temp2.addCategory(item);
            }
            // ComparatorName orders entries inside one category only.
            Collections.sort(temp2.getCategoryList(), new ComparatorName());
            temp.addCollection(temp2);
        }
        // The same object is cleared and refilled rather than replaced, so every holder of this
        // instance sees the new order.
        PDFActivityPortaitOnly.crossReferenceManager.Clear();
        PDFActivityPortaitOnly.crossReferenceManager.addCollection(temp);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Tracks the current page. A cross-reference click overwrites it before the next history
        // push.
        PDF_PAGENUMBER = page;
        if (removeExtraTitle) {
            setTitle(String.format(actionBarTitle));
        } else {
            // page arrives zero-based and is shown plus one; for example, page 0 of 12 under
            // "ADULT Policies" reads "ADULT Policies 1 / 12".
            setTitle(String.format("%s %s / %s", actionBarTitle, page + 1, pageCount));
        }
    }

    /**
     * Finds the manual by name in Common.categoryManager, then its subcategory by name; both
     * comparisons trim and ignore case. When nothing matches, the page gets an empty drawer and
     * its own history entry.
     */
    private void loadCrossReferences(String manualName, String categoryName) {
        // Search through the Common categoryManager to find the correct sub-category
        for (int ix = 0; ix < Common.categoryManager.getSize(); ix++) {
            SubCategory pdfCategory = (SubCategory) Common.categoryManager.getCategoryAt(ix);

            String manual_Name = pdfCategory.getName().trim();
            String category_Name = categoryName.trim();

            // Only a matching manual's subcategories are searched. If several manuals share a
            // name, the first one with a matching subcategory wins.
            if (manual_Name.equalsIgnoreCase(manualName.trim())) {
                // Get the list of subcategories
                SubCategoryManager categoryManager = pdfCategory.getListManager();

                // Search for the correct subcategory by category name
                for (int jx = 0; jx < categoryManager.getSize(); jx++) {
                    String category_name = categoryManager.getCategoryAt(jx).getName().trim();

                    if (category_name.equalsIgnoreCase(category_Name)) {
                        // Load the cross-references for this subcategory
                        loadCrossReferenceOnPage(categoryManager.getCategoryAt(jx).getSubCategoryManager());
                        // Returning here keeps the fallback below from pushing a second history
                        // entry for the same click.
                        return;
                    }
                }
            }
        }
        loadCrossReferenceOnPage(null);
    }

    /**
     * Starts a new static manager holding the given entries, then sorts it, sets the drawer lock
     * and the menu, and pushes the current fields as a new history entry. The caller must set
     * PDF_NAME, pages, PDF_PAGENUMBER, colour and title beforehand, because those fields make up
     * the pushed entry.
     */
    private void loadCrossReferenceOnPage(SubCategoryManager subCategoryManager) {
        PDFActivityPortaitOnly.crossReferenceManager = new SubCategoryManager();

        if (subCategoryManager != null)
            crossReferenceManager.addCollection(subCategoryManager);

        if (crossReferenceManager.getSize() > 0) {
            sortCrosReferences();
            refresh = true;
            // Unlocked explicitly because an earlier page may have locked it closed.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            AdapterSubCategories customListAdapter = new AdapterSubCategories(PDFActivityPortaitOnly.this, R.layout.row_category, crossReferenceManager, true, false);
            listViewDrawer.setAdapter(customListAdapter);
        } else {
            // if no cross-reference lock the drawer
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            refresh = false;
        }
        invalidateOptionsMenu();
        // The entry refers to the manager created above, so each history entry keeps its own
        // cross-reference set.
        pdfManualListStack.push(new PageInfo(PDF_NAME, pages, PDF_PAGENUMBER, PDFActivityPortaitOnly.crossReferenceManager, actionBarColor, actionBarTitle));
    }

    /**
     * Restores a history entry without pushing. It rebuilds the drawer from the entry's
     * cross-references, then restores the file, pages, start page, colour and title and
     * redisplays. It is called only from Up with the stack's new top, which stays on the stack.
     */
    private void loadPage(PageInfo pageInfo) {
        PDFActivityPortaitOnly.crossReferenceManager = new SubCategoryManager();

        if (pageInfo != null)
            PDFActivityPortaitOnly.crossReferenceManager.addCollection(pageInfo.getSubCategoryManager());

        if (PDFActivityPortaitOnly.crossReferenceManager.getSize() > 0) {
            sortCrosReferences();
            refresh = true;
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            AdapterSubCategories customListAdapter = new AdapterSubCategories(PDFActivityPortaitOnly.this, R.layout.row_category, PDFActivityPortaitOnly.crossReferenceManager, true, false);
            listViewDrawer.setAdapter(customListAdapter);
        } else {
            // if no cross-reference lock the drawer
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            refresh = false;
        }
        invalidateOptionsMenu();
        PDF_NAME = pageInfo.getPdfName();
        // This is the start page recorded at push time, so going back reopens an entry where it
        // began rather than where the reader left it.
        PDF_PAGENUMBER = pageInfo.getPdfStartPage();
        pages = pageInfo.getPdfPages();
        // Set the manual/chapter
        actionBarColor  = pageInfo.getActionBarBackground();
        actionBarTitle = pageInfo.getActionBarTitle();
        // Display the PDF page
        displayPage(PDF_NAME, PDF_PAGENUMBER, pages);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu: this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menucrossreference, menu);
        // The drawer button is shown only when the current page has cross-references.
        menu.findItem(R.id.action_slideMenu).setVisible(refresh);

        if (removeExtraTitle) {
            menu.findItem(R.id.action_done).setVisible(false);
        } else {
            menu.findItem(R.id.action_done).setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up walks the history. With [A, B] it pops B and reloads A; with only [A] it finishes
            // the activity.
            if (pdfManualListStack.size() != 1) {
                pdfManualListStack.pop();
                loadPage(pdfManualListStack.lastElement());
                // Closes the drawer in case it was open when Up was pressed.
                drawer.closeDrawer(relativeLayoutDrawer);
            } else
                finish();
        } else if (item.getItemId() == R.id.action_slideMenu) {
            // The drawer button toggles the drawer.
            if (drawer.isDrawerOpen(relativeLayoutDrawer))
                drawer.closeDrawers();
            else
                drawer.openDrawer(relativeLayoutDrawer);
        } else if (item.getItemId() == R.id.action_done) {
            finish();
        }

        // Every branch still falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a cross-reference in the current activity. position indexes the static manager that
     * backs the drawer adapter.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            SubCategory item = PDFActivityPortaitOnly.crossReferenceManager.getCategoryAt(position);

            // -1 marks an entry without a start page; such an entry opens at 2.
            if (item.getStartPage() == -1)
                PDF_PAGENUMBER = 2;
            else
                PDF_PAGENUMBER = item.getStartPage();

            PDF_NAME = item.getFileName();
            pages = Common.decrementPageAndinsertValue(item.getPageNumbers());
            actionBarColor = item.getCategoryBackgroundColor();
            // For example, "Adult Policy References" becomes "ADULT Policies".
            actionBarTitle = item.getCategoryName().replace("Policy References", "").trim().toUpperCase() + " Policies";
            // The new document is displayed first. loadCrossReferences then builds its drawer and
            // pushes the history entry from the fields set above.
            displayPage(PDF_NAME, PDF_PAGENUMBER, pages);
            // The category name minus its suffix, for example "Adult", serves as the manual name
            // for the lookup in Common.categoryManager.
            loadCrossReferences(item.getCategoryName().replace("Policy References", "").trim(), item.getName());

            drawer.closeDrawer(relativeLayoutDrawer);
        }
    };
}
