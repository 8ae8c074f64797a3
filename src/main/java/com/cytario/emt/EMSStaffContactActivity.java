/*
 * Activity that only runs the superclass onCreate and sets no content view of its own.
 */
package com.cytario.emt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class EMSStaffContactActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
