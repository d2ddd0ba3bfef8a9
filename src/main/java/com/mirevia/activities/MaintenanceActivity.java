/*
 * Shows the maintenance layout and binds its progress bar through ButterKnife; nothing else runs.
 */
package com.mirevia.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.area.gamerz.R;

public class MaintenanceActivity extends AppCompatActivity {

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        // Binding comes after setContentView so the progress bar can be found in the layout.
        ButterKnife.bind(this);

    }
}
