/*
 * Runs AddMoneyFragment.btnWithdraw() on a click. The Butter Knife DebouncingOnClickListener base
 * calls doClick only for clicks it does not drop as too-quick repeats.
 */
package com.mirevia.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of AddMoneyFragment's view to btnWithdraw().
 */
class WithdrawClickListener extends DebouncingOnClickListener {

    private final AddMoneyFragment target;

    WithdrawClickListener(AddMoneyFragment_ViewBinding binding, AddMoneyFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.btnWithdraw();
    }
}
