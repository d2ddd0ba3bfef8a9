/*
 * Receives the finished-match item the user clicked, including its winners list.
 */
package com.mirevia.listeners;

import com.mirevia.models.Match;

public interface MatchActionListener {

    void onClick(Match.MatchItem item);
}
