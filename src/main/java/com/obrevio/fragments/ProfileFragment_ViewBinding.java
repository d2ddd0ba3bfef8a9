/*
 * Connects a ProfileFragment to its inflated layout. The constructor looks up six text labels by
 * id and stores them straight into the fragment's fields. It then finds eleven card views and
 * gives each a click listener that calls the fragment method of the same name. Each card view is
 * also kept in a field of this object so unbind() can detach its listener later. unbind() reverses
 * all of this in one pass, and it may run only once per binding.
 */
package com.obrevio.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevio.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until unbind(), which uses a null here to
   * detect a second call.
   */
  private ProfileFragment target;

  /**
   * Each card view below is held only so unbind() can remove the listener set on it; the labels
   * need no such field because they are stored on the target.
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

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for every card lookup; each card's listener is set right after its lookup, before the
    // next lookup overwrites the variable.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // with the quoted description in the message. A layout missing any of these ids therefore
    // fails at bind time rather than later with a null field.
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
    target.lblEmail = Utils.findRequiredViewAsType(source, R.id.lblEmail, "field 'lblEmail'", TextView.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.lblMatchPlayed = Utils.findRequiredViewAsType(source, R.id.lblMatchPlayed, "field 'lblMatchPlayed'", TextView.class);
    target.lblAmountPaid = Utils.findRequiredViewAsType(source, R.id.lblAmountPaid, "field 'lblAmountPaid'", TextView.class);
    target.lblChikenDinner = Utils.findRequiredViewAsType(source, R.id.lblChikenDinner, "field 'lblChikenDinner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardReferEarn, "method 'cardReferEarn'");
    cardReferEarnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a quick double tap on a card runs the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, not the field.
        // The listener keeps calling this fragment even after this.target is cleared, which is why
        // unbind() also removes every listener.
        target.cardReferEarn();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardMyProfile, "method 'cardMyProfile'");
    cardMyProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardMyProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardMyWallet, "method 'cardMyWallet'");
    cardMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardMyWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardMyStatistics, "method 'cardMyStatistics'");
    cardMyStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardMyStatistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardYoutube, "method 'cardYoutube'");
    cardYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardYoutube();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardInstagram, "method 'cardInstagram'");
    cardInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardTopPlayer, "method 'cardTopPlayer'");
    cardTopPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardTopPlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardAboutUs, "method 'cardAboutUs'");
    cardAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardCustomerSupport, "method 'cardCustomerSupport'");
    cardCustomerSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardCustomerSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardShareApp, "method 'cardShareApp'");
    cardShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardShareApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardLogOut, "method 'cardLogOut'");
    cardLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardLogOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind() fails fast here instead of dereferencing card fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any later use of a label by the fragment gets a
    // NullPointerException rather than a view from the torn-down hierarchy.
    target.lblName = null;
    target.lblEmail = null;
    target.lblBalance = null;
    target.lblMatchPlayed = null;
    target.lblAmountPaid = null;
    target.lblChikenDinner = null;

    // Removing each listener drops the anonymous listener, and with it the captured fragment
    // reference, from a view that may outlive this binding.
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
  }
}
