/* Stand-in for the Paytm payment SDK (billing, not rebuilt): the order parameters. */
package com.paytm.pgsdk;

import java.util.HashMap;

public class PaytmOrder {

    final HashMap<String, String> params;

    public PaytmOrder(HashMap<String, String> params) {
        this.params = params;
    }
}
