/*
 * Builds a plain ListView in code and fills it through AdapterVideo with the entries of the static
 * videoCategoryManager, titled by the static title. Both values come from static fields rather
 * than the intent, so they must be assigned before the activity starts. The up arrow closes the
 * screen.
 */
package com.cytario.emt;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytario.emt.adapters.AdapterVideo;
import com.cytario.emt.model.SubCategoryManager;

/**
 * Lists videoCategoryManager under title; both are set by the caller before each start.
 */
public class ActivityVideo extends AppCompatActivity {

    /**
     * Static, so the value is shared across starts; a later start shows whatever was assigned
     * last.
     */
    static SubCategoryManager videoCategoryManager;
    static String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(R.color.color_actionbar)));
        getSupportActionBar().setTitle(title);
        listView.setAdapter(new AdapterVideo(this, R.layout.row_video, videoCategoryManager));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow arrives as android.R.id.home because setDisplayHomeAsUpEnabled
        // is on.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
