/*
 * Retrofit callback shared by the register and edit-profile screens for a picture upload. Each
 * constructor stores the activity and its progressUpload bar, and puts a typed reference in
 * exactly one of register or editProfile. That lets onResponse write the returned photo path back
 * into the right screen's photoPath.
 */
package com.mirevia.activities;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mirevia.models.ProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a picture upload on the register or edit-profile screen: keeps the stored path.
 */
class PictureUploadCallback implements Callback<ProfileResponse> {

    private final Activity activity;
    private final ProgressBar progress;
    /**
     * Exactly one of register and editProfile is set, by whichever constructor was used; the other
     * stays null and decides the branch below.
     */
    private RegisterActivity register;
    private EditProfileActivity editProfile;

    PictureUploadCallback(RegisterActivity activity) {
        this.activity = activity;
        this.progress = activity.progressUpload;
        this.register = activity;
    }

    PictureUploadCallback(EditProfileActivity activity) {
        this.activity = activity;
        this.progress = activity.progressUpload;
        this.editProfile = activity;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        progress.setVisibility(View.GONE);
        ProfileResponse body = response.body();
        // Only an answer whose detail is exactly "success" and that carries profile data counts.
        // Anything else, including a null body, shows the error toast and keeps the old photoPath.
        if (body != null && "success".equals(body.detail) && body.profile_data != null) {
            if (register != null) {
                register.photoPath = body.profile_data.photo;
            } else {
                editProfile.photoPath = body.profile_data.photo;
            }
            Toast.makeText(activity, "Profile Picture has been updated", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        progress.setVisibility(View.GONE);
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
