/*
 * Binds LotteryActivity's toolbar, pager and tabs by view id and nulls them on unbind; a missing
 * view makes the constructor throw.
 */
package com.mirevia.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class LotteryActivity_ViewBinding implements Unbinder {
  private LotteryActivity target;

  public LotteryActivity_ViewBinding(LotteryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The tabLayout field comes from the view whose id is tabs, not from an id matching the field
    // name.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LotteryActivity target = this.target;
    // A repeated unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
