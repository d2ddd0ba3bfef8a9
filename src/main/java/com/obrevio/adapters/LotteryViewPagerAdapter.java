/*
 * Supplies two tabs to a ViewPager: position 0 is a new CurrentLotteryFragment titled "Current",
 * and position 1 is a new HistoryLotteryFragment titled "History". FragmentPagerAdapter calls
 * getItem only when its FragmentManager does not already hold a fragment for that position.
 */
package com.obrevio.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obrevio.fragments.CurrentLotteryFragment;
import com.obrevio.fragments.HistoryLotteryFragment;

public class LotteryViewPagerAdapter extends FragmentPagerAdapter {


    public LotteryViewPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return new CurrentLotteryFragment();
        } else if (position == 1) {
            return new HistoryLotteryFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // This count must match the positions handled by getItem and getPageTitle; both of them
        // return null for any other position.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Current";
        } else if (position == 1) {
            return "History";
        }
        return null;
    }
}
