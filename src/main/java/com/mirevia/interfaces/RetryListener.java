/*
 * A single callback with no arguments, for re-running a failed request.
 */
package com.mirevia.interfaces;

/**
 * Told when the user asks to try a failed request again.
 */
public interface RetryListener {

    void onRetry();
}
