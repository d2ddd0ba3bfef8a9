/*
 * Handles taps on upcoming matches in PlayFragment, and details and join taps take the same route.
 * The match is recorded on the fragment. A match with joinStatus 0 then opens PlayDetailsActivity,
 * and any other status opens RoomAuthActivity with the whole match. OngoingItemListener shares
 * detailsIntent and passes "ongoing" where this class passes "upcoming".
 */
package com.mirevia.fragments;

import android.content.Context;
import android.content.Intent;

import com.mirevia.activities.PlayDetailsActivity;
import com.mirevia.activities.RoomAuthActivity;
import com.mirevia.listeners.PlayListener;
import com.mirevia.models.MatchData;

/**
 * A match not joined yet opens its details to join it; a joined one opens its room.
 */
class PlayItemListener implements PlayListener {

    private final PlayFragment fragment;

    PlayItemListener(PlayFragment fragment) {
        this.fragment = fragment;
    }

    /** The details screen of a match, with the extras it reads. */
    static Intent detailsIntent(Context context, String title, String date, String time, String tc, String type,
                                String version, String map, String winPrice, String perKill, String entryFee,
                                int join, int totalJoin, int limit, int gameId, int mode, String path, String from) {
        // A null path is sent as an empty string, and mode travels under the key "is_manage_solt".
        return new Intent(context, PlayDetailsActivity.class)
                .putExtra("title", title).putExtra("date", date).putExtra("time", time)
                .putExtra("tc", tc).putExtra("type", type).putExtra("version", version).putExtra("map", map)
                .putExtra("winprice", winPrice).putExtra("perkill", perKill).putExtra("entryfee", entryFee)
                .putExtra("join", join).putExtra("totaljoin", totalJoin).putExtra("limit", limit)
                .putExtra("gameid", gameId).putExtra("is_manage_solt", mode)
                .putExtra("path", path == null ? "" : path).putExtra("from", from);
    }

    private void open(MatchData.MatchDetails match) {
        // Stored before the screen opens, so selectedItem always names the last tapped match.
        fragment.selectedItem = match;
        Context context = fragment.getActivity();
        if (match.joinStatus == 0) {
            context.startActivity(detailsIntent(context, match.title, match.date, match.time, match.tc, match.type,
                    match.version, match.map, match.winPrice, match.perKill, match.entryFee, match.join,
                    match.totalJoin, match.limit, match.gameId, match.mode, match.path, "upcoming"));
        } else {
            // The match goes in whole as the "data" extra, which needs MatchDetails to be
            // Serializable or Parcelable for this call to compile.
            context.startActivity(new Intent(context, RoomAuthActivity.class).putExtra("data", match));
        }
    }

    @Override
    public void onDetails(MatchData.MatchDetails match) {
        open(match);
    }

    /**
     * Joining goes through open() too; no join request is made here.
     */
    @Override
    public void onJoin(MatchData.MatchDetails match) {
        open(match);
    }
}
