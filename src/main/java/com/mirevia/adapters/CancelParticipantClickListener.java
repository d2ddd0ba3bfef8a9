/*
 * Click listener for one player row that passes the row's MyParticipant to the onCancel method of
 * the adapter's listener. The view holder given to the constructor is not kept.
 */
package com.mirevia.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirevia.models.MyParticipantData;

/**
 * A tap on a player's remove button.
 */
class CancelParticipantClickListener implements View.OnClickListener {

    private final MyParticipantListAdapter adapter;
    private final MyParticipantData.MyParticipant participant;

    CancelParticipantClickListener(MyParticipantListAdapter adapter, RecyclerView.ViewHolder holder,
                                   MyParticipantData.MyParticipant participant) {
        this.adapter = adapter;
        this.participant = participant;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCancel(participant);
    }
}
