/*
 * Checks how MainActivity gets and uses the device location under Robolectric. A @Before method
 * sets up the shadow location manager with only GPS enabled, makes DeviceGeocoder answer with a
 * three-line address and resets Common.lat and Common.lng to -1.0. The tests then grant or refuse
 * permissions, build MainActivity, feed GPS fixes and advance the main looper. They read the
 * shared Common fields, the refresh menu item, the dialogs and the intents the activity started.
 * Two tests reach private MyLocation fields by reflection, so those field names are part of what
 * the tests depend on.
 */
package com.cytario.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/** Location at start and from the refresh icon, and the permission refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class LocationTest {

    /**
     * Shadow of the application's LocationManager; fixes simulated on it reach the app's
     * registered listeners.
     */
    private ShadowLocationManager gps;

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only GPS is enabled, so every fix in these tests comes through the GPS provider.
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        gps.setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "1000 San Leandro Blvd");
        address.setAddressLine(1, "San Leandro, CA 94577");
        address.setAddressLine(2, "USA");
        // Three address lines, which the app is expected to join with ", " into one address.
        DeviceGeocoder.addresses = java.util.List.of(address);
        // The Common fields are static and outlive each test in the shared JVM, so they are reset
        // to the -1.0 the app keeps while it has no fix.
        Common.lat = Common.lng = -1.0;
    }

    @Test
    public void theSecondFixIsKeptAndGeocoded() {
        grant();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fix is not stored: after one second of looper time, lat is still -1.0. Only
        // the second fix is stored and geocoded.
        gps.simulateLocation(fix(37.70, -122.10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-1.0, Common.lat, 0);
        gps.simulateLocation(fix(37.72, -122.16));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(37.72, Common.lat, 1e-9);
        assertEquals(-122.16, Common.lng, 1e-9);
        assertEquals("1000 San Leandro Blvd, San Leandro, CA 94577, USA", Common.deviceAddress);
        // With a fix stored, the refresh menu item is hidden.
        assertFalse(main.item.isVisible());
        // A match given as one line is taken as it is.
        Address oneLine = new Address(Locale.US);
        oneLine.setAddressLine(0, "1000 San Leandro Blvd, San Leandro, CA 94577, USA");
        DeviceGeocoder.addresses = java.util.List.of(oneLine);
        // Calls the geocoding helper directly, now with the one-line answer.
        assertEquals("1000 San Leandro Blvd, San Leandro, CA 94577, USA", Common.getAddressFromLatLng(37.72, -122.16, main));
        // Later fixes are ignored.
        gps.simulateLocation(fix(1, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(37.72, Common.lat, 1e-9);
    }

    @Test
    public void withGpsOffOrNoFixTheAppKeepsMinusOneAndOffersRefresh() throws Exception {
        grant();
        // GPS is switched off before the activity is built, so no fix can arrive and the refresh
        // item and icon stay shown.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1.0, Common.lat, 0);
        assertTrue(main.item.isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.action_refresh_icon).getVisibility());

        // GPS on, but no fix before the 60-second timeout: the refresh icon asks again.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.findViewById(R.id.action_refresh_icon).performClick();
        // Runs MyLocation's private timerTask directly instead of waiting out the timeout.
        // Renaming that field would make getDeclaredField throw NoSuchFieldException.
        Field timerTask = MyLocation.class.getDeclaredField("timerTask");
        timerTask.setAccessible(true);
        ((Runnable) timerTask.get(main.myLocation)).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1.0, Common.lat, 0);
        assertTrue(main.item.isVisible());
    }

    @Test
    public void withLocationGrantedAndNotificationsRefusedTheFixIsStillTaken() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 1 with parallel arrays: location granted, notifications denied. The two
        // fixes that follow show that the location path still runs and keeps the second fix.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        gps.simulateLocation(fix(37.70, -122.10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gps.simulateLocation(fix(37.72, -122.16));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(37.72, Common.lat, 1e-9);
    }

    /** A lookup started again on the same listener stops the first one's timer. */
    @Test
    public void aLookupStartedAgainCancelsTheEarlierTimer() throws Exception {
        grant();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A separate MyLocation built here with main as both arguments, apart from the one the
        // activity holds.
        MyLocation lookup = new MyLocation(main, main);
        Field timer = MyLocation.class.getDeclaredField("timer");
        timer.setAccessible(true);
        lookup.getCurrentLocation();
        // Timer.schedule throws IllegalStateException on a cancelled timer, so the throw shows
        // that the second getCurrentLocation call cancelled the first timer.
        Timer first = (Timer) timer.get(lookup);
        lookup.getCurrentLocation();
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 60000));
    }

    @Test
    public void aRefusedLocationPermissionLeadsToTheSettingsDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing was granted in this test. Denying both leaves the refresh item visible and shows
        // the settings dialog, whose negative button leads to the app settings.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(main.item.isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.action_refresh_icon).getVisibility());
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.missing_permissions_settings), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertSettings(main);
    }

    @Test
    public void aRefusedNotificationPermissionLeadsToTheRationale() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The icon requests only POST_NOTIFICATIONS, and the denial is fed back with the request's
        // own code and permission list.
        main.findViewById(R.id.action_notification_icon).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        ((androidx.appcompat.app.AlertDialog) rationale).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertSettings(main);
    }

    private static void assertSettings(MainActivity main) {
        // Idling first runs anything posted. Other started intents are then skipped until the app
        // details settings intent, whose data URI names this package.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings;
        do {
            settings = shadowOf(main).getNextStartedActivity();
        } while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction()));
        assertEquals("package:com.cytario.emt", settings.getDataString());
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    private static Location fix(double lat, double lng) {
        // Each fix is stamped with the current wall-clock time and elapsed-realtime clock, so
        // fixes made in turn carry fresh times.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
