/*
 * Takes the reply of the device registration. A reply of any status or body is ignored, and a
 * failed call only prints its stack trace to the log.
 */
package com.mirevia;

import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the device registration; nothing on screen depends on it.
 */
class RegisterResponseCallback implements Callback<ServerResponse> {

    RegisterResponseCallback(LoginActivity activity) {
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
