/*
 * Wires EarnFragment to its layout. It finds recyclerView and progress by id, and hooks the
 * cardEarn and cardLottery views to listeners that call onEarn and cardLottery. The card views are
 * kept so unbind can detach their listeners. unbind clears the target first, so a second call
 * throws IllegalStateException.
 */
package com.mirevia.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class EarnFragment_ViewBinding implements Unbinder {
  private EarnFragment target;

  private View viewCardEarn;

  private View viewCardLottery;

  public EarnFragment_ViewBinding(final EarnFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cardEarn, "method 'onEarn'");
    viewCardEarn = view;
    view.setOnClickListener(new EarnCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardLottery, "method 'cardLottery'");
    viewCardLottery = view;
    view.setOnClickListener(new LotteryCardClickListener(this, target));
  }

  @Override
  public void unbind() {
    EarnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progress = null;

    // Listeners are removed before the view references are dropped, because each listener holds
    // the fragment.
    viewCardEarn.setOnClickListener(null);
    viewCardEarn = null;
    viewCardLottery.setOnClickListener(null);
    viewCardLottery = null;
  }
}
