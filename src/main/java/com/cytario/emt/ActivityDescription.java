/*
 * Shows one reference screen chosen by the intent's "title" extra. onCreate picks a panel for that
 * title (a description list, a PDF-backed drug list, a staff directory, a sub-menu list, or one of
 * the dopamine, pediatric amiodarone, adult amiodarone, TXA or push-dose epinephrine panels),
 * makes it visible and sets the other panels it lists to GONE. The list panels read the static
 * descriptionManager, which this class never refills, so its contents must be in place before the
 * activity starts. The weight calculators keep a kg field and a lbs field in step through text
 * watchers that share the textChanged flag to suppress their own echoes, and a confirm button then
 * turns the entered weight into chart values. Row taps open a PDF viewer, a pain-scale screen, or
 * this activity again with a new title.
 */
package com.cytario.emt;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytario.emt.adapters.AdapterDescription;
import com.cytario.emt.adapters.AdapterDrugs;
import com.cytario.emt.adapters.AdapterEmsStaff;
import com.cytario.emt.adapters.AdapterList;
import com.cytario.emt.model.Staff;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Serves many menu entries from one screen: every branch is keyed on the "title" string, so a
 * caller must pass one of the titles compared in onCreate or it gets the generic description list.
 */
public class ActivityDescription extends AppCompatActivity {

