/*
 * Collects a cardholder's KYC details and submits them to a PAN or Aadhaar cardholder endpoint.
 * The form holds a name, a mobile number, a document number, an address, a pincode, a date of
 * birth and a gender, with the name and mobile prefilled from intent extras. Every network call
 * runs on a new background thread with OkHttp and hands its result back through runOnUiThread, and
 * each call shows and hides the same shared progress layout. If the KYC call returns 500 with an
 * expiry or re-verify message, an OTP loop starts. YesBankRegistration stores a sessionId and
 * shows the OTP panel, and YesBankVerify sends the OTP with that sessionId and, on success, runs
 * DoKYC again. A six-character pincode also triggers a postal lookup, which clears the field when
 * no post office matches.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.databinding.ActivityDoKycactivityBinding;
import com.pritatec.katchinstacardregistration.utils.Constant;
import com.pritatec.katchinstacardregistration.utils.Validation;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoKYCActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every method reads form values and toggles panels through
     * it, so it must be set before inIt or setClick run.
     */
    ActivityDoKycactivityBinding binding;
    SharedPreferences sharedPreferences;
    /**
     * Both mobile and name come from the intent extras and are forwarded unchanged to
     * CardStatusActivity after a successful KYC, not the possibly edited form text.
     */
    String mobile = "";
    String name = "";
    /**
     * Holds "F" or "M" from the gender radio group; it stays empty until one is checked, and Apply
     * refuses to submit while it is empty.
     */
    String text_gender = "";
    /**
     * Date of birth in yyyy-MM-dd form, filled only by the date picker; an empty value blocks
     * Apply, and DoKYC inserts it into the request as is.
     */
    String dob_date = "";
    /**
     * Becomes true only when the resend countdown finishes, and is reset to false after each
     * successful registration, so resend taps are ignored while a countdown runs.
     */
    boolean resendOTPStatus = false;
    /**
     * Returned by the register call and sent back with the OTP in YesBankVerify; it stays empty
     * until a registration has succeeded.
     */
    String sessionId = "";
    /**
     * The running resend countdown, cancelled when a new registration starts another.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoKycactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // inIt fills the name and mobile fields before setClick attaches the text watchers, so the
        // prefilled values do not fire those watchers.
        inIt();
        setClick();
    }


    private void inIt() {
        // Both values are read only when a mobile extra exists; otherwise mobile and name keep
        // their empty-string defaults and the fields show empty text.
        if (getIntent() != null && getIntent().getExtras().getString("mobile") != null) {
            mobile = getIntent().getExtras().getString("mobile");
            name = getIntent().getExtras().getString("name");
        }

        binding.edtCardName.setText(name);
        binding.edtCardMobile.setText(mobile);

        binding.inclideToolbar.toolbarTitle.setText("Do KYC");
        binding.inclideToolbar.imgBack.setVisibility(View.VISIBLE);
        // The toolbar back icon simply finishes this screen without any network cleanup.
        binding.inclideToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setClick() {

        // A tap does something only after the 25-second countdown has set resendOTPStatus; it then
        // requests a fresh OTP, which resets the flag and restarts the countdown.
        binding.txtResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resendOTPStatus) {
                    YesBankRegistration();
                }
            }
        });

        // Each of these watchers shows the tick icon beside its field while the text passes its
        // validation and hides it otherwise; only afterTextChanged does any work.
        binding.edtCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Validation.TextValidation(s.toString())) {
                    binding.ivCardName.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCardName.setVisibility(View.GONE);
                }
            }
        });

        binding.edtCardKYCNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Validation.TextValidation(s.toString())) {
                    binding.ivCardKYCNumber.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCardKYCNumber.setVisibility(View.GONE);
                }
            }
        });

        binding.edtCardKYCAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Validation.TextValidation(s.toString())) {
                    binding.ivCardKYCAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCardKYCAddress.setVisibility(View.GONE);
                }
            }
        });

        binding.edtCardKYCPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tick follows PinCodeValidation, but the remote lookup fires only when the
                // text is exactly six characters long, so each edit that brings the field back to
                // six characters starts another lookup.
                if (Validation.PinCodeValidation(s.toString())) {
                    binding.ivCardKYCPincode.setVisibility(View.VISIBLE);

                    // A complete pincode is checked against the postal lookup
                    if (s.toString().length() == 6) {
                        // When the lookup finds no post office it sets this field to empty, which
                        // re-enters this watcher with empty text and hides the tick again.
                        verifyPincode(s.toString(), binding.edtCardKYCPincode);
                    }
                } else {
                    binding.ivCardKYCPincode.setVisibility(View.GONE);

                }
            }
        });

        // Closing the OTP panel only hides it; the countdown keeps running and sessionId is kept
        // for a later verify.
        binding.imgCardDetailsKYCClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linearOTPDialog.setVisibility(View.GONE);
            }
        });

        // The date is captured once, when setClick runs, so the picker always opens on the day the
        // screen was created rather than on the last chosen date.
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        binding.edtCardKYCDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year_date, int monthOfYear,
                                          int dayOfMonth) {
                        // Single-digit day and month are zero-padded, and the month is shifted by
                        // one because the picker counts from zero. For example, 5 March 1990
                        // arrives as day 5 and monthOfYear 2, giving dob_date "1990-03-05" and the
                        // display text "05-03-1990".
                        String date = String.valueOf(dayOfMonth);
                        String month_date = String.valueOf(monthOfYear + 1);
                        if (String.valueOf(dayOfMonth).length() == 1) {
                            date = "0" + dayOfMonth;
                        }
                        if (String.valueOf(monthOfYear + 1).length() == 1) {
                            month_date = "0" + (monthOfYear + 1);
                        }
                        // API format is yyyy-MM-dd, display format is dd-MM-yyyy
                        dob_date = year_date + "-" + month_date + "-" + date;
                        binding.edtCardKYCDOB.setText(date + "-" + month_date + "-" + year_date);

                        if (binding.edtCardKYCDOB.getText().toString().isEmpty()) {
                            binding.ivCardKYCDOB.setVisibility(View.GONE);
                        } else {
                            binding.ivCardKYCDOB.setVisibility(View.VISIBLE);
                        }
                    }
                };
                DatePickerDialog dg = new DatePickerDialog(DoKYCActivity.this, dateSetListener, year, month, day);
                dg.show();
            }
        });


        // The OTP must pass TextValidation before YesBankVerify is called; the verify step uses
        // the sessionId from the last successful registration.
        binding.btnCardOTPSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Validation.TextValidation(binding.edtCardOTP.getText().toString())) {
                    binding.edtCardOTP.setError("Please Enter OTP First.");
                } else {
                    YesBankVerify();
                }
            }
        });

        // Only the two known button ids change text_gender; any other id leaves the previous value
        // in place.
        binding.rgCardKYCGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCardKYCFemale:
                        text_gender = "F";
                        break;

                    case R.id.rbCardKYCMale:
                        text_gender = "M";
                        break;
                }
            }
        });

        // Only one number field is visible at a time; Apply validates, and DoKYC sends, the field
        // that matches the checked type.
        binding.rgCardKYCType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rbCardAadharCard:
                        binding.edtCardKYCNumberPan.setVisibility(View.GONE);
                        binding.edtCardKYCNumber.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbCardKYCPancard:
                        binding.edtCardKYCNumberPan.setVisibility(View.VISIBLE);
                        binding.edtCardKYCNumber.setVisibility(View.GONE);
                        break;
                }
            }
        });

        binding.btnCardApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All checks run rather than stopping at the first failure, so every invalid field
                // shows its error in one pass. Date of birth and gender share an else-if, so at
                // most one toast appears, with the date checked first.
                boolean validation = true;
                if (!Validation.TextValidation(binding.edtCardName.getText().toString())) {
                    validation = false;
                    binding.edtCardName.setError("Please Enter Name First.");
                }
                if (!Validation.MobileValidation(binding.edtCardMobile.getText().toString())) {
                    validation = false;
                    binding.edtCardMobile.setError("Please Enter Mobile Number First.");

                }
                // Only the number field for the checked document type is validated; the hidden
                // field's content is ignored.
                if (binding.rbCardKYCPancard.isChecked()) {
                    if (!Validation.TextValidation(binding.edtCardKYCNumberPan.getText().toString())) {
                        validation = false;
                        binding.edtCardKYCNumberPan.setError("Please Enter KYC Card Number First.");
                    }
                } else if (binding.rbCardAadharCard.isChecked()) {
                    if (!Validation.TextValidation(binding.edtCardKYCNumber.getText().toString())) {
                        validation = false;
                        binding.edtCardKYCNumber.setError("Please Enter KYC Card Number First.");
                    }
                }

                if (!Validation.TextValidation(binding.edtCardKYCAddress.getText().toString())) {
                    validation = false;
                    binding.edtCardKYCAddress.setError("Please Enter KYC Address First.");
                }
                if (!Validation.PinCodeValidation(binding.edtCardKYCPincode.getText().toString())) {
                    validation = false;
                    binding.edtCardKYCPincode.setError("Please Enter KYC PinCode First.");
                }
                if (dob_date.equals("")) {
                    validation = false;
                    Toast.makeText(DoKYCActivity.this, "Please Select Date Of Birth First.", Toast.LENGTH_SHORT).show();
                }
                else if (text_gender.equals("")) {
                    validation = false;
                    Toast.makeText(DoKYCActivity.this, "Please Select Gender First.", Toast.LENGTH_SHORT).show();
                }
                if (validation) {
                    DoKYC();
                }
            }
        });
    }

    /**
     * Submits the KYC form, then on the UI thread opens CardStatusActivity on 200, restarts the
     * OTP registration for the two known 500 messages, and shows an alert in every other case.
     */
    public void DoKYC() {
        try {
            Constant.progressVisibility(true, this, binding.progressLayout.linearProgress);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String URL = "";
                        // The token is generated on the background thread and sent as a Bearer
                        // Authorization header on the KYC request.
                        String token = Constant.generateToken();

                        OkHttpClient client = new OkHttpClient().newBuilder().build();
                        MediaType mediaType = MediaType.parse("application/json");
                        String data = "";
                        // The mobile number always gets a "91" prefix. Name, document number and
                        // address go through JSONObject.quote, so a typed quote is escaped (He
                        // said "hi" becomes "He said \"hi\""), while dob_date, pincode and gender
                        // are placed between plain quotes.
                        if (binding.rbCardKYCPancard.isChecked()) {
                            URL = Constant.card91_url + "cardholders/yesbank/pan";
                            data = "{\n" +
                                    "    \"mobile\": \"91" + binding.edtCardMobile.getText().toString().trim() + "\",\n" +
                                    "    \"name\": " + JSONObject.quote(binding.edtCardName.getText().toString().trim()) + ",\n" +
                                    "    \"panNumber\": " + JSONObject.quote(binding.edtCardKYCNumberPan.getText().toString().trim()) + ",\n" +
                                    "    \"dateOfBirth\": \"" + dob_date + "\",\n" +
                                    "    \"address\": " + JSONObject.quote(binding.edtCardKYCAddress.getText().toString().trim()) + ",\n" +
                                    "    \"pinCode\": \"" + binding.edtCardKYCPincode.getText().toString().trim() + "\",\n" +
                                    "    \"gender\": \"" + text_gender + "\"\n" +
                                    "}";
                        } else if (binding.rbCardAadharCard.isChecked()) {
                            URL = Constant.card91_url + "cardholders/yesbank/aadhaar";
                            data = "{\n" +
                                    "    \"mobile\": \"91" + binding.edtCardMobile.getText().toString().trim() + "\",\n" +
                                    "    \"name\": " + JSONObject.quote(binding.edtCardName.getText().toString().trim()) + ",\n" +
                                    "    \"aadhaarNumber\": " + JSONObject.quote(binding.edtCardKYCNumber.getText().toString().trim()) + ",\n" +
                                    "    \"dateOfBirth\": \"" + dob_date + "\",\n" +
                                    "    \"address\": " + JSONObject.quote(binding.edtCardKYCAddress.getText().toString().trim()) + ",\n" +
                                    "    \"pinCode\": \"" + binding.edtCardKYCPincode.getText().toString().trim() + "\",\n" +
                                    "    \"gender\": \"" + text_gender + "\"\n" +
                                    "}";
                        }

                        RequestBody body = RequestBody.create(mediaType, data);
                        Request request = new Request.Builder()
                                .url(URL)
                                .method("POST", body)
                                .addHeader("Authorization", "Bearer " + token)
                                .build();
                        Response response = client.newCall(request).execute();
                        // OkHttp lets a response body be read only once, so it is kept as a string
                        // for the UI-thread handler below.
                        String responceString = response.body().string();

                        Log.e("I_Test", "Success For KYC " + response.code() + " \n" + response.message() + " \n" + responceString);
                        // The progress layout is hidden before the outcome is handled, so it also
                        // disappears when the handler goes on to start a new registration.
                        Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (response.code() == 200) {

                                        Intent intent = new Intent(DoKYCActivity.this, CardStatusActivity.class);
                                        intent.putExtra("mobile", mobile);
                                        intent.putExtra("name", name);
                                        startActivity(intent);
                                        finish();
                                    } else if (response.code() == 500) {
                                        // Expired or unverified registration: restart the OTP flow
                                        JSONObject object500 = new JSONObject(responceString);
                                        if (object500.getString("message").equals("Registration request expired due to time out")) {
                                            YesBankRegistration();
                                        } else if (object500.getString("message").equals("Please verify mobile again")) {
                                            YesBankRegistration();
                                        } else {
                                            // Any other 500 message from the body is shown to the
                                            // user word for word.
                                            Constant.showAlert(object500.getString("message"), DoKYCActivity.this);
                                        }
                                    } else {
                                        Constant.showAlert(response.message(), DoKYCActivity.this);
                                    }
                                } catch (Exception ex) {
                                    Log.e("I_Test", ex.getMessage(), ex);
                                    Constant.showAlert(response.message(), DoKYCActivity.this);
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("I_Test", ex.getMessage(), ex);
                        Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e("I_Test", ex.getMessage(), ex);
            Constant.progressVisibility(false, this, binding.progressLayout.linearProgress);

        }
    }

    /**
     * Requests an OTP for the form's mobile, the one KYC is submitted for. On a 200 it stores the
     * session id, shows the OTP panel and starts the resend countdown.
     */
    public void YesBankRegistration() {
        try {
            Constant.progressVisibility(true, this, binding.progressLayout.linearProgress);
            // The register request below is built without an Authorization header.
            Constant.generateToken();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder()
                                .build();
                        MediaType mediaType = MediaType.parse("application/json");

                        // Only the mobile number, with a "91" prefix, is sent to request the OTP.
                        RequestBody body = RequestBody.create(mediaType, "{\n" +
                                "    \"mobile\": \"91" + binding.edtCardMobile.getText().toString().trim() + "\" \n" +
                                "}");
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cardholders/yesbank/register")
                                .method("POST", body)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();

                        // The body is parsed before the status is checked, so a non-JSON body with
                        // any status code jumps to the catch, which hides progress and shows no
                        // alert.
                        JSONObject object = new JSONObject(responceString);

                        Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                        if (response.code() == 200) {
                            // The flag is cleared and sessionId is stored on the background
                            // thread, before the UI update that shows the OTP panel and restarts
                            // the countdown.
                            resendOTPStatus = false;
                            sessionId = object.getString("sessionId");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.linearOTPDialog.setVisibility(View.VISIBLE);
                                    resendOTPCount();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // optString falls back to the HTTP reason phrase when the
                                    // error body has no message field.
                                    Constant.showAlert(object.optString("message", response.message()), DoKYCActivity.this);
                                }
                            });
                        }

                        Log.e(Constant.Tag, "Success yr  " + response.code() + " \n" + sessionId + " \n" + responceString);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.i("I_Test yr", ex.getMessage(), ex);
                        Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e(Constant.Tag, ex.getMessage(), ex);
            Constant.progressVisibility(false, this, binding.progressLayout.linearProgress);

        }
    }

    /**
     * Any running timer is cancelled first, so only one countdown updates the resend label.
     * Integer division shows whole seconds, so 12400 ms left is displayed as 12.
     */
    public void resendOTPCount() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(25000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.txtResendOTP.setText("Resend After : " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, resend taps start working again until the next
                // successful registration resets the flag.
                resendOTPStatus = true;
                binding.txtResendOTP.setText("Resend OTP!");
            }
        }.start();
    }

    /**
     * Sends the OTP, the mobile number with a "91" prefix, and the stored sessionId to the verify
     * endpoint. A 200 hides the OTP panel and calls DoKYC again, so this is the path by which an
     * expired or unverified KYC submission gets retried.
     */
    public void YesBankVerify() {
        try {
            Constant.progressVisibility(true, this, binding.progressLayout.linearProgress);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder()
                                .build();
                        MediaType mediaType = MediaType.parse("application/json");
                        RequestBody body = RequestBody.create(mediaType, "{\n" +
                                "    \"otp\": \"" + binding.edtCardOTP.getText().toString().trim() + "\",\n" +
                                "    \"mobile\": \"91" + binding.edtCardMobile.getText().toString().trim() + "\",\n" +
                                "    \"sessionId\": \"" + sessionId + "\"\n" +
                                "}");
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cardholders/yesbank/verify")
                                .method("POST", body)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();

                        // Progress is hidden here, and DoKYC shows it again when a 200 leads to
                        // resubmission.
                        Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (response.code() == 200) {
                                        binding.linearOTPDialog.setVisibility(View.GONE);
                                        DoKYC();
                                    } else {
                                        // Failed verification shows the body's message field. Other
                                        // bodies show the HTTP reason phrase from the handler below.
                                        JSONObject objectResult = new JSONObject(responceString);
                                        Toast.makeText(DoKYCActivity.this, "" + objectResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    Toast.makeText(DoKYCActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // The log runs on the background thread and may print before the UI-thread
                        // handler has finished.
                        Log.e(Constant.Tag, "Success YesBank Verification " + response.code() + " \n" + responceString);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e(Constant.Tag, "yv" + ex.getMessage(), ex);
                        Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e(Constant.Tag, ex.getMessage(), ex);
            Constant.progressVisibility(false, this, binding.progressLayout.linearProgress);

        }
    }

    /**
     * Looks the pincode up with a GET request and expects a JSON array whose first object holds a
     * PostOffice array. If that key is missing or not an array, optJSONArray returns null; the
     * field is then cleared and a blocking dialog is shown.
     */
    public void verifyPincode(String pincode, EditText editText) {
        try {
            Constant.progressVisibility(true, this, binding.progressLayout.linearProgress);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder()
                                .build();
                        Request request = new Request.Builder()
                                .url(Constant.pincode_url + pincode)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();
                        // Progress is hidden as soon as the body is read, before the result is
                        // parsed on the UI thread.
                        Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // An empty array or a body that is not a JSON array throws
                                    // JSONException here, which is caught below; the field is left
                                    // as typed and no dialog appears.
                                    JSONArray arry = new JSONArray(responceString);
                                    JSONArray postOfceArray = arry.getJSONObject(0).optJSONArray("PostOffice");
                                    // No post office for this pincode means it is invalid
                                    if (postOfceArray == null) {
                                        editText.setText("");
                                        AlertDialog.Builder ab = new AlertDialog.Builder(DoKYCActivity.this);
                                        ab.setTitle("Invalid Pincode");
                                        ab.setMessage("Please Enter Valid Pincode");
                                        // The dialog cannot be cancelled by tapping outside it, so
                                        // the Ok button is the only way to close it; the button's
                                        // own handler does nothing beyond the dialog's default
                                        // dismissal.
                                        ab.setCancelable(false);
                                        ab.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                        ab.show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("I_Test Error", ex.getMessage(), ex);
                        Constant.progressVisibility(false, DoKYCActivity.this, binding.progressLayout.linearProgress);

                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Builds a card creation request: the form name is used for both fullName and nameOnCard, the
     * mobile gets a "91" prefix, self-KYC is enabled, and metaData carries one wallet with an
     * opening balance of "50.00". The request is posted with a bearer token, after which DoKYC is
     * run.
     */
    public void createCard() {
        try {
            String token = Constant.generateToken();

            // The JSON is built on the calling thread before the worker starts, so it captures the
            // form values at call time, and it is final so the runnable can read it.
            final JSONObject object = new JSONObject();
            object.put("orgId", "YOUR_ORG_ID");
            object.put("cardProgramId", "YOUR_CARD_PROGRAM_ID");
            object.put("fullName", binding.edtCardName.getText().toString().trim());
            object.put("mobile", "91" + binding.edtCardMobile.getText().toString().trim());
            object.put("nameOnCard", binding.edtCardName.getText().toString().trim());
            object.put("cardMode", "PHYSICAL_NO_NAMED_CARD");
            object.put("selfKyc", true);

            // Wallet balances are sent as a JSON array under metaData.walletsInitBalance, and here
            // that array holds a single entry.
            JSONObject wallet_object = new JSONObject();
            wallet_object.put("walletId", "YOUR_WALLET_ID");
            wallet_object.put("amount", "50.00");

            JSONObject meta_object = new JSONObject();
            meta_object.put("walletsInitBalance", new JSONArray().put(wallet_object));

            object.put("metaData", meta_object);

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        OkHttpClient client = new OkHttpClient().newBuilder()
                                .build();
                        MediaType mediaType = MediaType.parse("application/json");
                        RequestBody body = RequestBody.create(mediaType, object.toString());
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cards")
                                .method("POST", body)
                                .addHeader("Authorization", "Bearer " + token)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();

                        // DoKYC runs for any response that arrives, whatever its status code; only
                        // an exception during the request skips it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DoKYC();
                            }
                        });

                        // Unlike the other calls, this method never toggles the progress layout,
                        // and on failure it only logs.
                        Log.e(Constant.Tag, "Success create card Code = " + response.code() + " \n Message = " + response.message() + " \n Response = " + responceString);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e(Constant.Tag, ex.getMessage(), ex);
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e(Constant.Tag, ex.getMessage(), ex);
        }
    }

}
