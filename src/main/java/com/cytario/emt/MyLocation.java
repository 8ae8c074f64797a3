/*
 * Gets a one-off device position and reports it through IUpdateLocation, and also offers a static
 * distance helper. getCurrentLocation registers this listener on every enabled provider and starts
 * a 60-second timer; the second location callback, or the timer if it fires first, removes the
 * updates and posts runnableLocation, which shows a toast while latitude is still "-1" and then
 * calls updateLatLng. Both paths share counterLocationUpdated: once it is set to 5, later
 * callbacks can never bring it back to 2. With GPS off, updateLatLng is called at once and the
 * stored coordinates stay as they were.
 */
package com.cytario.emt;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyLocation implements LocationListener {
	private LocationManager locationManager1;
	private Runnable runnableLocation;
	private Handler handlerLocation = new Handler();
	private Timer timer = null;
	private TimerTask timerTask = null;
	private int counterLocationUpdated = 0;
	/**
	 * The string "-1" means no fix yet; runnableLocation checks latitude for it.
	 */
	private String longitude = "-1";
	private String latitude = "-1";
	private Activity activity;
	private IUpdateLocation updateUI;
	private String formatAddress;

	public MyLocation(Activity activity, IUpdateLocation updateUI) {
		this.activity = activity;
		this.updateUI = updateUI;
		setLocationRunnables();
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setFormatAddress(String formatAddress) {
		this.formatAddress = formatAddress;
	}

	public String getFormatAddress() {
		return formatAddress;
	}

	@Override
	public void onLocationChanged(final Location location) {
		// The first fix is skipped and the second one used; counts past 2 make any later callback
		// do nothing.
		counterLocationUpdated++;
		if (counterLocationUpdated == 2) {
			if (timer != null)
				timer.cancel();
			locationManager1.removeUpdates(this);
			setLatitude(location.getLatitude() + "");
			setLongitude(location.getLongitude() + "");
			handlerLocation.post(runnableLocation);
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	public void getCurrentLocation() {
		if (!UtilityMethods.isGPSEnabled(activity)) {
			updateUI.updateLatLng();
			// Setting 5 keeps a listener still registered from an earlier lookup from reaching the
			// count of 2.
			counterLocationUpdated = 5;
			if (locationManager1 != null) {
				locationManager1.removeUpdates(this);
			}
		} else {
			locationManager1 = (LocationManager) activity
					.getSystemService(Context.LOCATION_SERVICE);
			// The value 5 stays only if no LocationManager was obtained; otherwise the count
			// restarts at 0 for this lookup.
			counterLocationUpdated = 5;
			if (locationManager1 != null) {
				counterLocationUpdated = 0;
				startTimer();
				Criteria criteria = new Criteria();
				List<String> matchingProviders = locationManager1
						.getProviders(true);
				// Each enabled provider gets its own registration with a 400 ms, 1 m minimum, and
				// the second update from any of them ends the lookup.
				for (int i = matchingProviders.size() - 1; i >= 0; i--) {
					// Without fine or coarse permission the method returns with the timer already
					// running, so the timeout still reports back.
					if (ActivityCompat
									.checkSelfPermission(activity,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
							.checkSelfPermission(
									activity,
									Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					locationManager1.requestLocationUpdates(
							matchingProviders.get(i), 400L, 1.0F, this);
				}
			}
		}
	}

	private void startTimer() {
		// A lookup started again replaces the running one, whose timer would else keep firing.
		if (timer != null)
			timer.cancel();
		// set a new Timer
		timer = new Timer();
		// initialize the TimerTask's job
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// The TimerTask runs on the timer's own thread, so removing the updates and
				// posting the callback happen on the UI thread.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (locationManager1 != null)
							locationManager1.removeUpdates(
									MyLocation.this);
						// Cancelling here makes the periodic schedule fire only once.
						timer.cancel();
						counterLocationUpdated = 5;
						handlerLocation.post(runnableLocation);
					}
				});
			}
		};
		// schedule the timer, after the first 60 seconds the TimerTask will run
		// every 60 seconds
		int delay = 1000 * 60;
		int period = 1000 * 60;
		timer.schedule(timerTask, delay, period);
	}

	public void setLocationRunnables() {
		runnableLocation = new Runnable() {
			@Override
			public void run() {
				// Coordinates are never reset, so "-1" means no fix was taken in this lookup or in
				// any earlier one.
				if ("-1".equals(getLatitude())) {
					Toast.makeText(activity, "Current location not found",
							Toast.LENGTH_LONG).show();
				}
				updateUI.updateLatLng();
			}
		};
	}

	/**
	 * Spherical law of cosines: the central angle in degrees times 60 nautical miles per degree
	 * times 1.1515 gives statute miles. "K" converts that to kilometres and "N" to nautical miles;
	 * any other unit stays in miles, formatted to two decimals. Example: (0,0) to (0,1) is 1
	 * degree, 69.09 miles, returned as "69.09".
	 */
	public static String calculateDistance(double lat1, double lon1,
			double lat2, double lon2, String units) {
		double theta = lon1 - lon2;
		double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2))
				+ Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2))
				* Math.cos(deg2rad(theta));
		// Rounding can put the cosine a hair above 1 for the same point, where acos gives NaN.
		dist = Math.acos(Math.min(dist, 1));
		dist = rad2deg(dist);
		dist = dist * 60 * 1.1515;
		if ("K".equals(units)) {
			dist = dist * 1.609344;
		} else if ("N".equals(units)) {
			dist = dist * 0.8684;
		}
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(dist);
	}
	public static double deg2rad(double deg) {
		return (deg * Math.PI / 180.0);
	}

	public static double rad2deg(double rad) {
		return (rad * 180.0 / Math.PI);
	}
}
