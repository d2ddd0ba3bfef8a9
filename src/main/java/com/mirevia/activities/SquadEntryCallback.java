/*
 * Callback for a squad join on PlayDetailsActivity that passes all its arguments to
 * DuoEntryCallback and adds no behaviour of its own.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;

/**
 * Answer of a squad-endpoint join from the details screen; handled like a duo join.
 */
class SquadEntryCallback extends DuoEntryCallback {

    SquadEntryCallback(PlayDetailsActivity activity, ProgressDialog dialog, String username, String characterId) {
        super(activity, dialog, username, characterId);
    }
}
