/*
 * Links the five views of a top-player row to TopPlayerListAdapter.MyViewHolder when that holder
 * calls ButterKnife.bind, and clears them again in unbind. The image is looked up as a
 * CircleImageView, so the row layout must use that view class for the img ID.
 */
package com.mirevia.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopPlayerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private com.mirevia.adapters.TopPlayerListAdapter.MyViewHolder target;

  public TopPlayerListAdapter$MyViewHolder_ViewBinding(com.mirevia.adapters.TopPlayerListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.lblNo = Utils.findRequiredViewAsType(source, R.id.lblNo, "field 'lblNo'", TextView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
    target.lblKills = Utils.findRequiredViewAsType(source, R.id.lblKills, "field 'lblKills'", TextView.class);
    target.lblRankUpdate = Utils.findRequiredViewAsType(source, R.id.lblRankUpdate, "field 'lblRankUpdate'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    com.mirevia.adapters.TopPlayerListAdapter.MyViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblNo = null;
    target.lblName = null;
    target.lblKills = null;
    target.lblRankUpdate = null;
    target.img = null;
  }
}
