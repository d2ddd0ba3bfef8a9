/*
 * Receives the tapped drawn-lottery item, winner included, so its details can open.
 */
package com.mirevia.listeners;

import com.mirevia.models.HistoryResponse;

public interface HistoryLotteryListener {

    void navigateToDetails(HistoryResponse.HistoryItem item);
}
