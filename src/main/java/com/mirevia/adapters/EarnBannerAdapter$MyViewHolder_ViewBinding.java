/*
 * Fills the single img field of an EarnBannerAdapter row holder from row_earn_banner and clears it
 * on unbind. The lookup is required, so a layout without img throws when the holder is built. A
 * second unbind throws because target is already null.
 */
package com.mirevia.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class EarnBannerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EarnBannerAdapter.MyViewHolder target;

  public EarnBannerAdapter$MyViewHolder_ViewBinding(EarnBannerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    EarnBannerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
