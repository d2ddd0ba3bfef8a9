/*
 * Uses AllJoinClickListener's behaviour unchanged for taps in HistoryLotteryFragment's my
 * lotteries list.
 */
package com.mirevia.fragments;

/**
 * Opens a drawn lottery's details from the my lotteries list, as the all lotteries list does.
 */
class MyJoinClickListener extends AllJoinClickListener {

    MyJoinClickListener(HistoryLotteryFragment fragment) {
        super(fragment);
    }
}
