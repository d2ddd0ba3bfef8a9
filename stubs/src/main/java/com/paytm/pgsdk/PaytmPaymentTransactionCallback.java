/*
 * Stand-in for the Paytm payment SDK (billing, not rebuilt): the transaction callback. com.mirevia
 * implements it under obfuscated names, com.obrevio under the plain ones; each side's own methods
 * have defaults here.
 */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle response);

    void onErrorLoadingWebPage(int code, String description, String url);

    void onTransactionCancel(String message, Bundle response);

    default void networkNotAvailable() {
    }

    default void clientAuthenticationFailed(String message) {
    }

    default void someUIErrorOccurred(String message) {
    }

    default void onBackPressedCancelTransaction() {
    }

    /** networkNotAvailable under com.mirevia's name. */
    default void b() {
    }

    /** clientAuthenticationFailed under com.mirevia's name. */
    default void b(String message) {
    }

    /** someUIErrorOccurred under com.mirevia's name. */
    default void a(String message) {
    }

    /** onBackPressedCancelTransaction under com.mirevia's name. */
    default void a() {
    }
}
