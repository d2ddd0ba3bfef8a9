/*
 * Fills ProfileFragment with the profile and statistics from the server. It copies name, email and
 * photo into the session and keeps them in the fragment's pending fields. A failed request shows
 * the no-internet prompt, whose retry calls loadProfile again.
 */
package com.mirevia.fragments;

import android.text.Html;

import com.mirevia.models.ProfileData;
import com.mirevia.models.ProfileResponse;
import com.mirevia.utils.SessionManager;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the profile and the player's statistics.
 */
class ProfileCallback implements Callback<ProfileResponse> {

    private final ProfileFragment fragment;

    ProfileCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        ProfileResponse body = response.body();
        // Every later line needs the views and profile_data, so any missing piece ends the update
        // before anything changes.
        if (fragment.lblName == null || body == null || !"success".equals(body.detail) || body.profile_data == null) {
            return;
        }
        ProfileData profile = body.profile_data;
        fragment.lblName.setText(profile.name);
        fragment.lblEmail.setText(profile.email);
        if (body.wallet_data != null) {
            // &#8377; is an HTML character entity, so the text goes through Html.fromHtml to
            // render it; the balance is skipped when there is no wallet data.
            fragment.lblBalance.setText(Html.fromHtml("Balance : &#8377; " + body.wallet_data.getCurrentBalance()));
        }
        // The counts are numbers turned into text, while amountPaid is set as given.
        fragment.lblMatchPlayed.setText(String.valueOf(profile.matchPlayed));
        fragment.lbltotalKill.setText(String.valueOf(profile.totalKill));
        fragment.lblChikenDinner.setText(String.valueOf(profile.chickenDinner));
        fragment.lblLotteryWon.setText(String.valueOf(profile.lotteryWon));
        fragment.lblAmountPaid.setText(profile.amountPaid);
        fragment.pendingName = profile.name;
        fragment.pendingEmail = profile.email;
        fragment.pendingPicture = profile.photo;
        SessionManager session = SessionManager.getInstance(fragment.getActivity());
        session.setName(profile.name);
        session.setEmail(profile.email);
        session.setPhoto(profile.photo);
        // A null or empty photo is skipped, leaving whatever image the static
        // ProfileFragment.profileImage already shows.
        if (profile.photo != null && !profile.photo.isEmpty()) {
            Picasso.with(fragment.getActivity()).load(profile.photo).into(ProfileFragment.profileImage);
        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        if (fragment.getActivity() != null) {
            com.mirevia.activities.HomeActivity.newInstance().showNoInternet(new com.mirevia.interfaces.RetryListener() {
                @Override
                public void onRetry() {
                    fragment.loadProfile();
                }
            }, fragment.getActivity().findViewById(android.R.id.content));
        }
    }
}
