/* Stand-in for the Paytm payment SDK (billing, not rebuilt): the transaction callback. */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle response);

    void onErrorLoadingWebPage(int code, String description, String url);

    void onTransactionCancel(String message, Bundle response);

    void networkNotAvailable();

    void clientAuthenticationFailed(String message);

    void someUIErrorOccurred(String message);

    void onBackPressedCancelTransaction();
}
