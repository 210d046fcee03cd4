/*
 * Wraps the app's backend calls made through Retrofit in one helper tied to an Activity. Each
 * public request method shows a shared progress dialog that the user cannot cancel, checks that a
 * network is active, builds a call on the APIInterface from APIClient (often adding the operator
 * id kept in SharedPreferences) and enqueues it. The callbacks dismiss the dialog and pass the
 * parsed body to the caller's WebserviceCallBack only when the HTTP call succeeds; other outcomes
 * end in toasts, log lines, or a dialog from Constant.ShoDialog. Every request uses the same
 * dialog instance, so overlapping requests on one helper share one spinner, and the first to
 * finish hides it for all of them.
 */
package com.pritatec.katchinstacardregistration.retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.pritatec.katchinstacardregistration.pojo.InstaCardResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.TransactionResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.WalletResponsePojo;
import com.pritatec.katchinstacardregistration.utils.Constant;
import com.pritatec.katchinstacardregistration.utils.CustomProgressBar;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create one instance per Activity. The progress dialog needs a window to attach to, and the
 * helper keeps the Activity as its context for toasts and dialogs raised later from asynchronous
 * callbacks.
 */
public class ApiHelper {
    /**
     * Kept for the helper's whole lifetime and used inside callbacks that run after the request
     * was enqueued, so it must still be a usable Activity when responses arrive.
     */
    Context context;
    /**
     * One dialog shared by every request method. Each method shows it at the start and every exit
     * path through the callbacks or the offline branch dismisses it, which hides it for any other
     * request still in flight.
     */
    CustomProgressBar customProgressBar;
    /**
     * Obtained once per helper when the field is initialised, before the constructor body runs,
     * and reused for every call this helper builds.
     */
    private APIInterface apiInterface = APIClient.getUserServices();
    /**
     * Private preferences file named by Constant.pref. Requests read the operator id and the
     * device id from it at call time, so changes made after construction are picked up by the next
     * request.
     */
    SharedPreferences sharedPreferences;
    public ApiHelper(Activity context) {
        this.context = context;
        customProgressBar = new CustomProgressBar(context);
        // Also set again at the start of each request method, together with
        // setCanceledOnTouchOutside, so neither the back key nor an outside tap can close the
        // spinner while a call is pending.
        customProgressBar.setCancelable(false);
        sharedPreferences = context.getSharedPreferences(Constant.pref, Context.MODE_PRIVATE);
    }

