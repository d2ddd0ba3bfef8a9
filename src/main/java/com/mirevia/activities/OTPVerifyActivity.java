/*
 * Shows the OTP verification layout and binds its phone input field through ButterKnife.
 */
package com.mirevia.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.area.gamerz.R;

public class OTPVerifyActivity extends AppCompatActivity {

    TextInputEditText txtPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverify);
        // Binding comes after setContentView so txtPhone can be found in the layout.
        ButterKnife.bind(this);
    }

    public void onVerify(View view) {

    }
}
