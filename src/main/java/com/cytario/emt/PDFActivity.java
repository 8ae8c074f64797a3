/*
 * Shows a PDF from the app's assets in a horizontally swiping viewer, with a right-side drawer
 * that lists cross references for the current document. onCreate reads the file name, start page
 * and title flag from the intent extras, shows the page, then fills the drawer from the static
 * crossReferenceManager as it stands at creation. Tapping a drawer entry either starts another
 * screen or swaps the document in place, rebuilding crossReferenceManager and pushing a PageInfo
 * snapshot onto a stack. Back pops that stack and restores the previous snapshot through loadPage,
 * finishing only when one entry is left. The refresh flag, applied through invalidateOptionsMenu,
 * decides whether the drawer's menu button shows.
 */
package com.cytario.emt;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytario.emt.adapters.AdapterSubCategories;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.CategoryManager;
import com.cytario.emt.model.ComparatorNumber;
import com.cytario.emt.model.ComparatorSubCategory;
import com.cytario.emt.model.PageInfo;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Stack;

public class PDFActivity extends AppCompatActivity implements OnPageChangeListener {

	public static final String CONSTANT_KEY_PDFNAME = "PDFFilePathFromAsset";
	public static final String CONSTANT_KEY_PAGE_DEFAULT = "PageNumber";
	public static final String CONSTANT_KEY_EXTRA_TITLE = "extraTitle";
	public static final String CONSTANT_KEY_PAGES_ARRAY = "PagesArray";
	String PDF_NAME = "";
	/**
	 * Replaced in onCreate by the intent's page extra, which is 0 when absent; after that,
	 * onPageChanged keeps it at the page on screen.
	 */
	int PDF_PAGENUMBER = 2;
	PDFView pdfView;
	private ListView listViewDrawer;
	private DrawerLayout drawer;
	private RelativeLayout relativeLayoutDrawer;
	/**
	 * Static and shared: the drawer adapter and the click listener both index this object, so it
	 * must be the same list the current adapter was built on. It is reassigned by
	 * loadCrossReferenceOnPage and loadPage.
	 */
	public static SubCategoryManager crossReferenceManager = new SubCategoryManager();
	private boolean refresh = false;
	private boolean removeExtraTitle = false;// Remove page info e.g: Page
												// X/XXX
	private Stack<PageInfo> pdfManualListStack;
	/**
	 * Starts null; only loadPage assigns it, from a stored PageInfo.
	 */
	int[] pages;
	String actionBarColor, actionBarTitle;

