/*
 * Retrofit turns each method into a POST to its path, relative to the base address. The @Field
 * arguments, or every entry of a FieldMap, are encoded as form fields. Each method returns a Call
 * that has not run; the caller must enqueue or execute it. Gson then converts the body into the
 * named pojo type.
 */
package com.pritatec.katchinstacardregistration.retrofit;

import com.pritatec.katchinstacardregistration.pojo.InstaCardResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.TransactionResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.WalletResponsePojo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's own API. Every call is a form post; field names follow the callers and the pojos.
 */
public interface APIInterface {

    /**
     * The operator's transactions, keyed only by operator_id.
     */
    @FormUrlEncoded
    @POST("Transaction")
    Call<TransactionResponsePojo> Transaction(@Field("operator_id") String operator_id);

    /**
     * The amount, phone and operator id are all sent as strings, so callers format the amount
     * themselves.
     */
    @FormUrlEncoded
    @POST("RechargeUser")
    Call<ResponsePojo> RechargeUser(@Field("var_amount") String var_amount, @Field("var_phone") String var_phone, @Field("operator_id") String operator_id);

    /**
     * Six fields, in the order card id, holder id, phone, card type, operator id, insta card
     * number.
     */
    @FormUrlEncoded
    @POST("SaveCardInsta")
    Call<ResponsePojo> SaveCardInsta(@Field("var_card_id") String var_card_id, @Field("var_card_holder_id") String var_card_holder_id, @Field("var_phone") String var_phone,
                                     @Field("var_card_type") String var_card_type, @Field("operator_id") String operator_id, @Field("var_insta_card_number") String var_insta_card_number);

    /**
     * The date field is sent as the caller formats it.
     */
    @FormUrlEncoded
    @POST("checkUserInstaCard")
    Call<ResponsePojo> checkUserInstaCard(@Field("name") String name, @Field("email") String email, @Field("phone") String phone, @Field("gender") String gender, @Field("date") String date);

    /**
     * sendOTP and VerifyOTP identify the user by the MobileNo field.
     */
    @FormUrlEncoded
    @POST("sendOTP")
    Call<ResponsePojo> sendOTP(@Field("MobileNo") String MobileNo);

    /**
     * Sends the OTP along with a device_id.
     */
    @FormUrlEncoded
    @POST("VerifyOTP")
    Call<ResponsePojo> VerifyOTP(@Field("MobileNo") String MobileNo, @Field("OTP") String OTP, @Field("device_id") String device_id);

    @FormUrlEncoded
    @POST("WalletData")
    Call<WalletResponsePojo> WalletData(@Field("operator_id") String operator_id);

    /**
     * payment_reference_number and var_flag travel with the amount and the user's mobile.
     */
    @FormUrlEncoded
    @POST("advancePayment")
    Call<ResponsePojo> advancePayment(@Field("var_amount") String var_amount, @Field("operator_id") String operator_id, @Field("payment_reference_number") String payment_reference_number,
                                      @Field("user_mobile") String user_mobile, @Field("var_flag") String var_flag);

    /**
     * Answers with InstaCardResponsePojo, which the history screen reads for success and its list
     * of cards.
     */
    @FormUrlEncoded
    @POST("instaCardData")
    Call<InstaCardResponsePojo> instaCardData(@Field("operator_id") String operator_id, @Field("date") String date);

    /**
     * The only call here that carries an api_key field.
     */
    @FormUrlEncoded
    @POST("card91Recharge")
    Call<ResponsePojo> card91Recharge(@Field("var_mobile") String var_mobile, @Field("var_amount") String var_amount, @Field("operator_id") String operator_id, @Field("api_key") String api_key);

    /**
     * versioncode goes out as a String, so the caller converts any number.
     */
    @FormUrlEncoded
    @POST("checkversion")
    Call<ResponsePojo> checkversion(@Field("versioncode") String versioncode);

    /**
     * A FieldMap sends exactly the keys the map holds; Retrofit rejects a null key or value with
     * an exception.
     */
    @FormUrlEncoded
    @POST("PritaTecRequest")
    Call<ResponsePojo> PritaTecRequest(@FieldMap Map<String, String> params);

    /**
     * The map OTPActivity hands to ApiHelper for this call holds card_number, var_name, var_email,
     * var_phone, var_gender, dt_dob, operator_id and otp.
     */
    @FormUrlEncoded
    @POST("PritaTecRequestVerify")
    Call<ResponsePojo> PritaTecRequestVerify(@FieldMap Map<String, String> params);

    /**
     * Like the two above, the caller chooses every field name through the map.
     */
    @FormUrlEncoded
    @POST("CheckPritaTec")
    Call<ResponsePojo> CheckPritaTec(@FieldMap Map<String, String> params);
}
