/*
 * Binds JoinSquadActivity's eight player text fields by view id and clears them on unbind. The
 * mixed-case CHarId fields are bound to ids of the same spelling, so the layout must use those
 * exact ids.
 */
package com.mirevia.activities;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class JoinSquadActivity_ViewBinding implements Unbinder {
  private JoinSquadActivity target;

  /**
   * Each findRequiredViewAsType throws if its id is missing from source or the view is not a
   * TextInputEditText, so all eight views must exist in the layout.
   */
  public JoinSquadActivity_ViewBinding(JoinSquadActivity target, View source) {
    this.target = target;

    target.txtFirstUsername = Utils.findRequiredViewAsType(source, R.id.txtFirstUsername, "field 'txtFirstUsername'", TextInputEditText.class);
    target.txtFirstCharId = Utils.findRequiredViewAsType(source, R.id.txtFirstCharId, "field 'txtFirstCharId'", TextInputEditText.class);
    target.txtSecondUsername = Utils.findRequiredViewAsType(source, R.id.txtSecondUsername, "field 'txtSecondUsername'", TextInputEditText.class);
    target.txtSecondCharId = Utils.findRequiredViewAsType(source, R.id.txtSecondCharId, "field 'txtSecondCharId'", TextInputEditText.class);
    target.txtThirdUsername = Utils.findRequiredViewAsType(source, R.id.txtThirdUsername, "field 'txtThirdUsername'", TextInputEditText.class);
    target.txtThirdCHarId = Utils.findRequiredViewAsType(source, R.id.txtThirdCHarId, "field 'txtThirdCHarId'", TextInputEditText.class);
    target.txtFourthUsername = Utils.findRequiredViewAsType(source, R.id.txtFourthUsername, "field 'txtFourthUsername'", TextInputEditText.class);
    target.txtFourthCHarId = Utils.findRequiredViewAsType(source, R.id.txtFourthCHarId, "field 'txtFourthCHarId'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    JoinSquadActivity target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFirstUsername = null;
    target.txtFirstCharId = null;
    target.txtSecondUsername = null;
    target.txtSecondCharId = null;
    target.txtThirdUsername = null;
    target.txtThirdCHarId = null;
    target.txtFourthUsername = null;
    target.txtFourthCHarId = null;
  }
}
