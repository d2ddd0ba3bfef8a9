/*
 * Shows an update prompt built from three intent extras: the change notes, a link, and a required
 * flag. Tapping update opens the link with ACTION_VIEW and closes this screen; "not now" only
 * closes it, and it is hidden when the flag is "1".
 */
package com.obrevio.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevio.R;

public class UpdateActivity extends AppCompatActivity {
    @BindView(R.id.lblUpdateDesc)
    TextView lblUpdateDesc;
    @BindView(R.id.lblNotNow)
    TextView lblNotNow;
    /**
     * The "0" default is always replaced in onCreate by the extra, which is null when the extra is
     * absent.
     */
    private String url, required="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);

        String changes = getIntent().getStringExtra("changes");
        url = getIntent().getStringExtra("url");
        required = getIntent().getStringExtra("required");

        // fromHtml followed by toString keeps the text of the notes and drops tags and styling.
        lblUpdateDesc.setText(Html.fromHtml(changes).toString());

        // A required update cannot be skipped
        if (required.equals("1")) {
            // INVISIBLE keeps the label's space in the layout while hiding it.
            lblNotNow.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.btnUpdate)
    public void onUpdate() {
        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
        finish();
    }

    @OnClick(R.id.lblNotNow)
    public void notNow() {
        finish();
    }
}
