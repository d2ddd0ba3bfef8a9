/*
 * Gson maps the transaction-history reply into TransactionItem rows. The getters return err and
 * data unchanged, and data is null when absent.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wallet transactions; type 1 is a credit.
 */
public class Transaction {

    @SerializedName("err")
    public String err;
    @SerializedName("data")
    public List<TransactionItem> data;

    public String getErr() {
        return err;
    }

    public List<TransactionItem> getData() {
        return data;
    }

    public static class TransactionItem {

        @SerializedName("title")
        public String title;
        @SerializedName("date")
        public String date;
        /**
         * bonus is a boxed Integer that can be null. amount and type are ints that read 0 when
         * missing.
         */
        @SerializedName("bonus")
        public Integer bonus;
        @SerializedName("amount")
        public int amount;
        @SerializedName("closing_balance")
        public String closingBalance;
        @SerializedName("type")
        public int type;
    }
}
