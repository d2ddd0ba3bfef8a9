/*
 * Two callbacks for one lottery row: ask to join it, or open its details.
 */
package com.mirevia.listeners;

import com.mirevia.models.LotteryResponse;

public interface JoinListener {

    void onJoinRequest(LotteryResponse.Lottery lottery);

    void navigateToDetails(LotteryResponse.Lottery lottery);
}
