/*
 * Sends clicks on the two cards of EarnFragment's layout to its onEarn and cardLottery methods
 * through debouncing listeners. The views are kept so unbind can detach them later.
 */
package com.obrevio.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevio.R;

public class EarnFragment_ViewBinding implements Unbinder {
  private EarnFragment target;

  /**
   * Kept only so unbind can remove the listener and release the view.
   */
  private View view2131296318;

  private View view2131296322;

  @UiThread
  public EarnFragment_ViewBinding(final EarnFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cardEarn, "method 'onEarn'");
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEarn();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardLottery, "method 'cardLottery'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cardLottery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks and clears the field directly, so a second call throws IllegalStateException.
    // Removing the listeners means the cards no longer hold references to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
  }
}
