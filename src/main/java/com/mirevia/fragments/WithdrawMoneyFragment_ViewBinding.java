/*
 * Connects WithdrawMoneyFragment's fields to its layout by id, and sends taps on two views to the
 * fragment's onWithdraw and onWP. Each view is found with findRequiredViewAsType or
 * findRequiredView, which fail if an id is missing. The two clickable views are kept in fields so
 * unbind can remove their listeners. unbind clears the fields and the listeners, and may run only
 * once.
 */
package com.mirevia.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class WithdrawMoneyFragment_ViewBinding implements Unbinder {
  private WithdrawMoneyFragment target;

  /**
   * Kept only so unbind can remove the click listener from the withdraw button.
   */
  private View withdrawView;

  /**
   * Kept only so unbind can remove the click listener from the lblWhatsapp view.
   */
  private View whatsappView;

  public WithdrawMoneyFragment_ViewBinding(final WithdrawMoneyFragment target, View source) {
    this.target = target;

    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", EditText.class);
    target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lblMessage, "field 'lblMessage'", TextView.class);
    target.txtPaytm = Utils.findRequiredViewAsType(source, R.id.txtPaytm, "field 'txtPaytm'", EditText.class);
    target.txtRPaytm = Utils.findRequiredViewAsType(source, R.id.txtRPaytm, "field 'txtRPaytm'", EditText.class);
    target.lblTotalBalance = Utils.findRequiredViewAsType(source, R.id.lblTotalBalance, "field 'lblTotalBalance'", TextView.class);
    target.lblWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.lblWithdrawalAmount, "field 'lblWithdrawalAmount'", TextView.class);
    target.lblRedeemAmount = Utils.findRequiredViewAsType(source, R.id.lblRedeemAmount, "field 'lblRedeemAmount'", TextView.class);
    View view;
    // view is reused: it is set to each clickable view in turn, and the matching field keeps that
    // view for unbind.
    withdrawView = view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'onWithdraw'");
    // The click goes through ButterKnife's DebouncingOnClickListener, which calls doClick and from
    // there onWithdraw.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdraw();
      }
    });
    // The lblWhatsapp id is connected to onWP, which starts the email chooser.
    whatsappView = view = Utils.findRequiredView(source, R.id.lblWhatsapp, "method 'onWP'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWP();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawMoneyFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAmount = null;
    target.lblMessage = null;
    target.txtPaytm = null;
    target.txtRPaytm = null;
    target.lblTotalBalance = null;
    target.lblWithdrawalAmount = null;
    target.lblRedeemAmount = null;

    // The listeners are removed so these views no longer call into a fragment whose fields are now
    // null.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
  }
}
