/*
 * The players arrive under the key data but land in participantList, because Gson follows the
 * annotation. The getters return the parsed values unchanged; count reads 0 and the list is null
 * when missing.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import com.mirevia.models.participant.Participant;

import java.util.List;

/**
 * Players of a match or lottery.
 */
public class ParticipantsResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("count")
    public int count;
    @SerializedName("data")
    public List<Participant> participantList;

    public boolean getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public List<Participant> getParticipantList() {
        return participantList;
    }
}
