/*
 * Applies a page of upcoming matches to PlayFragment; each callback carries the page number it
 * asked for. Accepted rows accumulate in items, and adapterItems is refilled from them.
 * currentPage moves only on an accepted answer, so a failed page leaves it where it was.
 */
package com.mirevia.fragments;

import android.view.View;

import com.mirevia.models.MatchData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the upcoming matches.
 */
class PlayMatchesCallback implements Callback<MatchData> {

    private final PlayFragment fragment;
    private final int page;

    PlayMatchesCallback(PlayFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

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
    public void onResponse(Call<MatchData> call, Response<MatchData> response) {
        hideLoaders();
        MatchData body = response.body();
        // The recyclerView check also guards the list writes, so a late answer after the views are
        // gone changes nothing.
        if (body != null && "0".equals(body.err) && fragment.recyclerView != null) {
            fragment.currentPage = page;
            fragment.items.addAll(body.data);
            fragment.adapterItems.clear();
            fragment.adapterItems.addAll(fragment.items);
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (fragment.viewNoData != null) {
            // Decided from adapterItems after every answer, so a rejected page does not hide rows
            // already shown.
            fragment.viewNoData.setVisibility(fragment.adapterItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFailure(Call<MatchData> call, Throwable t) {
        hideLoaders();
        if (fragment.getActivity() != null) {
            com.mirevia.activities.HomeActivity.newInstance().showNoInternet(new com.mirevia.interfaces.RetryListener() {
                @Override
                public void onRetry() {
                    // The retry starts again from page 0, not from the page that failed.
                    fragment.loadPlays(0);
                }
            }, fragment.getActivity().findViewById(android.R.id.content));
        }
    }
}
