/*
 * Tab with two cards, one opening ReferActivity and one opening LotteryActivity; ButterKnife binds
 * the card click handlers when the view is created.
 */
package com.obrevio.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrevio.R;
import com.obrevio.activities.LotteryActivity;
import com.obrevio.activities.ReferActivity;

/**
 * The earn tab: refer friends, or try the lotteries.
 */
public class EarnFragment extends Fragment {

    private Unbinder unbinder;

    public static Fragment newInstance(Context context) {
        // Creates the fragment by class name, with no arguments.
        return Fragment.instantiate(context, EarnFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earn, container, false);
        // The returned Unbinder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings together with the view, since the fragment can outlive its view
        // and would otherwise keep references into it.
        unbinder.unbind();
    }

    @OnClick(R.id.cardEarn)
    public void onEarn() {
        startActivity(new Intent(getActivity(), ReferActivity.class));
    }

    @OnClick(R.id.cardLottery)
    public void cardLottery() {
        startActivity(new Intent(getActivity(), LotteryActivity.class));
    }
}
