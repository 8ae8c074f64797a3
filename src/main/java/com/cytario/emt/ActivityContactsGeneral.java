/*
 * Shows one of five contact panels from a shared layout, picked by the "from" intent extra, with
 * the "title" extra as the action bar title. onCreate sets the content view first, then sets up
 * the action bar, then looks up and wires the views, so every findViewById call runs against the
 * inflated layout. Phone numbers, web addresses and email addresses in three report texts become
 * tappable links, and two call icons open the dialer with a fixed number.
 */
package com.cytario.emt;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

public class ActivityContactsGeneral extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_physician_template);
        setActionBar();
        initViewsAndSetListeners();
    }

    /**
     * Assumes the theme supplies a support action bar, because each getSupportActionBar() result
     * is used without a null check. The up arrow enabled here is handled in onOptionsItemSelected.
     */
    private void setActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(R.color.color_actionbar)));
    }

    private void initViewsAndSetListeners() {
        ImageView ivCall = findViewById(R.id.iv_call);
        ImageView ivCallCalifornia = findViewById(R.id.iv_call_california);
        LinearLayoutCompat layoutChildAbuse = findViewById(R.id.layoutChildAbuse);
        LinearLayoutCompat layoutAdultAbuse = findViewById(R.id.layoutAdultAbuse);
        ScrollView layoutAlameda = findViewById(R.id.layoutAlamedaBaseHospital);
        LinearLayoutCompat layoutHumanTrafficking = findViewById(R.id.layoutHumanTrafficking);
        LinearLayoutCompat layoutCaliforniaPoisonControl = findViewById(R.id.layoutCaliforniaPoisonControl);

        TextView tvAdultAbuse = findViewById(R.id.tv_adult_report);
        Linkify.addLinks(tvAdultAbuse, Patterns.PHONE, "tel:");
        Linkify.addLinks(tvAdultAbuse, Patterns.WEB_URL, "http://");

        TextView tvChildAbuse = findViewById(R.id.tv_child_report);
        Linkify.addLinks(tvChildAbuse, Patterns.PHONE, "tel:");
        Linkify.addLinks(tvChildAbuse, Patterns.WEB_URL, "http://");

        TextView tvHumanTrafficking = findViewById(R.id.tv_human_trafficking);
        Linkify.addLinks(tvHumanTrafficking, Patterns.PHONE, "tel:");
        Linkify.addLinks(tvHumanTrafficking, Patterns.EMAIL_ADDRESS, "mailto:");

        // Each case shows exactly one of the five panels and hides the other four, so only the
        // chosen section appears whatever the layout XML sets. A value that matches no case leaves
        // every panel at its layout-defined visibility.
        String from = getIntent().getStringExtra("from");
        switch (from) {
            case "ChildAbuse":
                layoutAdultAbuse.setVisibility(View.GONE);
                layoutChildAbuse.setVisibility(View.VISIBLE);
                layoutHumanTrafficking.setVisibility(View.GONE);
                layoutAlameda.setVisibility(View.GONE);
                layoutCaliforniaPoisonControl.setVisibility(View.GONE);
                break;
            case "AdultAbuse":
                layoutChildAbuse.setVisibility(View.GONE);
                layoutAdultAbuse.setVisibility(View.VISIBLE);
                layoutHumanTrafficking.setVisibility(View.GONE);
                layoutAlameda.setVisibility(View.GONE);
                layoutCaliforniaPoisonControl.setVisibility(View.GONE);
                break;
            case "AlamedaBaseHospital":
                layoutChildAbuse.setVisibility(View.GONE);
                layoutAdultAbuse.setVisibility(View.GONE);
                layoutHumanTrafficking.setVisibility(View.GONE);
                layoutAlameda.setVisibility(View.VISIBLE);
                layoutCaliforniaPoisonControl.setVisibility(View.GONE);
                break;
            case "HumanTrafficking":
                layoutChildAbuse.setVisibility(View.GONE);
                layoutAdultAbuse.setVisibility(View.GONE);
                layoutAlameda.setVisibility(View.GONE);
                layoutHumanTrafficking.setVisibility(View.VISIBLE);
                layoutCaliforniaPoisonControl.setVisibility(View.GONE);
                break;
            case "PoisonControl":
                layoutChildAbuse.setVisibility(View.GONE);
                layoutAdultAbuse.setVisibility(View.GONE);
                layoutHumanTrafficking.setVisibility(View.GONE);
                layoutAlameda.setVisibility(View.GONE);
                layoutCaliforniaPoisonControl.setVisibility(View.VISIBLE);
                break;
        }

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed and the user still presses call.
        ivCall.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:510-535-6000"))));
        ivCallCalifornia.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:800-222-1222"))));

        setupHyperlink();
    }

    /**
     * LinkMovementMethod makes taps on the links in this text reach their link spans, so tapping a
     * link opens it.
     */
    private void setupHyperlink() {
        TextView tvHumanTrafficking = findViewById(R.id.tv_human_trafficking);
        tvHumanTrafficking.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the action bar's up arrow, and finishing returns to the previous screen.
        // super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
