/*
 * Runs a card application for a mobile number and name passed in the launching intent. It posts a
 * new card, reads the cardholder's status, and then either starts OTP registration, reports an
 * active card, or records a mapped insta kit on the app's own server. Calls to the card service
 * run on new threads with OkHttp, and their results are handed to the UI thread through
 * runOnUiThread. Fields carry state between steps: sessionId from registration feeds OTP verify,
 * and cardHolderId and cardID from the status read feed SaveCardInsta. The usual order is
 * createCard, CardHolderStatus(""), registration and countdown, verify, insta id entry, kit
 * mapping, then CardHolderStatus(instaId), which may poll before it saves.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pritatec.katchinstacardregistration.databinding.ActivityApplyCardAgainBinding;
import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;
import com.pritatec.katchinstacardregistration.retrofit.WebserviceCallBack;
import com.pritatec.katchinstacardregistration.utils.Constant;
import com.pritatec.katchinstacardregistration.utils.Validation;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCardAgainActivity extends AppCompatActivity {
    ActivityApplyCardAgainBinding binding;
    ApiHelper apiHelper;
    /**
     * mobile and name come from the intent extras, and mobile is always sent with "91" in front.
     * cardHolderId and cardID stay empty until CardHolderStatus reads them from the status
     * response.
     */
    String mobile = "", name = "", cardHolderId = "", cardID = "";
    /**
     * kycStatus is reset and recomputed on each status read. resendOTPStatus becomes true only
     * when the 25-second countdown ends. reKYC is set when verify reports KYC as not completed.
     */
    boolean kycStatus = false, resendOTPStatus = false, reKYC = false;
    /**
     * Filled from a successful registration response and sent back with the OTP; it stays empty
     * until registration returns 200.
     */
    String sessionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyCardAgainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // apiHelper is created before inIt starts the request chain, which can end in
        // SaveCardInsta through the helper.
        apiHelper = new ApiHelper(this);
        inIt();
        setClick();
    }

    private void inIt() {
        // getExtras() is dereferenced directly, so the activity has to be started with extras.
        // showAlert relaunches it with the same "mobile" and "name" keys.
        mobile = getIntent().getExtras().getString("mobile");
        name = getIntent().getExtras().getString("name");
        // Every launch, including a relaunch from showAlert, first posts a new card for this
        // number and only then reads its status.
        createCard();

        binding.inclideToolbar.imgBack.setVisibility(View.VISIBLE);
        binding.inclideToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setClick() {
        binding.btnCardOTPSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An OTP rejected by the validator only marks the field; no verify request is
                // sent.
                if (!Validation.TextValidation(binding.edtCardOTP.getText().toString())) {
                    binding.edtCardOTP.setError("Please Enter OTP First.");
                } else {
                    YesBankVerify();
                }
            }
        });
    }

    /**
     * Reads the cardholder record and chooses the next step. An empty instaId is the first check
     * after createCard. A non-empty instaId means a kit was just mapped and the card should be
     * saved once it leaves PENDING.
     */
    public void CardHolderStatus(String instaId) {
        try {
            Constant.progressVisibility(true, ApplyCardAgainActivity.this, binding.linearProgress);
            // The token is generated on the calling thread and captured for the worker thread's
            // Authorization header.
            String token = Constant.generateToken();
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder().build();
                        MediaType mediaType = MediaType.parse("text/plain");
                        RequestBody body = RequestBody.create(mediaType, "");
                        // The number goes into the path with its country prefix; for example,
                        // mobile 9876543210 reads cardholders/919876543210.
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cardholders/91" + mobile)
                                .addHeader("Authorization", "Bearer " + token)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    if (response.code() == 200) {
                                        JSONObject object = new JSONObject(responceString);
                                        // kycStatus becomes true if any entry of the kycStatus
                                        // array has kycStatus COMPLETED. A missing or empty array
                                        // leaves it false, and the user is told to finish KYC.
                                        kycStatus = false;
                                        if (object.has("kycStatus")) {
                                            if (object.getJSONArray("kycStatus").length() > 0) {
                                                for (int i = 0; i < object.getJSONArray("kycStatus").length(); i++) {
                                                    if (object.getJSONArray("kycStatus").getJSONObject(i).getString("kycStatus").equals("COMPLETED")) {
                                                        kycStatus = true;
                                                    }
                                                }
                                            }
                                        }
                                        if (!kycStatus) {
                                            showAlert("Please Complete KYC First", false);
                                        } else {
                                            if (kycStatus) {
                                                // keep polling while the newest card is still pending
                                                if (!instaId.equals("") && object.has("cards") && object.getJSONArray("cards").length() > 0 && object.getJSONArray("cards").
                                                        getJSONObject(object.getJSONArray("cards").length() - 1).getString("status").equals("PENDING")) {
                                                    // The PENDING test reads the last card in the array
                                                    // and retries 200 ms later on the main looper. It
                                                    // applies only to a non-empty instaId, so the first
                                                    // check after createCard never repeats.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            CardHolderStatus(instaId);
                                                        }
                                                    }, 200);
                                                } else {
                                                    // Unlike the PENDING test, this reads the first
                                                    // card. A first card in any state other than ACTIVE,
                                                    // for example INACTIVE, starts registration with
                                                    // that record's cardHolderId. With no cards at all,
                                                    // the else branch below runs.
                                                    if (object.has("cards") && object.getJSONArray("cards").length() > 0 && !object.getJSONArray("cards").getJSONObject(0).getString("status").equals("ACTIVE")) {
                                                        cardHolderId = object.getString("cardHolderId");
                                                        YesBankRegistration();
                                                    } else {
                                                        // An empty instaId means no kit has been mapped yet,
                                                        // so an existing active card ends the flow with a
                                                        // message.
                                                        if (instaId.equals("")) {
                                                            showAlert("This User Have Active Card.", false);
                                                        } else {
                                                            cardHolderId = object.getString("cardHolderId");
                                                            // When the cards array is missing or empty on this
                                                            // path, this read throws and the catch below only
                                                            // logs it.
                                                            cardID = object.getJSONArray("cards").getJSONObject(0).getString("cardId");
                                                            // Both ids must be set before this call, because
                                                            // SaveCardInsta sends them to the app server.
                                                            SaveCardInsta(instaId);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // A non-200 reply shows the HTTP reason phrase, and no
                                        // step follows.
                                        Toast.makeText(ApplyCardAgainActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception ex) {
                                    Log.e(Constant.Tag, ex.getMessage(), ex);
                                }
                            }
                        });
                        Log.e(Constant.Tag, " Holder Status \n" + response.code() + " \n" + response.message() + " \n" + responceString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(Constant.Tag, e.getMessage(), e);
                        // A network or parse failure hides the progress view and only logs; the
                        // user sees no message.
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e("I_Test", ex.getMessage(), ex);
        }
    }

    /**
     * Posts the prefixed number to the registration endpoint. A 200 reply yields the sessionId
     * that verify needs and starts the resend countdown. Any other reply shows an alert that does
     * not relaunch the screen.
     */
    public void YesBankRegistration() {
        try {
            Constant.progressVisibility(true, ApplyCardAgainActivity.this, binding.linearProgress);
            Constant.generateToken();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder().build();
                        MediaType mediaType = MediaType.parse("application/json");
                        JSONObject bodyObject = new JSONObject();
                        bodyObject.put("mobile", "91" + mobile);
                        RequestBody body = RequestBody.create(mediaType, bodyObject.toString());
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cardholders/yesbank/register")
                                .method("POST", body)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();
                        // The body is parsed before the status check so the error branch can read
                        // its message. A body that is not JSON goes to the catch, which only logs
                        // and hides progress.
                        JSONObject object = new JSONObject(responceString);
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                        if (response.code() == 200) {
                            // Resend is blocked again until the new countdown finishes.
                            resendOTPStatus = false;
                            sessionId = object.getString("sessionId");
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // The countdown updates a TextView, so it is started on the UI
                                    // thread.
                                    resendOTPCount();
                                }
                            });
                        } else {
                            // showAlert posts itself to the UI thread, so it can be called from
                            // this worker thread. optString falls back to the HTTP reason phrase
                            // when the body has no message.
                            showAlert(object.optString("message", response.message()), false);
                        }
                        Log.e(Constant.Tag, "Success yr  " + response.code() + " \n" + sessionId + " \n" + responceString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("I_Test yr", e.getMessage(), e);
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e(Constant.Tag, ex.getMessage(), ex);
            Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
        }
    }

    public void resendOTPCount() {
        // Counts down 25 s in 1 s ticks, and the label shows whole seconds by integer division;
        // for example, 12400 ms left shows 12. onFinish sets resendOTPStatus and changes the
        // label.
        new CountDownTimer(25000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.txtResendOTP.setText("Resend After : " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                resendOTPStatus = true;
                binding.txtResendOTP.setText("Resend OTP!");
            }
        }.start();
    }

    /**
     * Sends the typed OTP with the prefixed number and the stored sessionId. If registration has
     * not succeeded yet, sessionId is still the empty string.
     */
    public void YesBankVerify() {
        try {
            Constant.progressVisibility(true, ApplyCardAgainActivity.this, binding.linearProgress);
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder().build();
                        MediaType mediaType = MediaType.parse("application/json");
                        JSONObject bodyObject = new JSONObject();
                        bodyObject.put("otp", binding.edtCardOTP.getText().toString().trim());
                        bodyObject.put("mobile", "91" + mobile);
                        bodyObject.put("sessionId", sessionId);
                        RequestBody body = RequestBody.create(mediaType, bodyObject.toString());
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cardholders/yesbank/verify")
                                .method("POST", body)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    if (response.code() == 200) {
                                        JSONObject object = new JSONObject(responceString);
                                        // getBoolean throws if kycCompleted is missing. That lands
                                        // in the JSONException catch below, which shows the reason
                                        // phrase instead.
                                        if (object.getBoolean("kycCompleted")) {
                                            addInstaIdPopUp();
                                        } else {
                                            // KYC not completed keeps the OTP panel and shows an
                                            // alert that does not relaunch.
                                            reKYC = true;
                                            showAlert("Please Check KYC Details And Submit Again.", false);
                                        }
                                    } else {
                                        // An error body shows its "message" field. Any other body
                                        // shows the HTTP reason phrase from the catch below.
                                        JSONObject objectResult = new JSONObject(responceString);
                                        Toast.makeText(ApplyCardAgainActivity.this, "" + objectResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(ApplyCardAgainActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        Log.e(Constant.Tag, "Success YesBank Verification " + response.code() + " \n" + responceString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(Constant.Tag, "yv" + e.getMessage(), e);
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e(Constant.Tag, ex.getMessage(), ex);
            Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
        }
    }

    /**
     * Swaps the OTP panel for the insta id panel. Its submit listener is set only here, so the
     * button works only after verify reports KYC done; calling this again replaces the listener
     * rather than adding one.
     */
    private void addInstaIdPopUp() {
        binding.linearOTPDialog.setVisibility(View.GONE);
        binding.linearInstaDialog.setVisibility(View.VISIBLE);
        binding.edtInstaId.requestFocus();

        binding.btnInstaIdSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty is tested on the untrimmed text, so input made only of spaces passes and
                // is sent as the kit number.
                if (!binding.edtInstaId.getText().toString().isEmpty()) {
                    createInstaCard(binding.edtInstaId.getText().toString());
                } else {
                    binding.edtInstaId.setError("Please Enter Insta Id");
                }
            }
        });
    }

    /**
     * Maps a kit number to the cardholder by posting it with the prefixed mobile and fixed org and
     * card program ids, using a bearer token generated on the calling thread. Success hands the
     * kit number to CardHolderStatus.
     */
    public void createInstaCard(final String instaId) {
        try {
            Constant.progressVisibility(true, ApplyCardAgainActivity.this, binding.linearProgress);
            String token = Constant.generateToken();
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder().build();
                        MediaType mediaType = MediaType.parse("application/json");
                        JSONObject object = new JSONObject();
                        object.put("kitNumber", instaId);
                        object.put("mobile", "91" + mobile);
                        object.put("orgId", "YOUR_ORG_ID");
                        object.put("cardProgramId", "YOUR_CARD_PROGRAM_ID");
                        RequestBody body = RequestBody.create(mediaType, object.toString());
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cardholders/map")
                                .method("POST", body)
                                .addHeader("Authorization", "Bearer " + token)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    // The body is parsed before the success test, so a reply that
                                    // is not JSON only prints a stack trace, and the insta panel
                                    // stays open for another try.
                                    JSONObject objectResult = new JSONObject(responceString);
                                    // A status outside 2xx is a rejected mapping. Success closes
                                    // the panel and re-checks status with the kit number.
                                    if (!response.isSuccessful()) {
                                        Toast.makeText(ApplyCardAgainActivity.this, "" + objectResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    } else {
                                        binding.linearInstaDialog.setVisibility(View.GONE);
                                        // Passing the kit number makes the status check take the
                                        // polling or save branches instead of starting
                                        // registration.
                                        CardHolderStatus(instaId);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        Log.e(Constant.Tag, "Success cic " + response.code() + " \n" + responceString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(Constant.Tag, "cic " + e.getMessage(), e);
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.i("I_Test", ex.getMessage(), ex);
            Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
        }
    }

    /**
     * Records the card on the app's own server with cardID and cardHolderId from the last status
     * read, the mobile without prefix, the type "insta" and the kit number. Only success "1" gives
     * feedback; any other value shows nothing.
     */
    private void SaveCardInsta(final String var_insta_card_number) {
        apiHelper.SaveCardInsta(cardID, cardHolderId, mobile, "insta", var_insta_card_number, new WebserviceCallBack() {
            @Override
            public void onResponse(Object object) {
                ResponsePojo responsePojo = (ResponsePojo) object;
                Log.i("I_Test", "onResponse: " + new Gson().toJson(responsePojo));

                if (responsePojo.getSuccess().equals("1")) {
                    // true makes Ok relaunch the activity, so the next run starts again from
                    // createCard for the same number.
                    showAlert("Insta Card Created SuccessFully.", true);
                }
            }
        });
    }

    /**
     * Runs on the UI thread, so it can be called from worker threads. The dialog cannot be
     * cancelled, so Ok is the only way out. With refreshStatus true, Ok starts a new instance with
     * the same mobile and name and finishes this one; with false it only closes the dialog.
     */
    public void showAlert(final String msg, final boolean refreshStatus) {
        runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder ab = new AlertDialog.Builder(ApplyCardAgainActivity.this);
                ab.setTitle("Alert");
                ab.setMessage(msg);
                ab.setCancelable(false);
                ab.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (refreshStatus) {
                            startActivity(new Intent(ApplyCardAgainActivity.this, ApplyCardAgainActivity.class).putExtra("mobile", mobile).putExtra("name", name));
                            finish();
                        }
                    }
                });
                ab.show();
            }
        });
    }

    public void createCard() {
        try {
            // The request body is built on the calling thread; a JSONException there goes to the
            // outer catch, and no thread starts.
            Constant.progressVisibility(true, ApplyCardAgainActivity.this, binding.linearProgress);
            String token = Constant.generateToken();
            JSONObject object = new JSONObject();
            object.put("orgId", "YOUR_ORG_ID");
            object.put("cardProgramId", "YOUR_CARD_PROGRAM_ID");
            object.put("fullName", name);
            object.put("mobile", "91" + mobile);
            object.put("nameOnCard", name);
            // The card is requested as a physical card without a printed name, with self KYC
            // turned on.
            object.put("cardMode", "PHYSICAL_NO_NAMED_CARD");
            object.put("selfKyc", true);
            JSONObject wallet_object = new JSONObject();
            wallet_object.put("walletId", "YOUR_WALLET_ID");
            // The opening balance goes in as the string "50.00" inside a one-entry
            // metaData.walletsInitBalance array, for example
            // {"walletsInitBalance":[{"walletId":…,"amount":"50.00"}]}.
            wallet_object.put("amount", "50.00");
            JSONObject meta_object = new JSONObject();
            JSONArray array = new JSONArray();
            array.put(wallet_object);
            meta_object.put("walletsInitBalance", array);
            object.put("metaData", meta_object);
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder().build();
                        MediaType mediaType = MediaType.parse("application/json");
                        RequestBody body = RequestBody.create(mediaType, object.toString());
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cards")
                                .method("POST", body)
                                .addHeader("Authorization", "Bearer " + token)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // The create response code is not checked. The status read follows
                                // any reply, so a number that already has a card still reaches the
                                // status branches.
                                CardHolderStatus("");
                            }
                        });
                        Log.e(Constant.Tag, "Success create card" +
                                " Code = " + response.code() +
                                " \n Message = " + response.message() +
                                " \n Response = " + responceString);

                    } catch (Exception e) {
                        // If the create request itself fails, the status read never starts, and
                        // the user sees only the progress view go away.
                        e.printStackTrace();
                        Log.e(Constant.Tag, e.getMessage(), e);
                        Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e(Constant.Tag, ex.getMessage(), ex);
            Constant.progressVisibility(false, ApplyCardAgainActivity.this, binding.linearProgress);
        }
    }
}
