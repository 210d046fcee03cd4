/*
 * Gson model of a wallet response with a success string and a list of items, each carrying one
 * wallet value held as text.
 */
package com.pritatec.katchinstacardregistration.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletResponsePojo
{
    @SerializedName("success")
    private String success;

    @SerializedName("message")
    private ArrayList<MessageItem> message;

    public String getSuccess() {
        return success;
    }

    public ArrayList<MessageItem> getMessage() {
        return message;
    }

   public class MessageItem
    {
        /**
         * The wallet value is a String, so callers must parse it before doing arithmetic.
         */
        @SerializedName("var_wallet")
        private String varWallet;

        public String getVarWallet() {
            return varWallet;
        }
    }

}
