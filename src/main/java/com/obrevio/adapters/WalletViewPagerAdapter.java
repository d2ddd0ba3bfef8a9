/*
 * Supplies the three wallet pages to a ViewPager: add money, withdraw and transaction history,
 * each with an uppercase tab title. getItem creates a new fragment for positions 0 to 2, and
 * getPageTitle maps the same positions to titles, so both must change together with getCount.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only for a
 * page it does not already hold.
 */
package com.obrevio.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obrevio.fragments.AddMoneyFragment;
import com.obrevio.fragments.TransactionHistoryFragment;
import com.obrevio.fragments.WithdrawMoneyFragment;

public class WalletViewPagerAdapter extends FragmentPagerAdapter {

    public WalletViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = new AddMoneyFragment();
        } else if (position == 1) {
            fragment = new WithdrawMoneyFragment();
        } else if (position == 2) {
            fragment = new TransactionHistoryFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The count matches the three positions handled above; any position outside 0 to 2 would
        // get null from both getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        if (position == 0) {
            title = "ADD MONEY";
        } else if (position == 1) {
            title = "WITHDRAW";
        } else if (position == 2) {
            title = "TRANSACTIONS";
        }
        return title;
    }
}
