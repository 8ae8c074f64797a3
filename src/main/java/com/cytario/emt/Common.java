/*
 * Static helpers and app-wide state for the rest of the app: a connectivity check, alert and
 * permission dialogs, object persistence through Java serialization, location math and geocoding,
 * weight conversion, and a fixed COWS item table. loadAllCategories is the stateful path. It
 * stores the Context, fills the two static managers from the data classes, sorts the menu tree,
 * then flattens each manager into its subcategories. The cross-reference string helpers read the
 * Context stored there, so loadAllCategories must run before them. Serialization and lookup errors
 * are swallowed and show up only as null or placeholder results.
 */
package com.cytario.emt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cytario.emt.communicationmodule.UserDetails;
import com.cytario.emt.data.ED_INFO;
import com.cytario.emt.data.MANUAL;
import com.cytario.emt.data.MULTIMEDIA;
import com.cytario.emt.data.UTILITIES;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.CategoryManager;
import com.cytario.emt.model.ComparatorCategory;
import com.cytario.emt.model.ComparatorSubCategory;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Common {
	public static final String HELIPAD = "HELIPAD";
	public static final String TRAUMA = "TRAUMA";
	public static final String BURNS = "BURNS";
	public static final String PSYCH = "PSYCH";
	public static final String STROKE = "STROKE";
	public static final String STEMI = "STEMI";
	public static final String CABRIDGE = "CA Bridge";
	public static final String LANDD = "L&D";
	/**
	 * Folder segments that end in a slash, so a file name can be appended straight after them;
	 * unlike the labels above, they are not final.
	 */
	public static String GENERAL="General/";
	public static String ADULT="Adult/";
	public static String PEDIATRIC="Pediatric/";
	public static String OPERATION="Operation/";
	public static String MCI="MCI/";
	public static String PROCEDURE="Procedure/";

	public static String PDF_Name="ALCO_FM_2015-";
	public static String PEDIATRIC_MEDICATION_GUIDE="Pediatric Medication Guide/";


	/**
	 * After loadAllCategories, these managers hold the flattened subcategory lists, not the
	 * top-level categories that were added to them.
	 */
	public static CategoryManager categoryManager=new CategoryManager();
	public static Category category = new Category();
	public static CategoryManager infoManager=new CategoryManager();
	public static Category info = new Category();
	
	/**
	 * Both start at -1.0, the same value getLocationFromAddress uses for the point it returns when
	 * a lookup throws.
	 */
	public static double lng = -1.0, lat = -1.0;
	public static String deviceAddress = "";

	public static String filePathloginDetails = "";
	public static UserDetails savedLoginDetail;

	public static Context context;

	/**
	 * Returns false only when the service exists and reports no active network, or one that is
	 * neither connected nor connecting; an exception from getSystemService is swallowed and leaves
	 * cm null.
	 */
	public static boolean isInternetConnectionAvailable(Context context) {
		ConnectivityManager cm = null;
		try{
			cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
		} catch (Exception e) {
		}

		if (cm != null) {
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
			
		}
		// Without a connectivity service the connection is assumed to be available
		return true;
	}

	public static void temp() {
	}

	/**
	 * One-button dialog; being cancelable, it also closes on the back key without running the OK
	 * listener.
	 */
	public static void displayAlert(Activity activity,
			String message) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.setCancelable(true);

		builder.show();
	}

	/**
	 * Java serialization, so the object and everything it references must be Serializable. The old
	 * file is deleted first, and a null object only deletes it, which makes deSerializeObject
	 * return null afterwards. Write errors are swallowed, so a failure after the delete leaves no
	 * file or a partial one, which later reads back as null.
	 */
	public static void serializeOnMainThread(Object object, String filePath) {
		ObjectOutputStream os = null;
		FileOutputStream fos = null;
		if (object != null) {
			try {
				File f = new File(filePath);
				if(f.exists()){
					f.delete();
				}
				
				fos = new FileOutputStream(filePath);
				os = new ObjectOutputStream(fos);
				os.writeObject(object);
				os.flush();
				os.close();
			} catch (Exception e) {

			}

		} else {
			File f = new File(filePath);
			if(f.exists()){
				f.delete();
			}
		}

		// Releases the streams when the write threw before reaching the close inside the try.
		if (os != null) {
			try {
				os.close();
			} catch (Exception e) {
			}
		}
		if (fos != null) {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Writes synchronously on the caller's thread, exactly as serializeOnMainThread does.
	 */
	public static void serializeObject(Object object, String filePath) {
		serializeOnMainThread(object, filePath);

	}

	/**
	 * Returns null when the file is missing, when reading or class resolution fails, or when
	 * closing the file stream throws even though an object was read; callers cast the result back
	 * to the type that was written.
	 */
	public static Object deSerializeObject(String filePath) {
		Object returnObject = null;

		FileInputStream fis = null;

		ObjectInputStream ois = null;

		try {
			if (!new File(filePath).exists()) {
				return null;
			}
			fis = new FileInputStream(filePath);
			ois = new ObjectInputStream(fis);
			returnObject = ois.readObject();
		} catch (Exception e) {
		}
		if (ois != null) {
			try {
				ois.close();
			} catch (Exception e) {
			}
		}
		if (fis != null) {
			try {
				fis.close();
			} catch (Exception e) {
				return null;
			}
		}
		return returnObject;
	}


	/**
	 * The managers are static and are not cleared before the adds, so each call appends to
	 * whatever an earlier call left.
	 */
	public static void loadAllCategories(Context context){
		Common.context=context;
		//loading all categories into the category and info managers.
		categoryManager.addCategory(MANUAL.getManual(context).getCategoryMANUAL());
		categoryManager.addCategory(MULTIMEDIA.getMultimedia(context).getCategoryMultimedia());
		categoryManager.addCategory(UTILITIES.getUtilities(context).getCategoryUTILITIES());
		
		infoManager.addCategory(ED_INFO.getEDInfo(context).getCategoryBasicED());		
		infoManager.addCategory(ED_INFO.getEDInfo(context).getCategorySpecialities());
		infoManager.addCategory(ED_INFO.getEDInfo(context).getCategoryHospitalStatus());		
		

		// Sorting must come before flattening, because it walks the top-level list that flattening
		// replaces; infoManager is never sorted and keeps the order in which its categories were
		// added.
		sortCateogries();
		loadCategoriesInSingleList(categoryManager);
		loadCategoriesInSingleList(infoManager);
	}

	public static enum CATEGORY_TYPE {
		NONE, SEARCH, LINK, VIDEO, TEXT, IMAGE;
	}



	/**
	 * The top level is sorted with ComparatorCategory and every level below with
	 * ComparatorSubCategory; an empty manager is left as it is.
	 */
	public static void sortCateogries(){
		//recursive sorting
		if(categoryManager.getSize()>0){
			Collections.sort(categoryManager.getCategoryList(), new ComparatorCategory());
			for(Category category:categoryManager.getCategoryList()){
				sortRecursively(category.getSubCategoryManager());
			}
		}
	}

	/**
	 * The parameter shadows the static categoryManager field, so only the manager passed in is
	 * touched. Recursion descends only into children whose manager is non-null and non-empty, so
	 * leaves end it.
	 */
	public static void sortRecursively(SubCategoryManager categoryManager){
		if(categoryManager.getSize()>0){
			Collections.sort(categoryManager.getCategoryList(), new ComparatorSubCategory());
			for(Category category:categoryManager.getCategoryList()){
				if(category.getSubCategoryManager()!=null && category.getSubCategoryManager().getSize()>0){
					sortRecursively(category.getSubCategoryManager());
				}
			}
		}
	}

	/**
	 * Each subcategory takes its parent's name, order and background color, and gets an id made of
	 * its index followed by the parent's id: index 2 under category id "7" becomes "27".
	 * Categories without subcategories contribute nothing. The manager ends up holding only the
	 * collected subcategories, in parent order, and the setters change the subcategory objects
	 * themselves.
	 */
	public  static 	void loadCategoriesInSingleList( CategoryManager categoryManager){
		//		Flattening the subcategories of each category into the given categoryManager
		CategoryManager cm=new CategoryManager();
		SubCategory  subCategory=null;
		for(Category category:categoryManager.getCategoryList()){
			if(category.getSubCategoryManager().getSize()>0){
				for(int i=0;i<category.getSubCategoryManager().getSize();i++){
					subCategory=category.getSubCategoryManager().getCategoryAt(i);
					subCategory.setCategoryName(category.getCategoryName());
					subCategory.setCategoryOrder(category.getCategoryOrder());
					subCategory.setCategoryBackgroundColor(category.getCategoryBackgroundColor());
					subCategory.setSubCategoryId((i+"")+category.getCategoryId());					
					cm.addCategory(subCategory);
				}
			}
		}
		// Cleared only after the loop, because the loop reads categoryManager's own list.
		categoryManager.Clear();
		categoryManager.addCollection(cm);
	}
	
	/**
	 * Great-circle distance by the spherical law of cosines. The arc in degrees times 60 gives
	 * nautical miles, and times 1.1515 statute miles. "K" converts to kilometres, "N" to nautical
	 * miles, and any other unit keeps miles. Example: two points one degree of latitude apart on
	 * one meridian give an arc of 1°, so "69.09", or "111.19" with "K". unit must not be null, and
	 * the result uses the default locale's decimal separator.
	 */
	public static String calculateDistance(double lat1, double lon1, double lat2, double lon2, String unit) {
	    double theta = lon1 - lon2;
	    double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
	    // Rounding can put the cosine a hair above 1 for the same point, where acos gives NaN.
	    dist = Math.acos(Math.min(dist, 1));
	    dist = rad2deg(dist);
	    dist = dist * 60 * 1.1515;
	    if (unit.equals("K")) {
	        dist = dist * 1.609344;
	    } else if (unit.equals("N")) {
	        dist = dist * 0.8684;
	    }
	    DecimalFormat f=new DecimalFormat("0.00");
        return (f.format(dist));
	}
	
		
	public static double deg2rad(double deg) {
		return deg*Math.PI/180.0;
	}

	public static double rad2deg(double rad) {
		return rad*180.0/Math.PI;
	}
	
	/**
	 * Asks for up to five matches but uses only the first. A null result list returns null; an
	 * empty list makes get(0) throw, which, like any lookup error, is caught and yields the (-1,
	 * -1) placeholder.
	 */
	public static LatLng getLocationFromAddress(String strAddress, Activity activity)
    {
        Geocoder coder = new Geocoder(activity);
        List<Address> address;
        LatLng point = new LatLng(-1, -1);
        try
        {

            address = coder.getFromLocationName(strAddress, 5);
            if (address == null)
            {
                return null;
            }
            Address location = address.get(0);
            point = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (Exception e){}
        return point;
    }

    /**
     * Joins the first three address lines of the first match with ", ". Address returns null for a
     * line past its last one, and such a line is left out. Returns null on a null result list and
     * "" when the lookup throws before any line is read.
     */
    public static String getAddressFromLatLng(double lat, double lng, Activity activity)
    {
        Geocoder coder = new Geocoder(activity);
        List<Address> address;
        String addressString = "";
        try
        {

            address = coder.getFromLocation(lat, lng, 5);
            if (address == null)
            {
                return null;
            }
            addressString = address.get(0).getAddressLine(0);
            if (address.get(0).getAddressLine(1) != null)
                addressString = addressString + ", " +address.get(0).getAddressLine(1);
            if (address.get(0).getAddressLine(2) != null)
                addressString = addressString + ", " + address.get(0).getAddressLine(2);

        } catch (Exception e){}
        return addressString;
    }

	/**
	 * Inserts the text of resID into the policy_references format string; Common.context must
	 * already be set by loadAllCategories, or this throws.
	 */
	public static String getCrossReferenceString(int resID){
		return String.format(context.getString(R.string.policy_references), context.getString(resID));
	}
	/**
	 * Returns the referenced text alone, without the policy_references wrapper.
	 */
	public static String getCrossReferenceStringWithoutAppend(int resID){
		return context.getString(resID);

	}

	/**
	 * Returns an array one longer, with 0 first and every original value lowered by one: {3, 5}
	 * gives {0, 2, 4}. An empty array gives {0}, since index 0 keeps its default value.
	 */
	public static int[] decrementPageAndinsertValue(int[] array) {
		int[] returnArray = new int[array.length+1];
		for(int i=0;i<array.length;i++) {
			if(i==0){
				returnArray[i]=0;
			}
			returnArray[i+1] = array[i]-1;
		}
		return returnArray;
	}
	
	/**
	 * The mailto data limits the chooser to apps that handle mail addresses; strEmailID is
	 * appended without encoding.
	 */
	public static void openEmailIntent(Activity activity, String strEmailID){
		Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
		intent.setData(Uri.parse("mailto:" + strEmailID));
		activity.startActivity(Intent.createChooser(intent, "Send Email"));
	}

    /**
     * getHeaderFields sends the request if it has not been sent yet, and its null key holds the
     * status line. "HTTP/1.1 200 OK" passes: every header is printed to standard output and the
     * body stream is returned. "HTTP/1.1 404 Not Found" returns the error stream, as does a null
     * header map. Any exception, including a missing status line, returns null.
     */
    public static InputStream validateHeaderFields(HttpURLConnection urlConnection) {
		InputStream in = null;
		try {
			Map<String,List<String>> map = urlConnection.getHeaderFields();
			if(map!=null){
				List<String> statusLines = map.get(null);
				String responseCode = statusLines.get(0);

				if (responseCode.contains("200")) {
					for (Map.Entry<String,List<String>> entry : map.entrySet()){
						System.out.println("Key : " + entry.getKey() + " ,Value : "+ entry.getValue());
					}
                    in = urlConnection.getInputStream();
                }
                else
                    in = urlConnection.getErrorStream();
            }
            else
                in = urlConnection.getErrorStream();
		}
		catch (Exception e){
		}
		return in;
	}
	
	/**
	 * Rounds to the nearest pound: 70 kg gives 154.322, so 154.
	 */
	public static int getLbsFromKg(int kg){
		return (int)Math.round(kg*2.2046d);

	}

	/**
	 * Rounds to the nearest kilogram: 154 lb gives 69.85, so 70; each direction drops the
	 * fraction.
	 */
	public static int getKgFromLbs(int lbs){
		return (int)Math.round(lbs/2.2046d);

	}


	/**
	 * For use after a permission was denied. When the system would show a rationale, the user can
	 * still be asked again, so only a toast appears. Otherwise the system will not prompt again,
	 * and a dialog offers the app's settings page instead. The dialog is not cancelable, so the
	 * user must pick one of its two buttons.
	 */
	public static void handlePermissionResultIfDenied(final Activity activity, String permission, final String permissionDescription){
		if (activity.shouldShowRequestPermissionRationale(permission)) {
			Toast.makeText(activity, activity.getString(R.string.missing_permissions), Toast.LENGTH_SHORT).show();
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(activity.getString(R.string.missing_permissions_settings));
			builder.setNegativeButton(activity.getString(R.string.action_settings), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					openAppSettings(activity);
				}
			});
			builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			AlertDialog dialog = builder.create();
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	/**
	 * The same settings-or-dismiss dialog as the denied branch above, but with a message from the
	 * caller.
	 */
	public static void displayAlertPermission(final Activity activity, String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setNegativeButton(activity.getString(R.string.action_settings), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				openAppSettings(activity);
			}
		});
		builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Opens this package's app details screen in a new task that is kept out of history and
	 * recents.
	 */
	private static void openAppSettings(Activity activity){
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setData(Uri.parse("package:" + activity.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		activity.startActivity(intent);
	}

	/**
	 * Returns true only if every listed permission is granted. If any is missing, the whole array
	 * is requested under REQUEST_ID and false is returned, so the caller continues in
	 * onRequestPermissionsResult. An empty array returns true without a request.
	 */
	public static boolean checkPermission(Activity activity, String[] strPermission, int REQUEST_ID) {
		boolean isPermissionGiven = true;

		for(String permission:strPermission)
		{
			isPermissionGiven = (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) && isPermissionGiven;
		}

		if (!isPermissionGiven) {
			ActivityCompat.requestPermissions(activity, strPermission, REQUEST_ID);
			return false;
		}
		return true;
	}

	/**
	 * Builds the COWS items in display order, since LinkedHashMap keeps insertion order. Each key
	 * is an item's full prompt text, and each list holds that item's options with their int
	 * values. Values skip numbers, such as 0, 1, 3, 5 for restlessness, so an option's position is
	 * not its value. The highest values of the eleven items add up to 48.
	 */
	public static LinkedHashMap<String,ArrayList<COWS_Value>> loadCOWS() {
		LinkedHashMap<String, ArrayList<COWS_Value>> linkedHashMap = new LinkedHashMap<String, ArrayList<COWS_Value>>();

		ArrayList<COWS_Value> arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("pulse rate 80 or below", 0));
		arrayList.add(new COWS_Value("pulse rate 81-100", 1));
		arrayList.add(new COWS_Value("pulse rate 101-120", 2));
		arrayList.add(new COWS_Value("pulse rate greater than 120", 4));
		linkedHashMap.put("Resting Pulse Rate: (record beats per minute) \n" +
				"Measured after patient is sitting or lying for one minute", arrayList);

		// A fresh list for each item, because the map keeps a reference to every list it was
		// given.
		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("no report of chills or flushing", 0));
		arrayList.add(new COWS_Value("subjective report of chills or flushing", 1));
		arrayList.add(new COWS_Value("flushed or observable moistness on face", 2));
		arrayList.add(new COWS_Value("beads of sweat on brow or face", 3));
		arrayList.add(new COWS_Value("sweat streaming off face", 4));
		linkedHashMap.put("Sweating: Over past ½ hour not accounted for by room temperature or patient activity", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("able to sit still", 0));
		arrayList.add(new COWS_Value("reports difficulty sitting still, but is able to do so", 1));
		arrayList.add(new COWS_Value("frequent shifting or extraneous movements of legs/arms", 3));
		arrayList.add(new COWS_Value("Unable to sit still for more than a few seconds", 5));
		linkedHashMap.put("Restlessness: Observation during assessment", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("pupils pinned or normal size for room light", 0));
		arrayList.add(new COWS_Value("pupils possibly larger than normal for room light", 1));
		arrayList.add(new COWS_Value("pupils moderately dilated", 2));
		arrayList.add(new COWS_Value("pupils so dilated that only the rim of the iris is visible", 5));
		linkedHashMap.put("Pupil size", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("not present", 0));
		arrayList.add(new COWS_Value("mild diffuse discomfort", 1));
		arrayList.add(new COWS_Value("patient reports severe diffuse aching of joints/ muscles", 2));
		arrayList.add(new COWS_Value("patient is rubbing joints or muscles and is unable to sit still because of discomfort", 4));
		linkedHashMap.put("Bone or Joint aches: If patient was having pain previously, only the additional component attributed to opiates withdrawal is scored", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("not present", 0));
		arrayList.add(new COWS_Value("nasal stuffiness or unusually moist eyes", 1));
		arrayList.add(new COWS_Value("nose running or tearing", 2));
		arrayList.add(new COWS_Value("nose constantly running or tears streaming down cheeks", 4));
		linkedHashMap.put("Runny nose or tearing: Not accounted for by cold symptoms or allergies", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("no GI symptoms", 0));
		arrayList.add(new COWS_Value("stomach cramps", 1));
		arrayList.add(new COWS_Value("nausea or loose stool", 2));
		arrayList.add(new COWS_Value("vomiting or diarrhea", 3));
		arrayList.add(new COWS_Value("Multiple episodes of diarrhea or vomiting", 5));
		linkedHashMap.put("GI Upset: over last ½ hour", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("No tremor", 0));
		arrayList.add(new COWS_Value("tremor can be felt, but not observed", 1));
		arrayList.add(new COWS_Value("slight tremor observable", 2));
		arrayList.add(new COWS_Value("gross tremor or muscle twitching", 4));
		linkedHashMap.put("Tremor: Observation of outstretched hands", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("no yawning", 0));
		arrayList.add(new COWS_Value("yawning once or twice during assessment", 1));
		arrayList.add(new COWS_Value("yawning three or more times during assessment", 2));
		arrayList.add(new COWS_Value("yawning several times/minute", 4));
		linkedHashMap.put("Yawning: Observation during assessment", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("none", 0));
		arrayList.add(new COWS_Value("patient reports increasing irritability or anxiousness", 1));
		arrayList.add(new COWS_Value("patient obviously irritable anxious", 2));
		arrayList.add(new COWS_Value("patient so irritable or anxious that participation in the assessment is difficult", 4));
		linkedHashMap.put("Anxiety or Irritability", arrayList);

		arrayList = new ArrayList<COWS_Value>();
		arrayList.add(new COWS_Value("skin is smooth", 0));
		arrayList.add(new COWS_Value("piloerrection of skin can be felt or hairs standing up on arms", 3));
		arrayList.add(new COWS_Value("prominent piloerrection", 5));
		linkedHashMap.put("Gooseflesh skin", arrayList);

		return linkedHashMap;
	}

	/**
	 * Uses the appcompat builder with MyAlertDialogStyle; the chained create().show() displays the
	 * dialog after the positive button is set. Either listener may be null, and that button then
	 * only closes the dialog.
	 */
	public static void showAlertDialog(Context context, String title, String message, String negativeString,
									   String positiveString, DialogInterface.OnClickListener negativeListener,
									   DialogInterface.OnClickListener positiveListener) {

			androidx.appcompat.app.AlertDialog.Builder adb =
					new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
			adb.setMessage(message);
			adb.setTitle(title);
			adb.setNegativeButton(negativeString,negativeListener);
			adb.setPositiveButton(positiveString, positiveListener).create().show();
	}

}
