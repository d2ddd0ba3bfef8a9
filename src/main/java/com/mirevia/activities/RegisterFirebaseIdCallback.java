/*
 * Retrofit callback for the push id upload from RegisterActivity. The constructor ignores the
 * activity, a response is ignored and a failure is only logged, so neither outcome changes the
 * screen.
 */
package com.mirevia.activities;

import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the push id upload after registering; nothing on screen depends on it.
 */
class RegisterFirebaseIdCallback implements Callback<ServerResponse> {

    RegisterFirebaseIdCallback(RegisterActivity activity) {
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
