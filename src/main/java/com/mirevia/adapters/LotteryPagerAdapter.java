/*
 * Fragment pager adapter for the two lottery tabs.
 */
package com.mirevia.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mirevia.fragments.CurrentLotteryFragment;
import com.mirevia.fragments.HistoryLotteryFragment;

/**
 * The lottery tabs: current and history.
 */
public class LotteryPagerAdapter extends FragmentPagerAdapter {

    public LotteryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives a new CurrentLotteryFragment and any other position a
        // HistoryLotteryFragment. getCount keeps positions to 0 and 1, and getPageTitle uses the
        // same split for its titles.
        return position == 0 ? new CurrentLotteryFragment() : new HistoryLotteryFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Current" : "History";
    }
}
