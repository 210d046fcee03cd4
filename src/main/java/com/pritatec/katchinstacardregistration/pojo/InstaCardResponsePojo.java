/*
 * Gson model of a response that carries a success string and a list of card entries. The
 * SerializedName annotations map snake_case JSON keys such as var_card_type onto the item fields.
 * The unannotated message and success fields match JSON keys by their own names. Only success has
 * a setter; everything else is read-only after parsing.
 */
package com.pritatec.katchinstacardregistration.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaCardResponsePojo
{
    private ArrayList<MessageItem> message;
    /**
     * Success is kept as text rather than a boolean, so callers compare its string value.
     */
    private String success;

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    public ArrayList<MessageItem> getMessage() {
        return message;
    }


    /**
     * Each item is one card record, and every value in it, including int_glcode, is held as a
     * string.
     */
    public class MessageItem
    {
        @SerializedName("var_card_type")
        private String varCardType;

        @SerializedName("var_name")
        private String varName;

        @SerializedName("int_glcode")
        private String int_glcode;

        @SerializedName("var_card_id")
        private String varCardId;

        /**
         * The annotation value, not the field name, must match the JSON key, so the field can be
         * renamed without affecting parsing.
         */
        @SerializedName("var_insta_card_number")
        private String  var_insta_card_number;

        @SerializedName("dt_createddate")
        private String  dtCreateddate;

        public String getVarCardType() {
            return varCardType;
        }

        public String getDtCreateddate() {
            return dtCreateddate;
        }

        public String getVarCardId() {
            return varCardId;
        }

        public String getVarName() {
            return varName;
        }

        public String getInt_glcode() {
            return int_glcode;
        }

        public String getVar_insta_card_number() {
            return var_insta_card_number;
        }
    }
}
