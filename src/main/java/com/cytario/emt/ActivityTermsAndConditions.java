/*
 * Shows the terms-of-use layout under a fixed action bar title and colour. Tapping the accept
 * button only finishes the activity, which returns to the screen that started it.
 */
package com.cytario.emt;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's terms of use; the button closes the screen.
 */
public class ActivityTermsAndConditions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        getSupportActionBar().setTitle("TERMS AND CONDITIONS");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(R.color.color_actionbar)));
        // Nothing is recorded on accept; finish() simply closes the screen.
        findViewById(R.id.buttonAccept).setOnClickListener(view -> finish());
    }
}
