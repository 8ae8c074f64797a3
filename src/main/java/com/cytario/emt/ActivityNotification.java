/*
 * Shows notifications loaded from a web service in a RecyclerView. onCreate stores the current
 * time under a preference key, sets up the list and calls callNotificationsAPI when a connection
 * is available. A successful reply is turned into Notification objects in the shared
 * MainActivity.notifications list, sorted newest first by sortNotificationByDate, and handed to a
 * new AdapterNotification. onFinish then checks whether an adapter was made and warns the user if
 * not.
 */
package com.cytario.emt;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytario.emt.adapters.AdapterNotification;
import com.cytario.emt.model.Notification;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityNotification extends AppCompatActivity {
  /**
   * Set only after a reply with status "success" and a "result" field; while it is null, onFinish
   * treats the load as failed.
   */
  private AdapterNotification adapter;
  private ProgressBar progressBar;
  private WebView htmlWebview;
  private RecyclerView recyclerView;
  SharedPreferencesHelper pref;
  private TextView noNotificationTxt;
  SharedPreferencesHelper sharedPreferencesHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notification_layout);
    this.progressBar = this.findViewById(R.id.progress_indicator);
    this.pref = new SharedPreferencesHelper(this);
    this.noNotificationTxt = this.findViewById(R.id.no_notification_txt);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.getSupportActionBar().setTitle("NOTIFICATIONS");
    this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_actionbar)));
    sharedPreferencesHelper = new SharedPreferencesHelper(this);
    setLastNotificationScreenTime();
    this.recyclerView = this.findViewById(R.id.recycler);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    this.recyclerView.setLayoutManager(layoutManager);
    this.recyclerView.setItemAnimator(new DefaultItemAnimator());
    this.callNotificationsAPI();
  }

  /**
   * Stores, each time onCreate runs, the moment this screen was opened, as text formatted by
   * DateTimeUtils.
   */
  private void setLastNotificationScreenTime() {
    String date = DateTimeUtils.getCurrentDateTimeFormatted();
    sharedPreferencesHelper.putString("LAST_NOTIFICATION_VISISTED_TIME", date);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        this.onBackPressed();
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  private void callNotificationsAPI() {
    if (UtilityMethods.isInternetConnectionAvailable(this)) {
      AsyncHttpClient client = new AsyncHttpClient();
      this.progressBar.setVisibility(View.VISIBLE);
      client.get("https://gov-services.example/county/ems/notifications/get_notifications.ws", new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
          super.onSuccess(statusCode, headers, response);
          progressBar.setVisibility(View.GONE);
          try {
            String status = response.optString("status");
            // Replaced before the status is checked, so any reply that reaches this point leaves
            // the shared list empty unless it is a success with results.
            MainActivity.notifications = new ArrayList<Notification>();
            if (status.equals("success")) {
              if (response.has("result")) {
                // If "result" is not a JSON array this is null, the length call throws, the catch
                // below prints it, and adapter stays null, so onFinish shows the error toast.
                JSONArray resultArray = response.optJSONArray("result");
                if (resultArray.length() > 0) {
                  for (int i = 0; i < resultArray.length(); i++) {
                    JSONObject notificationObj = resultArray.optJSONObject(i);
                    Notification notification = new Notification(notificationObj.optString("notification_id"),
                            notificationObj.optString("title"), notificationObj.optString("message"),
                            notificationObj.optString("start_date"), notificationObj.optString("end_date"),
                            notificationObj.optString("sent"), notificationObj.optString("sent_date"),
                            notificationObj.optString("topic"));
                    // A sent_date in another pattern fails to parse; the notification is still
                    // added, but setDateTime is never called for it.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                      Date date = format.parse(notificationObj.optString("sent_date"));
                      notification.setDateTime(date);
                    } catch (ParseException e) {
                      e.printStackTrace();
                      Log.e("ParseException", e.getMessage());
                    }
                    MainActivity.notifications.add(notification);
                  }
                }
                // Passing false puts the newest notification first.
                ActivityNotification.sortNotificationByDate(MainActivity.notifications, false);
                adapter = new AdapterNotification(ActivityNotification.this, MainActivity.notifications);
                recyclerView.setAdapter(adapter);
                // An empty "result" array still builds an adapter, so the user sees the
                // no-notification text instead of the error toast.
                if (MainActivity.notifications.size() == 0)
                  noNotificationTxt.setVisibility(View.VISIBLE);
                else
                  noNotificationTxt.setVisibility(View.GONE);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        // Runs after every reply, failed or not: a request that showed no list says so.
        @Override
        public void onFinish() {
          progressBar.setVisibility(View.GONE);
          if (adapter == null)
            Toast.makeText(ActivityNotification.this, "Unable to load notifications.", Toast.LENGTH_LONG).show();
        }
      });
    } else {
      // No request is made here, so onFinish never runs and this toast is the only message shown.
      Toast.makeText(this, "Unable to connect to internet.", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Sorts the list in place by getDateTime: with isAsc false a later time comes first, so of
   * notifications sent at 09:00 and 10:00 the 10:00 one leads. Collections.sort is stable, so
   * notifications with equal times keep their incoming order.
   */
  public static void sortNotificationByDate(ArrayList<Notification> notifications, final boolean isAsc) {
    Collections.sort(notifications, new Comparator<Notification>() {
      @Override
      public int compare(Notification notification, Notification notification1) {
        if (notification.getDateTime() != null && notification1.getDateTime() != null) {
          if (isAsc)
            return notification.getDateTime().compareTo(notification1.getDateTime());
          else
            return notification1.getDateTime().compareTo(notification.getDateTime());
        } else {
          // Notifications without a parsed date go after the dated ones, in their own order.
          return notification.getDateTime() == null ? (notification1.getDateTime() == null ? 0 : 1) : -1;
        }
      }
    });
  }
}