    /**
     * Decides between enqueueing the call and the offline branch in every request method, and can
     * also be called directly.
     */
    public boolean isInternetAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Only whether an active network exists is tested; its connected state is not read.
            // For example, an active but still-connecting network returns true and the request is
            // enqueued, and a failure then goes through onFailure.
            return networkInfo != null;
        } catch (Exception e) {
            // Any exception here, such as the system service lookup failing, is reported as no
            // network, so the caller takes the offline branch with its toast instead of crashing.
            return false;
        }
    }

    /**
     * Fetches the transaction data for the stored operator id and hands the
     * TransactionResponsePojo to the callback. It takes no other input, so its result depends
     * entirely on what is stored under Constant.operator_id.
     */
    public void Transaction(final WebserviceCallBack webserviceCallBack) {
        try {
            // The dialog is shown before the connectivity check, which is why the offline branch
            // below must dismiss it too; otherwise the spinner would stay up with nothing pending.
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // If no operator id has been stored, getString returns the empty default and that
                // value is sent unchanged; nothing here checks for it.
                Call<TransactionResponsePojo> call = apiInterface.Transaction(sharedPreferences.getString(Constant.operator_id, ""));
                Log.e("I_Test", "scan Data :   " + sharedPreferences.getString(Constant.operator_id, ""));
                call.enqueue(new Callback<TransactionResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<TransactionResponsePojo> call, @NonNull Response<TransactionResponsePojo> response) {
                        // Gson turns the parsed body back into JSON only for logging; a null body
                        // is logged as the text null.
                        Log.e("I_Test", "scan Data :   " + new Gson().toJson(response.body()));
                        // isSuccessful means a 2xx status. The body passed on can still be null,
                        // for example when the server sends no content, so callers must check for
                        // null.
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TransactionResponsePojo> call, @NonNull Throwable t) {
                        // Reached on transport errors or when the body cannot be converted. The
                        // user sees a toast, but webserviceCallBack is not called, so screens
                        // waiting on it must not block on a reply.
                        t.printStackTrace();
                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                // Offline path: the request is never built, the user gets a toast, and the
                // callback is not invoked.
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            // Only exceptions thrown before enqueue returns end up here, such as a failure to show
            // the dialog or to build the call. Code inside the Callback runs later on its own
            // stack and is not covered by this try.
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }

    /**
     * Sends a recharge request with the amount, the phone number and then the stored operator id.
     * All three are passed as strings without any validation, and the ResponsePojo is handed to
     * the callback on success.
     */
    public void RechargeUser(String var_amount, String var_phone, final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The argument order matters: amount, phone, operator id. Swapping the first two
                // would not be caught, because every parameter is a String.
                Call<ResponsePojo> call = apiInterface.RechargeUser(var_amount, var_phone, sharedPreferences.getString(Constant.operator_id, ""));
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {
                        // Unlike most methods, this logs the body through its toString rather than
                        // through Gson, so the output depends on whether ResponsePojo overrides
                        // toString.
                        Log.e(Constant.Tag, "scan Data :   " + response.body());
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {
                        // The same failure handling as Transaction: a toast and a log line, and
                        // the caller is not called back.
                        t.printStackTrace();
                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                // If offline, the recharge is not attempted at all, so there is no duplicate to
                // worry about when the user retries.
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }

    /**
     * Saves an insta card record. The stored operator id is inserted into the call between the
     * card type and the insta card number. For example, SaveCardInsta("c1","h1","p","t","n", cb)
     * calls apiInterface.SaveCardInsta("c1","h1","p","t", operatorId, "n").
     */
    public void SaveCardInsta(String var_card_id, String var_card_holder_id, String var_phone, String var_card_type, String var_insta_card_number, final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);

            if (isInternetAvailable()) {
                // The argument order here must match the order of the parameters declared on
                // APIInterface.SaveCardInsta, because all six are Strings and a mismatch would
                // still compile.
                Call<ResponsePojo> call = apiInterface.SaveCardInsta(var_card_id, var_card_holder_id, var_phone, var_card_type, sharedPreferences.getString(Constant.operator_id, ""), var_insta_card_number);
                // The debug log lists every value sent except the insta card number.
                Log.e("I_Test", var_card_id + "\n" + var_card_holder_id + "\n" + var_phone + "\n" + var_card_type + "\n" + sharedPreferences.getString(Constant.operator_id, ""));
                // The callback behaves like the others: on a 2xx status it dismisses the dialog
                // and passes the body on; on a non-2xx status it only dismisses; on failure it
                // shows a toast and dismisses; offline it shows a toast and dismisses; and any
                // synchronous exception reaches Constant.ShoDialog.
                call.enqueue(new Callback<ResponsePojo>() {                    @Override                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {                        Log.e("I_Test", "scan Data :   " + new Gson().toJson(response.body()));                        if (response.isSuccessful()) {                            if (customProgressBar != null && customProgressBar.isShowing()) {                                customProgressBar.dismiss();                            }                            webserviceCallBack.onResponse(response.body());                        } else {                            if (customProgressBar != null && customProgressBar.isShowing()) {                                customProgressBar.dismiss();                            }                        }                    }                    @Override                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {                        t.printStackTrace();                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();                        System.out.println("checkinsta api" + t.toString());                        if (customProgressBar != null && customProgressBar.isShowing()) {                            customProgressBar.dismiss();                        }                    }                });            } else {                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();                if (customProgressBar != null && customProgressBar.isShowing()) {                    customProgressBar.dismiss();                }            }        } catch (Exception ex) {            ex.printStackTrace();            Log.e("I_Test", ex.getMessage(), ex);            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());        }     }

    /**
     * Checks a user's details against the server. This is one of the methods that do not attach
     * the operator id: the five caller-supplied strings are forwarded unchanged and in this order.
     */
    public void checkUserInstaCard(String name, String email, String phone, String gender, String date, final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The date is forwarded as the caller formatted it; nothing here parses or checks
                // it.
                Call<ResponsePojo> call = apiInterface.checkUserInstaCard(name, email, phone, gender, date);
                // The callback's log line is labelled checkUserInstaCard, which tells its output
                // apart from the other methods that log under the same tag.
                call.enqueue(new Callback<ResponsePojo>() {                    @Override                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {                        Log.e("I_Test", "checkUserInstaCard :   " + new Gson().toJson(response.body()));                        if (response.isSuccessful()) {                            if (customProgressBar != null && customProgressBar.isShowing()) {                                customProgressBar.dismiss();                            }                            webserviceCallBack.onResponse(response.body());                        } else {                            if (customProgressBar != null && customProgressBar.isShowing()) {                                customProgressBar.dismiss();                            }                        }                    }                    @Override                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {                        t.printStackTrace();                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();                        System.out.println("checkinsta api" + t.toString());                        if (customProgressBar != null && customProgressBar.isShowing()) {                            customProgressBar.dismiss();                        }                    }                });            } else {                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();                if (customProgressBar != null && customProgressBar.isShowing()) {                    customProgressBar.dismiss();                }            }        } catch (Exception ex) {            ex.printStackTrace();            Log.e("I_Test", ex.getMessage(), ex);            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());        }     }

    /**
     * Asks the server to send an OTP to the given mobile number. No stored preference is attached,
     * so this can run before any operator id exists.
     */
    public void SendOTP(String MobileNo, final WebserviceCallBack webserviceCallBack) {
        try {
            Log.d("TAG", "ScanningTicket: data : " + MobileNo);
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The call is built from the mobile number alone. A verification step would be a
                // separate VerifyOTP call, made later by the caller once it has the code.
                Call<ResponsePojo> call = apiInterface.sendOTP(MobileNo);
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {
                        // Only the success field is logged. The ternary guards against a null
                        // body, which would otherwise throw inside the callback, where the
                        // surrounding try no longer applies.
                        Log.e("I_Test", "scan Data :   " + (response.body() != null ? response.body().getSuccess() : null));
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        // This failure path also logs t.getMessage under the I_Test tag before
                        // showing the toast, unlike the other methods.
                        Log.e("I_Test", "Error :   " + t.getMessage());
                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();
                        System.out.println("Login_API" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }

    /**
     * Verifies an OTP for a mobile number, adding the device id stored in preferences as a third
     * argument. The parsed ResponsePojo goes to the callback on success.
     */
    public void VerifyOTP(String MobileNo, String OTP, final WebserviceCallBack webserviceCallBack) {
        try {
            Log.d("TAG", "ScanningTicket: data : " + MobileNo);
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The device id is read at call time with an empty default, so it must have been
                // stored under Constant.device_id beforehand for the server to receive a real
                // value.
                Call<ResponsePojo> call = apiInterface.VerifyOTP(MobileNo, OTP, sharedPreferences.getString(Constant.device_id, ""));
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {
                        // The same null-guarded log of the success field as in SendOTP.
                        Log.e("I_Test", "scan Data :   " + (response.body() != null ? response.body().getSuccess() : null));
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();
                        System.out.println("Login_API" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }

    /**
     * Loads the wallet data for the stored operator id and passes a WalletResponsePojo to the
     * callback. It takes no input from the caller besides the callback.
     */
    public void getWallet(final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // WalletData is called with only the operator id, so the wallet returned follows
                // whatever operator is currently stored in preferences.
                Call<WalletResponsePojo> call = apiInterface.WalletData(sharedPreferences.getString(Constant.operator_id, ""));
                call.enqueue(new Callback<WalletResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<WalletResponsePojo> call, @NonNull Response<WalletResponsePojo> response) {
                        Log.e("I_Test", "Wallet Data :   " + new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<WalletResponsePojo> call, @NonNull Throwable t) {
                        // On failure the user sees a toast and the callback is skipped, so a
                        // wallet screen keeps whatever it showed before.
                        t.printStackTrace();
                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }

    /**
     * Records an advance payment with the amount and a payment reference number from the caller.
     * The stored operator id and two fixed strings are added before the call is sent.
     */
    public void advancePayment(String var_amount, String payment_reference_number, final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The order is amount, operator id, payment reference, then an empty string and
                // the literal "C". These last two are fixed here and cannot be set by callers.
                Call<ResponsePojo> call = apiInterface.advancePayment(var_amount, sharedPreferences.getString(Constant.operator_id, ""), payment_reference_number, "", "C");
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {
                        // The log label says Wallet Data, although this is the response to the
                        // advance payment call.
                        Log.e("I_Test", "Wallet Data :   " + new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }

    public void instaCardData(String date, final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The operator id comes first and the date second, which is the reverse of the
                // method's own parameter order.
                Call<InstaCardResponsePojo> call = apiInterface.instaCardData(sharedPreferences.getString(Constant.operator_id, ""), date);
                call.enqueue(new Callback<InstaCardResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<InstaCardResponsePojo> call, @NonNull Response<InstaCardResponsePojo> response) {
                        Log.e("I_Test", "Insta Card Data :   " + new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<InstaCardResponsePojo> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        // On failure a fresh InstaCardResponsePojo is built with only its success
                        // field set to "0", so callers can use one code path and read any other
                        // field as unset.
                        InstaCardResponsePojo instaCardResponsePojo = new InstaCardResponsePojo();
                        instaCardResponsePojo.setSuccess("0");
                        // The callback runs before the dialog is dismissed, so while the caller's
                        // onResponse runs the spinner is still showing; UI it opens from there
                        // appears under or beside the spinner until the dismiss below.
                        webserviceCallBack.onResponse(instaCardResponsePojo);
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }

    /**
     * Recharge for the given mobile and amount under the stored operator id. On a transport
     * failure a toast is shown and the caller is not called back.
     */
    public void card91Recharge(String var_mobile, String var_amount, final WebserviceCallBack webserviceCallBack) {
        // Like the other methods, the dialog is shown first and every exit path dismisses it.
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The mobile number, the amount and the stored operator id are followed by a fixed
                // string literal as the fourth argument, which callers cannot change.
                Call<ResponsePojo> call = apiInterface.card91Recharge(var_mobile, var_amount, sharedPreferences.getString(Constant.operator_id, ""), "YOUR_CARD91_API_KEY");
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {
                        // The log label reuses the Insta Card Data text, although the body is a
                        // ResponsePojo from the recharge call.
                        Log.e("I_Test", "Insta Card Data :   " + new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(context, "Something went wrong from server", Toast.LENGTH_SHORT).show();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }

    /**
     * Asks the server about updates by sending the installed version code. Apart from the log,
     * failures are silent and the caller is not called back.
     */
    public void CheckUpdate(final WebserviceCallBack webserviceCallBack) {
        // The spinner is shown even for this background-style check, so the screen is blocked
        // until the server answers or the call fails.
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The installed build's version code, from the manifest.
                String versioncode= String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
                Call<ResponsePojo> call = apiInterface.checkversion(versioncode);
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {

                        // On a 2xx status the body is handed to the callback, which must decide
                        // from its fields whether an update is needed; nothing is compared here.
                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {

                        // No toast here, unlike most methods: a failed update check only reaches
                        // the log, so the user is not interrupted.
                        t.printStackTrace();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }    public void PritaTecRequest(Map<String, String> stringStringMap, final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The map is handed to the interface method unchanged; an empty map is sent as-is,
                // and the server decides what to do with missing keys.
                Call<ResponsePojo> call = apiInterface.PritaTecRequest(stringStringMap);
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {

                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {

                        // Failures are silent apart from the log, and the callback is not called,
                        // as in CheckUpdate.
                        t.printStackTrace();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                // Offline still shows the toast and dismisses the dialog, so only transport
                // failures are silent for this request.
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }    public void PritaTecRequestVerify(Map<String, String> stringStringMap, final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // As with PritaTecRequest, nothing is added or removed from the map before
                // sending.
                Call<ResponsePojo> call = apiInterface.PritaTecRequestVerify(stringStringMap);
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {

                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {

                        // A failed verify reaches only the log, and the callback is not called, so
                        // the caller cannot tell a failure from a call that is still pending.
                        t.printStackTrace();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }    public void CheckPritaTec(Map<String, String> stringStringMap, final WebserviceCallBack webserviceCallBack) {
        try {
            customProgressBar.show();
            customProgressBar.setCancelable(false);
            customProgressBar.setCanceledOnTouchOutside(false);
            if (isInternetAvailable()) {
                // The map is forwarded unchanged; the keys it needs are defined by the caller and
                // APIInterface, not checked here.
                Call<ResponsePojo> call = apiInterface.CheckPritaTec(stringStringMap);
                call.enqueue(new Callback<ResponsePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponsePojo> call, @NonNull Response<ResponsePojo> response) {

                        if (response.isSuccessful()) {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                            webserviceCallBack.onResponse(response.body());
                        } else {
                            if (customProgressBar != null && customProgressBar.isShowing()) {
                                customProgressBar.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponsePojo> call, @NonNull Throwable t) {

                        // A transport failure is only logged, with no toast and no callback.
                        t.printStackTrace();
                        System.out.println("checkinsta api" + t.toString());
                        if (customProgressBar != null && customProgressBar.isShowing()) {
                            customProgressBar.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please Check your internet connection", Toast.LENGTH_SHORT).show();
                if (customProgressBar != null && customProgressBar.isShowing()) {
                    customProgressBar.dismiss();
                }
            }
        } catch (Exception ex) {
            // As in every method, this catch covers only the synchronous part, so a fault in the
            // callback above does not end up here.
            ex.printStackTrace();
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.ShoDialog(context, "ApiHelper ScanTicket Ex : " + ex.getMessage());
        }
    }



}
