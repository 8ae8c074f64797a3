/*
 * Shows one of two observational pain scales, FLACC or PAINAD, as a list of five categories with
 * three descriptions each. The "PAINMGT" intent extra picks the scale. onCreate wires the views
 * first, then builds the matching list and gives it to an AdapterPainManagement, with the activity
 * itself as the IUpdate callback. calculate turns a total point count into a face image, a label
 * and the number on screen. A right-hand drawer of home categories is built from
 * Common.categoryManager, and the burger menu item opens or closes it.
 */
package com.cytario.emt;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytario.emt.adapters.AdapterPainManagement;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

public class ActivityPainManagement extends AppCompatActivity implements IUpdate {

    /**
     * Adapter for whichever scale list onCreate loaded; each load creates a new one.
     */
    private AdapterPainManagement adapterPainManagement;
    private ListView listViewPainManagement;
    /**
     * Both are written only by calculate: the numeric total and the matching pain label.
     */
    private TextView textViewScore, textViewScoreText;
    /**
     * Face image that calculate swaps in step with the label.
     */
    private ImageView imageViewWongBakerFace;
    /**
     * Also passed to isDrawerOpen and openDrawer, so it has to be the drawer child inside drawer.
     */
    private ListView listViewRightDrawer;
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pain_management);
        // Must run before the list loaders and RightDrawer, which use the views it assigns;
        // calling them first would leave those fields null.
        initialization();
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_actionbar)));
        // The two tests are exclusive, so at most one list loads; any other value leaves the list
        // without an adapter.
        if(getIntent().getExtras().getString("PAINMGT").equalsIgnoreCase("FLACCSCALE"))
            loadAndDisplayFLACCSCALEList();
        if(getIntent().getExtras().getString("PAINMGT").equalsIgnoreCase("PAINADSCALE"))
            loadAndDisplayPAINADSCALEList();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        // The drawer reuses the category row layout and the shared Common.categoryManager, and
        // fills listViewRightDrawer, so it also depends on initialization having run.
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

    /**
     * Looks up every view, then shows the PAINAD description button only when the PAINAD scale is
     * loaded.
     */
    private void initialization() {
        listViewPainManagement = findViewById(R.id.listViewPainManagement);
        textViewScore = findViewById(R.id.textViewScore);
        textViewScoreText = findViewById(R.id.textViewPain);
        imageViewWongBakerFace = findViewById(R.id.imageViewWongBakerFace);
        listViewRightDrawer = findViewById(R.id.right_drawer);
        drawer = findViewById(R.id.drawer_layout);

        Button buttonPainAdScale=(Button)findViewById(R.id.buttonPAINADSCALE);

        // Same test as in onCreate, so the button's visibility matches the list that gets loaded.
        if(getIntent().getExtras().getString("PAINMGT").equalsIgnoreCase("PAINADSCALE")){
            buttonPainAdScale.setVisibility(View.VISIBLE);}
        else{
            buttonPainAdScale.setVisibility(View.GONE);}
            // The listener is attached in both cases; while the button is GONE it cannot be
            // tapped.
            buttonPainAdScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page reaches ActivityWeb through its static url field, set just before the
                // launch; only the title goes in the intent.
                ActivityWeb.url = "file:///android_asset/PAINAD.html";
                startActivity(new Intent(ActivityPainManagement.this, ActivityWeb.class).putExtra("title", "PAINAD SCALE Description"));
            }
        });
    }

    /**
     * Builds the five PAINAD categories; as the texts show, description1 to description3 run from
     * the calmest to the most distressed sign.
     */
    private void loadAndDisplayPAINADSCALEList() {
        SubCategoryManager subCategoryManager = new SubCategoryManager();
        SubCategory subCategory1 = new SubCategory();
        subCategory1.setCategoryName("BREATHING");
        subCategory1.setDescription1("Normal");
        subCategory1.setDescription2("Occasional labored breathing. Short Period of hyperventilation");
        subCategory1.setDescription3("Noisy labored breathing. Long period of hyperventilation. Cheyne-stokes respirations");
        subCategoryManager.addCategory(subCategory1);
        SubCategory subCategory2 = new SubCategory();
        subCategory2.setCategoryName("NEGATIVE VOCALIZATION");
        subCategory2.setDescription1("None");
        subCategory2.setDescription2("Occasional moan or groad. Low level speech with a negative or disapproving quality");
        subCategory2.setDescription3("Repeated troubled calling out. Load moaning or groaning crying");
        subCategoryManager.addCategory(subCategory2);
        SubCategory subCategory3 = new SubCategory();
        subCategory3.setCategoryName("FACIAL EXPRESSION");
        subCategory3.setDescription1("Smiling, or inexpensive");
        subCategory3.setDescription2("Sad. Frightened. Frown");
        subCategory3.setDescription3("Facial grimacing");
        subCategoryManager.addCategory(subCategory3);
        SubCategory subCategory4 = new SubCategory();
        subCategory4.setCategoryName("BODY LANGUAGE");
        subCategory4.setDescription1("Relaxed");
        subCategory4.setDescription2("Tense. Distressed pacing. Fidgeting");
        subCategory4.setDescription3("Rigid. Fists clenched, Knees pulled up. Pulling or pushing away striking out");
        subCategoryManager.addCategory(subCategory4);
        SubCategory subCategory5 = new SubCategory();
        subCategory5.setCategoryName("CONSOLABILITY");
        subCategory5.setDescription1("No need to console");
        subCategory5.setDescription2("Distracted or reassured by voice or touch");
        subCategory5.setDescription3("Unable to console, distract or reassure");
        subCategoryManager.addCategory(subCategory5);

        // The activity is handed in as the IUpdate whose calculate updates the score views.
        adapterPainManagement = new AdapterPainManagement(this, R.layout.row_pain, subCategoryManager, this);
        listViewPainManagement.setAdapter(adapterPainManagement);
        // The adapter is new and already holds its data; this only asks the list to redraw.
        adapterPainManagement.notifyDataSetChanged();
    }

    /**
     * Same shape as the PAINAD loader, with the FLACC categories face, legs, activity, cry and
     * consolability, each ordered from calm to most severe.
     */
    private void loadAndDisplayFLACCSCALEList() {

        SubCategoryManager subCategoryManager = new SubCategoryManager();
        SubCategory subCategory1 = new SubCategory();
        subCategory1.setCategoryName("FACE");
        subCategory1.setDescription1("No particular expression or smile");
        subCategory1.setDescription2("Occasional grimace or frown, withdrawn, disinterested");
        subCategory1.setDescription3("Frequent to constant quivering chin, clenched jaw");
        subCategoryManager.addCategory(subCategory1);
        SubCategory subCategory2 = new SubCategory();
        subCategory2.setCategoryName("LEGS");
        subCategory2.setDescription1("Normal position or relaxed");
        subCategory2.setDescription2("Uneasy, restless, tense");
        subCategory2.setDescription3("Kicking or legs drawn up");
        subCategoryManager.addCategory(subCategory2);
        SubCategory subCategory3 = new SubCategory();
        subCategory3.setCategoryName("ACTIVITY");
        subCategory3.setDescription1("Lying quietly, normal position, moves easily");
        subCategory3.setDescription2("Squirming, shifting back and forth, tense");
        subCategory3.setDescription3("Arched, rigid, or jerking");
        subCategoryManager.addCategory(subCategory3);
        SubCategory subCategory4 = new SubCategory();
        subCategory4.setCategoryName("CRY");
        subCategory4.setDescription1("No cry");
        subCategory4.setDescription2("Moans or whimpers, occasional complaints");
        subCategory4.setDescription3("Crying steadly, screams or sobs");
        subCategoryManager.addCategory(subCategory4);
        SubCategory subCategory5 = new SubCategory();
        subCategory5.setCategoryName("CONSOLABILITY");
        subCategory5.setDescription1("Content, relaxed");
        subCategory5.setDescription2("Reassured by touching, hugging, voice distraction");
        subCategory5.setDescription3("Difficult to console or comfort");
        subCategoryManager.addCategory(subCategory5);

        // Setting this adapter replaces any earlier one on the list.
        adapterPainManagement = new AdapterPainManagement(this, R.layout.row_pain, subCategoryManager, this);
        listViewPainManagement.setAdapter(adapterPainManagement);
        adapterPainManagement.notifyDataSetChanged();
    }

    /**
     * Maps the total to one of six bands by running the threshold checks in rising order, so the
     * last check passed wins. For 5, the 2 and 4 checks pass and 6 fails, giving the level-4 face
     * and "Hurts Little More". For 9, the 8 check wins, giving "Hurts Whole Lot".
     */
    @Override
    public void calculate(int totalPoint) {
        // Defaults that stay for any total below 2, including 0.
        imageViewWongBakerFace.setImageResource(R.drawable.wongbakerface0);
        String scoreText = "No Hurt";
        if(totalPoint >= 2) {
            imageViewWongBakerFace.setImageResource(R.drawable.wongbakerface2);
            scoreText = "Hurts Little Bit";
        }
        if(totalPoint >= 4) {
            imageViewWongBakerFace.setImageResource(R.drawable.wongbakerface4);
            scoreText = "Hurts Little More";
        }
        if(totalPoint >= 6) {
            imageViewWongBakerFace.setImageResource(R.drawable.wongbakerface6);
            scoreText = "Hurts Even More";
        }
        if(totalPoint >= 8) {
            imageViewWongBakerFace.setImageResource(R.drawable.wongbakerface8);
            scoreText = "Hurts Whole Lot";
        }
        // An exact match, so only a total of exactly 10 reaches the top face and label.
        if(totalPoint == 10) {
            imageViewWongBakerFace.setImageResource(R.drawable.wongbakerface10);
            scoreText = "Hurts Worst";
        }
        textViewScoreText.setText(scoreText);
        // Concatenating with an empty string turns the int into text; passing the bare int to
        // setText would be read as a resource id.
        textViewScore.setText(totalPoint + "");
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the burger item that onOptionsItemSelected uses to toggle the drawer.
        getMenuInflater().inflate(R.menu.menuburger, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow closes this screen, and the burger item opens the drawer or closes it if it
        // is open; in both cases super still runs afterwards.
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
