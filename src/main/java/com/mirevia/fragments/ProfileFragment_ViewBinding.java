/*
 * Wires ProfileFragment's eight text labels and twelve clickable views. The constructor finds each
 * label by id and assigns it to the fragment. For each of the eleven cards and for the picture
 * view, it finds the view, keeps it in a field here and sets a click listener built from this
 * binding and the fragment. A missing or mistyped view makes construction fail with an exception.
 * unbind() nulls the labels, removes every listener it set and drops its own view references; a
 * second call throws IllegalStateException.
 */
package com.mirevia.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Each clickable view is kept here so unbind() can remove its listener; the fragment has no
   * field for these views.
   */
  private View cardReferEarnView;

  private View cardMyProfileView;

  private View cardMyWalletView;

  private View cardMyStatisticsView;

  private View cardYoutubeView;

  private View cardInstagramView;

  private View cardTopPlayerView;

  private View cardAboutUsView;

  private View cardCustomerSupportView;

  private View cardShareAppView;

  private View cardLogOutView;

  private View profileImageView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for each click target. The description string names the fragment method the click is
    // meant for and appears in the error message if the id is missing.
    View view;
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
    target.lblEmail = Utils.findRequiredViewAsType(source, R.id.lblEmail, "field 'lblEmail'", TextView.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.lblMatchPlayed = Utils.findRequiredViewAsType(source, R.id.lblMatchPlayed, "field 'lblMatchPlayed'", TextView.class);
    target.lblAmountPaid = Utils.findRequiredViewAsType(source, R.id.lblAmountPaid, "field 'lblAmountPaid'", TextView.class);
    target.lblChikenDinner = Utils.findRequiredViewAsType(source, R.id.lblChikenDinner, "field 'lblChikenDinner'", TextView.class);
    target.lblLotteryWon = Utils.findRequiredViewAsType(source, R.id.lblLotteryWon, "field 'lblLotteryWon'", TextView.class);
    target.lbltotalKill = Utils.findRequiredViewAsType(source, R.id.lbltotalKill, "field 'lbltotalKill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardReferEarn, "method 'cardReferEarn'");
    cardReferEarnView = view;
    view.setOnClickListener(new ReferEarnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardMyProfile, "method 'cardMyProfile'");
    cardMyProfileView = view;
    view.setOnClickListener(new MyProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardMyWallet, "method 'cardMyWallet'");
    cardMyWalletView = view;
    view.setOnClickListener(new MyWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardMyStatistics, "method 'cardMyStatistics'");
    cardMyStatisticsView = view;
    view.setOnClickListener(new MyStatisticsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardYoutube, "method 'cardYoutube'");
    cardYoutubeView = view;
    view.setOnClickListener(new YoutubeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardInstagram, "method 'cardInstagram'");
    cardInstagramView = view;
    view.setOnClickListener(new InstagramClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardTopPlayer, "method 'cardTopPlayer'");
    cardTopPlayerView = view;
    view.setOnClickListener(new TopPlayerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardAboutUs, "method 'cardAboutUs'");
    cardAboutUsView = view;
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardCustomerSupport, "method 'cardCustomerSupport'");
    cardCustomerSupportView = view;
    view.setOnClickListener(new CustomerSupportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardShareApp, "method 'cardShareApp'");
    cardShareAppView = view;
    view.setOnClickListener(new ShareAppClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cardLogOut, "method 'cardLogOut'");
    cardLogOutView = view;
    view.setOnClickListener(new LogOutClickListener(this, target));
    // The id imageView is also the one ProfileFragment looks up for its static profileImage. The
    // description names onChangeProfile, which opens the image picker.
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onChangeProfile'");
    profileImageView = view;
    view.setOnClickListener(new ChangeProfileClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind() fails at the check above.
    this.target = null;

    // Only the labels are nulled on the fragment; the static profileImage and uploadProgress are
    // not touched here.
    target.lblName = null;
    target.lblEmail = null;
    target.lblBalance = null;
    target.lblMatchPlayed = null;
    target.lblAmountPaid = null;
    target.lblChikenDinner = null;
    target.lblLotteryWon = null;
    target.lbltotalKill = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // this binding and the fragment.
    cardReferEarnView.setOnClickListener(null);
    cardReferEarnView = null;
    cardMyProfileView.setOnClickListener(null);
    cardMyProfileView = null;
    cardMyWalletView.setOnClickListener(null);
    cardMyWalletView = null;
    cardMyStatisticsView.setOnClickListener(null);
    cardMyStatisticsView = null;
    cardYoutubeView.setOnClickListener(null);
    cardYoutubeView = null;
    cardInstagramView.setOnClickListener(null);
    cardInstagramView = null;
    cardTopPlayerView.setOnClickListener(null);
    cardTopPlayerView = null;
    cardAboutUsView.setOnClickListener(null);
    cardAboutUsView = null;
    cardCustomerSupportView.setOnClickListener(null);
    cardCustomerSupportView = null;
    cardShareAppView.setOnClickListener(null);
    cardShareAppView = null;
    cardLogOutView.setOnClickListener(null);
    cardLogOutView = null;
    profileImageView.setOnClickListener(null);
    profileImageView = null;
  }
}
