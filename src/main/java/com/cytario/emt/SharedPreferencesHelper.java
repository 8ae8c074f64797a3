package com.cytario.emt;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytario.emt.model.PdfKeySearch;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Wraps one private preference file. Every write calls apply(), which updates memory at once and
 * writes to disk in the background.
 */
public class SharedPreferencesHelper {

    private static final String PREF_NAME = "MyAppPreferences";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    // Constructor to initialize SharedPreferences and Editor
    public SharedPreferencesHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor is reused for all put methods; each applies immediately, so edits never pile
        // up between calls.
        editor = sharedPreferences.edit();
    }

    // Method to save a String
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    // Method to retrieve a String
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    // Method to save an int
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    // Method to retrieve an int
    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    // Method to save a boolean
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    // Method to retrieve a boolean
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    // Method to remove a key-value pair
    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    // Method to clear all preferences
    public void clear() {
        // This removes every key in this file, including saved PDF content lists.
        editor.clear();
        editor.apply();
    }

    /**
     * pdf all contnet saving....
     */
    public void savePdfContentList(Context context, String key, ArrayList<PdfKeySearch> list) {
        SharedPreferences prefs = sharedPreferences;
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // The whole list is stored as one JSON string under key.
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * type must be the full generic type, e.g. a TypeToken of ArrayList<PdfKeySearch>, because
     * Gson cannot recover the element type from the erased ArrayList. Returns null when the key
     * was never saved.
     */
    public ArrayList<PdfKeySearch> getPdfContentList(Context context, String key, Type type) {
        SharedPreferences prefs = sharedPreferences;
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        } else {
            return gson.fromJson(json, type);
        }
    }

}
