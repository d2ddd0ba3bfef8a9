/*
 * Stores the server's profile and wallet in the session for PlayFragment, and writes the coin
 * count onto HomeActivity's static wallet button. Only an answer with detail "success" is used.
 * The profile and wallet parts are each applied only when present, and a failure changes nothing.
 */
package com.mirevia.fragments;

import com.area.gamerz.R;
import com.mirevia.activities.HomeActivity;
import com.mirevia.models.ProfileResponse;
import com.mirevia.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the profile in the session and shows the balance on the wallet button.
 */
class ProfileDataCallback implements Callback<ProfileResponse> {

    private final PlayFragment fragment;

    ProfileDataCallback(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        ProfileResponse body = response.body();
        // Nothing is stored once the fragment is detached, because the session is obtained through
        // its activity.
        if (fragment.getActivity() == null || body == null || !"success".equals(body.detail)) {
            return;
        }
        SessionManager session = SessionManager.getInstance(fragment.getActivity());
        if (body.profile_data != null) {
            session.setName(body.profile_data.name);
            session.setPhone(body.profile_data.phone);
            session.setEmail(body.profile_data.email);
            session.setPhoto(body.profile_data.photo);
            session.setProfileData(body.profile_data);
        }
        if (body.wallet_data != null) {
            session.setWalletData(body.wallet_data);
            // coinsFrom is cast to int, which drops any fraction, then formatted with the rupees
            // string resource.
            HomeActivity.walletButton.setText(String.format(fragment.getString(R.string.rupees),
                    (int) body.wallet_data.coinsFrom));
        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
    }
}
