/*
 * Callbacks for a live match: select its item, or watch its YouTube link.
 */
package com.mirevia.listeners;

import com.mirevia.models.OngoingData;

public interface OngoingListener {

    void onSelect(OngoingData.OngoingItem item);

    void onWatch(String youtubeLink);
}
