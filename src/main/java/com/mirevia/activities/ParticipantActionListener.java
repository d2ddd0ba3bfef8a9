/*
 * Handles a cancel tap on a player of the user's team.
 */
package com.mirevia.activities;

import com.mirevia.listeners.MyParticipantListener;
import com.mirevia.models.MyParticipantData;

/**
 * Removes the chosen player from the user's team.
 */
class ParticipantActionListener implements MyParticipantListener {

    private final MyParticipantList activity;

    ParticipantActionListener(MyParticipantList activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(MyParticipantData.MyParticipant participant) {
        // The player's name is stored on the activity first, because cancelParticipation is called
        // with no argument.
        activity.username = participant.name;
        activity.cancelParticipation();
    }
}
