/*
 * Fills the lblNo, lblName, lblKills, lblWin and cardView fields of a FullResultListAdapter row
 * holder from row_full_result_list, and nulls them on unbind. Any missing id throws when the
 * holder is built. A second unbind throws.
 */
package com.mirevia.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class FullResultListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FullResultListAdapter.MyViewHolder target;

  public FullResultListAdapter$MyViewHolder_ViewBinding(FullResultListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.lblNo = Utils.findRequiredViewAsType(source, R.id.lblNo, "field 'lblNo'", TextView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
    target.lblKills = Utils.findRequiredViewAsType(source, R.id.lblKills, "field 'lblKills'", TextView.class);
    target.lblWin = Utils.findRequiredViewAsType(source, R.id.lblWin, "field 'lblWin'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    FullResultListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblNo = null;
    target.lblName = null;
    target.lblKills = null;
    target.lblWin = null;
    target.cardView = null;
  }
}
