/*
 * Fills MaintenanceActivity's progressBar from the layout on construction and clears it in unbind;
 * unbind may run only once.
 */
package com.mirevia.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class MaintenanceActivity_ViewBinding implements Unbinder {
    private MaintenanceActivity target;

    public MaintenanceActivity_ViewBinding(MaintenanceActivity target, View source) {
        this.target = target;

        // Throws if R.id.progressBar is missing or is not a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MaintenanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
