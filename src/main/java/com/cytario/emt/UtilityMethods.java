package com.cytario.emt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;

import com.cytario.emt.model.SubCategory;

import java.util.ArrayList;

/**
 * Small helpers shared by the screens.
 */
public class UtilityMethods {

    /**
     * True only the first time it is asked; the answer is remembered in the app's preferences.
     */
    public static boolean isFirstTimeAppOpen(Context context) {
        SharedPreferencesHelper pref = new SharedPreferencesHelper(context);
        boolean firstTime = pref.getBoolean("isFirstTimeAppOpen", true);
        if (firstTime) {
            pref.putBoolean("isFirstTimeAppOpen", false);
        }
        return firstTime;
    }

    public static boolean isGPSEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isInternetConnectionAvailable(Context context) {
        return Common.isInternetConnectionAvailable(context);
    }

    /**
     * A message without a button: it can't be dismissed, so it blocks the app.
     */
    public static void alertDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false).show();
    }

    public static void alertDialog(Activity activity, String title, String message, String button) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(button, (dialog, which) -> dialog.dismiss()).show();
    }

    public static void serializeManager(ArrayList<SubCategory> list, String path) {
        Common.serializeObject(list, path);
    }

    /**
     * Returns an empty list when the file is missing or can't be read.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<SubCategory> deserializeManager(String path) {
        Object list = Common.deSerializeObject(path);
        return list != null ? (ArrayList<SubCategory>) list : new ArrayList<SubCategory>();
    }
}
