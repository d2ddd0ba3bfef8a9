/*
 * Receives the team member whose entry the user chose to cancel.
 */
package com.mirevia.listeners;

import com.mirevia.models.MyParticipantData;

public interface MyParticipantListener {

    void onCancel(MyParticipantData.MyParticipant participant);
}
