/*
 * Retrofit callback that copies a fetched profile into the EditProfileActivity's fields. After
 * dismissing the dialog it rejects a null body, and any answer not marked "success", with a toast.
 * Otherwise it splits the name, fills the text fields, stores paytm and photoPath on the activity
 * and loads the photo with Picasso.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mirevia.models.ProfileData;
import com.mirevia.models.ProfileResponse;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the edit-profile form with the stored profile.
 */
class ProfileResponseCallback implements Callback<ProfileResponse> {

    private final EditProfileActivity activity;
    private final ProgressDialog dialog;

    ProfileResponseCallback(EditProfileActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        dialog.dismiss();
        ProfileResponse body = response.body();
        if (body == null) {
            Toast.makeText(activity, "Server Busy", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!"success".equals(body.detail) || body.profile_data == null) {
            Toast.makeText(activity, "Something Wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        ProfileData profile = body.profile_data;
        // The name is split at the first space only: "Ann Marie Lee" gives first name "Ann" and
        // last name "Marie Lee", while a null or one-word name leaves the last name empty.
        String[] names = (profile.name == null ? "" : profile.name).split(" ", 2);
        activity.txtFName.setText(names[0]);
        activity.txtLName.setText(names.length > 1 ? names[1] : "");
        activity.txtUsername.setText(profile.username);
        activity.txtEmails.setText(profile.email);
        activity.txtMobile.setText(profile.phone);
        activity.paytm = profile.paytm;
        activity.txtPaytm.setText(profile.paytm);
        activity.photoPath = profile.photo;
        // An empty or null photo skips Picasso, so the image view keeps its current picture.
        if (profile.photo != null && !profile.photo.isEmpty()) {
            Picasso.with(activity).load(profile.photo).into(activity.imgProfile);
        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Server Busy", Toast.LENGTH_SHORT).show();
    }
}
