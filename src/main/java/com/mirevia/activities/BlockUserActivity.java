/*
 * Shows the activity_block_user layout and nothing more; it has no bound views, no state and no
 * network calls.
 */
package com.mirevia.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.area.gamerz.R;

public class BlockUserActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_block_user);
  }
}
