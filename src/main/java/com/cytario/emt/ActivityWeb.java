/*
 * Shows a web page in a WebView created in code. The address comes from the static url field,
 * which must be assigned before starting; the title comes from the intent's "title" extra.
 * JavaScript is enabled, and the default WebViewClient keeps link navigation inside this WebView
 * instead of handing it to a browser.
 */
package com.cytario.emt;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at url, which the caller sets before each start, under the "title" extra.
 */
public class ActivityWeb extends AppCompatActivity {

    /**
     * Public and static, so it is shared by every start; tests read it back after a launch.
     */
    public static String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(R.color.color_actionbar)));
        // Without the extra, the action bar keeps its default title.
        if (getIntent().getStringExtra("title") != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
