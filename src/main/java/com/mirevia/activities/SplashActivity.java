/*
 * Entry screen that makes sure the backend settings are stored, then routes the user onward. When
 * no server URL is saved, it reads one Firestore document, stores three of its fields in
 * SessionManager and then moves on; if the read fails it closes. When a URL is already saved, it
 * skips the read. navigateNext opens Home when an auth token exists and Login otherwise, and
 * finishes so back does not return to the splash.
 */
package com.mirevia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.area.gamerz.R;
import com.mirevia.LoginActivity;
import com.mirevia.utils.SessionManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class SplashActivity extends AppCompatActivity {
    SessionManager sessionManager;

    final void navigateNext() {
        // An empty token means nobody is signed in; getAuthToken must not return null here.
        if (!SessionManager.getInstance(this).getAuthToken().equals("")) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sessionManager = SessionManager.getInstance(this);
        if (sessionManager.getServerUrl().isEmpty()) {
            // Remote settings are fetched once, then the app moves on
            FirebaseFirestore.getInstance()
                    .collection("Secret_Data")
                    .document("GMZ_AREA")
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(DocumentSnapshot documentSnapshot) {
                            // String.valueOf turns a missing field into the text "null", which is
                            // then stored as a non-empty URL, so the fetch is not repeated on the
                            // next launch.
                            sessionManager.setServerUrl(String.valueOf(documentSnapshot.get("NodeUrl")));
                            sessionManager.setSliderUrl(String.valueOf(documentSnapshot.get("MySliderUrl")));
                            sessionManager.setAdminNumber(String.valueOf(documentSnapshot.get("AdminNumber")));
                            navigateNext();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // without the settings the app has no server to talk to
                            Toast.makeText(SplashActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
            // Stops onCreate here, because navigation then happens in the Firestore callbacks.
            return;
        }
        navigateNext();
    }
}
