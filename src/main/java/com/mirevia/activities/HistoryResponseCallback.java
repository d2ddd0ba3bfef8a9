/*
 * Handles one page of the lottery history for DemoActivity. When err is "0", the page's items are
 * appended to historyItems. adapterItems is then rebuilt from all pages so far and the recycler
 * redrawn.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;

import com.mirevia.models.HistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a page of the lottery history.
 */
class HistoryResponseCallback implements Callback<HistoryResponse> {

    private final DemoActivity activity;
    private final ProgressDialog dialog;
    private final int offset;

    HistoryResponseCallback(DemoActivity activity, ProgressDialog dialog, int offset) {
        this.activity = activity;
        this.dialog = dialog;
        this.offset = offset;
    }

    @Override
    public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
        dialog.dismiss();
        HistoryResponse body = response.body();
        // Comparing from the literal means a null err counts as an error instead of throwing.
        if (body != null && "0".equals(body.err)) {
            activity.historyItems.addAll(body.data);
            activity.adapterItems.clear();
            activity.adapterItems.addAll(activity.historyItems);
            activity.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<HistoryResponse> call, Throwable t) {
        dialog.dismiss();
        // A network failure asks for the same offset again.
        activity.loadHistory(offset);
    }
}
