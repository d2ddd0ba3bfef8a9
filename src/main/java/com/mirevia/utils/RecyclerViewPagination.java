/*
 * Scroll listener that calls loadMoreItems once the last row comes into view while scrolling down;
 * subclasses report through isLoading whether a page is already being loaded.
 */
package com.mirevia.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to its last row.
 */
public abstract class RecyclerViewPagination extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    public RecyclerViewPagination(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visible = layoutManager.getChildCount();
        int first = layoutManager.findFirstVisibleItemPosition();
        // With 20 items, the first visible at 12 and 8 on screen, 12 + 8 reaches 20, so a page is
        // requested. isLoading must be true by then, or every further scroll event requests
        // another page.
        if (dy > 0 && !isLoading() && first + visible >= layoutManager.getItemCount()) {
            loadMoreItems();
        }
    }

    public abstract boolean isLoading();

    public abstract void loadMoreItems();
}
