/*
 * Gson model of a transaction-history response: a success string and a data object holding a total
 * amount and a list of history entries. Data is nested inside the response and HistoryItem inside
 * Data, each as a non-static inner class. There are no setters, and the getters return what
 * parsing stored, so a missing "data" key leaves getData returning null.
 */
package com.pritatec.katchinstacardregistration.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionResponsePojo {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private Data data;



    public class Data {
        /**
         * Parsed as an int, so a missing key leaves 0 and a fractional total such as 12.5 cannot
         * be read into it.
         */
        @SerializedName("total_amount")
        private int totalAmount;

        @SerializedName("history")
        private ArrayList<HistoryItem> history ;

        public int getTotalAmount() {
            return totalAmount;
        }

        public ArrayList<HistoryItem> getHistory() {
            return history;
        }

        /**
         * Each entry records one transaction with its operator, mobile number, amount, flag,
         * payment and creation time.
         */
        public class HistoryItem {
            @SerializedName("int_glcode")
            private String intGlcode;

            @SerializedName("fk_operator")
            private String fkOperator;

            @SerializedName("user_mobile")
            private String userMobile;

            /**
             * Unlike the integer total, each entry's amount stays text, so any summing or
             * comparison needs parsing first.
             */
            @SerializedName("var_amount")
            private String varAmount;

            @SerializedName("var_flag")
            private String varFlag;

            /**
             * The annotation string must match the server's key exactly as spelled; the Java field
             * and getter names can change freely.
             */
            @SerializedName("var_transection")
            private String varTransection;

            @SerializedName("var_payment")
            private String varPayment;

            @SerializedName("dt_createddate")
            private String dtCreateddate;

            public String getIntGlcode() {
                return intGlcode;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public String getDtCreateddate() {
                return dtCreateddate;
            }

            public String getVarTransection() {
                return varTransection;
            }

            public String getVarAmount() {
                return varAmount;
            }

            public String getVarPayment() {
                return varPayment;
            }

            public String getFkOperator() {
                return fkOperator;
            }

            public String getVarFlag() {
                return varFlag;
            }
        }

    }

    public Data getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }
}
