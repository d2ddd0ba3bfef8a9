/*
 * Handles the answer to storing a new profile picture's path. Success reloads the whole profile
 * through loadProfile; on failure the server's message is shown as a toast, and a failed request
 * is ignored.
 */
package com.mirevia.fragments;

import android.widget.Toast;

import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of saving the picture's path: reloads the profile.
 */
class PicturePathCallback implements Callback<ServerResponse> {

    private final ProfileFragment fragment;

    PicturePathCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        ServerResponse body = response.body();
        // Nothing is done once the fragment is detached or when there is no body.
        if (fragment.getActivity() == null || body == null) {
            return;
        }
        if (body.success) {
            fragment.loadProfile();
        } else {
            Toast.makeText(fragment.getActivity(), body.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
    }
}
