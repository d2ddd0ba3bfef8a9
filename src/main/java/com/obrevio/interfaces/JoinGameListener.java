/*
 * Callbacks for an upcoming game: joining it, or opening its details.
 */
package com.obrevio.interfaces;

import com.obrevio.model.UpComingDataModel;

public interface JoinGameListener {

    void onJoin(UpComingDataModel.Datum datum);

    void onDetails(UpComingDataModel.Datum datum);
}