	@SuppressWarnings("deprecation")
	private void displayPage(String pdfName, int startPageNo, int[] pdfPages) {
		Log.e("PDFActivity", "displayPage(); startPageNo.= " + startPageNo);
		if (actionBarColor != null && actionBarTitle != null) {
			getSupportActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor(actionBarColor)));
		}

		// Zero or negative start pages open at page 0; for example, a start page of -1 becomes 0.
		if (startPageNo <= 0) {
			pdfView.fromAsset(pdfName).swipeHorizontal(true).pages(pdfPages)
					.defaultPage(0).onPageChange(this).load();
		} else {
			pdfView.fromAsset(pdfName).swipeHorizontal(true).pages(pdfPages)
					.defaultPage(startPageNo).onPageChange(this).load();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pdf);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// getExtras() must be non-null; a missing boolean extra reads as false, so the page title
		// is shown by default.
		PDF_NAME = getIntent().getExtras().getString(CONSTANT_KEY_PDFNAME);
		PDF_PAGENUMBER = getIntent().getExtras().getInt(CONSTANT_KEY_PAGE_DEFAULT);
		removeExtraTitle = getIntent().getExtras().getBoolean(CONSTANT_KEY_EXTRA_TITLE);
		pdfView = findViewById(R.id.pdfView);
		drawer = findViewById(R.id.drawer_layout);
		relativeLayoutDrawer = findViewById(R.id.relativeLayoutDrawer);
		listViewDrawer = findViewById(R.id.right_drawer);
		listViewDrawer.setOnItemClickListener(itemClickListener);
		pdfManualListStack = new Stack<PageInfo>();
		actionBarTitle = getIntent().getExtras().getString("titlePDF");
		actionBarColor = getManualColor(getIntent().getExtras().getString("manual"));
		displayPage(PDF_NAME, PDF_PAGENUMBER,pages);
		// The drawer button is hidden for documents whose path starts with the "Pediatric
		// Medication Guide" folder, for example "Pediatric Medication Guide/a.pdf", but the drawer
		// itself stays unlocked there.
		if (crossReferenceManager.getSize() > 0) {
			sortCrosReferences();
			if (PDF_NAME.contains("/")) {
				String title = PDF_NAME.split("/")[0];
				if (title
						.equalsIgnoreCase("Pediatric Medication Guide")) {
					refresh = false;
				} else {
					refresh = true;
				}
			} else {
				refresh = true;
			}
			AdapterSubCategories adapterCategories = new AdapterSubCategories(
					this, R.layout.row_category, crossReferenceManager, true,
					false);
			listViewDrawer.setAdapter(adapterCategories);
		} else {
			// Locking closed stops an empty drawer from being opened by a swipe.
			drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			refresh = false;
		}
		invalidateOptionsMenu();
		// This snapshot is the bottom of the stack, so back finishes the activity once only this
		// entry remains.
		pdfManualListStack.push(new PageInfo(PDF_NAME, pages, PDF_PAGENUMBER,
				crossReferenceManager, actionBarColor, actionBarTitle));

	}

	/**
	 * Matches case-sensitively on the manual key; any other key gets the default action bar color.
	 * The color resources are read as strings so that displayPage can parse them.
	 */
	private String getManualColor(String manual) {
		switch (manual) {
		case "general":
			return getResources().getString(R.color.color_blue);

		case "adult":
			return getResources().getString(R.color.color_yellow);

		case "pediatric":
			return getResources().getString(R.color.color_pink);

		case "operations":
			return getResources().getString(R.color.color_green);

		case "procedures":
			return getResources().getString(R.color.color_orange);
			
		case "MCI/DISASTER/WMD":
			return getResources().getString(R.color.color_purple);
			
		default:
			return getResources().getString(R.color.color_actionbar);
		}
	}

	private ArrayList<String> categoryList;

	/**
	 * Sets orders 1 to 7 on entries whose category matches one of the first seven names, ignoring
	 * case; the eighth name, utility, sets no order. The list is sorted, then rebuilt group by
	 * group in the order of the eight names, and each group is sorted with ComparatorNumber. An
	 * entry whose category matches none of the eight names is dropped. For example, entries in
	 * pediatric, general and an unknown category come out as the general group, then the pediatric
	 * group.
	 */
	private void sortCrosReferences() {
		categoryList = new ArrayList<>();
		categoryList.add(Common.getCrossReferenceString(R.string.general));
		categoryList.add(Common.getCrossReferenceString(R.string.adult));
		categoryList.add(Common.getCrossReferenceString(R.string.pediatric));
		categoryList.add(Common.getCrossReferenceString(R.string.operations));
		categoryList.add(Common.getCrossReferenceString(R.string.procedures));
		categoryList.add(Common
				.getCrossReferenceString(R.string.pain_assessment));
		categoryList.add(Common.getCrossReferenceString(R.string.mci));
		categoryList.add(Common.getCrossReferenceString(R.string.utility));
		for (SubCategory category : crossReferenceManager.getCategoryList()) {
			if (category.getCategoryName().equalsIgnoreCase(categoryList.get(0))) {
				category.setOrder(1);
			} else if (category.getCategoryName().equalsIgnoreCase(categoryList.get(1))) {
				category.setOrder(2);
			} else if (category.getCategoryName().equalsIgnoreCase(categoryList.get(2))) {
				category.setOrder(3);
			} else if (category.getCategoryName().equalsIgnoreCase(categoryList.get(3))) {
				category.setOrder(4);
			} else if (category.getCategoryName().equalsIgnoreCase(categoryList.get(4))) {
				category.setOrder(5);
			} else if (category.getCategoryName().equalsIgnoreCase(categoryList.get(5))) {
				category.setOrder(6);
			} else if (category.getCategoryName().equalsIgnoreCase(categoryList.get(6))) {
				category.setOrder(7);
			}
		}
		Collections.sort(crossReferenceManager.getCategoryList(), new ComparatorSubCategory());
		SubCategoryManager tempManager = new SubCategoryManager();
		for (String category : categoryList) {
			SubCategoryManager manager = new SubCategoryManager();
			for (SubCategory subCategory : crossReferenceManager.getCategoryList()) {
				if (category.equalsIgnoreCase(subCategory.getCategoryName())) {
					manager.addCategory(subCategory);
				}
			}
			Collections.sort(manager.getCategoryList(), new ComparatorNumber());
			tempManager.addCollection(manager);
		}
		// The static manager's contents are replaced in place, so any adapter built on this object
		// afterwards sees the grouped order.
		crossReferenceManager.Clear();
		crossReferenceManager.addCollection(tempManager);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	// Remember the current page and update the title

	@Override
	public void onPageChanged(int page, int pageCount) {
		PDF_PAGENUMBER = page;
		if (removeExtraTitle)
			setTitle(actionBarTitle);
		else
		setTitle(String.format("%s %s / %s", "Page", page + 1, pageCount));
	}

	/**
	 * Finds the category by trimmed, case-insensitive name, then the first entry in it with the
	 * given title. When nothing matches, the page gets an empty drawer and its own stack entry.
	 */
	private void loadCrossReferences(String category, String title) {
		// Each top-level entry is cast to SubCategory. When a category matches but none of its
		// entries does, the scan goes on through later categories.
		for (int i = 0; i < Common.categoryManager.getSize(); i++) {
			SubCategory categoryCrossRef = (SubCategory) Common.categoryManager
					.getCategoryAt(i);
			if (categoryCrossRef.getName().trim()
					.equalsIgnoreCase(category.trim())) {
				SubCategoryManager manager = categoryCrossRef.getListManager();
				title = title.trim();
				for (int j = 0; j < manager.getSize(); j++) {
					if (manager.getCategoryAt(j).getName().trim()
							.equalsIgnoreCase(title)) {
						loadCrossReferenceOnPage(manager.getCategoryAt(j)
								.getSubCategoryManager());
						return;
					}
				}
			}
		}
		// With no match, the page still gets its own stack entry, so back returns to the previous
		// document.
		loadCrossReferenceOnPage(null);
	}

	/**
	 * Must run after PDF_NAME, the page and the action bar fields are updated, because the
	 * snapshot it pushes reads them. It explicitly unlocks the drawer, since an earlier page with
	 * no references may have locked it.
	 */
	private void loadCrossReferenceOnPage(SubCategoryManager manager) {
		crossReferenceManager = new SubCategoryManager();
		if (manager != null) {
			crossReferenceManager.addCollection(manager);
		}

		if (crossReferenceManager.getSize() > 0) {
			sortCrosReferences();
			refresh = true;
			drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			AdapterSubCategories adapterCategories = new AdapterSubCategories(
					this, R.layout.row_category, crossReferenceManager, true,
					false);
			listViewDrawer.setAdapter(adapterCategories);
		} else {
			drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			refresh = false;
		}
		invalidateOptionsMenu();
		pdfManualListStack.push(new PageInfo(PDF_NAME, pages, PDF_PAGENUMBER,
				crossReferenceManager, actionBarColor, actionBarTitle));
	}

	/**
	 * Three branches start another screen and return without touching the stack or the current
	 * document; every other entry swaps the document in place.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position indexes crossReferenceManager directly, which matches the adapter only
			// while that manager is the one the adapter was built on.
			SubCategory subCategory = crossReferenceManager
					.getCategoryAt(position);
			String category = subCategory.getCategoryName();

			if (subCategory.getName().equalsIgnoreCase("EMS Event Reporting")) {
				drawer.closeDrawer(relativeLayoutDrawer);
				// The target address is passed through a static field on ActivityWeb before the
				// activity starts.
				ActivityWeb.url = "https://app.smartsheet.com/b/form/fe1942e758fc4e9289981239a04f3eb8";
				PDFActivity.this.startActivity(new Intent(PDFActivity.this,ActivityWeb.class).putExtra("title", "EMS EVENT REPORTING"));
				return;
			}else

			if (category
					.equalsIgnoreCase("UTILITIES POLICY REFERENCES")) {
				// Gathers the top-level categories named "REFERENCES". Fixed indexes 5 and 1 below
				// pick entries from this list, so its order decides what opens; fewer than six or
				// two matches makes get throw.
				CategoryManager manager = new CategoryManager();
				for (Category cat : Common.categoryManager.getCategoryList()) {
					if (cat.getCategoryName().equalsIgnoreCase(
							"REFERENCES")) {
						manager.addCategory(cat);
					}
				}
				// Check if double sequential defibrillation reference guide.
				if (subCategory
						.getName()
						.equalsIgnoreCase(
								"Quick Reference Guide - Double-Sequential Defibrillation")) {
					int startPage = 0;
					// A start page of -1 means none and maps to page 0.
					if (subCategory.getStartPage() == -1) {
						startPage = 0;
						PDF_PAGENUMBER = startPage;
					} else {
						PDF_PAGENUMBER = subCategory.getStartPage();
					}
					PDF_NAME = subCategory.getFileName();
					PDFActivity.this.actionBarColor = subCategory.getCategoryBackgroundColor();
					// For example, "UTILITIES POLICY REFERENCES" becomes "UTILITIES POLICIES".
					PDFActivity.this.actionBarTitle = subCategory.getCategoryName()
							.replace("POLICY REFERENCES", "")
							.trim().toUpperCase()
							+ " POLICIES";

					displayPage(PDF_NAME, PDF_PAGENUMBER,pages);
					// Open crossReference which is located with Double
					// sequential (If Avaiable)
					loadCrossReferences(
							"DOUBLE-SEQUENTIAL DEFIBRILLATION QUICK REFERENCE GUIDE",
							subCategory.getName());
					drawer.closeDrawer(relativeLayoutDrawer);

				} else if (subCategory
						.getName()
						.equalsIgnoreCase(
								"PEDIATRIC MEDICATION DOSING GUIDE")) {
					SubCategory subCategoryCalculator = (SubCategory) manager
							.getCategoryList().get(5);
					ActivityDescription.descriptionManager = new SubCategoryManager();
					ActivityDescription.descriptionManager
							.addCollection(subCategoryCalculator.getListManager());
					PDFActivity.this.startActivity(new Intent(PDFActivity.this,
							ActivityDescription.class).putExtra(
							"title",
							subCategoryCalculator.getName()));
				}
				else {
					SubCategory subCategoryCalculator = (SubCategory) manager
							.getCategoryList().get(1);
					ActivityDescription.descriptionManager = new SubCategoryManager();
					ActivityDescription.descriptionManager
							.addCollection(subCategoryCalculator.getListManager());
					PDFActivity.this.startActivity(new Intent(PDFActivity.this,
							ActivityDescription.class).putExtra(
							"calculator",
							true).putExtra(
							"title",
							subCategoryCalculator.getName()));
				}
				return;
			}
			// Check for COWS Calculator reference
			else if (category
					.equalsIgnoreCase("PAIN ASSESSMENT POLICY REFERENCES")) {
				// The grouped values are serialised to JSON with Gson and passed as the "list"
				// extra.
				LinkedHashMap<String, ArrayList<COWS_Value>> groupList = Common
						.loadCOWS();
				PDFActivity.this.startActivity(new Intent(PDFActivity.this,
						COWS_CalculatorActivity.class).putExtra("list",
						new Gson().toJson(groupList)));
				return;
			}

			int startPage = 0;

			if (subCategory.getStartPage() == -1) {
				startPage = 0;
				PDF_PAGENUMBER = startPage;
			} else {
				PDF_PAGENUMBER = subCategory.getStartPage();
			}
			
			PDF_NAME = subCategory.getFileName();
			actionBarColor = subCategory.getCategoryBackgroundColor();
			// For example, "ADULT POLICY REFERENCES" gives "ADULT POLICIES".
			actionBarTitle = subCategory.getCategoryName()
					.replace("POLICY REFERENCES", "").trim()
					.toUpperCase()
					+ " POLICIES";

			displayPage(PDF_NAME, PDF_PAGENUMBER,pages);
			// Open CrossReference which is located on that page which user
			// selected from dialog
			loadCrossReferences(subCategory.getCategoryName().replace(
					"POLICY REFERENCES", ""), subCategory.getName());
			drawer.closeDrawer(relativeLayoutDrawer);
		}
	};

	/**
	 * Load PDF manual on the basis of crossReferenceManager
	 * 
	 * @param pageInfo
	 */
	private void loadPage(PageInfo pageInfo) {
		// The snapshot's references are copied into a fresh manager before sorting; it does not
		// push, so back shrinks the stack by one each time.
		crossReferenceManager = new SubCategoryManager();
		if (pageInfo != null) {
			crossReferenceManager.addCollection(pageInfo
					.getSubCategoryManager());
		}
		if (crossReferenceManager.getSize() > 0) {
			sortCrosReferences();
			refresh = true;
			drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			AdapterSubCategories adapterCategories = new AdapterSubCategories(
					this, R.layout.row_category, crossReferenceManager, true,
					false);
			listViewDrawer.setAdapter(adapterCategories);
		} else {
			drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			refresh = false;
		}
		invalidateOptionsMenu();
		// The viewer state is restored from the snapshot after the drawer is rebuilt, and then the
		// stored document is shown again.
		PDF_NAME = pageInfo.getPdfName();
		PDF_PAGENUMBER = pageInfo.getPdfStartPage();
		pages = pageInfo.getPdfPages();
		actionBarColor = pageInfo.getActionBarBackground();
		actionBarTitle = pageInfo.getActionBarTitle();
		displayPage(PDF_NAME, PDF_PAGENUMBER,pages);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menucrossreference, menu);
		// Reruns after each invalidateOptionsMenu, so the drawer button follows the latest refresh
		// value.
		menu.findItem(R.id.action_slideMenu).setVisible(refresh);
		// The done button is hidden whenever the page title is replaced by the fixed title.
		if (removeExtraTitle)
			menu.findItem(R.id.action_done).setVisible(false);
		else
		menu.findItem(R.id.action_done).setVisible(true);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up goes through onBackPressed, so it steps back through the stack rather than leaving;
		// done finishes whatever the stack depth.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();

		} else if (item.getItemId() == R.id.action_slideMenu) {
			if (drawer.isDrawerOpen(relativeLayoutDrawer)) {
				drawer.closeDrawers();
			} else {
				drawer.openDrawer(relativeLayoutDrawer);
			}
		} else if (item.getItemId() == R.id.action_done) {
			this.finish();
		}

		// Each item, handled or not, is also passed to the superclass, and its result is returned.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// One entry left means there is no earlier document to restore.
		if (pdfManualListStack.size() == 1) {
			this.finish();
		} else {
			// After the pop, lastElement is the previous snapshot, which is read but stays on the
			// stack.
			pdfManualListStack.pop();
			PageInfo pageInfo = pdfManualListStack.lastElement();
			loadPage(pageInfo);
			drawer.closeDrawer(relativeLayoutDrawer);
		}

	}
}
