/*
 * Connects AddMoneyFragment to its layout. The constructor finds txtAmount and the two clickable
 * views under the given root and sends their clicks to btnWithdraw and onWP; unbind undoes all of
 * it. A missing view makes the lookup throw, and the message names the field or method.
 */
package com.obrevio.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevio.R;

public class AddMoneyFragment_ViewBinding implements Unbinder {
  private AddMoneyFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view2131296305;

  private View view2131296467;

  @UiThread
  public AddMoneyFragment_ViewBinding(final AddMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'btnWithdraw'");
    view2131296305 = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap does not run
    // btnWithdraw twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnWithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.lblWhatsapp, "method 'onWP'");
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWP();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then cleared, so a second unbind call throws
    // IllegalStateException instead of running again.
    AddMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAmount = null;

    // Removing the listeners drops the references from the views back to the fragment.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
