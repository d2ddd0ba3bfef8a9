/*
 * Connects the four views of a participant row to the fields of ParticipantAdapter.MyViewHolder
 * and clears them on unbind. ButterKnife.bind finds this class by the holder's class name plus
 * "_ViewBinding".
 */
package com.mirevia.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParticipantAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ParticipantAdapter.MyViewHolder target;

  public ParticipantAdapter$MyViewHolder_ViewBinding(ParticipantAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblNo = Utils.findRequiredViewAsType(source, R.id.lblNo, "field 'lblNo'", TextView.class);
    // Each lookup throws, naming the field, when the id is missing or the view is not of the given
    // type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ParticipantAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.lblNo = null;
    target.img = null;
    target.cardView = null;
  }
}
