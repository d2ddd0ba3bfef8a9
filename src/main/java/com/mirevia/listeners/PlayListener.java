/*
 * Callbacks for an upcoming-match row: open its details, or join that match.
 */
package com.mirevia.listeners;

import com.mirevia.models.MatchData;

public interface PlayListener {

    void onDetails(MatchData.MatchDetails match);

    void onJoin(MatchData.MatchDetails match);
}
