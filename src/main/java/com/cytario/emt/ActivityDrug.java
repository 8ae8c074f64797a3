/*
 * Shows the details of one drug held in the static drug field. The caller must assign that field
 * before starting this activity, because onCreate reads it without checks. onCreate sets the title
 * from the "title" extra, looks up the views, fills a right-side drawer with categories and then
 * calls displayDrugs. If the drug has no page description, the screen shows a nine-row detail
 * list. Otherwise it shows a blue description and a PDF icon, and tapping either opens PDFActivity
 * for two specific drugs, after setting PDFActivity's static cross-reference manager and passing
 * the file, title and pages as extras.
 */
package com.cytario.emt;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytario.emt.adapters.AdapterDrugDetail;
import com.cytario.emt.model.Drug;
import com.cytario.emt.model.SubCategoryManager;

import java.util.ArrayList;

public class ActivityDrug extends AppCompatActivity {
    private ListView listViewRightDrawer;
    private AdapterDrugDetail adapterDrug;
    /**
     * Public and static, so it is set by whoever launches this screen and shared by every
     * instance. It stays set after the activity finishes until another value replaces it.
     */
    public static Drug drug;
    private ListView listViewDrug;
    private DrawerLayout drawer;
    private TextView textViewMessage, textViewTitle;
    private ImageView imageViewPDF;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug);
        ActionBar actionBarInstance = getSupportActionBar();
        actionBarInstance.setTitle(getIntent().getExtras().getString("title"));
        actionBarInstance.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_actionbar)));

        // Must run before the drawer is built and before displayDrugs, because both use the view
        // fields it fills.
        initialization();
        // The drawer receives the shared Common.categoryManager, the row_category row layout and
        // the drawer list found above.
        RightDrawer rightDrawer = new RightDrawer(this, this, R.layout.row_category, Common.categoryManager, listViewRightDrawer);
        rightDrawer.displayHomeCategoryList();
        displayDrugs();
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
        listViewRightDrawer = findViewById(R.id.right_drawer);
        listViewDrug = findViewById(R.id.listViewDrug);
        drawer = findViewById(R.id.drawer_layout);
        textViewMessage = findViewById(R.id.textViewMessage);
        textViewTitle = findViewById(R.id.textViewTitle);
        imageViewPDF = findViewById(R.id.imageViewPDF);
    }

    private void displayDrugs() {

        // An empty title leaves the title bar at its layout-defined visibility, because this code
        // only ever makes it visible and never hides it.
        if (!drug.getTitle().equals("")) {
            textViewTitle.setText(drug.getTitle());
            findViewById(R.id.relativeLayoutTitle).setVisibility(View.VISIBLE);
        }

        // An empty page description means the details go in the list. Otherwise the description
        // replaces the list and acts as the way into the PDF.
        if (drug.getPageDescription().equals("")) {


            // The strings "1" to "9" give the adapter nine rows, and the drug is passed alongside
            // them. The list therefore always has nine entries, whatever the drug holds.
            ArrayList<String> drugRowList = new ArrayList<>();
            drugRowList.add("1");
            drugRowList.add("2");
            drugRowList.add("3");
            drugRowList.add("4");
            drugRowList.add("5");
            drugRowList.add("6");
            drugRowList.add("7");
            drugRowList.add("8");
            drugRowList.add("9");
            adapterDrug = new AdapterDrugDetail(this, R.layout.row_drug_color, drugRowList, drug);
            listViewDrug.setAdapter(adapterDrug);
            textViewMessage.setVisibility(View.GONE);
            listViewDrug.setVisibility(View.VISIBLE);
        } else {
            textViewMessage.setText(drug.getPageDescription());
            textViewMessage.setVisibility(View.VISIBLE);
            listViewDrug.setVisibility(View.GONE);
            textViewMessage.setTextColor(getResources().getColor(R.color.color_blue));
            // The description text and the PDF icon share clickListener, so a tap on either one
            // runs the same drug checks.
            textViewMessage.setOnClickListener(clickListener);
            imageViewPDF.setVisibility(View.VISIBLE);
            imageViewPDF.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuburger, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_slideMenu) {
            // The menu button toggles the drawer. If the right list is open, closeDrawers closes
            // every open drawer; otherwise the right list opens. super is called for every item.
            if (drawer.isDrawerOpen(listViewRightDrawer)) {
                drawer.closeDrawers();
            } else {
                drawer.openDrawer(listViewRightDrawer);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned as a field, so it is already set during construction, before onCreate runs
     * displayDrugs and attaches it. Only two drugs respond: one matched by name ignoring case, and
     * one matched by its first description text ignoring case. A tap on any other drug does
     * nothing. Both branches build the same intent.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (drug.getName().equalsIgnoreCase("DEXTROSE 10%")) {
                // The static PDFActivity.crossReferenceManager is replaced by a new manager that
                // holds the first category's subcategories, and this happens before the launch.
                // getCategoryAt(0) assumes the drug has at least one category.
                PDFActivity.crossReferenceManager = new SubCategoryManager();
                PDFActivity.crossReferenceManager.addCollection(drug.getSubCategoryManager().getCategoryAt(0).getSubCategoryManager());

                Intent intent = new Intent(ActivityDrug.this, PDFActivity.class).putExtra("titlePDF", drug.getSubCategoryManager().getCategoryAt(0).getCategoryName() + " Policies");
                intent.putExtra("PDFFilePathFromAsset", drug.getSubCategoryManager().getCategoryAt(0).getFileName());
                int[] pageNumbers = drug.getSubCategoryManager().getCategoryAt(0).getPageNumbers();
                // The starting page is always the literal 2, whatever pageNumbers holds. The pages
                // array is passed through Common.decrementPageAndinsertValue before it is
                // attached.
                intent.putExtra("PageNumber", 2);
                intent.putExtra("PagesArray", Common.decrementPageAndinsertValue(pageNumbers));
                startActivity(intent);


            } else if (drug.getDescription1().equalsIgnoreCase("Seizures: 0.1mg/kg IM")) {
                PDFActivity.crossReferenceManager = new SubCategoryManager();
                PDFActivity.crossReferenceManager.addCollection(drug.getSubCategoryManager().getCategoryAt(0).getSubCategoryManager());

                Intent intent = new Intent(ActivityDrug.this, PDFActivity.class).putExtra("titlePDF", drug.getSubCategoryManager().getCategoryAt(0).getCategoryName() + " Policies");
                intent.putExtra("PDFFilePathFromAsset", drug.getSubCategoryManager().getCategoryAt(0).getFileName());
                int[] pageNumbers = drug.getSubCategoryManager().getCategoryAt(0).getPageNumbers();
                // Same values as the first branch: a title made of the first category name plus "
                // Policies", that category's file name, page 2, and its processed page numbers.
                intent.putExtra("PageNumber", 2);
                intent.putExtra("PagesArray", Common.decrementPageAndinsertValue(pageNumbers));
                startActivity(intent);
            }

        }
    };
}
