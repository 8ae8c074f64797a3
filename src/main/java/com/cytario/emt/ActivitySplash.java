/*
 * Shows the splash screen while registering this device for push messages, then moves on to
 * MainActivity. onCreate initialises Firebase and asks Firebase Messaging for the device token. On
 * success, registerForNotification posts a JSON body holding the device's Android ID, a message
 * built from the token and the device type. stopSplash waits SPLASH_DISPLAY_TIME and reads any
 * notification title and body from the launch intent into the body and title fields. It forwards
 * them to MainActivity only when both differ from their "-" default.
 */
package com.cytario.emt;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class ActivitySplash extends Activity {
    /**
     * Milliseconds between the stopSplash call and the switch to MainActivity.
     */
    private static final int SPLASH_DISPLAY_TIME = 1500;
    private static final String TAG = "ActivitySplash";
    AppUpdateManager appUpdateManager;
    private int MY_REQUEST_CODE = 100;

    /**
     * The "-" default means no notification text; stopSplash forwards extras only when both fields
     * differ from it.
     */
    String body = "-";
    String title = "-";
    /**
     * Set by getNotificationIntent but only logged; the forwarding decision reads body and title
     * instead.
     */
    private boolean isFromNotification = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        // A fresh start and a recreated instance alike set the layout and start token
        // registration; a destroyed instance leaves the hand-over to its successor.
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        SharedPreferences pref = getSharedPreferences("firebase_pref", MODE_PRIVATE);
        String token = pref.getString(Constants.FIREBASE_TOKEN_KEY, "0");
        // Every outcome ends in stopSplash: a token failure here, or the HTTP handler's onFinish.
        // Without that, the app would never leave the splash.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.e(TAG, "Fetching FCM registration token failed:-" + task.getException());
                stopSplash();
                return;
            }
            String newToken = task.getResult();
            // device_token will carry this formatted string, not the bare token.
            String msg = getString(R.string.msg_token_fmt, newToken);
            Log.e("token", "Token received");
            // Registration starts on the UI thread, so the HTTP response handler is created there.
            runOnUiThread(() -> {
                Log.e(TAG, "run: registering token");
                registerForNotification(msg);
            });
        });
    }

    private void registerForNotification(String msg) {
        String url = "https://push-service.example/ems/subscribers/register.ws";
        Log.e("token", "Register URL: " + url);
        // Sent as the user_id field.
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        AsyncHttpClient client = new AsyncHttpClient();
        JSONObject jsonParams = new JSONObject();
        StringEntity entity = null;
        String json;
        // Errors while building or encoding the body are only logged; the post is still sent, so
        // onFinish still ends the splash.
        try {
            jsonParams.put("user_id", android_id);
            jsonParams.put("device_token", msg);
            jsonParams.put("device_type", "android");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            json = jsonParams.toString();
            entity = new StringEntity(json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        client.post(this, url, entity,
                "application/json", new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // The reply's status field only decides which log line is written; the
                            // flow continues in onFinish either way.
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (jsonObject.optString("status").equals("success")) {
                                Log.e("message success", jsonObject.optString("message"));
                            } else {
                                Log.e("message failed", jsonObject.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        Log.e("sendRegistration", "onFailure" + errorResponse);
                    }

                    // Runs on the main thread after every reply, whatever its form or outcome.
                    @Override
                    public void onFinish() {
                        stopSplash();
                    }
                });
    }

    /**
     * Fills body and title only when the launch intent has a "body" extra in a non-empty bundle,
     * with title falling back to "-". For example, a body with no title leaves title as "-", so
     * stopSplash forwards nothing.
     */
    private void getNotificationIntent() {
        Intent intent_ = getIntent();
        if (intent_ != null) {

            if (intent_.hasExtra("body")) {
                Bundle bundle = intent_.getExtras();
                if (!bundle.isEmpty()) {
                    body = bundle.getString("body");
                    title = bundle.getString("title", "-");
                    Log.e(TAG, "title is:- " + title + "\t body is:- " + body);
                    isFromNotification = true;
                } else {
                    isFromNotification = false;
                }
            } else {
                isFromNotification = false;
            }
        } else {
            isFromNotification = false;
        }
        Log.e(TAG, "Notification : " + isFromNotification);
    }

    private void stopSplash() {

        // The screen height in pixels decides whether the alternate splash image is used.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Certain screen heights use a dedicated splash image
        if (height == 1384 || height == 2076 || height == 2768) {

            ImageView background = findViewById(R.id.background);
            background.setBackground(getDrawable(R.drawable.splash_2960));
        }

        new Handler().postDelayed(() -> {
            // Checked when the timer fires, because the activity may be gone by then.
            if (isDestroyed())
                return;
            // The intent extras are read only now, after the delay and just before the launch.
            getNotificationIntent();
            Intent i = new Intent();
            i.setClass(ActivitySplash.this, MainActivity.class);
            if (!body.equals("-") && !title.equals("-")){
                i.putExtra("title",title);
                i.putExtra("body",body);
            }
            // finish removes the splash from the back stack, so Back from MainActivity does not
            // return here; the fade animations apply to this switch because they are set right
            // after it.
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.activityfadein, R.anim.splashfadeout);
        }, SPLASH_DISPLAY_TIME);
    }
}
