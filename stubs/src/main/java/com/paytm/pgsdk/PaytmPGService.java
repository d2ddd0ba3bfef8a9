/*
 * Stand-in for the Paytm payment SDK (billing, not rebuilt). It answers unpaid: every transaction
 * is cancelled, unless a test's own call to setOutcomeForTest names the gateway's answer first.
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {

    private static String testOutcome;

    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** For tests only: the RESPMSG the gateway gives the next transaction (e.g. "Txn Success"). */
    public static synchronized void setOutcomeForTest(String respMsg) {
        testOutcome = respMsg;
    }

    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParams,
                                        final PaytmPaymentTransactionCallback callback) {
        final String outcome;
        synchronized (PaytmPGService.class) {
            outcome = testOutcome;
            testOutcome = null;
        }
        // The bundle carries only ORDERID and TXNAMOUNT from the order, plus RESPMSG when an
        // outcome is set, whereas the real gateway's response also holds fields such as STATUS and
        // TXNID.
        final Bundle response = new Bundle();
        response.putString("ORDERID", order.params.get("ORDER_ID"));
        response.putString("TXNAMOUNT", order.params.get("TXN_AMOUNT"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (outcome == null) {
                    callback.onTransactionCancel("Transaction cancelled", response);
                } else {
                    response.putString("RESPMSG", outcome);
                    callback.onTransactionResponse(response);
                }
            }
        });
    }
}
