/*
 * Acts on the server's status answer in PlayFragment's activity. Maintenance comes first: it opens
 * MaintenanceActivity and finishes the activity. Otherwise the installed version name is compared
 * with the server's. A different version opens UpdateActivity, and also finishes the activity when
 * the update is marked required.
 */
package com.mirevia.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.mirevia.activities.MaintenanceActivity;
import com.mirevia.activities.UpdateActivity;
import com.mirevia.models.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens the maintenance screen, or the update screen when the server offers another version.
 */
class StatusCallback implements Callback<StatusResponse> {

    private final PlayFragment fragment;

    StatusCallback(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        Activity activity = fragment.getActivity();
        StatusResponse status = response.body();
        if (activity == null || status == null) {
            return;
        }
        if (status.maintenance == 1) {
            activity.startActivity(new Intent(activity, MaintenanceActivity.class));
            activity.finish();
            // Returning here keeps the version check from opening a second screen.
            return;
        }
        String installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Without the package info there is nothing to compare, so no update screen opens.
            return;
        }
        // This is plain string inequality, not ordering: a server "2.1" against an installed "2.0"
        // opens the screen, and so would "1.9". "0.0.0" never does.
        if (status.version != null && !status.version.equals(installed) && !status.version.equals("0.0.0")) {
            String required = status.required == null ? "0" : status.required;
            activity.startActivity(new Intent(activity, UpdateActivity.class)
                    .putExtra("changes", status.changes == null ? "" : status.changes)
                    .putExtra("url", status.url == null ? "" : status.url)
                    .putExtra("required", required)
                    .putExtra("cur_version", installed));
            // Only "1" finishes the activity. A missing required value becomes "0", which leaves
            // the current screen behind the update screen.
            if (required.equals("1")) {
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
    }
}
