/*
 * Gson parses the wallet history. Each entry has a title, a date and an amount, all kept as
 * strings, plus an int type.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet transactions; type 1 is a credit.
 */
public class TransactionHistoryResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("data")
    private List<TransactionHistoryResponse.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<TransactionHistoryResponse.Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("title")
        private String title = "";
        @SerializedName("date")
        private String date = "";
        /**
         * The amount stays a string, so summing entries needs parsing first.
         */
        @SerializedName("amount")
        private String amount = "";
        /**
         * An int, so a missing type reads as 0 and is never taken for the credit value 1.
         */
        @SerializedName("type")
        private int type;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }
    }
}
