/*
 * Shows OngoingFragment's list of running matches from the server, and stops the loading views
 * after every answer or failure.
 */
package com.mirevia.fragments;

import android.view.View;

import com.mirevia.models.OngoingData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the matches being played now.
 */
class OngoingMatchesCallback implements Callback<OngoingData> {

    private final OngoingFragment fragment;

    OngoingMatchesCallback(OngoingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each view is null-checked because the callback can arrive after the fragment's views are
     * gone.
     */
    private void hideLoaders() {
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(View.GONE);
        }
        if (fragment.shimmer_view_container != null) {
            fragment.shimmer_view_container.stopShimmerAnimation();
            fragment.shimmer_view_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(Call<OngoingData> call, Response<OngoingData> response) {
        // Loaders are stopped before any other check, so even a rejected answer ends the shimmer.
        hideLoaders();
        OngoingData body = response.body();
        if (fragment.recyclerView == null) {
            return;
        }
        if (body != null && "0".equals(body.err) && !body.data.isEmpty()) {
            // Rows accumulate in items, and adapterItems is refilled as a full copy of them before
            // the redraw.
            fragment.items.addAll(body.data);
            fragment.adapterItems.clear();
            fragment.adapterItems.addAll(fragment.items);
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
            fragment.viewNoData.setVisibility(View.GONE);
        } else {
            // A null, rejected or empty answer shows the no-data view without clearing rows
            // already shown.
            fragment.viewNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<OngoingData> call, Throwable t) {
        hideLoaders();
    }
}
