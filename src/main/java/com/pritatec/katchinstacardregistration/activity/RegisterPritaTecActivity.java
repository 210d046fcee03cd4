/*
 * Collects registration details for a card number passed in by the launching screen, validates
 * them, and posts them through ApiHelper.PritaTecRequest. When the intent carries "card_no",
 * onCreate also prefills name and mobile from the "name" and "mobile" extras. The date field opens
 * a picker capped at today and writes yyyy/MM/dd text. validData sets rbGender, which the request
 * and the OTPActivity intent then read, so validation must run before PritaTecRequest. On success
 * every entered field plus the card number goes to OTPActivity with flag "PritaTecRegistration".
 */
package com.pritatec.katchinstacardregistration.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pritatec.katchinstacardregistration.databinding.ActivityRegisterPritaTecBinding;
import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;
import com.pritatec.katchinstacardregistration.retrofit.WebserviceCallBack;
import com.pritatec.katchinstacardregistration.utils.Constant;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RegisterPritaTecActivity extends AppCompatActivity {
    ActivityRegisterPritaTecBinding binding;
    ApiHelper apiHelper;
    SharedPreferences sharedPreferences;
    RadioButton rbGender;
    /**
     * Stays "" when the intent has no "card_no" extra, and that empty value is then sent as
     * card_number.
     */
    String pritatecNumber = "";
    String name = "";
    String mobile = "";
    private int mYear, mMonth, mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterPritaTecBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().hasExtra("card_no")) {
            pritatecNumber = getIntent().getExtras().getString("card_no");
            name = getIntent().getExtras().getString("name");
            mobile = getIntent().getExtras().getString("mobile");
            binding.edUserName.setText(name);
            binding.edtMobile.setText(mobile);
        }
        apiHelper = new ApiHelper(this);
        sharedPreferences = getSharedPreferences(Constant.pref, MODE_PRIVATE);
        inits();
        clicks();
    }

    private void inits() {
        // Caps input at 10 characters; together with the exact-length check in validData, 10 is
        // the only accepted length.
        binding.edtMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Today's date is the picker's initial selection; it is captured once when the screen is
        // created.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    private void clicks() {
        binding.inclideToolbar.toolbarTitle.setText("Katch Wallet Register");
        binding.inclideToolbar.imgBack.setVisibility(View.VISIBLE);
        binding.inclideToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validData()) {
                    PritaTecRequest();
                }
            }
        });
        // Inside this lambda, this is the activity, which the dialog needs as its context.
        binding.edtDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    // DatePicker months are zero-based, hence the +1; month and day are
                    // zero-padded. Example: 5 March 2001 arrives as monthOfYear 2 and day 5,
                    // giving "2001/03/05".
                    String monthText = String.valueOf(monthOfYear + 1);
                    if ((monthOfYear + 1) < 10) {
                        monthText = "0" + (monthOfYear + 1);
                    }

                    String dayText = String.valueOf(dayOfMonth);
                    if ((dayOfMonth) < 10) {
                        dayText = "0" + (dayOfMonth);
                    }

                    binding.edtDate.setText(year + "/" + monthText + "/" + dayText);
                }
            }, mYear, mMonth, mDay);
            // Capping at the current time keeps future dates from being picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });
    }

    private boolean validData() {
        // With no radio button checked this returns -1, and findViewById then returns null, which
        // the gender check below relies on.
        int selectedId = binding.radioGroup.getCheckedRadioButtonId();
        rbGender = findViewById(selectedId);
        // Checks stop at the first failure and move focus to that field; email and date are never
        // checked, so they can be sent empty.
        if (binding.edUserName.getText().toString().equals("")) {
            binding.edUserName.setError("Please enter name");
            binding.edUserName.requestFocus();
            return false;
        }
        if (binding.edtMobile.getText().toString().equals("")) {
            binding.edtMobile.setError("Please enter mobile number");
            binding.edtMobile.requestFocus();
            return false;
        }
        if (binding.edtMobile.getText().toString().length() != 10) {
            binding.edtMobile.setError("Please enter min 10 character");
            binding.edtMobile.requestFocus();
            return false;
        }
        if (rbGender == null) {
            Toast.makeText(RegisterPritaTecActivity.this, "Please select gender", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Map keys are the form field names sent to the server through ApiHelper.PritaTecRequest.
     */
    private void PritaTecRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("card_number", pritatecNumber);
        params.put("var_name", binding.edUserName.getText().toString());
        params.put("var_email", binding.edtEmail.getText().toString());
        params.put("var_phone", binding.edtMobile.getText().toString());
        params.put("var_gender", rbGender.getText().toString());
        params.put("dt_dob", binding.edtDate.getText().toString());
        // Falls back to "" when no operator id has been stored in preferences.
        params.put("operator_id", sharedPreferences.getString(Constant.operator_id, ""));
        params.put("auth_token", "");

        Log.e(Constant.Tag, "Request" + params.toString());
        apiHelper.PritaTecRequest(params, new WebserviceCallBack() {
            @Override
            public void onResponse(Object response) {
                ResponsePojo responsePojo = (ResponsePojo) response;
                // Any exception while handling the response, such as a missing success field, is
                // only logged; the user sees no message.
                try {
                    Log.e(Constant.Tag, "Response : " + new Gson().toJson(responsePojo));
                    if (responsePojo.getSuccess().equalsIgnoreCase("1")) {
                        // The OTP screen's extras are read again from the views when the response
                        // arrives, not copied from the request map, so edits made while the
                        // request is pending would be forwarded.
                        startActivity(new Intent(getApplicationContext(), OTPActivity.class).putExtra("flag", "PritaTecRegistration").
                                putExtra("PritatecNumber", pritatecNumber).
                                putExtra("Name", binding.edUserName.getText().toString()).
                                putExtra("Email", binding.edtEmail.getText().toString()).
                                putExtra("Contact", binding.edtMobile.getText().toString()).
                                putExtra("Gender", rbGender.getText().toString()).
                                putExtra("DateOfBirth", binding.edtDate.getText().toString()));
                    } else {
                        Toast.makeText(RegisterPritaTecActivity.this, responsePojo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(Constant.Tag, e.getMessage(), e);
                }
            }
        });

    }
}
