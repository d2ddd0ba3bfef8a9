/*
 * Reads the full result of a match from a raw JSON array body and builds one
 * ResultData.ResultEntry per row. It then hands the list to
 * ResultDetailsActivity.deliverFullResults. progressFullResult is hidden in every outcome. Parse
 * and network failures show a retry toast, while an HTTP error returns silently.
 */
package com.mirevia.activities;

import android.view.View;
import android.widget.Toast;

import com.mirevia.models.ResultData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the full result list of a match.
 */
class FullResultCallback implements Callback<ResponseBody> {

    private final ResultDetailsActivity activity;

    FullResultCallback(ResultDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.progressFullResult.setVisibility(View.GONE);
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        try {
            // string() reads the whole body once. A body that is not a JSON array throws and lands
            // in the catch below.
            JSONArray rows = new JSONArray(response.body().string());
            ArrayList<ResultData.ResultEntry> list = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Missing keys do not throw: user_id and name become "", rank becomes 0, and kills
                // and prize default to 0.
                list.add(new ResultData.ResultEntry(row.optString("user_id"), row.optString("name"),
                        row.optInt("rank"), row.optDouble("kills", 0), row.optDouble("prize", 0)));
            }
            ResultDetailsActivity.deliverFullResults(activity, list);
        } catch (Exception e) {
            Toast.makeText(activity, "Please, Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressFullResult.setVisibility(View.GONE);
        Toast.makeText(activity, "Please, Try Again", Toast.LENGTH_SHORT).show();
    }
}
