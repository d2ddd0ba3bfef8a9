/*
 * Shows a support screen whose one label holds the admin number read from SessionManager. Tapping
 * the label opens a WhatsApp chat link built from that number, and the toolbar's up arrow closes
 * the screen.
 */
package com.mirevia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.utils.SessionManager;

/**
 * How to reach support: a chat with the admin number from the remote settings.
 */
public class CustomerSupportActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_support);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Declared final so that the anonymous click listener below can capture it. The label
        // shows the number after a "+", while the link uses it as stored.
        final String number = SessionManager.getInstance(this).getAdminNumber();
        TextView lblSupport = findViewById(R.id.lblSupport);
        lblSupport.setText("Chat with us on WhatsApp: +" + number + "\nTap here to start.");
        lblSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the action bar's up arrow, enabled above. It finishes this screen instead
        // of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
