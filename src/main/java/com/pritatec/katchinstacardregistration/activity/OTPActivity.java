/*
 * Verification runs only when the intent's flag extra equals PritaTecRegistration; with any other
 * flag a valid OTP does nothing. PritaTecRequestVerify copies the registration extras, the stored
 * operator id and the typed OTP into one form map and posts it through ApiHelper. Each answer's
 * message is toasted, and only success "1" moves on, so a failure keeps the user here to retry.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pritatec.katchinstacardregistration.databinding.ActivityOtpactivityBinding;
import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;
import com.pritatec.katchinstacardregistration.retrofit.WebserviceCallBack;
import com.pritatec.katchinstacardregistration.utils.Constant;
import com.pritatec.katchinstacardregistration.utils.Validation;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the OTP sent to the customer for a Katch wallet registration and verifies it with the
 * details that RegisterPritaTecActivity passed on. On success the customer's card status opens
 * again.
 */
public class OTPActivity extends AppCompatActivity {
    ActivityOtpactivityBinding binding;
    ApiHelper apiHelper;
    /**
     * Read on each verify for the operator id.
     */
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiHelper = new ApiHelper(this);
        sharedPreferences = getSharedPreferences(Constant.pref, MODE_PRIVATE);
        binding.inclideToolbar.toolbarTitle.setText("Verify OTP");
        binding.inclideToolbar.imgBack.setVisibility(View.VISIBLE);
        binding.inclideToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid OTP only sets an error; the flag is not checked then.
                if (!Validation.TextValidation(binding.etOTP.getText().toString())) {
                    binding.etOTP.setError("Please Enter OTP First.");
                } else if ("PritaTecRegistration".equals(getIntent().getStringExtra("flag"))) {
                    PritaTecRequestVerify();
                }
            }
        });
    }

    private void PritaTecRequestVerify() {
        final Intent extras = getIntent();
        // Keys are the server's form field names; values come straight from the extras
        // RegisterPritaTecActivity set.
        Map<String, String> params = new HashMap<>();
        params.put("card_number", extras.getStringExtra("PritatecNumber"));
        params.put("var_name", extras.getStringExtra("Name"));
        params.put("var_email", extras.getStringExtra("Email"));
        params.put("var_phone", extras.getStringExtra("Contact"));
        params.put("var_gender", extras.getStringExtra("Gender"));
        params.put("dt_dob", extras.getStringExtra("DateOfBirth"));
        // Falls back to "" when no operator id was saved.
        params.put("operator_id", sharedPreferences.getString(Constant.operator_id, ""));
        params.put("otp", binding.etOTP.getText().toString().trim());

        Log.e(Constant.Tag, "Request" + params.toString());
        apiHelper.PritaTecRequestVerify(params, new WebserviceCallBack() {
            @Override
            public void onResponse(Object response) {
                ResponsePojo responsePojo = (ResponsePojo) response;
                Log.e(Constant.Tag, "Response : " + new Gson().toJson(responsePojo));
                // Shown for every answer, success or not.
                Toast.makeText(OTPActivity.this, responsePojo.getMessage(), Toast.LENGTH_SHORT).show();
                if (responsePojo.getSuccess().equals("1")) {
                    Intent intent = new Intent(OTPActivity.this, CardStatusActivity.class);
                    intent.putExtra("mobile", extras.getStringExtra("Contact"));
                    intent.putExtra("name", extras.getStringExtra("Name"));
                    // CLEAR_TOP closes the activities above an existing CardStatusActivity in the
                    // task and relaunches it with these extras; finish ends this screen either
                    // way.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
