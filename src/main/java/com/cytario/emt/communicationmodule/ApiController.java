/*
 * Wraps one shared asynchronous HTTP client for two server calls. getSecrets fetches a JSON
 * configuration and copies the record type ids and the android block's fields into the given
 * AppSecret. It then hands the raw response to the AccelaTaskNew callback, and failures reach that
 * same callback with text and a status code. loadGenericLogin posts name, email and agency, then
 * saves or clears the stored login on disk according to the reply's status. It reports the outcome
 * to a Task listener through an ErrorReport and hides the progress bar. Both replies arrive later
 * on the client's callbacks, not when the calling method returns.
 */
package com.cytario.emt.communicationmodule;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.cytario.emt.Common;
import com.cytario.emt.Constants;
import com.cytario.emt.UniversalMessaging.AccelaTaskNew;
import com.cytario.emt.UniversalMessaging.AppSecret;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiController {

    /**
     * Built once in the constructor and reused by both requests, so every default header added
     * there goes out with both calls.
     */
    private AsyncHttpClient client;

    public ApiController() {
        client = new AsyncHttpClient();
        // Headers added to the client apply to every later get and post, including the
        // form-encoded login post.
        client.addHeader("Content-Type", "application/x-www-form-urlencoded");
        client.addHeader("Accept", "*/*");

        // These two headers go with each request the client makes; their values are fixed in code.
        client.addHeader("Accela-App-Id", "YOUR_ACCELA_APP_ID");
        client.addHeader("Accela-App-Secret", "YOUR_ACCELA_APP_SECRET");
    }


    public void getSecrets(final AppSecret appSecret, final AccelaTaskNew task) {

        String getSecrets = Constants.URL_GET_SECRETS;
        Log.e("getSecrets", "URL: " + getSecrets);
        // The handler's callbacks run only after the reply arrives, so the AppSecret is filled at
        // that point; callers must wait for the task callback before reading it.
        client.get(getSecrets, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Log.e("#UM", "onSuccess response: " + response);
                    // Getting recordtypeid
                    if(response.has("customData")) {
                        // Re-parses the object's text into a new JSONObject, so later reads work
                        // on a separate copy of customData.
                        JSONObject customObj = new JSONObject(String.valueOf(response.getJSONObject("customData")));
                        if(customObj.has("recordTypeIds")) {
                            JSONArray arrayRecordTypeIds = customObj.getJSONArray("recordTypeIds");
                            for (int i = 0; i < arrayRecordTypeIds.length(); i++) {
                                // Each array entry must be an object with an "id" string; an entry
                                // without one throws and jumps to the catch, but the ids already
                                // added stay in the AppSecret.
                                appSecret.addRecordType(arrayRecordTypeIds.getJSONObject(i).getString("id"));
                            }
                        }
                    }

                    // Getting title / message / startDate / endDate / blocking call
                    JSONObject androidObj = new JSONObject(String.valueOf(response.getJSONObject("android")));

                    // Every key read here is required: getJSONObject, getString, getBoolean and
                    // getDouble throw when a key is missing or has the wrong type, and then none
                    // of the setters below run.
                    String title = androidObj.getString("title");
                    String message = androidObj.getString("message");
                    String startDate = androidObj.getString("startDate");
                    String endDate = androidObj.getString("endDate");
                    boolean isBlockingCall = androidObj.getBoolean("blockingCall");
                    boolean isBlockingCallVersionCheck = androidObj.getBoolean("blockingCallVersionCheck");
                    Double versionCheck = androidObj.getDouble("versionCheck");

                    // An empty string leaves the AppSecret's current value in place rather than
                    // overwriting it.
                    if(!title.isEmpty())
                        appSecret.setTitle(title);

                    if(!message.isEmpty())
                        appSecret.setMessage(message);

                    if(!startDate.isEmpty())
                        appSecret.setStartDate(startDate);

                    if(!endDate.isEmpty())
                        appSecret.setEndDate(endDate);

                    // The two flags are written on each successful parse, since a boolean has no
                    // empty case to skip.
                    appSecret.setBlockingCall(isBlockingCall);
                    appSecret.setBlockingCallVersionCheck(isBlockingCallVersionCheck);

                    if(versionCheck != null) {
                        appSecret.setVersionCheck(versionCheck);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after the try whether parsing finished or threw, so the callback gets
                // the raw response even when the AppSecret was only partly filled.
                task.onSuccess(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A failure with no JSON body is reported with the fixed offline text, together
                // with whatever status code the client supplied.
                if (errorResponse != null) {
                    Log.e("#UM", "onFailure errorResponse: " + errorResponse);
                    Log.e("#UM", "onFailure statusCode: " + statusCode);
                    task.onFailure(errorResponse.toString(), statusCode);
                } else {
                    task.onFailure("Internet appears to be offline. Please check your internet connection.", statusCode);
                }
            }

            // A reply that is no JSON comes here, and is reported as a failure with its text.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                task.onFailure(responseString, statusCode);
            }
        });
    }

    public void loadGenericLogin(Activity context, final Task listener, final int TASK_ID, final ProgressBar progressBar, final String name, final String email, final String agency) {
        // Final so the handler can set login on it; login starts false, so the listener sees false
        // unless a success reply changes it.
        final ErrorReport errorReport = new ErrorReport();
        // With no connection, nothing is sent, the listener is never called and the progress bar
        // is left as it is.
        if (Common.isInternetConnectionAvailable(context)) {

            RequestParams params = new RequestParams();
            params.put("name", name);
            params.put("email", email);
            params.put("agency", agency);



            client.post("https://emt-service.example/services/emt/save_user.ws", params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
                    super.onSuccess(statusCode, headers, json);
                    try {
                        // Only a "status" equal to "success" counts; a missing key or any other
                        // value takes the else branch.
                        if (json.has("status") && json.getString("status").equals("success")) {
                            Common.savedLoginDetail = new UserDetails();
                            Common.savedLoginDetail.setAgency(agency);
                            Common.savedLoginDetail.setEmail(email);
                            Common.savedLoginDetail.setName(name);
                            // Writes the new details to the login file, so they outlast this
                            // request and this object.
                            Common.serializeObject(Common.savedLoginDetail, Common.filePathloginDetails);
                            errorReport.login = true;
                        } else {
                            // A rejected login clears the in-memory details and writes null to the
                            // same file, replacing any login saved before.
                            Common.savedLoginDetail = null;
                            Common.serializeObject(Common.savedLoginDetail, Common.filePathloginDetails);
                            errorReport.login = false;
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Runs after every reply: a failed request, or one that is no JSON, reports login
                // false.
                @Override
                public void onFinish() {
                    // onFinish runs after onSuccess, so the listener sees login as it was set
                    // there.
                    listener.onTaskComplete(TASK_ID, errorReport);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }
}
