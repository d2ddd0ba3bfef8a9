/*
 * Callbacks for a result entry: selecting it, or opening its link.
 */
package com.obrevio.interfaces;

import com.obrevio.model.ResultListResponse;

public interface ResultItemClickListener {

    void onSelect(ResultListResponse.Datum datum);

    void onWatch(String link);
}
