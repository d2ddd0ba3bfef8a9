/*
 * Callback asked to repeat a failed request when the user chooses retry.
 */
package com.obrevio.interfaces;

public interface InternetConnectionListener {

    void onRetry();
}
