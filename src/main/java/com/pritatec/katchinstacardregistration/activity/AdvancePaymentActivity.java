/*
 * Shows the operator's wallet balance, opens and closes a QR code panel, and submits an advance
 * payment made of an amount and a payment reference number. onCreate inflates the view binding.
 * inIt then builds the ApiHelper, sets up the toolbar and requests the balance, and setClick wires
 * the buttons. Both server calls report through a WebserviceCallBack whose object is cast to the
 * matching response type and counts as success only when its success value is the string "1". When
 * the QR panel is open, the back key closes the panel instead of leaving the screen.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pritatec.katchinstacardregistration.databinding.ActivityAdvancePaymentBinding;
import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.WalletResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;
import com.pritatec.katchinstacardregistration.retrofit.WebserviceCallBack;
import com.pritatec.katchinstacardregistration.utils.Constant;

public class AdvancePaymentActivity extends AppCompatActivity {
    ActivityAdvancePaymentBinding binding;
    ApiHelper apiHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdvancePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // inIt creates apiHelper, which both the balance request and the recharge click use.
        inIt();
        setClick();
    }

    private void inIt() {
        apiHelper = new ApiHelper(this);

        binding.inclideToolbar.toolbarTitle.setText("Advance Payment");
        binding.inclideToolbar.imgBack.setVisibility(View.VISIBLE);

        binding.inclideToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The balance is requested once, when the screen is created.
        getWallet();

    }

    private void setClick() {
        binding.btnViewQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR panel is only shown or hidden here; its content comes from the layout.
                binding.linearQRCode.setVisibility(View.VISIBLE);
           }
        });

        binding.btnCloseQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linearQRCode.setVisibility(View.GONE);
            }
        });

        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields are checked without stopping at the first empty one, so every empty
                // field shows its own error in the same tap.
                boolean validation = true;

                // validation Start
                if (binding.edtCardAmount.getText().toString().trim().equals("")) {
                    validation = false;
                    binding.edtCardAmount.setError("Please Enter Amount");
                }
                if (binding.edtPaymentReferenceNumber.getText().toString().trim().equals("")) {
                    validation = false;
                    binding.edtPaymentReferenceNumber.setError("Please Enter Payment Reference Number");
                }
                // validation END

                if (validation) {
                    // Trimmed text is sent as it is; the amount is not parsed here, so its number
                    // format is left to the server.
                    advancePayment(
                            binding.edtCardAmount.getText().toString().trim(),
                            binding.edtPaymentReferenceNumber.getText().toString().trim());
                }

            }
        });
    }

    private void advancePayment(String var_amount, String payment_reference_number) {
        final SharedPreferences pref = getSharedPreferences(Constant.pref, MODE_PRIVATE);
        Log.e("I_Test", "Wallet Running == "+pref.getString(Constant.operator_id, ""));

        apiHelper.advancePayment(var_amount, payment_reference_number, new WebserviceCallBack() {
            @Override
            public void onResponse(Object object) {
                ResponsePojo responsePojo = (ResponsePojo) object;
                // Any success value other than "1" shows the failure toast and leaves both fields
                // filled, so the user can retry without retyping.
                if (responsePojo.getSuccess().equals("1")) {
                    // Emptying both fields means a second tap on Recharge fails validation instead
                    // of sending the same payment again.
                    binding.edtCardAmount.setText("");
                    binding.edtPaymentReferenceNumber.setText("");
                    Toast.makeText(AdvancePaymentActivity.this, "Payment Done Successfully.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AdvancePaymentActivity.this, "Payment Failed, Please Try Again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getWallet() {
        final SharedPreferences pref = getSharedPreferences(Constant.pref, MODE_PRIVATE);
        Log.e("I_Test", "Wallet Running == "+pref.getString(Constant.operator_id, ""));

        apiHelper.getWallet(new WebserviceCallBack() {
            @Override
            public void onResponse(Object object) {
                WalletResponsePojo responsePojo =(WalletResponsePojo) object;

                if (responsePojo.getSuccess().equals("1")) {
                    String amount="0";
                    // Only the first message entry is read, and an empty wallet string falls back
                    // to "0". For example, "" shows "₹0" and "250" shows "₹250".
                    if (!responsePojo.getMessage().get(0).getVarWallet().equals("")){
                        amount = responsePojo.getMessage().get(0).getVarWallet();
                    }
                    binding.txtWalletAmount.setText("₹"+amount);
                }else{
                    // A failed lookup still shows a number, "₹0", rather than leaving the label
                    // blank.
                    binding.txtWalletAmount.setText("₹0");
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // With the QR panel open, back closes the panel and keeps the activity; a second back
        // press leaves.
        if(binding.linearQRCode.getVisibility() == View.VISIBLE){
            binding.linearQRCode.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }
}
