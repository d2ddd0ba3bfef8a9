/*
 * Wires a WithdrawMoneyFragment to its layout. Two EditTexts and one TextView are stored into the
 * fragment's fields, and two clickable views get debounced listeners that call onWithdraw and
 * onWP. unbind() clears those fields and listeners, and it may be called only once.
 */
package com.obrevio.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevio.R;

public class WithdrawMoneyFragment_ViewBinding implements Unbinder {
  private WithdrawMoneyFragment target;

  private View btnWithdrawView;
  private View lblWhatsappView;

  @UiThread
  public WithdrawMoneyFragment_ViewBinding(final WithdrawMoneyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has a different type.
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", EditText.class);
    target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lblMessage, "field 'lblMessage'", TextView.class);
    target.txtPaytm = Utils.findRequiredViewAsType(source, R.id.txtPaytm, "field 'txtPaytm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'onWithdraw'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.lblWhatsapp, "method 'onWP'");
    lblWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWP();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawMoneyFragment target = this.target;
    // target doubles as the bound flag, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAmount = null;
    target.lblMessage = null;
    target.txtPaytm = null;

    // Removing the listeners drops the captured fragment reference from both views.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    lblWhatsappView.setOnClickListener(null);
    lblWhatsappView = null;
  }
}
