/*
 * Connects AddMoneyFragment to its inflated layout. The constructor finds txtAmount and attaches
 * listeners that route the btnWithdraw, btnRazorpay and lblWhatsapp views to btnWithdraw,
 * btnRazorPay and onWP, keeping each view for later. unbind clears the target first, so a second
 * call throws IllegalStateException.
 */
package com.mirevia.fragments;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class AddMoneyFragment_ViewBinding implements Unbinder {
  private AddMoneyFragment target;

  private View viewBtnWithdraw;

  private View viewBtnRazorpay;

  private View viewLblWhatsapp;

  public AddMoneyFragment_ViewBinding(final AddMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'btnWithdraw'");
    viewBtnWithdraw = view;
    view.setOnClickListener(new WithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnRazorpay, "method 'btnRazorPay'");
    viewBtnRazorpay = view;
    view.setOnClickListener(new RazorPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lblWhatsapp, "method 'onWP'");
    viewLblWhatsapp = view;
    view.setOnClickListener(new WhatsappClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAmount = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
    viewBtnRazorpay.setOnClickListener(null);
    viewBtnRazorpay = null;
    viewLblWhatsapp.setOnClickListener(null);
    viewLblWhatsapp = null;
  }
}
