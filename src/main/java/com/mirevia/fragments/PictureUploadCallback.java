/*
 * Handles the answer to a profile picture upload made from ProfileFragment. On success the
 * returned photo is stored in the session and then passed to the fragment's updatePicturePath. Any
 * other answer shows a generic error toast.
 */
package com.mirevia.fragments;

import android.view.View;
import android.widget.Toast;

import com.mirevia.models.ProfileResponse;
import com.mirevia.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the profile picture upload: stores the new picture's path on the profile.
 */
class PictureUploadCallback implements Callback<ProfileResponse> {

    private final ProfileFragment fragment;

    PictureUploadCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        // uploadProgress is static on ProfileFragment and is hidden before the detach check, so it
        // stops even when the fragment has gone.
        ProfileFragment.uploadProgress.setVisibility(View.GONE);
        ProfileResponse body = response.body();
        if (fragment.getActivity() == null) {
            return;
        }
        // Needs detail to be exactly "success" and a profile to be present; a null body also ends
        // in the error toast.
        if (body != null && "success".equals(body.detail) && body.profile_data != null) {
            Toast.makeText(fragment.getActivity(), "Profile Picture has been updated", Toast.LENGTH_SHORT).show();
            SessionManager.getInstance(fragment.getActivity()).setPhoto(body.profile_data.photo);
            fragment.updatePicturePath(body.profile_data.photo);
        } else {
            Toast.makeText(fragment.getActivity(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        ProfileFragment.uploadProgress.setVisibility(View.GONE);
    }
}
