/*
 * Fragment pager adapter for the three wallet tabs, with TITLES fixing both the tab count and the
 * tab titles.
 */
package com.mirevia.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mirevia.fragments.AddMoneyFragment;
import com.mirevia.fragments.TransactionHistoryFragment;
import com.mirevia.fragments.WithdrawMoneyFragment;

/**
 * The wallet tabs: add money, withdraw and transactions.
 */
public class WalletPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"ADD MONEY", "WITHDRAW", "TRANSACTIONS"};

    public WalletPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new AddMoneyFragment();
        }
        // Position 0 gives AddMoneyFragment, 1 gives WithdrawMoneyFragment and any other position
        // gives TransactionHistoryFragment; each call makes a new fragment.
        return position == 1 ? new WithdrawMoneyFragment() : new TransactionHistoryFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions come from getCount, so they stay within 0 to 2 and index TITLES directly.
        return TITLES[position];
    }
}
