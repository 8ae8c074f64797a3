/*
 * Runs the app's main screen: five tabs over category lists, with each tapped item opening a
 * detail activity. Lists come from the shared managers in Common, and each target activity gets
 * its data through a static field set just before startActivity. onCreate works in a fixed order:
 * it starts the remote message check and the notification fetch, which both finish later, then
 * sets up views, fresh category managers, the search index from assets, the loaded categories, the
 * adapters, and finally location and update checks. The notification badge follows the stored
 * "NotificationCount" value and a LiveData count. Location results come back through updateLatLng,
 * which drives the refresh control through the refresh flag and the options menu rebuild.
 */
package com.cytario.emt;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cytario.emt.UniversalMessaging.AccelaTaskNew;
import com.cytario.emt.UniversalMessaging.AppSecret;
import com.cytario.emt.UniversalMessaging.UpdateDialog;
import com.cytario.emt.adapters.AdapterCategories;
import com.cytario.emt.adapters.AdapterMainCategories;
import com.cytario.emt.adapters.ContactsAdapter;
import com.cytario.emt.communicationmodule.ApiController;
import com.cytario.emt.data.UTILITIES;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.CategoryManager;
import com.cytario.emt.model.Notification;
import com.cytario.emt.model.PdfKeySearch;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements IUpdateLocation {

    private static final String TAG = "MainActivity";

    /**
     * item holds the refresh menu item and is assigned in onCreateOptionsMenu, so it stays null
     * until the menu has first been built; the permission-denied path in
     * onRequestPermissionsResult reads it.
     */
    MenuItem item,itemTermsConditions;

    TabHost tabHost;
    /**
     * These tags serve both as the indicator labels passed to buildTabLayout and as the IDs
     * compared in onTabChanged, so changing one changes both the visible text and the matching.
     * The home tab's tag is built at runtime in initialization instead.
     */
    String TAG_INFO = "ED-INFO", TAG_BASE = "CONTACTS", TAG_MULTIMEDIA = "MULTIMEDIA", TAG_UTILITIES = "REFERENCES";

    /**
     * A fresh MyLocation is created before each location request, and updateLatLng reads the
     * result back from whichever instance was created last.
     */
    MyLocation myLocation;

    private ListView listViewInfo, listViewContacts, listViewMultimedia, listViewUtilities;
    private ConstraintLayout layoutManual;

    private CategoryManager contactsManager,multimediaManager,utilityManager;
    private ImageView refreshImageView,termsConditionsImagView,searchImageView;

    /**
     * One field is shared by the remote message check and both refresh paths. Each
     * ProgressDialog.show replaces the reference, so onFinish and updateLatLng dismiss whichever
     * dialog was shown most recently.
     */
    private ProgressDialog progressDialog;
    /**
     * Rebuilt from zero for every notifications response in callNotificationsAPI before it is
     * stored and published.
     */
    private int notificationCount = 0;
    private ImageView imageViewCall;
    RelativeLayout notificationImagView;

    /**
     * True while a refresh is pending or after a location came back as -1, -1. onCreateOptionsMenu
     * copies it to the refresh menu item and the header refresh icon each time
     * invalidateOptionsMenu rebuilds the menu.
     */
    private boolean refresh = false;

    private AppSecret appSecret;
    /**
     * Blocks repeat taps on the six manual tiles. clickListener sets it after a tile click, and
     * onResume and the call view clear it, so a second tap does nothing until the user comes back
     * to this screen.
     */
    private boolean isTapped;
    /**
     * Filled in shouldDisplayPopUp and read there for versionName.
     */
    private PackageInfo info = null;

    /**
     * The update manager from onResume. The install listener and the snackbar action use this
     * field, while checkForUpdate builds a separate local one.
     */
    AppUpdateManager appUpdateManager;
    /**
     * Links the update flow started in onResume to the result check in onActivityResult; both must
     * use the same value.
     */
    private int MY_REQUEST_CODE = 100;
    /**
     * Registered as a field initializer because androidx requires registerForActivityResult before
     * the activity reaches STARTED. A grant shows a toast, and a refusal routes to showRationale
     * so the user can reach the settings screen.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Toast.makeText(this, "Notifications permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    showRationale();
                }
            });

    public static ArrayList<Notification> notifications;
    /**
     * pref and sharedPreferencesHelper are built the same way in onCreate. Badge code goes through
     * pref, while the search lists, the extraction flag and the last-visit time go through
     * sharedPreferencesHelper.
     */
    SharedPreferencesHelper pref;
    TextView badgeIconTv;
    SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Filled from the six asset JSON files in pdfDataExtractionNSave, one list per manual section
     * in the same order as the home tiles.
     */
    public ArrayList<PdfKeySearch> generalSearchList, adultSearchList, pediatricSearchList, operationsSearchList, proceduresSearchList, mcISearchList;
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extract data included in the Intent
            String message = intent.getExtras().get("notificationCount").toString();
            // Visibility follows the stored count, not the broadcast value: a broadcast carrying
            // "3" while the stored count is 0 hides the badge, and the text is set only when the
            // badge is shown.
            if (pref.getInt("NotificationCount", 0) > 0){
                badgeIconTv.setVisibility(View.VISIBLE);
                badgeIconTv.setText(message);
            }else {
                badgeIconTv.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Called when the notifications icon is tapped. Below API 33 the check is skipped, because
     * notification posting there needs no runtime grant.
     */
    private void askNotificationPermission() {
        // This is only necessary for API 33+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The launcher fires only when the permission is not yet granted; its callback either
            // confirms with a toast or opens showRationale.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Shows a two-button dialog through Common.showAlertDialog: the Cancel handler does nothing
     * itself, and the Settings handler closes the dialog and opens this app's system details page,
     * where the user can allow the permission by hand.
     */
    private void showRationale() {
        Common.showAlertDialog(this,"Permission Required","You have forcefully denied required notification permission for this action. Please open settings, go to permissions and allow them.","Cancel",
                "Settings",(dialog, which) -> {
                },(dialog, which) -> {
                    dialog.dismiss();
                    // The "package" URI built from this app's own package name makes the details
                    // screen open for this app rather than a generic settings list.
                    Intent intent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", this.getPackageName(), null));
                    // Adds FLAG_ACTIVITY_NEW_TASK so the settings page opens in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the code passed to Common.checkPermission in getCurrentLocation and
        // both refresh handlers. Only the first result is checked, and fine location is first in
        // every array passed there.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                /**
                 * Getting Latitude and Longitude with Address... Started here, not through
                 * getCurrentLocation, which would ask again for a refused notification permission.
                 */
                myLocation = new MyLocation(this, this);
                myLocation.getCurrentLocation();

            }else {
                // On refusal the refresh menu item and header icon are shown so the user can retry
                // later through the refresh path.
                Common.handlePermissionResultIfDenied(this, permissions[0], "Location");
                item.setVisible(true);
                refreshImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Built before CheckAppSecrets and callNotificationsAPI, whose callbacks read stored
        // values through it.
        sharedPreferencesHelper = new SharedPreferencesHelper(this);
        getSupportActionBar().hide();

        getSupportActionBar().setTitle(getString(R.string.app_name));
        getSupportActionBar().setSubtitle(getString(R.string.app_sub_title));

        // Also built before the fetches, since the notification response writes the badge count
        // through pref and the observer below reads it.
        pref = new SharedPreferencesHelper(this);

        // Shows a non-cancelable progress dialog and starts the remote message request; the screen
        // setup below continues while the request is pending.
        CheckAppSecrets();
        // Runs in the background; when its response arrives it updates the stored count and the
        // LiveData observed below.
        callNotificationsAPI();

        // On a first launch the terms screen is pushed over this one, while the rest of onCreate
        // still runs.
        if (UtilityMethods.isFirstTimeAppOpen(MainActivity.this)) {
            startActivity(new Intent(MainActivity.this, ActivityTermsAndConditions.class));
        }

        // Tied to this activity's lifecycle, so updates arrive only while it is started. The text
        // comes from the LiveData value, but visibility is gated by the stored count.
        // callNotificationsAPI stores the count before publishing it, so both agree when the
        // observer fires.
        AppNotifications.getInstance().getLiveDataNotificationCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer notificationCount) {
                if (pref.getInt("NotificationCount", 0) > 0){
                    badgeIconTv.setVisibility(View.VISIBLE);
                    badgeIconTv.setText(String.format("%s",notificationCount));
                }else {
                    badgeIconTv.setVisibility(View.GONE);
                }
            }
        });


        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_actionbar)));

        // Must run before the display methods and the click listeners below, which all use views
        // found in initialization.
        initialization();

        // Fresh managers replace any left in Common by an earlier instance of this activity.
        // Common.loadAllCategories runs after them, and the display methods and the count loop
        // read them afterward.
        Common.categoryManager = new CategoryManager();
        Common.infoManager = new CategoryManager();

        // Runs on every creation, before any list is shown, so the search lists are rebuilt from
        // assets each time the activity is created.
        pdfDataExtractionNSave();

        Common.loadAllCategories(getApplicationContext());

        // Each display method builds a manager and an adapter. The item listeners index the same
        // managers, so list position and manager position stay in step.
        displayHomeInfoList();
        displayMultimediaList();
        displayUtilitiesList();
        displayContacts();

        // Also starts the app update check before asking for location.
        getCurrentLocation();
        // The first six top-level categories feed the six manual tiles in this order: general,
        // adult, pediatric, operations, procedures, MCI. This matches the indexes in
        // clickListener. The size check only skips the loop for an empty list.
        for (int i = 0; i < 6; i++) {
            if (Common.categoryManager.getCategoryList().size() > 0) {
                // Each of these top-level entries is cast to SubCategory so its child list can be
                // walked.
                SubCategory sbCat = (SubCategory) Common.categoryManager.getCategoryList().get(i);
                int count = 0;
                for (int j = 0; j < sbCat.getListManager().getSize(); j++) {
                    SubCategory sbCat1 = sbCat.getListManager().getCategoryAt(j);
                    // A child counts once if its info text contains "UPDATED", or "NEW" in any
                    // case. For example, children marked "New protocol", "UPDATED" and "" give a
                    // count of 2.
                    if (sbCat1.getInfoText().equals("UPDATED") || sbCat1.getInfoText().contains("UPDATED") || sbCat1.getInfoText().toUpperCase().contains("NEW")) {
                        count = count + 1;
                    }
                }
                // The index selects the tile's count view, and index 5 falls through to the MCI
                // view. For example, a count of 3 at i == 1 writes "3" to the adult tile.
                if (i == 0) {
                    ((TextView) findViewById(R.id.general_update_count)).setText(String.valueOf(count));
                } else if (i == 1) {
                    ((TextView) findViewById(R.id.adult_update_count)).setText(String.valueOf(count));
                } else if (i == 2) {
                    ((TextView) findViewById(R.id.pediatric_update_count)).setText(String.valueOf(count));
                } else if (i == 3) {
                    ((TextView) findViewById(R.id.operations_update_count)).setText(String.valueOf(count));
                } else if (i == 4) {
                    ((TextView) findViewById(R.id.procedures_update_count)).setText(String.valueOf(count));
                } else {
                    ((TextView) findViewById(R.id.mci_update_count)).setText(String.valueOf(count));
                }
                // Overwrites the parent's own info text with the tally, e.g. "2 New", after the
                // children have been checked.
                sbCat.setInfoText(count + " New");
            }
        }
        // Needs a connection first. Setting refresh and rebuilding the menu keeps the refresh
        // controls visible during the attempt. The progress dialog opens only when checkPermission
        // returns true, and updateLatLng dismisses it once a location arrives.
        refreshImageView.setOnClickListener(view -> {
            if (UtilityMethods.isInternetConnectionAvailable(this)) {
                refresh = true;
                invalidateOptionsMenu();
                if (Common.checkPermission(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.POST_NOTIFICATIONS}, 1)) {
                    progressDialog = ProgressDialog.show(MainActivity.this, "Loading", "Please wait...", true, false);
                    getCurrentLocation();
                }
            } else {
                Toast.makeText(this, "Unable to connect to internet.", Toast.LENGTH_LONG).show();
            }
        });

        // Opening notifications first offers the notification permission. It then zeroes the
        // stored count and hides the badge, so onRestart and the LiveData observer keep it hidden
        // until a later fetch stores a positive count.
        notificationImagView.setOnClickListener(view -> {
            askNotificationPermission();
            pref.putInt("NotificationCount", 0);
            badgeIconTv.setVisibility(View.GONE);
            startActivity(new Intent(MainActivity.this, ActivityNotification.class));
        });

        termsConditionsImagView.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, ActivityTermsAndConditions.class));
        });

        searchImageView.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, GlobalSearchActivity.class));
        });

            // Final badge sync from the stored count, which may still hold a value from an earlier
            // run because the network fetch started above has usually not returned yet.
            if (pref.getInt("NotificationCount", 0) > 0){
                badgeIconTv.setVisibility(View.VISIBLE);
                badgeIconTv.setText(""+pref.getInt("NotificationCount", 0));
            }else {
                badgeIconTv.setVisibility(View.GONE);
            }
    }

    /**
     * Reads a whole asset as text and returns null when the asset cannot be opened or read.
     */
    public String readJsonFileFromAssetFolder(Context context, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder jsonData = new StringBuilder();
            String line;

            // Lines are joined without separators. JSON still parses this way because whitespace
            // between tokens is optional and string literals cannot hold raw newlines.
            while ((line = bufferedReader.readLine()) != null) {
                jsonData.append(line);
            }

            bufferedReader.close();
            return jsonData.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
     * PdfKeySearch objects rather than generic maps.
     */
    public List<PdfKeySearch> parseJsonToModel(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<PdfKeySearch>>() {}.getType();
        return gson.fromJson(json, listType);
    }
    /**
     * Records in preferences whether the search data has been extracted; pdfDataExtractionNSave
     * passes true after its six saves.
     */
    private void pdfDataExtracted(boolean isExtracted) {
        sharedPreferencesHelper.putBoolean("extractPdfData",isExtracted);
    }

    /**
     * Runs on every creation: all six assets are parsed and saved each time before the
     * "extractPdfData" flag is set to true.
     */
    private void pdfDataExtractionNSave() {

        // Each manual section has its own asset, and the six are read one after another.
        String generalPdfJson = readJsonFileFromAssetFolder(this,"GeneralContentSearchJson.json");
        String adultPdfJson = readJsonFileFromAssetFolder(this,"AdultContentSearchJson.json");
        String pediatricPdfJson = readJsonFileFromAssetFolder(this,"PediatricContentSearchJson.json");
        String operationsPdfJson = readJsonFileFromAssetFolder(this,"OperationsContentSearchJson.json");
        String proceduresPdfJson = readJsonFileFromAssetFolder(this,"ProcedureContentSearchJson.json");
        String mcIPdfJson = readJsonFileFromAssetFolder(this,"MCIContentSearchJson.json");

        List<PdfKeySearch> generalPdfContentList = parseJsonToModel(generalPdfJson);
        List<PdfKeySearch> adultPdfContentList = parseJsonToModel(adultPdfJson);
        List<PdfKeySearch> pediatricPdfContentList = parseJsonToModel(pediatricPdfJson);
        List<PdfKeySearch> operationsPdfContentList = parseJsonToModel(operationsPdfJson);
        List<PdfKeySearch> proceduresPdfContentList = parseJsonToModel(proceduresPdfJson);
        List<PdfKeySearch> mcIPdfContentList = parseJsonToModel(mcIPdfJson);

        // Each parsed list is copied into a new ArrayList before being kept on the fields and
        // saved.
        this.generalSearchList = new ArrayList<>(generalPdfContentList);
        this.adultSearchList = new ArrayList<>(adultPdfContentList);
        this.pediatricSearchList = new ArrayList<>(pediatricPdfContentList);
        this.operationsSearchList = new ArrayList<>(operationsPdfContentList);
        this.proceduresSearchList = new ArrayList<>(proceduresPdfContentList);
        this.mcISearchList = new ArrayList<>(mcIPdfContentList);

        // Each list is saved under its own key, and these key strings must match the keys used to
        // load the lists back elsewhere.
        sharedPreferencesHelper.savePdfContentList(this,"GeneralPdfSearchList",generalSearchList);
        sharedPreferencesHelper.savePdfContentList(this,"AdultPdfSearchList",adultSearchList);
        sharedPreferencesHelper.savePdfContentList(this,"PediatricPdfSearchList",pediatricSearchList);
        sharedPreferencesHelper.savePdfContentList(this,"OperationsPdfSearchList",operationsSearchList);
        sharedPreferencesHelper.savePdfContentList(this,"ProceduresPdfSearchList",proceduresSearchList);
        sharedPreferencesHelper.savePdfContentList(this,"McIPdfSearchList",mcISearchList);
        // Set only after all six saves have been issued.
        pdfDataExtracted(true);

    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("onStart", "onStart Call");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("onPause", "onPause Call");
    }

    /**
     * Only makes the badge visible with the stored count when it is positive; a zero count leaves
     * the badge as it was, and the click handler and the LiveData observer hide it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (pref.getInt("NotificationCount", 0) > 0){
            badgeIconTv.setVisibility(View.VISIBLE);
            badgeIconTv.setText(""+pref.getInt("NotificationCount", 0));
        }

        Log.e("onRestart", "onRestart Call");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("onStop", "onStop Call");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy Call");
    }

    /**
     *
     * For initializing all the controls required in this activity
     */

    private void initialization() {

        // The header refresh icon starts hidden, and onCreateOptionsMenu later sets it from the
        // refresh flag.
        refreshImageView = findViewById(R.id.action_refresh_icon);
       refreshImageView.setVisibility(View.GONE);
        notificationImagView = findViewById(R.id.action_notification_icon);
        termsConditionsImagView = findViewById(R.id.action_terms_conditions);
        searchImageView = findViewById(R.id.action_search);
        badgeIconTv = findViewById(R.id.badgeIconTv);

        // A TabHost found by ID needs setup() before any addTab call.
        tabHost = findViewById(android.R.id.tabhost);
        tabHost.setup();

        // Built from the subtitle resource, so a subtitle "X" gives the tag and label "X MANUAL".
        // The tab change listener below captures this local to recognise the home tab.
        String TAG_HOME = getString(R.string.app_sub_title) + " MANUAL";
        // The order of these addTab calls fixes tab indexes 0 to 4 as home, references,
        // multimedia, info and contacts. The icon switch in onTabChanged relies on this order.
        tabHost.addTab(tabHost.newTabSpec(TAG_HOME).setIndicator(buildTabLayout(TAG_HOME, R.drawable.home)).setContent(R.id.tab1));
        tabHost.addTab(tabHost.newTabSpec(TAG_UTILITIES).setIndicator(buildTabLayout(TAG_UTILITIES, R.drawable.utility)).setContent(R.id.tab5));
        tabHost.addTab(tabHost.newTabSpec(TAG_MULTIMEDIA).setIndicator(buildTabLayout(TAG_MULTIMEDIA, R.drawable.videos)).setContent(R.id.tab4));
        tabHost.addTab(tabHost.newTabSpec(TAG_INFO).setIndicator(buildTabLayout(TAG_INFO, R.drawable.info)).setContent(R.id.tab2));
        tabHost.addTab(tabHost.newTabSpec(TAG_BASE).setIndicator(buildTabLayout(TAG_BASE, R.drawable.callicon)).setContent(R.id.tab3));

        ((ImageView) tabHost.getCurrentTabView().findViewById(android.R.id.icon)).setImageResource(R.drawable.home);
        ((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(ContextCompat.getColor(this, R.color.color_actionbar));
        ((ImageView) tabHost.getCurrentTabView().findViewById(android.R.id.icon)).setColorFilter(ContextCompat.getColor(this, R.color.color_actionbar), PorterDuff.Mode.MULTIPLY);

        // Every tab is first reset to grey with its own icon, then the current tab is tinted with
        // the action bar color, so exactly one tab looks selected.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabID) {
                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_grey_actionbar));
                    ImageView imageView = (ImageView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.icon);
                    // This index-to-icon mapping has to be kept in step with the addTab order
                    // above.
                    if (i == 0) {
                        imageView.setImageResource(R.drawable.home);
                    } else if (i == 1) {
                        imageView.setImageResource(R.drawable.utility);
                    } else if (i == 2) {
                        imageView.setImageResource(R.drawable.videos);
                    } else if (i == 3) {
                        imageView.setImageResource(R.drawable.info);
                    } else if (i == 4) {
                        imageView.setImageResource(R.drawable.callicon);
                    }
                    imageView.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.color_grey_actionbar), PorterDuff.Mode.MULTIPLY);
                }
                ((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_actionbar));
                ((ImageView) tabHost.getCurrentTabView().findViewById(android.R.id.icon)).setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.color_actionbar), PorterDuff.Mode.MULTIPLY);

                // Each tag makes one of the five content views visible and hides the other four; a
                // tag that matches none leaves visibility unchanged.
                if (TAG_HOME.equals(tabID)) {
                    layoutManual.setVisibility(View.VISIBLE);
                    listViewInfo.setVisibility(View.GONE);
                    listViewMultimedia.setVisibility(View.GONE);
                    listViewUtilities.setVisibility(View.GONE);
                    listViewContacts.setVisibility(View.GONE);
                } else if (TAG_INFO.equals(tabID)) {
                    layoutManual.setVisibility(View.GONE);
                    listViewInfo.setVisibility(View.VISIBLE);
                    listViewMultimedia.setVisibility(View.GONE);
                    listViewUtilities.setVisibility(View.GONE);
                    listViewContacts.setVisibility(View.GONE);
                } else if (TAG_BASE.equals(tabID)) {
                    layoutManual.setVisibility(View.GONE);
                    listViewInfo.setVisibility(View.GONE);
                    listViewMultimedia.setVisibility(View.GONE);
                    listViewUtilities.setVisibility(View.GONE);
                    listViewContacts.setVisibility(View.VISIBLE);
                } else if (TAG_MULTIMEDIA.equals(tabID)) {
                    layoutManual.setVisibility(View.GONE);
                    listViewInfo.setVisibility(View.GONE);
                    listViewMultimedia.setVisibility(View.VISIBLE);
                    listViewUtilities.setVisibility(View.GONE);
                    listViewContacts.setVisibility(View.GONE);
                } else if (TAG_UTILITIES.equals(tabID)) {
                    layoutManual.setVisibility(View.GONE);
                    listViewInfo.setVisibility(View.GONE);
                    listViewMultimedia.setVisibility(View.GONE);
                    listViewUtilities.setVisibility(View.VISIBLE);
                    listViewContacts.setVisibility(View.GONE);
                }
            }
        });

        // Assigned after the tab listener is registered. The listener only fires on later tab
        // changes, so layoutManual is already set by then.
        layoutManual = findViewById(R.id.layoutManual);
        layoutManual.setOnClickListener(clickListener);

        // All six manual tiles share clickListener, which tells them apart by view ID.
        findViewById(R.id.viewGeneral).setOnClickListener(clickListener);
        findViewById(R.id.viewAdult).setOnClickListener(clickListener);
        findViewById(R.id.viewPediatric).setOnClickListener(clickListener);
        findViewById(R.id.viewOperations).setOnClickListener(clickListener);
        findViewById(R.id.viewProcedures).setOnClickListener(clickListener);
        findViewById(R.id.viewMCI).setOnClickListener(clickListener);

        // Each list gets its own item listener, which indexes the same manager the adapter was
        // built from.
        listViewInfo = findViewById(R.id.listViewInfo);
        listViewInfo.setOnItemClickListener(infoItemClickListener);

        listViewMultimedia = findViewById(R.id.listViewMultimedia);
        listViewMultimedia.setOnItemClickListener(multimediaItemClickListener);

        listViewContacts = findViewById(R.id.listViewContacts);
        listViewContacts.setOnItemClickListener(contactsItemClickListener);

        listViewUtilities = findViewById(R.id.listViewUtilities);
        listViewUtilities.setOnItemClickListener(utilitiesItemClickListener);


    }

    /**
     * The same appSecret object handed to getSecrets is read in onSuccess. Both onSuccess and
     * onFailure end in onFinish, so the progress dialog is dismissed on either outcome.
     */
    private void CheckAppSecrets() {
        progressDialog = ProgressDialog.show(MainActivity.this, getString(R.string.txt_loading), getString(R.string.txt_pleasewait), true, false);
        ApiController apiController = new ApiController();
        appSecret = new AppSecret();
        apiController.getSecrets(appSecret, new AccelaTaskNew() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (shouldDisplayPopUp()) {
                    // isBlockingCall selects between two overloads of UtilityMethods.alertDialog;
                    // only the non-blocking one is given an "Ok" button label.
                    if (appSecret.isBlockingCall()) {
                        UtilityMethods.alertDialog(MainActivity.this, appSecret.getTitle(), appSecret.getMessage());
                    } else {
                        UtilityMethods.alertDialog(MainActivity.this, appSecret.getTitle(), appSecret.getMessage(), "Ok");
                    }
                }
                onFinish();
            }

            @Override
            public void onFailure(String message, int code) {
                onFinish();
            }

            @Override
            public void onFinish() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void displayAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.show();
    }


    /**
     * Shows Common.infoManager directly, so infoItemClickListener indexes the same manager.
     */
    private void displayHomeInfoList() {
        AdapterCategories adapterCategories = new AdapterCategories(getApplicationContext(), R.layout.row_category, Common.infoManager);
        listViewInfo.setAdapter(adapterCategories);
    }

    /**
     * Keeps only the top-level categories named "MULTIMEDIA", ignoring case, in their original
     * order. multimediaItemClickListener indexes this filtered manager.
     */
    private void displayMultimediaList() {

        multimediaManager = new CategoryManager();
        /**
         * Filter 3rd tab data i.e. multimedia
         */
        for(Category category : Common.categoryManager.getCategoryList()) {
            if (category.getCategoryName().equalsIgnoreCase("MULTIMEDIA"))
                multimediaManager.addCategory(category);
        }
        AdapterMainCategories adapterMultimedia = new AdapterMainCategories(getApplicationContext(), R.layout.row_category, multimediaManager);
        listViewMultimedia.setAdapter(adapterMultimedia);
    }

    /**
     * Keeps only categories named "REFERENCES", ignoring case. Both the utilities listener and
     * contacts entry 1, which reads index 3, depend on this filtered order.
     */
    private void displayUtilitiesList() {
        utilityManager = new CategoryManager();
        /**
         * Filter 2nd tab data i.e. references
         */
        for(Category category : Common.categoryManager.getCategoryList()) {
            if (category.getCategoryName().equalsIgnoreCase("REFERENCES")) {
                utilityManager.addCategory(category);
            }
        }
        AdapterMainCategories adapterCategories = new AdapterMainCategories(getApplicationContext(), R.layout.row_category, utilityManager);
        listViewUtilities.setAdapter(adapterCategories);
    }

    /**
     * The adapter shows the sub-categories of the single contacts category, and
     * contactsItemClickListener indexes that same sub-category list.
     */
    private void displayContacts() {
        contactsManager = new CategoryManager();
        Category contactBase = UTILITIES.getContacts(this);
        contactsManager.addCategory(contactBase);
        ContactsAdapter adapter = new ContactsAdapter(getApplicationContext(), R.layout.row_category, contactsManager.getCategoryAt(0).getSubCategoryManager());
        listViewContacts.setAdapter(adapter);
    }


    /**
     * Every call, including each refresh, reruns the update check. The location request starts
     * only when Common.checkPermission returns true for both fine location and notification
     * posting with request code 1.
     */
    private void getCurrentLocation() {
        checkForUpdate();

        if (Common.checkPermission(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.POST_NOTIFICATIONS}, 1)) {
            myLocation = new MyLocation(this, this);
            myLocation.getCurrentLocation();
            Log.e("getCurrentLocation", "permission given if");

        } else {
            Log.e("getCurrentLocation", "permission given else");
        }
    }


    /**
     * The call view is handled first and clears isTapped, so dialing is never blocked. Any other
     * view that reaches the end sets isTapped, which makes later tile taps return early until
     * onResume.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.imageViewCall){
                isTapped = false;
            Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:555-555-0100"));
                startActivity(intent);
                return;
            }
            if (isTapped) {
                return;
            }
            // Tiles map to category indexes 0 to 5. ActivitySearch gets the child list through its
            // static field, and the file name and manual label through extras. A category whose
            // type is not SEARCH opens nothing.
            if (view.getId() == R.id.viewGeneral) {
                SubCategory category = (SubCategory)
                        Common.categoryManager.getCategoryAt(0);
                if (category.getCategoryType() == Common.CATEGORY_TYPE.SEARCH) {
                    // A fresh manager is assigned before addCollection, so no entries from an
                    // earlier tile remain in the static list.
                    ActivitySearch.subCategoryManager = new SubCategoryManager();
                    ActivitySearch.subCategoryManager.addCollection(category.getListManager());
                    startActivity(new Intent(MainActivity.this, ActivitySearch.class).putExtra("fileName",category.getFileName()).putExtra("manual", "general"));
                }

            } else if (view.getId() == R.id.viewAdult) {
                SubCategory category = (SubCategory)
                        Common.categoryManager.getCategoryAt(1);

                if (category.getCategoryType() == Common.CATEGORY_TYPE.SEARCH) {
                    ActivitySearch.subCategoryManager = new SubCategoryManager();
                    ActivitySearch.subCategoryManager.addCollection(category.getListManager());
                    startActivity(new Intent(MainActivity.this, ActivitySearch.class).putExtra("fileName",category.getFileName()).putExtra("manual", "adult"));
                }

            } else if (view.getId() == R.id.viewPediatric) {
                SubCategory category = (SubCategory)
                        Common.categoryManager.getCategoryAt(2);

                if (category.getCategoryType() == Common.CATEGORY_TYPE.SEARCH) {
                    ActivitySearch.subCategoryManager = new SubCategoryManager();
                    ActivitySearch.subCategoryManager.addCollection(category.getListManager());
                    startActivity(new Intent(MainActivity.this, ActivitySearch.class).putExtra("fileName",category.getFileName()).putExtra("manual", "pediatric"));
                }
            } else if (view.getId() == R.id.viewOperations) {
                SubCategory category = (SubCategory)
                        Common.categoryManager.getCategoryAt(3);

                if (category.getCategoryType() == Common.CATEGORY_TYPE.SEARCH) {
                    ActivitySearch.subCategoryManager = new SubCategoryManager();
                    ActivitySearch.subCategoryManager.addCollection(category.getListManager());
                    startActivity(new Intent(MainActivity.this, ActivitySearch.class).putExtra("fileName",category.getFileName()).putExtra("manual", "operations"));
                }

            } else if (view.getId() == R.id.viewProcedures) {
                SubCategory category = (SubCategory)
                        Common.categoryManager.getCategoryAt(4);

                if (category.getCategoryType() == Common.CATEGORY_TYPE.SEARCH) {
                    ActivitySearch.subCategoryManager = new SubCategoryManager();
                    ActivitySearch.subCategoryManager.addCollection(category.getListManager());
                    startActivity(new Intent(MainActivity.this, ActivitySearch.class).putExtra("fileName",category.getFileName()).putExtra("manual", "procedures"));
                }
            } else if (view.getId() == R.id.viewMCI) {
                SubCategory category = (SubCategory)
                        Common.categoryManager.getCategoryAt(5);

                if (category.getCategoryType() == Common.CATEGORY_TYPE.SEARCH) {
                    ActivitySearch.subCategoryManager = new SubCategoryManager();
                    ActivitySearch.subCategoryManager.addCollection(category.getListManager());
                    startActivity(new Intent(MainActivity.this, ActivitySearch.class).putExtra("fileName",category.getFileName()).putExtra("manual", "MCI/DISASTER/WMD"));
                }
            }
            isTapped = true;
        }
    };

    /**
     * Info list item listener
     */

    private AdapterView.OnItemClickListener infoItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adpaterView, View view, int index, long id) {

            SubCategory category = (SubCategory) Common.infoManager.getCategoryAt(
                    index);

            ActivityInfo.infoManager = new SubCategoryManager();
            ActivityInfo.infoManager.addCollection(category.getListManager());

            if (category.getCategoryName().equalsIgnoreCase("ALCO Hospital Status")) {
                ActivityWeb.url = category.getHref();
                startActivity(new Intent(MainActivity.this, ActivityWeb.class).putExtra("title", category.getName()));
            } else {
                startActivity(new Intent(MainActivity.this,
                        ActivityInfo.class).putExtra("infoCategoryName", category.getName()));
            }
        }

    };

    /**
     * Multimedia list item listener
     */

    private AdapterView.OnItemClickListener multimediaItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adpaterView, View view, int index, long id) {

            SubCategory category =
                    (SubCategory) multimediaManager.getCategoryAt(index);

            if (category.getCategoryType() == Common.CATEGORY_TYPE.VIDEO) {
                ActivityVideo.videoCategoryManager = new SubCategoryManager();
                ActivityVideo.videoCategoryManager.addCollection(category.getListManager());
                ActivityVideo.title = category.getName();
                startActivity(new Intent(MainActivity.this,
                        ActivityVideo.class));
            } else if ((category.getCategoryType() == Common.CATEGORY_TYPE.IMAGE) || (category.getCategoryType() == Common.CATEGORY_TYPE.TEXT)) {
                ActivityDescription.descriptionManager = new SubCategoryManager();
                ActivityDescription.descriptionManager.addCollection(category.getListManager());
                startActivity(new Intent(MainActivity.this,
                        ActivityDescription.class).putExtra("title", category.getName()));
            } else if (category.getCategoryType() == Common.CATEGORY_TYPE.LINK) {
                ActivityWeb.url = category.getHref();
                startActivity(new Intent(MainActivity.this, ActivityWeb.class).putExtra("title", category.getName()));
            }
        }

    };
    /**
     * Contacts list item listener
     */

    private AdapterView.OnItemClickListener contactsItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adpaterView, View view, int index, long id) {

            SubCategory category;
            switch (index) {
                case 0:
                    category = contactsManager.getCategoryAt(0).getSubCategoryManager().getCategoryAt(index);
                    startActivity(new Intent(MainActivity.this, ActivityContactsGeneral.class).putExtra("title", category.getName()).putExtra("from", "AlamedaBaseHospital"));
                    break;
                case 1:
                    category =
                            (SubCategory) utilityManager.getCategoryAt(3);
                    ActivityDescription.descriptionManager = new SubCategoryManager();
                    ActivityDescription.descriptionManager.addCollection(category.getListManager());
                    startActivity(new Intent(MainActivity.this,
                            ActivityDescription.class).putExtra("title", category.getName()).putExtra("title", category.getName()));
                    break;
                case 2:
                    category = contactsManager.getCategoryAt(0).getSubCategoryManager().getCategoryAt(index);
                    startActivity(new Intent(MainActivity.this, ActivityContactsGeneral.class).putExtra("title", category.getName()).putExtra("from", "PoisonControl"));
                    break;

                case 3:
                    category = contactsManager.getCategoryAt(0).getSubCategoryManager().getCategoryAt(index);
                    startActivity(new Intent(MainActivity.this, ActivityContactsGeneral.class).putExtra("title", category.getName()).putExtra("from", "ChildAbuse"));
                    break;

                case 4:
                    category = contactsManager.getCategoryAt(0).getSubCategoryManager().getCategoryAt(index);

                    startActivity(new Intent(MainActivity.this, ActivityContactsGeneral.class).putExtra("title", category.getName()).putExtra("from", "AdultAbuse"));
                    break;
                case 5:
                    category = contactsManager.getCategoryAt(0).getSubCategoryManager().getCategoryAt(index);
                    startActivity(new Intent(MainActivity.this, ActivityContactsGeneral.class).putExtra("title", category.getName()).putExtra("from", "HumanTrafficking"));
                    break;
            }
        }
    };

    /**
     * Utilities list item listener
     */

    private AdapterView.OnItemClickListener utilitiesItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adpaterView, View view, int index, long id) {
            SubCategory category =
                    (SubCategory) utilityManager.getCategoryAt(index);

            if (category.getName().equalsIgnoreCase("COWS SCALE")) {

                // The LinkedHashMap keeps the section order, and it goes to the calculator as one
                // Gson JSON string extra.
                LinkedHashMap<String, ArrayList<COWS_Value>> sections = Common.loadCOWS();
                Intent intent = new Intent(MainActivity.this, COWS_CalculatorActivity.class);
                intent.putExtra("list",new Gson().toJson(sections));
                startActivity(intent);

            } else if (category.getName().equalsIgnoreCase("Triage to Waiting Room")) {

                // Each PDF entry opens an asset file at page 0 with a one-page array and a fresh,
                // empty cross-reference manager, so references from an earlier PDF do not carry
                // over.
                Intent intent = new Intent(MainActivity.this, PDFActivity.class);
                intent.putExtra("PDFFilePathFromAsset", "Triage to Waiting Room.pdf"); // pdf filepath
                intent.putExtra("PageNumber", 0); // which page to show
                intent.putExtra("PagesArray", new int[] {0});
                intent.putExtra("manual", "undefined");
                intent.putExtra("titlePDF", "Triage to Waiting Room");
                intent.putExtra("extraTitle", true);
                PDFActivity.crossReferenceManager = new SubCategoryManager();
                startActivity(intent);

            } else if (category.getName().equalsIgnoreCase("RECEIVING FACILITY MATRIX")) {

                Intent intent = new Intent(MainActivity.this, PDFActivity.class);
                intent.putExtra("PDFFilePathFromAsset", "ALCO_FM_2025 - REFERENCES - Hospital Matrix.pdf"); // pdf filepath
                intent.putExtra("PageNumber", 0); // which page to show
                intent.putExtra("PagesArray", new int[] {0});
                intent.putExtra("manual", "undefined");
                intent.putExtra("titlePDF", "RECEIVING FACILITY MATRIX");
                intent.putExtra("extraTitle", true);
                PDFActivity.crossReferenceManager = new SubCategoryManager();
                startActivity(intent);

            } else if (category.getName().equalsIgnoreCase("BASE PHYSICIAN AND HOSPITAL REPORTING TEMPLATES")) {

                Intent intent = new Intent(MainActivity.this, PDFActivity.class);
                intent.putExtra("PDFFilePathFromAsset", "ALCO_FM_2025 - REFERENCES - BH and Hospital Report Template.pdf"); // pdf filepath
                intent.putExtra("PageNumber", 0); // which page to show
                intent.putExtra("PagesArray", new int[] {0});
                intent.putExtra("manual", "undefined");
                intent.putExtra("titlePDF", "BASE PHYSICIAN AND HOSPITAL REPORTING TEMPLATES");
                intent.putExtra("extraTitle", true);
                PDFActivity.crossReferenceManager = new SubCategoryManager();
                startActivity(intent);

            }

            else if (category.getName().equalsIgnoreCase("EMS EVENT REPORTING")) {
                // These two entries open fixed web form addresses through the static
                // ActivityWeb.url, with the entry name as the title.
                ActivityWeb.url = "https://app.smartsheet.com/b/form/fe1942e758fc4e9289981239a04f3eb8";
                startActivity(new Intent(MainActivity.this, ActivityWeb.class).putExtra("title", "EMS EVENT REPORTING"));

            } else if (category.getName().equalsIgnoreCase("PROTOCOL FEEDBACK FORM")) {
                ActivityWeb.url = "https://app.smartsheet.com/b/form/0bab3820b1574da1b045d14aa5ca62dc";
                startActivity(new Intent(MainActivity.this, ActivityWeb.class).putExtra("title", "PROTOCOL FEEDBACK FORM"));

            } else if (category.getCategoryType() == Common.CATEGORY_TYPE.VIDEO) {
                ActivityVideo.videoCategoryManager = new SubCategoryManager();
                ActivityVideo.videoCategoryManager.addCollection(category.getListManager());
                ActivityVideo.title = category.getName();
                startActivity(new Intent(MainActivity.this,
                        ActivityVideo.class));

            } else if ((category.getCategoryType() == Common.CATEGORY_TYPE.IMAGE) || (category.getCategoryType() == Common.CATEGORY_TYPE.TEXT)) {
                ActivityDescription.descriptionManager = new SubCategoryManager();
                ActivityDescription.descriptionManager.addCollection(category.getListManager());
                startActivity(new Intent(MainActivity.this,
                        ActivityDescription.class).putExtra("title", category.getName()));

            } else if (category.getCategoryType() == Common.CATEGORY_TYPE.LINK) {
                ActivityWeb.url = category.getHref();
                startActivity(new Intent(MainActivity.this, ActivityWeb.class));
            }
        }

    };

    /**
     * Inflates the tab cell with the tab widget as parent but without attaching it, so it gets the
     * right layout params while addTab does the attaching.
     */
    private View buildTabLayout(String title, int drawable) {
        View view = LayoutInflater.from(this).inflate(R.layout.tabcell, tabHost.getTabWidget(), false);
        TextView tvTitle = view.findViewById(android.R.id.title);
        tvTitle.setText(title);
        ImageView icon = view.findViewById(android.R.id.icon);
        icon.setImageResource(drawable);
        return view;
    }

    /**
     * Called by MyLocation once a location is ready. The coordinates arrive as strings and are
     * parsed to doubles. -1, -1 marks a failed lookup and leaves refresh true, so the retry
     * controls stay visible; any other pair, e.g. 37.8 and -122.2, sets it false. The address
     * lookup runs in both cases.
     */
    @Override
    public void updateLatLng() {
        Common.lat = Double.parseDouble(myLocation.getLatitude());
        Common.lng = Double.parseDouble(myLocation.getLongitude());
        Common.deviceAddress = Common.getAddressFromLatLng(Common.lat, Common.lng, this);
        if (Common.lat == -1.0 && Common.lng == -1.0) {
            refresh = true;
        } else
            refresh = false;
            // Runs after either branch, so the menu and header icon are rebuilt from the new
            // refresh value each time.
            invalidateOptionsMenu();
        // Ends the progress dialog shown by a refresh tap.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Returning false tells Android not to show this menu. invalidateOptionsMenu still calls this
     * method, which is how the refresh flag reaches the header icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        item = menu.findItem(R.id.action_Refresh);
        item.setVisible(refresh);
        refreshImageView.setVisibility(refresh ? View.VISIBLE : View.GONE);
        // Keeps references to the inflated items. The refresh item's and the header icon's
        // visibility follow refresh each time invalidateOptionsMenu rebuilds the menu.
        menuItemSearch = menu.findItem(R.id.action_search);
        itemTermsConditions = menu.findItem(R.id.action_terms_conditions);
        return false;
    }

    MenuItem menuItemSearch;

    /**
     * Handles the same actions as the header icons. This refresh branch checks only fine location,
     * while the header icon also includes notification posting. Returning false leaves the event
     * unconsumed for the rest of the dispatch chain.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(MainActivity.this, GlobalSearchActivity.class));
        } else if (item.getItemId() == R.id.action_notification_icon) {
            startActivity(new Intent(MainActivity.this, ActivityNotification.class));
        }else if (item.getItemId() == R.id.action_terms_conditions) {
            startActivity(new Intent(MainActivity.this, ActivityTermsAndConditions.class));
        } else if (item.getItemId() == R.id.action_Refresh) {
            if (UtilityMethods.isInternetConnectionAvailable(MainActivity.this)) {
                refresh = true;
                invalidateOptionsMenu();
                if (Common.checkPermission(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1)) {
                    progressDialog = ProgressDialog.show(MainActivity.this, "Loading", "Please wait...", true, false);
                    getCurrentLocation();
                }
            } else {
                Toast.makeText(this, "Unable to connect to internet.", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

    /**
     * Uses its own manager instance. When Google Play reports an update that may be installed as
     * an immediate update, UpdateDialog is shown; otherwise nothing happens.
     */
    private void checkForUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        // Returns a task that yields the update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Request the update.
                new UpdateDialog(this);
            }
        });
    }

    /**
     * Only the update flow started in onResume uses MY_REQUEST_CODE. A result other than RESULT_OK
     * is logged and nothing else changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e("onActivityResult", "Update flow failed! Result code: " + resultCode);
                // If the update is canceled or fails,
                // you can request to start the update again.
            }
        }
    }

    //Installation
    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    /**
     * Clearing isTapped here re-enables the manual tiles after the user returns from a search
     * screen. A new manager replaces the field each resume, and an immediate update already in
     * progress is resumed for MY_REQUEST_CODE.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "onResume Call");
        isTapped = false;
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        new OnSuccessListener<AppUpdateInfo>() {
                            @Override
                            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                                Log.e("onSuccess", "gpVersion:" + String.valueOf(appUpdateInfo.availableVersionCode()));
                                if (appUpdateInfo.updateAvailability()
                                        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                    // If an in-app update is already running, resume the update.
                                    try {
                                        appUpdateManager.startUpdateFlowForResult(
                                                appUpdateInfo,
                                                AppUpdateType.IMMEDIATE,
                                                MainActivity.this,
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

        // A second getAppUpdateInfo request is made only to log a failure; the success listener
        // above is on a separate request.
        appUpdateManager
                .getAppUpdateInfo()
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("onFailure", e.toString());
                    }
                });
    }

    private void popupSnackbarForCompleteUpdate() {

        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.background),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(
                "",
                view -> {
                    if (appUpdateManager != null){
                        appUpdateManager.completeUpdate();
                    }
                });

        snackbar.setActionTextColor(
                ContextCompat.getColor(this,R.color.color_sea_green));
        snackbar.show();
    }

    private String getCode() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Decides whether the remote message is shown. It is hidden when the title or message is
     * empty, or when today falls outside the optional start and end dates; both bounds count as
     * inside, and a date that isn't a valid "yyyy/MM/dd" counts as not given. A blocking message skips the version check. Otherwise a non-zero version check can
     * hide it or swap it for the update dialog.
     */
    private boolean shouldDisplayPopUp() {
        // The package info stored here in the field is what the version check below reads.
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Formatting today and parsing it back drops the time of day, so equals compares today
        // with the parsed bounds as whole days.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        Date startDate = null;
        Date endDate = null;
        Date date = null;
        try {
            if (appSecret.hasValidDate(appSecret.getStartDate())) {
                startDate = sdf.parse(appSecret.getStartDate());
            }
            if (appSecret.hasValidDate(appSecret.getEndDate())) {
                endDate = sdf.parse(appSecret.getEndDate());
            }
            date = sdf.parse(sdf.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty title or message hides the popup whatever the dates say.
        if (appSecret.getTitle().equals("") || appSecret.getMessage().equals("")) {
            return false;
        } else if (startDate != null && endDate == null) {
            // With only a start date, today must equal it or come after it; a day before the start
            // hides the popup.
            if (!date.equals(startDate) && !date.after(startDate)) {
                return false;
            }
        } else if (endDate != null && startDate == null) {
            if (!date.before(endDate) && !date.equals(endDate)) {
                return false;
            }
        } else if (startDate != null && endDate != null) {
            // With both dates, today equal to either bound is shown, and any other day must lie
            // strictly between them.
            if (date.equals(startDate) || date.equals(endDate)) {

            } else if (!(date.after(startDate) && date.before(endDate))) {
                return false;
            }
        }
        if (appSecret.isBlockingCall()) {
            return true;
        }
        // The version check is compared with the installed versionName parsed as a double. With
        // versionCheck 2.5 and an installed "3.0" the popup is hidden. With versionCheck 4.0 and a
        // blocking version check, the update dialog is posted and the popup is hidden. Without the
        // blocking flag it is shown.
        if (appSecret.getVersionCheck() != 0 && appSecret.getVersionCheck() <= Double.parseDouble(info.versionName)) {
            return false;
        } else if (appSecret.getVersionCheck() != 0 && appSecret.isBlockingCallVersionCheck()) {
            // Posted with runOnUiThread, so the dialog is created on the main thread from any
            // caller.
            runOnUiThread(() -> new UpdateDialog(MainActivity.this));
            return false;
        }
        return true;
    }

    /**
     * Counts notifications sent after the stored last-visit time into notificationCount, from zero
     * on each call, and hands the count to the stored "NotificationCount" and the badge's LiveData.
     */
    private void callNotificationsAPI(){
        // Without a connection only a toast appears, and the stored count and badge keep their old
        // values.
        if (UtilityMethods.isInternetConnectionAvailable(this)) {
            String BASE_URL = "https://gov-services.example/county/ems/notifications/get_notifications.ws";
            AsyncHttpClient client = new AsyncHttpClient();

            client.get(BASE_URL, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        String status = response.optString("status");
                        ArrayList<Notification> notifications = new ArrayList<Notification>();
                        // A response is used only when its status is "success" and it has a
                        // "result" key; any other response changes nothing.
                        if (status.equals("success") && response.has("result")) {
                            JSONArray results = response.optJSONArray("result");
                            String lastVisitedTime = sharedPreferencesHelper.getString("LAST_NOTIFICATION_VISISTED_TIME","");
                            if (results != null) {
                                // When no last-visit time is stored and the server returned at
                                // least one entry, the method returns before counting, so the
                                // stored count stays as it was.
                                if (results.length() > 0 && lastVisitedTime.equals("")){
                                    return;
                                }
                                notificationCount = 0;
                                for (int i = 0; i < results.length(); i++) {
                                    JSONObject result = results.getJSONObject(i);
                                    // An entry is counted when isFirstTimeBeforeSecond returns
                                    // true for the stored time and its sent_date. For example,
                                    // five entries with two true results give a count of 2. An
                                    // entry without sent_date throws JSONException, and the catch
                                    // below then skips both updates.
                                    if(DateTimeUtils.isFirstTimeBeforeSecond(lastVisitedTime, result.getString("sent_date"))) {
                                        notificationCount = notificationCount + 1;
                                    }
                                }
                                // The preference is written before the LiveData update, because
                                // the observer gates visibility on the stored count.
                                pref.putInt("NotificationCount", notificationCount);
                                AppNotifications.getInstance().setNotificationCount(notificationCount);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Toast.makeText(this, "Unable to connect to internet.", Toast.LENGTH_LONG).show();
        }
    }
}
