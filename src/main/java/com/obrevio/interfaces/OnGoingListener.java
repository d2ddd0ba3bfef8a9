/*
 * Callbacks for an ongoing game: selecting it, or watching it at a URL.
 */
package com.obrevio.interfaces;

import com.obrevio.model.OngoingResponse;

public interface OnGoingListener {

    void onSelect(OngoingResponse.Datum datum);

    void onWatch(String url);
}
