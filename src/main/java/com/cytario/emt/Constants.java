/*
 * Shared keys and values: section tags, drug and pain-scale names, service addresses and paths,
 * task ids, per-section search JSON file names, and preference and notification key names. Members
 * without public are package-private, so only classes in com.cytario.emt can read them. Some
 * fields are not final and can change at run time: notification_count, TASK_GENERIC_LOGIN,
 * URL_GET_SECRETS and FIREBASE_TOKEN_KEY.
 */
package com.cytario.emt;

public class Constants {
	
	static final String TAG_OPERATIONS = "operations";
	static final String TAG_PEDIATRIC = "pediatric";
	static final String TAG_ADULT = "adult";
	static final String TAG_GENERAL = "general";
	static final String TAG_MCI ="MCI/DISASTER/WMD";
	static final String TAG_PROCEDURES ="procedures";
	static final String TAG_UTILITY="REFERENCES";
	static final String DRUG_AMIODARONE_DRIP_PEDIATRIC="AMIODARONE DRIP CALCULATOR";
	static final String DRUG_MIDAZOLAM="MIDAZOLAM CALCULATORS";
	static final String DRUG_ZOFRAN="ZOFRAN";

    static final String DRUG_GLUCAGON="GLUCAGON";
    static final String DRUG_NALOXONE="NALOXONE";



    static final String DRUG_DEXTROSE="DEXTROSE 10%";
	static final String DRUG_ORAL_GLUCOSE="ORAL GLUCOSE";

	static final String DRUG_DIPHENHYDRAMINE="DIPHENHYDRAMINE";

	static final String DRUG_ATROPINE="ATROPINE";
	static final String DRUG_ADENOSINE="ADENOSINE";



	static final String DRUG_IPRATROPIUM="IPRATROPIUM";
	static final String DRUG_ALBUTEROL="ALBUTEROL";

	static final String PAINMGT="PAINMGT" ;
	static final String PAINMGT_COWSSCALE="COWSSCALE" ;
	static final String PAINMGT_PAINADSCALE="PAINADSCALE" ;
	static final String PAINMGT_FLACCSCALE="FLACCSCALE" ;

	public static final String DRUG_AMIODARONE_DRIP="AMIODARONE DRIP";
	public static final String DRUG_SODIUM_THIOSULFATE = "SODIUM THIOSULFATE";
	public static final String DRUG_PRALIDOXIME = "PRALIDOXIME";
	static final String DRUG_EPINEPHRINE="EPINEPHRINE";

	static final String DRUG_LIDOCAINE="LIDOCAINE 2%";

	static final String DRUG_FENTANYL="FENTANYL";

	public static final String PEDI_DRUG_CALCULATOR="PEDIATRIC MEDICATION DOSING GUIDE";
	public static final String TAG_MANUAL = "manual";

    public static final String LAST_NOTIFICATION_VISISTED_TIME = "LAST_NOTIFICATION_VISISTED_TIME";

    /**
     * The base ends in a slash, and URL_LOGIN and URL_REGISTER_NOTIFICATION have no leading slash,
     * so they follow it directly; URL_NOTIFICAION is already absolute.
     */
    public static final String URL = "https://municipal-portal.example/";
	public static final String URL_LOGIN = "services/emt/save_user.ws";
	public static final String URL_NOTIFICAION = "https://municipal-portal.example/region/region_ems/notifications/get_notifications.ws";
	public static final String URL_REGISTER_NOTIFICATION = "region/region_ems/subscribers/register.ws";
	public static final int TIMEOUT_VALUE = 120;

	/**
	 * Public and not final, so any class can change this shared count.
	 */
	public static int notification_count = 0;

	static int TASK_GENERIC_LOGIN = 101;
	public static final int TASK_DISTANCE_DURATION = 11;
	public static final String UPDATED = "UPDATED";

	/**
	 * One search JSON file name for each content section: adult, pediatric, general, MCI,
	 * procedures and operations.
	 */
	public static final String ADULT_PDF_KEY_SEARCH_FILE = "AdultContentSearchJson.json";
	public static final String PEDIATRIC_PDF_KEY_SEARCH_FILE = "PediatricContentSearchJson.json";
	public static final String GENERAL_PDF_KEY_SEARCH_FILE = "GeneralContentSearchJson.json";
	public static final String MCI_DISASTERS_PDF_KEY_SEARCH_FILE = "MCIContentSearchJson.json";
	public static final String PROCEDURES_PDF_KEY_SEARCH_FILE = "ProcedureContentSearchJson.json";
	public static final String OPERATIONS_PDF_KEY_SEARCH_FILE = "OperationsContentSearchJson.json";

	public static final String Accela_App_ID = "YOUR_ACCELA_APP_ID";
	public static final String Accela_App_Secret = "YOUR_ACCELA_APP_SECRET";

	/**
	 * Ends at the origins parameter, so callers append the origin and any further query
	 * parameters.
	 */
	public static final String URL_DISTANCE_DURATION = "https://maps.googleapis.com/maps/api/distancematrix/json?origins=";

	/**
	 * Built once, when the class loads, from URL, whose trailing slash joins the path without
	 * doubling it; it is not final, so it can be reassigned.
	 */
	public static String URL_GET_SECRETS = String.format("%sservices/keys/get_value.ws?key=%s", URL, "AlcoEMSStore");
	/*class to store resources in SP required to be present in app always*/
	public static final String FIREBASE_TOKEN_PREF_NAME = "firebase_pref";
	public static String FIREBASE_TOKEN_KEY = "token";

	/*Constants for notification data*/
	public static final String NOTIFICATION_BODY = "body";
	public static final String NOTIFICATION_TITLE = "title";

}
