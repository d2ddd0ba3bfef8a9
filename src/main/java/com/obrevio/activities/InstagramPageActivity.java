/*
 * Screen that opens a fixed web page in an embedded WebView below a toolbar; the toolbar's up
 * arrow closes the screen.
 */
package com.obrevio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrevio.R;

/**
 * Support through the app's Instagram page, shown in the app.
 */
public class InstagramPageActivity extends AppCompatActivity {

    static final String PAGE = "https://www.instagram.com/playzone_example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        // JavaScript is turned on so the page's scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(PAGE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up only finishes this screen, which returns to whichever screen opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
