/*
 * Shows the places of one info category in an expandable list, fetches a travel distance and time
 * for each place, and lets the user sort them. onCreate builds the group list (parentItems) and
 * the matching child list (childItems) from the static infoManager, attaches the adapter and
 * starts a fetch chain. In that chain, loadDistance sends one DistanceTask, and onTaskComplete
 * parses its reply into the current item, bumps distanceCount and calls loadDistance again until
 * every item is done. distanceCount is the shared state: it tells parseDistance which item a reply
 * belongs to, and it tells sortHospitalInfo whether fetching is still under way. The menu picks
 * the sort order, the right drawer lists categories, and a pull to refresh restarts the chain from
 * the first item.
 */
package com.cytario.emt;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytario.emt.adapters.ExpandableAdapter;
import com.cytario.emt.model.ComparatorInfoAlphabet;
import com.cytario.emt.model.ComparatorInfoDistance;
import com.cytario.emt.model.ComparatorInfoDuration;
import com.cytario.emt.model.ComparatorSubCategoryName;
import com.cytario.emt.model.MyLocation;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;
import com.cytario.emt.tasks.DistanceTask;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityInfo extends AppCompatActivity implements ITask, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Source of the places shown; it must be filled before this activity starts, since
     * setGroupParents and setChildData read it to build both lists.
     */
    public static SubCategoryManager infoManager = new SubCategoryManager();
    ProgressDialog pd;
    ExpandableListView expandableListView;
    /**
     * One entry per place across all of infoManager's categories; these are the list's groups and
     * the items that receive a distance and a time.
     */
    private SubCategoryManager parentItems = new SubCategoryManager();
    /**
     * Holds one single-item ArrayList<SubCategory> per place, built in the same loop order as
     * parentItems so that child list i lines up with group i; every sort applies the same
     * comparator to both lists to keep them in step.
     */
    private ArrayList<Object> childItems = new ArrayList<Object>();
    private MyLocation location;
    private Handler handler = new Handler();
    private String categoryName = "";
    /**
     * Index of the place whose distance is being fetched; it equals parentItems' size once the
     * chain has finished, and onRefresh resets it to 0.
     */
    private int distanceCount = 0;
    private ExpandableListView listView;
    /**
     * Position of the one expanded group, or -1 when no group has been expanded yet.
     */
    private int lastExpandedPosition = -1;
    private SwipeRefreshLayout swipeRefreshLayout;
    private DrawerLayout drawer;
    private ListView listViewRightDrawer;
    private ExpandableAdapter adapter;
    private Runnable runnable;
    private SortOrder order = SortOrder.Alphabet;
    private enum SortOrder {Alphabet, Distance, Duration}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ActionBar ab = getSupportActionBar();
        ab.setTitle("Hospital Info");
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_actionbar)));
        // Must run before RightDrawer is built, because it looks up listViewRightDrawer, which is
        // passed in below.
        initialization();
        new RightDrawer(this, this, R.layout.row_category, Common.categoryManager, listViewRightDrawer).displayHomeCategoryList();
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
        listView = findViewById(R.id.list);
        listViewRightDrawer = findViewById(R.id.right_drawer);
        drawer = findViewById(R.id.drawer_layout);
        swipeRefreshLayout = findViewById(R.id.SwipeRefreshInfo);
        swipeRefreshLayout.setColorScheme(R.color.color_blue, R.color.color_yellow, R.color.color_green, R.color.color_orange);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Shown as refreshing and disabled until loadDistance reaches the end of the list, so a
        // pull cannot start a second chain over the same distanceCount while the first one runs.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);
        listView.setDividerHeight(2);
        listView.setGroupIndicator(null);
        listView.setClickable(true);
        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps at most one group open: expanding group 5 while group 2 is open collapses
                // 2 and records 5, while expanding the same group again collapses nothing.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    listView.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            }
        });
        // Wraps displayInfo so it can be posted to the handler.
        runnable = new Runnable() {
            @Override
            public void run() {
                displayInfo();
            }
        };
        // With no "infoCategoryName" extra this is null and nothing is loaded, so the list stays
        // empty.
        categoryName = getIntent().getExtras().getString("infoCategoryName");
        if (null != categoryName) {
            if (parentItems == null || parentItems.getSize() == 0) {
                    setGroupParents();
                    setChildData();
                    // The adapter must be attached before loadDistance runs, since parseDistance
                    // notifies it after every reply.
                    displayInfo();
                    loadDistance();
            }
        }
    }

    /**
     * Flattens every category of infoManager into parentItems, stamping each place with its
     * category's name and background color and clearing distance and duration to "" until the
     * fetch fills them. For two categories with 3 and 2 places, parentItems ends with 5 entries,
     * and the first 3 carry the first category's name.
     */
    public void setGroupParents() {
        for(int i = 0; i < infoManager.getSize(); i++) {
            SubCategoryManager temp = new SubCategoryManager();
            temp.addCollection(infoManager.getCategoryAt(i).getListManager());
            for(int j = 0; j < temp.getSize(); j++) {
                temp.getCategoryAt(j).setCategoryName(infoManager.getCategoryAt(i).getCategoryName());
                temp.getCategoryAt(j).setCategoryBackgroundColor(infoManager.getCategoryAt(i).getCategoryBackgroundColor());
                temp.getCategoryAt(j).setDistance("");
                temp.getCategoryAt(j).setDuration("");
                parentItems.addCategory(temp.getCategoryAt(j));
            }
        }
    }

    /**
     * Sets each place's distance from Common.lat and Common.lng to the place's own coordinates via
     * Common.calculateDistance, overwriting any fetched distance text.
     */
    public void calculateDistance() {
        for(int i = 0; i < parentItems.getSize(); i++) {
            parentItems.getCategoryAt(i).setDistance(Common.calculateDistance(Common.lat, Common.lng, parentItems.getCategoryAt(i).getLat(), parentItems.getCategoryAt(i).getLng(), "N"));
        }
    }

    /**
     * Writes parentItems to a file named after categoryName in the EMT folder under the app's
     * files directory, creating that folder first if it is absent.
     */
    public void serializeInfo() {
        String filePath = this.getFilesDir().getAbsolutePath() + "/EMT/";
        File f = new File(filePath);
        if (!f.exists()) {
            f.mkdir();
        }
        String fileName = filePath + categoryName + ".bin";
        UtilityMethods.serializeManager(parentItems.getCategoryList(), fileName);
    }

    /**
     * Reads back the list written by serializeInfo from the same path and replaces parentItems
     * with it; childItems is left as it is.
     */
    public void deSerializeInfo() {
        String filePath = this.getFilesDir().getAbsolutePath() + "/EMT/";
        String fileName = filePath + categoryName + ".bin";
        parentItems = new SubCategoryManager();
        ArrayList<SubCategory> tempList = UtilityMethods.deserializeManager(fileName);
        parentItems.getCategoryList().addAll(tempList);
    }

    /**
     * Builds childItems by walking infoManager in the same order as setGroupParents, wrapping each
     * place in its own one-element list.
     */
    public void setChildData() {
        ArrayList<SubCategory> child;
        for(int i = 0; i < infoManager.getSize(); i++) {
            SubCategoryManager temp = new SubCategoryManager();
            temp.addCollection(infoManager.getCategoryAt(i).getListManager());
            for(int j = 0; j < temp.getSize(); j++) {
                child = new ArrayList<>();
                child.add(temp.getCategoryAt(j));
                childItems.add(child);
            }
        }
    }

    // Requests the distance of one item at a time; onTaskComplete moves on to the next.
    private void loadDistance() {
        // With 3 places, requests go out for indices 0, 1 and 2 one after another, and the else
        // branch runs once distanceCount reaches 3. With no places at all, it goes straight to the
        // else branch.
        if (distanceCount != parentItems.getSize()) {
            SubCategory sub = parentItems.getCategoryAt(distanceCount);
            String source = Common.deviceAddress;
            // The result comes back through onTaskComplete with TASK_DISTANCE_DURATION, which moves
            // the chain on.
            new DistanceTask(this, this, source, sub.getAddress()).execute(new URL[0]);
        } else {
            // The chosen order is applied only now, since sortHospitalInfo does not reorder while
            // distanceCount is short of the size.
            sortHospitalInfo();
            // Re-enables pull to refresh so the user can start the next chain.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Builds a new adapter over parentItems and childItems and attaches it to the list;
     * parseDistance and sortHospitalInfo later refresh it through notifyDataSetChanged.
     */
    private void displayInfo() {
        adapter = new ExpandableAdapter(parentItems, childItems);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        adapter.setInflater(inflater, this);
        listView.setAdapter(adapter);
    }

    /**
     * Fills in the distance and time of the place at distanceCount from one reply, reading only
     * rows[0].elements[0]. With status "OK" in any letter case, the distance and duration texts
     * and values go into a MyLocation and then into the place. For example, distance {"text":"3.2
     * mi","value":5150} and duration {"text":"9 mins","value":540} show as "3.2 mi" and "9 mins",
     * with 5150 and 540 stored through setDist and setDur. Any other status, an empty text, or an
     * empty or null reply sets "Mile: N/A" and "Time: N/A".
     */
    private void parseDistance(String response) {
        JSONArray rowsArr;
        JSONObject element = null;
        JSONObject distance;
        SubCategory hospital = null;
        try {
            // Cleared for each reply so that a previous place's result is never copied into this
            // one.
            location = null;
            hospital = parentItems.getCategoryAt(distanceCount);
            if (response != null && response.length() > 0) {
                JSONObject json = new JSONObject(response);
                rowsArr = json.getJSONArray("rows");
                // If rows or elements is empty, this catch marks the item N/A. The
                // element.getString below then fails and the outer catch marks it N/A again.
                try {
                    element = rowsArr.getJSONObject(0);
                    element = element.getJSONArray("elements").getJSONObject(0);
                } catch (Exception e) {
                    Log.d("JSON Empty", e.toString());
                    hospital.setDistance("Mile: N/A");
                    hospital.setDuration("Time: N/A");
                }
                if (element.getString("status").equalsIgnoreCase("OK")) {
                    distance = element.getJSONObject("distance");
                    JSONObject duration = element.getJSONObject("duration");
                    location = new MyLocation();
                    location.setDistance(distance.getString("text"));
                    location.setDist(distance.getDouble("value"));
                    location.setDuration(duration.getString("text"));
                    location.setDur(duration.getInt("value"));
                } else {
                    hospital.setDistance("Mile: N/A");
                    hospital.setDuration("Time: N/A");
                }
                if (location != null) {
                    if (!location.getDistance().equals("")) {
                        hospital.setDistance(location.getDistance());
                        hospital.setDist(location.getDist());
                    } else {
                        hospital.setDistance("Mile: N/A");
                    }
                    if (!location.getDuration().equals("")) {
                        hospital.setDuration(location.getDuration());
                        hospital.setDur(location.getDur());
                    } else {
                        hospital.setDuration("Time: N/A");
                    }
                } else {
                    hospital.setDistance("Mile: N/A");
                    hospital.setDuration("Time: N/A");
                }
            } else {
                hospital.setDistance("Mile: N/A");
                hospital.setDuration("Time: N/A");
            }
        } catch (Exception e) {
            // A reply that isn't the expected JSON leaves the item N/A, not blank.
            if (hospital != null) {
                hospital.setDistance("Mile: N/A");
                hospital.setDuration("Time: N/A");
            }
        }
        // Runs for every reply, whatever its outcome, so each place shows its new text as soon as
        // its reply is parsed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuinfo, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, the slide-menu item toggles the right drawer, and the
        // three sort items store the new order and apply it at once if fetching is done.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_slideMenu) {
            if(drawer.isDrawerOpen(listViewRightDrawer))
                drawer.closeDrawers();
            else
                drawer.openDrawer(listViewRightDrawer);
        } else if(item.getItemId() == R.id.item_alphabet) {
            order = SortOrder.Alphabet;
            sortHospitalInfo();
        } else if(item.getItemId() == R.id.item_distance) {
            order = SortOrder.Distance;
            sortHospitalInfo();
        } else if(item.getItemId() == R.id.item_duration) {
            order = SortOrder.Duration;
            sortHospitalInfo();
        }
        // Every branch falls through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTaskComplete(int flag, String response) {
        // Any flag other than TASK_DISTANCE_DURATION is ignored.
        switch (flag) {
            case Constants.TASK_DISTANCE_DURATION:
                parseDistance(response);
                // Incremented only after parsing, since parseDistance finds its place through
                // distanceCount; loadDistance then sends the next request or finishes the chain.
                distanceCount++;
                loadDistance();
                break;
        }
    }

    /**
     * Reorders parentItems and childItems by the chosen order, then re-sorts both with
     * ComparatorSubCategoryName. Collections.sort is stable, so places that this last comparator
     * ranks equal keep the order chosen above: if it ranks A and B equal and the distance sort put
     * A first, A stays first. Returning early also skips the adapter refresh, so the list stays as
     * it was.
     */
    private void sortHospitalInfo() {
        if(order == SortOrder.Alphabet) {
            // While fetches are pending the list keeps its order, since the fetch chain walks it
            // by index; the chain's last step sorts in the order chosen.
            if (distanceCount != parentItems.getSize())
                return;
            Collections.sort(parentItems.getCategoryList(), new ComparatorInfoAlphabet());
            ArrayList<SubCategory> tempList = new ArrayList<>();
            for(int i = 0; i < childItems.size(); i++) {
                tempList.add(((ArrayList<SubCategory>)childItems.get(i)).get(0));
            }
            Collections.sort(tempList, new ComparatorInfoAlphabet());
            childItems.clear();
            for(int i = 0; i < tempList.size(); i++) {
                ArrayList<SubCategory> temp = new ArrayList<>();
                temp.add(tempList.get(i));
                childItems.add(temp);
            }
        }
        else if(order == SortOrder.Distance) {
            // Distance sorting waits for the chain to finish; the toast tells the user why the
            // list did not change.
            if (distanceCount != parentItems.getSize()) {
                Toast.makeText(getApplicationContext(), "Fetching distance.", Toast.LENGTH_LONG).show();
                return;
            }
            // Only the first item is checked. If there is none, or it has no distance, the list
            // keeps its current order.
            if(parentItems.getSize() == 0 || parentItems.getCategoryAt(0).getDistance().equals("Mile: N/A") || parentItems.getCategoryAt(0).getDistance().equals(""))
                return;
            Collections.sort(parentItems.getCategoryList(), new ComparatorInfoDistance());
            ArrayList<SubCategory> tempList = new ArrayList<>();
            for(int i = 0; i < childItems.size(); i++) {
                tempList.add(((ArrayList<SubCategory>)childItems.get(i)).get(0));
            }
            Collections.sort(tempList, new ComparatorInfoDistance());
            childItems.clear();
            for(int i = 0; i < tempList.size(); i++) {
                ArrayList<SubCategory> temp = new ArrayList<>();
                temp.add(tempList.get(i));
                childItems.add(temp);
            }
        }
        else if(order == SortOrder.Duration) {
            if (distanceCount != parentItems.getSize()) {
                Toast.makeText(getApplicationContext(), "Fetching duration.", Toast.LENGTH_LONG).show();
                return;
            }
            if(parentItems.getSize() == 0 || parentItems.getCategoryAt(0).getDuration().equals("Time: N/A") || parentItems.getCategoryAt(0).getDuration().equals(""))
                return;
            Collections.sort(parentItems.getCategoryList(), new ComparatorInfoDuration());
            ArrayList<SubCategory> tempList = new ArrayList<>();
            for(int i = 0; i < childItems.size(); i++) {
                tempList.add(((ArrayList<SubCategory>)childItems.get(i)).get(0));
            }
            Collections.sort(tempList, new ComparatorInfoDuration());
            childItems.clear();
            for(int i = 0; i < tempList.size(); i++) {
                ArrayList<SubCategory> temp = new ArrayList<>();
                temp.add(tempList.get(i));
                childItems.add(temp);
            }
        }
        // Runs after each of the three branches unless that branch returned early.
        Collections.sort(parentItems.getCategoryList(), new ComparatorSubCategoryName());
        ArrayList<SubCategory> tempList = new ArrayList<>();
        for(int i = 0; i < childItems.size(); i++) {
            tempList.add(((ArrayList<SubCategory>)childItems.get(i)).get(0));
        }
        Collections.sort(tempList, new ComparatorSubCategoryName());
        childItems.clear();
        for(int i = 0; i < tempList.size(); i++) {
            ArrayList<SubCategory> temp = new ArrayList<>();
            temp.add(tempList.get(i));
            childItems.add(temp);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Applies the same lock as the first load: the spinner shows and further pulls are off
        // until loadDistance finishes.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);
        // Restarts the chain from the first place, and each reply overwrites that place's distance
        // and time.
        distanceCount = 0;
        loadDistance();
    }
}
