/*
 * Callbacks for a current lottery entry: selecting it, or joining it.
 */
package com.obrevio.interfaces;

import com.obrevio.model.CurrentLotteryResponse;

public interface CurrentLotteryListener {

    void onSelect(CurrentLotteryResponse.Datum datum);

    void onJoin(CurrentLotteryResponse.Datum datum);
}