	/**
	 * Header above the description list. Only the fallback branch of onCreate shows it, and
	 * displayDescription hides it again for a few titles.
	 */
	private RelativeLayout relativeLayoutCategory;
	/**
	 * listViewDescription shows descriptionManager through AdapterDescription. listViewRightDrawer
	 * is the navigation drawer that RightDrawer fills, unless the screen is in calculator mode.
	 */
	private ListView listViewDescription, listViewRightDrawer;
	private DrawerLayout drawer;
	/**
	 * Dopamine weight pair. Touching one field keeps it and clears its partner, and the confirm
	 * button prefers kg when both fields have text.
	 */
	private EditText editTextKG, editTextLBS;
	/**
	 * Three dose cells and three type cells of the dopamine chart. Each chart method writes all
	 * six cells, so no cell keeps a value from an earlier weight.
	 */
	private TextView textView2mc, textView10mc, textView20mc,
			textViewType1, textViewType2, textViewType3;
	private TextView textViewTitle;
	/**
	 * Each of these containers is one panel. onCreate shows the panel a title needs and sets the
	 * others it lists to GONE.
	 */
	private ScrollView scrollViewDopamineFormula;
	private ScrollView linearLayoutTachycardiaFormula;
	private LinearLayout linearLayoutAdultFormula, linearLayoutPushDoseEpinephrine;
	private LinearLayout linearLayoutTXADripAdult;
	/**
	 * Pediatric amiodarone weight pair, linked by the same watcher and touch scheme as the
	 * dopamine pair.
	 */
	private EditText editTextKGTachycardia, editTextLBSTachycardia;
	/**
	 * Result cells of the pediatric amiodarone panel. calculateAmiodaroneDrip and the two
	 * band-table methods write them, and clearAllTachycardia blanks them.
	 */
	private TextView textViewTachycardiaDose, textViewTachycardiaAmount;
	/**
	 * Shared list data for the description, drug, pain-tools and infusion-guide lists. This class
	 * only reads it, so whatever it holds when the activity starts is what those lists show and
	 * what row positions index.
	 */
	public static SubCategoryManager descriptionManager = new SubCategoryManager();
	/**
	 * listViewPediDrugs serves both the pediatric dosing guide and the defibrillation guide, and
	 * both bind the same adapter over descriptionManager.
	 */
	private ListView listViewPediDrugs, listViewEMSStaff;
	/**
	 * Serves both the pain assessment tools and the adult infusion guide. Its click listener tells
	 * the two apart by the intent title, not by the adapter.
	 */
	private ListView listViewPainManagement;
	/**
	 * textChanged is one flag shared by all four weight fields, their touch listeners and their
	 * watchers. isCalculator comes from the "calculator" extra and defaults to false.
	 */
	private boolean textChanged = false, isCalculator = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_description);
		ActionBar actionBar = getSupportActionBar();
		String titleMain = this.getIntent().getExtras().getString("title");
		// The action bar adds a suffix for four titles and upper-cases the pain tools title. The
		// comparisons ignore case, so a title of "burns" is shown as "burns INFO", keeping the
		// case that was passed.
		if (titleMain.equalsIgnoreCase("PSYCHIATRIC PATIENT DESTINATION GUIDE")) {
			actionBar.setTitle(titleMain + " - INFO");
		} else if (titleMain.equalsIgnoreCase("BURNS")) {
			actionBar.setTitle(titleMain + " INFO");
		} else if (titleMain.equalsIgnoreCase("EMS STAFF CONTACT INFORMATION")) {
			actionBar.setTitle(titleMain + " DIRECTORY");
		} else if (titleMain.equalsIgnoreCase("PEDIATRIC MEDICATION DOSING GUIDE")) {
			actionBar.setTitle(titleMain + " INFO");
		} else if (titleMain.equalsIgnoreCase("Pain Assessment Tools")) {
			actionBar.setTitle("PAIN ASSESSMENT TOOLS");
		} else {
			actionBar.setTitle(titleMain);
		}
		// Calculator mode locks the drawer below and, in onCreateOptionsMenu, leaves out the
		// burger menu that would open it.
		this.isCalculator = this.getIntent().getBooleanExtra("calculator", false);
		actionBar.setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_actionbar)));
		
		// Must run before the drawer and visibility code below, because that code uses the fields
		// it binds.
		this.initialization();
		
		// Declare Right Drawer Variable
		if (!this.isCalculator) {
			// The drawer lists Common.categoryManager, the category list kept in Common, not this
			// screen's descriptionManager.
			RightDrawer rightDrawer = new RightDrawer(this, this, R.layout.row_category, Common.categoryManager, this.listViewRightDrawer);
			rightDrawer.displayHomeCategoryList();
		} else {
			// LOCK_MODE_LOCKED_CLOSED keeps the drawer from being swiped open, in line with the
			// missing menu button.
			this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}

		// The branches are tested in order and compare case-insensitively. A title that matches
		// none of them falls to the generic description panel in the final else.
		if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("dopamine")) {
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.VISIBLE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.listViewPainManagement.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("Amiodarone Drip Calculator")) {
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.VISIBLE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.listViewPainManagement.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("Adult Medication Infusion Guide")) {
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);

			this.listViewPainManagement.setVisibility(View.VISIBLE);
			// Fills the shared list with the infusion sub-menu. Its rows relaunch this activity
			// with the "Amiodarone Infusion - Adult", "TXA Infusion" and "Push Dose Epinephrine"
			// titles, each of which has its own branch here.
			this.displayAdultMedicationInfusionGuide();
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("Amiodarone Infusion - Adult")) {
			// Static layout panel. Nothing is bound to it in this class beyond its visibility.
			this.linearLayoutAdultFormula.setVisibility(View.VISIBLE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.listViewPainManagement.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("DOUBLE-SEQUENTIAL DEFIBRILLATION QUICK REFERENCE GUIDE")) {
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.VISIBLE);
			this.listViewPainManagement.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
			
			// Binds the same adapter as the pediatric guide. The two screens differ only in what
			// descriptionManager holds when the activity starts.
			this.displayDefibrillationQuickGuide();
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("PEDIATRIC MEDICATION DOSING GUIDE")) {
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.VISIBLE);
			this.listViewPainManagement.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
			
			// Row taps on this list open each entry's PDF through pediDrugItemClickListener.
			this.displayPediDrugs();
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("EMS STAFF CONTACT INFORMATION")) {
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.VISIBLE);
			this.listViewPainManagement.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
			
			// The staff list is built in code, not read from descriptionManager.
			this.loadAndDisplayEMSStaff();
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("Pain Assessment Tools")) {
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);

			this.listViewPainManagement.setVisibility(View.VISIBLE);
			// Rows 0 to 2 open the two scale screens and the faces PDF, as handled in
			// painMgtItemClickListener.
			this.displayPainManagement();
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("TXA Infusion")){
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.listViewPainManagement.setVisibility(View.GONE);

			// The TXA and push-dose epinephrine panels are static layouts with no listeners set
			// here.
			this.linearLayoutTXADripAdult.setVisibility(View.VISIBLE);
		} else if (this.getIntent().getExtras().getString("title").equalsIgnoreCase("Push Dose Epinephrine")) {
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.VISIBLE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.GONE);
			this.relativeLayoutCategory.setVisibility(View.GONE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.listViewEMSStaff.setVisibility(View.GONE);
			this.listViewPainManagement.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
		} else {
			// Any other title lands here. displayDescription binds descriptionManager to the
			// description list under a header carrying the title.
			this.linearLayoutAdultFormula.setVisibility(View.GONE);
			this.linearLayoutPushDoseEpinephrine.setVisibility(View.GONE);
			this.linearLayoutTachycardiaFormula.setVisibility(View.GONE);
			this.scrollViewDopamineFormula.setVisibility(View.GONE);
			this.listViewDescription.setVisibility(View.VISIBLE);
			this.relativeLayoutCategory.setVisibility(View.VISIBLE);
			this.listViewPediDrugs.setVisibility(View.GONE);
			this.linearLayoutTXADripAdult.setVisibility(View.GONE);
			this.displayDescription();
		}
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
	 * Binds every panel's views whatever the title, so each id used here must exist in
	 * activity_description.
	 */
	private void initialization() {
		this.relativeLayoutCategory = this.findViewById(R.id.relativeLayoutCategory);
		this.listViewDescription = this.findViewById(R.id.listViewDescription);
		this.listViewRightDrawer = this.findViewById(R.id.right_drawer);
		this.textViewTitle = this.findViewById(R.id.textViewTitle);
		this.drawer = this.findViewById(R.id.drawer_layout);
		
		this.editTextKG = this.findViewById(R.id.editTextKG);
		// The kg watcher writes the converted value into editTextLBS. It only runs on later edits,
		// so editTextLBS, which is bound a few lines down, is set by then.
		this.editTextKG.addTextChangedListener(this.textWatcherKg);
		// Touching one unit field clears its partner, so the confirm button reads only the value
		// being typed; the flag keeps the partner's watcher from clearing the touched field too.
		// The listener returns false so the touch still focuses the field and places the cursor.
		this.editTextKG.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				textChanged = true;
				editTextLBS.setText("");
				return false;
			}
		});
		
		// Mirror of the kg field: typing lbs fills kg, and touching lbs clears kg.
		this.editTextLBS = this.findViewById(R.id.editTextLBS);
		this.editTextLBS.addTextChangedListener(textWatcherLbs);
		this.editTextLBS.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				textChanged = true;
				editTextKG.setText("");
				return false;
			}
		});
		
		this.textView2mc = this.findViewById(R.id.textViewColumn2mc);
		this.textView10mc = this.findViewById(R.id.textViewColumn10mc);
		this.textView20mc = this.findViewById(R.id.textViewColumn20mc);
		
		this.textViewType1 = this.findViewById(R.id.textViewType1);
		this.textViewType2 = this.findViewById(R.id.textViewType2);
		this.textViewType3 = this.findViewById(R.id.textViewType3);
		
		// All four buttons in this method share clickListener, which dispatches on the view id.
		this.scrollViewDopamineFormula = this.findViewById(R.id.linearLayoutDopamineChart);
		((Button) this.findViewById(R.id.buttonChart)).setOnClickListener(this.clickListener);

		// Amiodarone Drip - Pediatric
		this.linearLayoutTachycardiaFormula = this.findViewById(R.id.linearLayoutAmiodaroneDripPediatricTachyCardia);
		// Uses the same clear-partner-on-touch scheme as the dopamine fields, on the same shared
		// flag.
		this.editTextKGTachycardia = this.findViewById(R.id.editTextKGAmiodaroneDripPediatricTachycardia);
		this.editTextKGTachycardia.addTextChangedListener(this.textWatcherKgTachyCardia);
		this.editTextKGTachycardia.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				textChanged = true;
				editTextLBSTachycardia.setText("");
				return false;
			}
		});
		this.editTextLBSTachycardia = this.findViewById(R.id.editTextLBSAmiodaroneDripPediatricTachycardia);
		this.editTextLBSTachycardia.addTextChangedListener(textWatcherLbsTachycardia);
		this.editTextLBSTachycardia.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				textChanged = true;
				editTextKGTachycardia.setText("");
				return false;
			}
		});
		
		// Both cells start with the layout's text until a confirm press fills or blanks them.
		this.textViewTachycardiaDose = this.findViewById(R.id.textViewAmiodaroneDripPediatricDose);
		this.textViewTachycardiaAmount = this.findViewById(R.id.textViewAmiodaroneDripPediatricAmount);
		
		((Button) this.findViewById(R.id.buttonChartAmiodaroneDripPediatric)).setOnClickListener(this.clickListener);

		this.linearLayoutAdultFormula = this.findViewById(R.id.linearLayoutAmiodaroneDripAdult);
		this.linearLayoutPushDoseEpinephrine = this.findViewById(R.id.linearLayoutPushDoseEpinephrine);
		this.linearLayoutTXADripAdult = this.findViewById(R.id.linearLayoutTXADripAdult);

		this.listViewPediDrugs = this.findViewById(R.id.listViewPediDrugs);
		// Row positions map straight onto descriptionManager entries in pediDrugItemClickListener.
		this.listViewPediDrugs.setOnItemClickListener(this.pediDrugItemClickListener);

		// No item listener is set, so staff rows have no click action from this class.
		this.listViewEMSStaff = this.findViewById(R.id.listViewEMSStaff);
		
		this.listViewPainManagement = this.findViewById(R.id.listViewPainManagement);
		// One listener handles both menus this list can show.
		this.listViewPainManagement.setOnItemClickListener(this.painMgtItemClickListener);

		((Button) this.findViewById(R.id.buttonConfirmDopamine)).setOnClickListener(this.clickListener);
		((Button) this.findViewById(R.id.buttonConfirmPediatric)).setOnClickListener(this.clickListener);
	}

	/**
	 * Sets the header text and binds AdapterDescription over descriptionManager. It hands the
	 * adapter a listener for views whose String tag names a destination group.
	 */
	private void displayDescription() {
		String title = this.getIntent().getExtras().getString("title");
		
		// Hides the category header for three titles, ignoring case.
		if (title.equalsIgnoreCase("burns") || 
			title.equalsIgnoreCase("dopamine") ||
			title.equalsIgnoreCase("Amiodarone Drip-Pediatric")) {
			this.relativeLayoutCategory.setVisibility(View.GONE);
		}
		if (title.equalsIgnoreCase("dopamine")) {
			// Only the dopamine title gets a white background behind the description.
			this.findViewById(R.id.relativeLayoutDescription).setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
		// Uses case-sensitive equals, unlike the checks above, so only the exact upper-case title
		// gets " DESTINATIONS" appended to the header.
		if (title.equals("PSYCHIATRIC PATIENT DESTINATION GUIDE")) {
			title = title + " DESTINATIONS";
		}
		this.textViewTitle.setText(title);
		
		View.OnClickListener clickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The clicked view's tag must be a String. It selects one of three fixed
				// destination coordinates.
				String callNumber = (String) v.getTag();
				String url = "";
				if (callNumber.equalsIgnoreCase("Age 18 - 64")) {
					// The start point is Common.lat and Common.lng, read at click time, so the
					// route starts from whatever location was last stored there.
					url = "http://maps.google.com/maps?saddr=" + Common.lat + "," + Common.lng + "&daddr=37.7110388,-122.1207706&mode=driving";
				} else if (callNumber.equalsIgnoreCase("Age 12 and 17")) {
					url = "http://maps.google.com/maps?saddr=" + Common.lat + "," + Common.lng + "&daddr=37.7107765,-122.1209354&mode=driving";
				} else if (callNumber.equalsIgnoreCase("Children Age 11 and Under")) {
					url = "http://maps.google.com/maps?saddr=" + Common.lat + "," + Common.lng + "&daddr=37.8368589,-122.267059&mode=driving";
				}

				// Naming the maps activity explicitly opens the route URL in that app, not in a
				// chooser or a browser.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
				ActivityDescription.this.startActivity(intent);
			}
		};
		
		// The adapter gets the title after any suffix was added above.
		AdapterDescription description = new AdapterDescription(this, R.layout.row_description, 
				ActivityDescription.descriptionManager, clickListener, title);
		this.listViewDescription.setAdapter(description);
	}

	/**
	 * Both this method and the defibrillation one bind an identical adapter. What the list shows
	 * depends only on descriptionManager.
	 */
	private void displayPediDrugs() {
		AdapterDrugs adapterDrugs = new AdapterDrugs(this, R.layout.row_drug, ActivityDescription.descriptionManager);
		this.listViewPediDrugs.setAdapter(adapterDrugs);
	}
	
	private void displayDefibrillationQuickGuide() {
		AdapterDrugs adapterDrugs = new AdapterDrugs(this, R.layout.row_drug, ActivityDescription.descriptionManager);
		this.listViewPediDrugs.setAdapter(adapterDrugs);
	}
	
	/**
	 * Builds the directory as a fixed list of nineteen Staff records in display order. The first
	 * record has only office-wide contact fields and no title or name.
	 */
	private void loadAndDisplayEMSStaff() {
		ArrayList<Staff> staffs = new ArrayList<Staff>();
		
		Staff staff = new Staff();
		staff.setPhoneOfficeMain("555-0100");
		staff.setPhoneOnCallStaff("555-0101");
		staff.setOfficeFax("555-0102");
		staff.setEmail("ems@county.example");
		staff.setWebsite("http://ems.county.example");
		
		staffs.add(staff);
		
		// A new Staff is created before each block, so the setters never change a record already
		// added to the list.
		staff = new Staff();
		staff.setTitle("EMS DIRECTOR");
		staff.setName("Jordan Avery");
		staff.setPhoneOfficeMain("555-0103");
		staff.setEmail("jordan.avery@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("DEPUTY EMS DIRECTOR");
		staff.setName("Casey Brooks");
		staff.setPhoneOfficeMain("555-0104");
		staff.setEmail("casey.brooks@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("MEDICAL DIRECTOR");
		staff.setName("Morgan Ellis");
		staff.setDescription("MD, FAEMS");
		staff.setPhoneOfficeMain("555-0105");
		staff.setEmail("morgan.ellis@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("DEPUTY MEDICAL DIRECTOR");
		staff.setName("Riley Foster");
		staff.setDescription("MD");
		staff.setPhoneOfficeMain("555-0106");
		staff.setEmail("riley.foster@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		// Several records share the "EMS COORDINATORS" title, and each is handed to the adapter as
		// its own list entry.
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Taylor Grant");
		staff.setDescription("Paramedic Clinical Quality Improvement | Data | EHR");
		staff.setPhoneOfficeMain("555-0107");
		staff.setEmail("taylor.grant@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Jamie Hayes");
		staff.setDescription("EMT Special Projects | Procurement Management | BLS Clinical Quality Improvement");
		staff.setPhoneOfficeMain("555-0108");
		staff.setEmail("jamie.hayes@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Drew Irving");
		staff.setDescription("Educational Programs");
		staff.setPhoneOfficeMain("555-0109");
		staff.setEmail("drew.irving@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Quinn Jensen");
		staff.setDescription("EMS for Children | ReddiNet | AED/PAD Prog. | EMS Plan");
		staff.setPhoneOfficeMain("555-0110");
		staff.setEmail("quinn.jensen@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Parker Lane");
		staff.setDescription("Field Protocols | Digital Content | Logistics");
		staff.setPhoneOfficeMain("555-0111");
		staff.setEmail("parker.lane@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Reese Irving");
		staff.setDescription("CATT Project Manager | 911 EOA Transport Provider Liaison | | Unusual Occurences | Compliance");
		staff.setPhoneOfficeMain("555-0112");
		staff.setEmail("reese.irving@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Skyler Nash");
		staff.setDescription("Receiving Facility Liaison | Ambulance Ordinance");
		staff.setPhoneOfficeMain("555-0113");
		staff.setEmail("skyler.nash@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Rowan Owens");
		staff.setDescription("Specialty Programs");
		staff.setPhoneOfficeMain("555-0114");		
		staff.setEmail("rowan.owens@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Emerson Price");
		staff.setDescription("CA OES Region II Regional Disaster Medical Health Specialist (RDMHS)");
		staff.setPhoneOfficeMain("555-0115");
		staff.setEmail("emerson.price@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Hayden Quill - Supervisor");
		staff.setDescription("MHOAC | Emergency Preparedness and Response");
		staff.setPhoneOfficeMain("555-0116");
		staff.setEmail("hayden.quill@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Logan Reed");
		staff.setDescription("Specialty Systems of Care");
		staff.setPhoneOfficeMain("555-0117");
		staff.setEmail("logan.reed@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Sage Turner");
		staff.setDescription("Professional Standards");
		staff.setPhoneOfficeMain("555-0118");
		staff.setEmail("sage.turner@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("EMS COORDINATORS");
		staff.setName("Blake Vance");
		staff.setDescription("CA OES Region II Regional Disaster Medical Health Specialist (RDMHS) | cDispatch Liaison | Fire Department Liaison");
		staff.setPhoneOfficeMain("555-0119");
		staff.setEmail("blake.vance@county.example");
		
		staffs.add(staff);
		
		staff = new Staff();
		staff.setTitle("CERTIFICATIONS");
		staff.setName("Cameron West");
		staff.setPhoneOfficeMain("555-0120");
		staff.setEmail("cameron.west@county.example");
		
		staffs.add(staff);
		
		// The adapter receives this local list. Nothing else in the class keeps a reference to it.
		AdapterEmsStaff adapterEmsStaff = new AdapterEmsStaff(this, R.layout.row_staff, staffs);
		this.listViewEMSStaff.setAdapter(adapterEmsStaff); 
	}

	/**
	 * AdapterList gets the section name as its last argument. The click listener, not the adapter,
	 * decides what each row opens.
	 */
	private void displayPainManagement() {
		AdapterList adapterCategory = new AdapterList(this, R.layout.row_category, descriptionManager, "Pain Assessment Tools");
		this.listViewPainManagement.setAdapter(adapterCategory);
		adapterCategory.notifyDataSetChanged();
	}

	/**
	 * Reuses listViewPainManagement, so only one of the two sub-menus can be bound at a time.
	 */
	private void displayAdultMedicationInfusionGuide() {
		AdapterList adapterCategory = new AdapterList(this, R.layout.row_category, descriptionManager, "Adult Medication Infusion Guide");
		this.listViewPainManagement.setAdapter(adapterCategory);
		adapterCategory.notifyDataSetChanged();
	}

	/**
	 * Accepts a string with no '.' or with a '.' as its last character, and rejects a lone '.' or
	 * any value with characters after the dot. For example, "75" and "75." pass, while "75.5" and
	 * "." fail. It does not check that the other characters are digits.
	 */
	private boolean validateField(String value) {
		boolean validated = false;
		if (value.equals(".")) {
			return validated;
		}
		int indexOf = value.indexOf(".");
		if (indexOf < 0) {
			validated = true;
		} else {
			// substring(indexOf) includes the dot itself, so a length under 2 means nothing
			// follows it. Only the first dot is examined.
			String subString = value.substring(indexOf);
			if (subString.length() < 2) {
				validated = true;
			}
		}
		return validated;
	}

	/**
	 * Maps the weight, truncated to an int, onto eleven kg bands (40, 41–50, 51–60 and so on up to
	 * 151–175, then above 175) and writes all six chart cells. For example, 65 kg falls in 61–70
	 * and shows 11, 53 and 18, with txt_type60, txt_type60 and txt_type10 over grey, grey and
	 * black.
	 */
	private void displayChartDopamineKG(String value) {
		int newVal = 0;
		if (value.length() > 0) {
			// The cast truncates toward zero, so "40." gives 40. An empty value leaves 0, which
			// lands in the below-40 case.
			newVal = (int) Double.parseDouble(value);
		}

		// A separate if, not part of the chain below. Values under 40 match none of the chain's
		// ranges, so the dashes and default types stay.
		if (newVal < 40) {
			this.textView2mc.setText("--");
			this.textView10mc.setText("--");
			this.textView20mc.setText("--");
			this.textViewType1.setText(this.getString(R.string.txt_type_default));
			this.textViewType2.setText(this.getString(R.string.txt_type_default));
			this.textViewType3.setText(this.getString(R.string.txt_type_default));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		}
		
		// Each band includes its top bound: 50 falls in 41–50, and 51 starts the next band.
		if (newVal == 40) {
			this.textView2mc.setText("6");
			this.textView10mc.setText("30");
			this.textView20mc.setText("10");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 40 && newVal <= 50) {
			this.textView2mc.setText("8");
			this.textView10mc.setText("38");
			this.textView20mc.setText("13");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 50 && newVal <= 60) {
			this.textView2mc.setText("9");
			this.textView10mc.setText("45");
			this.textView20mc.setText("15");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 60 && newVal <= 70) {
			this.textView2mc.setText("11");
			this.textView10mc.setText("53");
			this.textView20mc.setText("18");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 70 && newVal <= 80) {
			this.textView2mc.setText("12");
			this.textView10mc.setText("60");
			this.textView20mc.setText("20");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 80 && newVal <= 90) {
			this.textView2mc.setText("14");
			this.textView10mc.setText("11");
			this.textView20mc.setText("23");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 90 && newVal <= 100) {
			this.textView2mc.setText("15");
			this.textView10mc.setText("13");
			this.textView20mc.setText("25");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 100 && newVal <= 120) {
			this.textView2mc.setText("18");
			this.textView10mc.setText("15");
			this.textView20mc.setText("30");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 120 && newVal <= 150) {
			this.textView2mc.setText("23");
			this.textView10mc.setText("19");
			this.textView20mc.setText("38");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);	
		} else if (newVal > 150 && newVal <= 175) {
			this.textView2mc.setText("26");
			this.textView10mc.setText("22");
			this.textView20mc.setText("44");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 175) {
			this.textView2mc.setText("30");
			this.textView10mc.setText("25");
			this.textView20mc.setText("50");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		}
	}

	/**
	 * Uses the same eleven bands as the kg chart, with each bound multiplied by 2.2 (40→88,
	 * 50→110, 100→220, 175→385), and writes identical cells per band. For example, 143 lbs falls
	 * in 133–154, the lbs twin of 61–70 kg, and shows 11, 53 and 18.
	 */
	private void displayChartDopamineLBS(String value) {
		int newVal = 0;
		if (value.length() > 0) {
			newVal = (int) Double.parseDouble(value);
		}

		// Below 88 lbs, the equivalent of 40 kg, the cells show dashes, as in the kg chart.
		if (newVal < 88) {
			this.textView2mc.setText("--");
			this.textView10mc.setText("--");
			this.textView20mc.setText("--");
			this.textViewType1.setText(this.getString(R.string.txt_type_default));
			this.textViewType2.setText(this.getString(R.string.txt_type_default));
			this.textViewType3.setText(this.getString(R.string.txt_type_default));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		}
		if (newVal == 88) {
			this.textView2mc.setText("6");
			this.textView10mc.setText("30");
			this.textView20mc.setText("10");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 88 && newVal <= 110) {
			this.textView2mc.setText("8");
			this.textView10mc.setText("38");
			this.textView20mc.setText("13");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 110 && newVal <= 132) {
			this.textView2mc.setText("9");
			this.textView10mc.setText("45");
			this.textView20mc.setText("15");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 132 && newVal <= 154) {
			this.textView2mc.setText("11");
			this.textView10mc.setText("53");
			this.textView20mc.setText("18");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 154 && newVal <= 176) {
			this.textView2mc.setText("12");
			this.textView10mc.setText("60");
			this.textView20mc.setText("20");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type60));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 176 && newVal <= 198) {
			this.textView2mc.setText("14");
			this.textView10mc.setText("11");
			this.textView20mc.setText("23");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 198 && newVal <= 220) {
			this.textView2mc.setText("15");
			this.textView10mc.setText("13");
			this.textView20mc.setText("25");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 220 && newVal <= 264) {
			this.textView2mc.setText("18");
			this.textView10mc.setText("15");
			this.textView20mc.setText("30");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 264 && newVal <= 330) {
			this.textView2mc.setText("23");
			this.textView10mc.setText("19");
			this.textView20mc.setText("38");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 330 && newVal <= 385) {
			this.textView2mc.setText("26");
			this.textView10mc.setText("22");
			this.textView20mc.setText("44");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		} else if (newVal > 385) {
			this.textView2mc.setText("30");
			this.textView10mc.setText("25");
			this.textView20mc.setText("50");
			this.textViewType1.setText(this.getString(R.string.txt_type60));
			this.textViewType2.setText(this.getString(R.string.txt_type10));
			this.textViewType3.setText(this.getString(R.string.txt_type10));
			this.textViewType1.setBackgroundResource(R.drawable.shape_square_grey);
			this.textViewType2.setBackgroundResource(R.drawable.shape_square_black);
			this.textViewType3.setBackgroundResource(R.drawable.shape_square_black);
		}
	}

	/**
	 * Runs when both fields are empty at confirm. It blanks the dose cells and uses green
	 * backgrounds, unlike the black of the below-minimum state, so an empty form and a too-low
	 * weight look different.
	 */
	private void clearAllDopamine() {
		this.textView2mc.setText("");
		this.textView10mc.setText("");
		this.textView20mc.setText("");
		this.textViewType1.setText(this.getString(R.string.txt_type_default));
		this.textViewType2.setText(this.getString(R.string.txt_type_default));
		this.textViewType3.setText(this.getString(R.string.txt_type_default));
		this.textViewType1.setBackgroundResource(R.drawable.shape_square_green);
		this.textViewType2.setBackgroundResource(R.drawable.shape_square_green);
		this.textViewType3.setBackgroundResource(R.drawable.shape_square_green);
	}
	
	/**
	 * Six 5 kg bands from 5 or less to above 25. Each step adds 25 mg and 0.5 cc, a fixed 50 mg
	 * per cc. For example, 12 kg falls in 11–15 and shows 75mg and 1.5cc.
	 */
	private void displayChartTachycardiaKG(String value) {
		int newVal = 0;
		if (value.length() > 0) {
			newVal = (int) Double.parseDouble(value);
		}

		// Any weight of 5 or less, including 0 from an empty string, gets the smallest dose.
		if (newVal <= 5) {
			this.textViewTachycardiaDose.setText("25mg");
			this.textViewTachycardiaAmount.setText("0.5cc");
		} else if (newVal > 5 && newVal <= 10) {
			this.textViewTachycardiaDose.setText("50mg");
			this.textViewTachycardiaAmount.setText("1.0cc");
		} else if (newVal > 10 && newVal <= 15) {
			this.textViewTachycardiaDose.setText("75mg");
			this.textViewTachycardiaAmount.setText("1.5cc");
		} else if (newVal > 15 && newVal <= 20) {
			this.textViewTachycardiaDose.setText("100mg");
			this.textViewTachycardiaAmount.setText("2.0cc");
		} else if (newVal > 20 && newVal <= 25) {
			this.textViewTachycardiaDose.setText("125mg");
			this.textViewTachycardiaAmount.setText("2.5cc");
		} else if (newVal > 25) {
			this.textViewTachycardiaDose.setText("150mg");
			this.textViewTachycardiaAmount.setText("3.0cc");
		}
	}

	/**
	 * Lbs twin of the kg table, with each bound multiplied by 2.2 (5→11, 10→22, 25→55). For
	 * example, 30 lbs falls in 23–33 and shows 75mg and 1.5cc.
	 */
	private void displayChartTachycardiaLBS(String value) {
		int newVal = 0;
		if (value.length() > 0) {
			newVal = (int) Double.parseDouble(value);
		}

		if (newVal <= 11) {
			this.textViewTachycardiaDose.setText("25mg");
			this.textViewTachycardiaAmount.setText("0.5cc");
		} else if (newVal > 11 && newVal <= 22) {
			this.textViewTachycardiaDose.setText("50mg");
			this.textViewTachycardiaAmount.setText("1.0cc");
		} else if (newVal > 22 && newVal <= 33) {
			this.textViewTachycardiaDose.setText("75mg");
			this.textViewTachycardiaAmount.setText("1.5cc");
		} else if (newVal > 33 && newVal <= 44) {
			this.textViewTachycardiaDose.setText("100mg");
			this.textViewTachycardiaAmount.setText("2.0cc");
		} else if (newVal > 44 && newVal <= 55) {
			this.textViewTachycardiaDose.setText("125mg");
			this.textViewTachycardiaAmount.setText("2.5cc");
		} else if (newVal > 55) {
			this.textViewTachycardiaDose.setText("150mg");
			this.textViewTachycardiaAmount.setText("3.0cc");
		}
	}

	/**
	 * Computes the dose as 5 times the weight and the volume as dose/50, then caps both for
	 * weights over 30. For example, 12 kg gives 60.00 and 1.20. At 30 kg the formula gives 150.00
	 * and 3.00, the same as the cap, so the cap adds no jump at the boundary.
	 */
	private void calculateAmiodaroneDrip(double value) {
		double calculatedDose = 5 * value;
		double calculatedAmount = calculatedDose / 50;
		// Checked after the formula, so any weight above 30 shows the 30 kg result instead of a
		// larger one.
		if (value > 30) {
			calculatedDose = 150;
			calculatedAmount = 3.0d;
		}

		// Always two decimals with no unit text, unlike the "mg" and "cc" strings of the band
		// tables.
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		this.textViewTachycardiaDose.setText(decimalFormat.format(calculatedDose));
		this.textViewTachycardiaAmount.setText(decimalFormat.format(calculatedAmount));
	}
	
	/**
	 * Blanks both result cells when confirm is pressed with an empty kg field.
	 */
	private void clearAllTachycardia() {
		this.textViewTachycardiaDose.setText("");
		this.textViewTachycardiaAmount.setText("");
	}
	
	/**
	 * Converts a typed kg value to lbs and writes it into editTextLBS. Setting the partner's text
	 * fires the partner's watcher synchronously, so this watcher sets the flag first. The partner
	 * then sees true, resets the flag and returns, which stops the two watchers from rewriting
	 * each other without end.
	 */
	private TextWatcher textWatcherKg = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			// Skip the change that the paired field's watcher just made
			if (ActivityDescription.this.textChanged) {
				// Reset before returning so the next real edit converts again.
				ActivityDescription.this.textChanged = false;
				return;
			}
			if (!s.toString().trim().equalsIgnoreCase("")) {
				ActivityDescription.this.textChanged = true;
				// Reads the field rather than s, which holds the same text here. The value is
				// parsed as a whole number of kg.
				int kg = Integer.parseInt(ActivityDescription.this.editTextKG.getText().toString());
				// Appending "" turns the helper's result into the string the lbs field shows.
				ActivityDescription.this.editTextLBS.setText(Common.getLbsFromKg(kg) + "");
			} else {
				// Clearing kg clears lbs too, with the flag set so the lbs watcher does not act on
				// that change.
				ActivityDescription.this.textChanged = true;
				ActivityDescription.this.editTextLBS.setText("");
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	};

	/**
	 * Mirror of textWatcherKg: typing lbs writes kg back through Common.getKgFromLbs, using the
	 * same flag to skip the echo.
	 */
	private TextWatcher textWatcherLbs = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			if (ActivityDescription.this.textChanged) {
				ActivityDescription.this.textChanged = false;
				return;
			}
			if (!s.toString().trim().equalsIgnoreCase("")) {
				ActivityDescription.this.textChanged = true;

				// Parsed as a whole number of lbs before conversion.
				int lbs = Integer.parseInt(ActivityDescription.this.editTextLBS.getText().toString());
				ActivityDescription.this.editTextKG.setText(Common.getKgFromLbs(lbs) + "");
			} else {
				ActivityDescription.this.textChanged = true;
				ActivityDescription.this.editTextKG.setText("");
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	};
	
	/**
	 * The same echo-suppression scheme for the pediatric amiodarone pair. Only kg is read at
	 * confirm, so this watcher's output is not what the calculator uses.
	 */
	private TextWatcher textWatcherKgTachyCardia = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			if (ActivityDescription.this.textChanged) {
				ActivityDescription.this.textChanged = false;
				return;
			}
			if (!s.toString().trim().equalsIgnoreCase("")) {
				ActivityDescription.this.textChanged = true;
				int kg = Integer.parseInt(ActivityDescription.this.editTextKGTachycardia.getText().toString());
				ActivityDescription.this.editTextLBSTachycardia.setText(Common.getLbsFromKg(kg) + "");
			} else {
				ActivityDescription.this.textChanged = true;
				ActivityDescription.this.editTextLBSTachycardia.setText("");
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	};

	/**
	 * Typing lbs here is what fills the kg field that the pediatric confirm button reads.
	 */
	private TextWatcher textWatcherLbsTachycardia = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			if (ActivityDescription.this.textChanged) {
				ActivityDescription.this.textChanged = false;
				return;
			}
			if (!s.toString().trim().equalsIgnoreCase("")) {
				ActivityDescription.this.textChanged = true;
				int lbs = Integer.parseInt(ActivityDescription.this.editTextLBSTachycardia.getText().toString());
				ActivityDescription.this.editTextKGTachycardia.setText(Common.getKgFromLbs(lbs) + "");
			} else {
				ActivityDescription.this.textChanged = true;
				ActivityDescription.this.editTextKGTachycardia.setText("");
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	};

	/**
	 * One listener serves four buttons, dispatched on view id: two open chart PDFs in the
	 * portrait-only viewer and two run the calculators.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both chart buttons pass the same extras apart from the asset file name.
			if (v.getId() == R.id.buttonChart) {
				Intent intent = new Intent(ActivityDescription.this, PDFActivityPortaitOnly.class);
				intent.putExtra("PDFFilePathFromAsset", "dopamine_drip_rates.pdf");
				intent.putExtra("PageNumber", 1);
				intent.putExtra("PagesArray", new int[] { 0 });
				intent.putExtra("manual", "undefined");
				intent.putExtra("titlePDF", "CHART INFO");
				intent.putExtra("extraTitle", true);
				// The viewer's static crossReferenceManager is replaced with a new instance before
				// launch, so the viewer does not reuse a manager left there by an earlier launch.
				PDFActivityPortaitOnly.crossReferenceManager = new SubCategoryManager();
				ActivityDescription.this.startActivity(intent);
			} else if (v.getId() == R.id.buttonChartAmiodaroneDripPediatric) {
				Intent intent = new Intent(ActivityDescription.this, PDFActivityPortaitOnly.class);
				intent.putExtra("PDFFilePathFromAsset", "amiodaronedrip.pdf");
				intent.putExtra("PageNumber", 1);
				intent.putExtra("PagesArray", new int[] { 0 });
				intent.putExtra("manual", "undefined");
				intent.putExtra("titlePDF", "CHART INFO");
				intent.putExtra("extraTitle", true);
				PDFActivityPortaitOnly.crossReferenceManager = new SubCategoryManager();
				ActivityDescription.this.startActivity(intent);
			} else if (v.getId() == R.id.buttonConfirmDopamine) {
				// Kg wins whenever it has text, and lbs is read only when kg is empty. A value
				// that fails validateField leaves the chart as it was.
				String kg = editTextKG.getText().toString().trim();
				String lbs = editTextLBS.getText().toString().trim();
				if (kg.length() > 0) {
					if (ActivityDescription.this.validateField(kg)) {
						displayChartDopamineKG(kg);
					}
				} else if (lbs.length() > 0) {
					if (ActivityDescription.this.validateField(lbs)) {
						displayChartDopamineLBS(lbs);
					}
				} else {
					// Both fields are empty, so the chart returns to its blank green state.
					clearAllDopamine();
				}
			} else if (v.getId() == R.id.buttonConfirmPediatric) {
				// Only the kg field is read. A weight typed in lbs reaches here because its
				// watcher has already filled kg.
				String kg = editTextKGTachycardia.getText().toString().trim();
				if (!kg.trim().equalsIgnoreCase("")) {
					// Parsed as an int and widened to double for calculateAmiodaroneDrip.
					int newValue = Integer.parseInt(kg);
					calculateAmiodaroneDrip(newValue);
				} else {
					clearAllTachycardia();
				}
			}
		}
	};
	
	/**
	 * Opens the PDF of the tapped row. position indexes descriptionManager directly, so the
	 * adapter must list that manager in the same order.
	 */
	private AdapterView.OnItemClickListener pediDrugItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			SubCategory cat = ActivityDescription.descriptionManager.getCategoryAt(position);
			
			Intent intent = new Intent(ActivityDescription.this, PDFActivity.class);
			// The file name comes from the SubCategory, so each row can point at a different
			// asset.
			intent.putExtra("PDFFilePathFromAsset", cat.getFileName());
			intent.putExtra("PageNumber", 0);
			intent.putExtra("PagesArray", new int[] { 0 });
			intent.putExtra("manual", "undefined");
			// The viewer's title is the row's name, not a fixed string as with the chart buttons.
			intent.putExtra("titlePDF", cat.getName());
			intent.putExtra("extraTitle", true);
			ActivityDescription.this.startActivity(intent);
		}
	};

	private AdapterView.OnItemClickListener painMgtItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// The same list view serves two menus, so the intent title decides what a row opens.
			if (ActivityDescription.this.getIntent().getExtras().getString("title")
					.equalsIgnoreCase("Adult Medication Infusion Guide")) {
				// Positions 0 to 2 relaunch this activity with titles that match onCreate
				// branches. Any other position opens nothing.
				if (position == 0) {
					ActivityDescription.this.startActivity(
							new Intent(ActivityDescription.this, ActivityDescription.class).putExtra("title", "Amiodarone Infusion - Adult"));
				} else if (position == 1) {
					ActivityDescription.this.startActivity(
							new Intent(ActivityDescription.this, ActivityDescription.class).putExtra("title", "TXA Infusion"));
				} else if (position == 2) {
					ActivityDescription.this.startActivity(
							new Intent(ActivityDescription.this, ActivityDescription.class).putExtra("title", "Push Dose Epinephrine"));
				}	
			} else {
				// For the pain tools list, rows 0 and 1 open ActivityPainManagement with a PAINMGT
				// scale key. Other rows keep this intent with no scale key unless row 2 replaces
				// it.
				Intent intent = new Intent(ActivityDescription.this, ActivityPainManagement.class);
				if (position == 0) {
					intent.putExtra("PAINMGT", "FLACCSCALE");
				} else if (position == 1) {
					intent.putExtra("PAINMGT", "PAINADSCALE");
				} else if (position == 2) {
					// Replaces the intent built above, so the PDF viewer gets no PAINMGT extra.
					intent = new Intent(ActivityDescription.this, PDFActivityPortaitOnly.class);
					intent.putExtra("PDFFilePathFromAsset", "wong_baker_face.pdf");
					intent.putExtra("PageNumber", 1);
					intent.putExtra("PagesArray", new int[] { 0 });
					intent.putExtra("manual", "undefined");
					intent.putExtra("titlePDF", "WONG BAKER FACES");
					intent.putExtra("extraTitle", true);
					PDFActivityPortaitOnly.crossReferenceManager = new SubCategoryManager();
				}
				// Added after the branch, so whichever intent was chosen carries the row's name as
				// its title.
				intent.putExtra("title", descriptionManager.getCategoryAt(position).getName());
				ActivityDescription.this.startActivity(intent);
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = this.getMenuInflater();
		if (!this.isCalculator) {
			menuInflater.inflate(R.menu.menuburger, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow finishes this instance and returns to whichever screen launched it,
		// including an earlier ActivityDescription.
		if (item.getItemId() == android.R.id.home) {
			this.finish();
		} else if (item.getItemId() == R.id.action_slideMenu) {
			if (this.drawer.isDrawerOpen(this.listViewRightDrawer)) {
				this.drawer.closeDrawers();
			} else {
				this.drawer.openDrawer(this.listViewRightDrawer);
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
