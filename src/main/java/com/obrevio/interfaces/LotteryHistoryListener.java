/*
 * Callback for selecting one entry of the lottery history.
 */
package com.obrevio.interfaces;

import com.obrevio.model.HistoryLotteryResponse;

public interface LotteryHistoryListener {

    void onSelect(HistoryLotteryResponse.Datum datum);
}
