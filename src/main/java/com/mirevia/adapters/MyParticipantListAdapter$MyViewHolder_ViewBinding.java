/*
 * Connects the views of a participant row layout to the fields of
 * MyParticipantListAdapter.MyViewHolder, then releases them again. ButterKnife.bind, called in the
 * holder's constructor, finds this class by the holder's class name plus "_ViewBinding". The
 * constructor fills the five fields and unbind nulls them.
 */
package com.mirevia.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyParticipantListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind sets it to null, which marks the binding as released.
   */
  private MyParticipantListAdapter.MyViewHolder target;

  public MyParticipantListAdapter$MyViewHolder_ViewBinding(MyParticipantListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so the layout must contain all five ids.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblNo = Utils.findRequiredViewAsType(source, R.id.lblNo, "field 'lblNo'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.onCancel = Utils.findRequiredViewAsType(source, R.id.onCancel, "field 'onCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyParticipantListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.lblNo = null;
    target.img = null;
    target.cardView = null;
    target.onCancel = null;
  }
}
