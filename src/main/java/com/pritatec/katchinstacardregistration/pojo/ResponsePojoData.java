/*
 * Gson fills the fields by their SerializedName keys. Callers read success, compare it with "1",
 * and then read message or data. The setters let code build or change an answer after parsing.
 */
package com.pritatec.katchinstacardregistration.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper for a list response. Every scalar, including total_amount, is kept as a String.
 */
public class ResponsePojoData {
    /**
     * Kept as text, so a caller that needs a number must parse it.
     */
    @SerializedName("total_amount")
    String total_amount;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Callers must check data for null before iterating.
     */
    @SerializedName("data")
    ArrayList<ResponsePojoDataBean> data;

    /**
     * The implicit no-arg constructor runs these initializers. So success and message default to
     * "" when the key is absent, while total_amount and data stay null.
     */
    @SerializedName("success")
    String success="";
    @SerializedName("message")
    String message = "";

    public ArrayList<ResponsePojoDataBean> getData() {
        return data;
    }

    public void setData(ArrayList<ResponsePojoDataBean> data) {
        this.data = data;
    }

    /**
     * getSuccess().equals("1") needs no null check while the default holds; an explicit JSON null
     * overwrites the default, because Gson sets object fields to null.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * One entry of data. Being a non-static inner class, it is tied to an enclosing
     * ResponsePojoData.
     */
    public class ResponsePojoDataBean {
        /**
         * None of these fields has a SerializedName, so Gson matches each JSON key to the field of
         * the same name; for example, the key var_amount fills var_amount.
         */
        String int_glcode;
        String fk_operator ;
        String var_amount ;
        String user_mobile;
        String var_flag;
        String var_transection ;
        String dt_createddate;
        String var_payment;

        public String getInt_glcode() {
            return int_glcode;
        }

        public void setInt_glcode(String int_glcode) {
            this.int_glcode = int_glcode;
        }

        public String getFk_operator() {
            return fk_operator;
        }

        public void setFk_operator(String fk_operator) {
            this.fk_operator = fk_operator;
        }

        public String getVar_amount() {
            return var_amount;
        }

        public void setVar_amount(String var_amount) {
            this.var_amount = var_amount;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public String getVar_flag() {
            return var_flag;
        }

        public void setVar_flag(String var_flag) {
            this.var_flag = var_flag;
        }

        public String getVar_transection() {
            return var_transection;
        }

        public void setVar_transection(String var_transection) {
            this.var_transection = var_transection;
        }

        public String getDt_createddate() {
            return dt_createddate;
        }

        public void setDt_createddate(String dt_createddate) {
            this.dt_createddate = dt_createddate;
        }

        public String getVar_payment() {
            return var_payment;
        }

        public void setVar_payment(String var_payment) {
            this.var_payment = var_payment;
        }
    }
}
