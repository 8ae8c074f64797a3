/*
 * Sets up the shared category managers in Common when the process starts, then loads all
 * categories with the application context.
 */
package com.cytario.emt;

import android.app.Application;

import com.cytario.emt.model.CategoryManager;

public class FlurryAndroidApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Common.categoryManager = new CategoryManager();
        Common.infoManager = new CategoryManager();
        Common.loadAllCategories(getApplicationContext());
    }
}
