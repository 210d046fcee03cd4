/*
 * Recharges the account tied to a mobile number, paid from the server-side wallet balance.
 * onResume fetches that balance through ApiHelper.getWallet and caches it in walletAmount. The
 * recharge button validates the form, checks the amount against the cached balance, then calls one
 * of two ApiHelper recharge endpoints chosen by spinner position. A successful recharge clears the
 * form, shows a confirmation dialog and refetches the balance. The two other buttons only open the
 * history and advance-payment screens.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.R;
import com.google.gson.Gson;
import com.pritatec.katchinstacardregistration.databinding.ActivityRechargeBinding;
import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.WalletResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;
import com.pritatec.katchinstacardregistration.retrofit.WebserviceCallBack;
import com.pritatec.katchinstacardregistration.utils.Constant;

public class RechargeActivity extends AppCompatActivity {
    ActivityRechargeBinding binding;
    ApiHelper apiHelper;
    SharedPreferences sharedPreferences;
    /**
     * Last balance parsed from the server; it stays 0 until the first successful getWallet
     * response, so any recharge tried before then fails the balance check.
     */
    int walletAmount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inIt();
        setClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the balance every time the screen
        // returns to the foreground, for example after the advance-payment screen.
        getWallet();
    }

    public void inIt() {
        // Index 0 is a placeholder prompt; setClick treats position 0 as no selection, 1 as the
        // wallet recharge and 2 as the card recharge, so this order must match those checks.
        String[] spnArray = new String[]{"Select Card Type", "Katch Wallet" , "Katch Card"};
        // R is the imported material library R class, not the app's own, so this item layout is
        // resolved from library resources.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, spnArray);
        //set the spinners adapter to the previously created one.
        binding.spnCardType.setAdapter(adapter);
        apiHelper = new ApiHelper(this);
        sharedPreferences = getSharedPreferences(Constant.pref, MODE_PRIVATE);
        binding.inclideToolbar.toolbarTitle.setText("Card Recharge");
        binding.inclideToolbar.imgBack.setVisibility(View.VISIBLE);
        binding.inclideToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setClick() {
        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one error shows at a
                // time; the amount is rejected when empty or exactly "0".
                if (binding.edtMobileNumber.getText().toString().isEmpty()) {
                    binding.edtMobileNumber.setError("Please enter number");
                    return;
                } else if (binding.edtMobileNumber.getText().toString().trim().length() != 10) {
                    binding.edtMobileNumber.setError("Please Enter Valid Mobile Number");
                    return;
                } else if (binding.edtCardAmount.getText().toString().isEmpty() || binding.edtCardAmount.getText().toString().equals("0")) {
                    binding.edtCardAmount.setError("Please enter amount");
                    return;
                } else if (binding.spnCardType.getSelectedItemPosition() == 0) {
                    Toast.makeText(RechargeActivity.this, "Please Select Card Type.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after validation has passed. Example: cached balance 500 and amount
                // 300 passes and dispatches by spinner position; amount 600 shows the
                // insufficient-balance toast.
                int amount = Integer.parseInt(binding.edtCardAmount.getText().toString());
                // Compares against the cached value from the last getWallet response; no fresh
                // balance is fetched before recharging.
                if (walletAmount >= amount) {
                    if (binding.spnCardType.getSelectedItemPosition() == 1){
                        recharge();
                    } else if (binding.spnCardType.getSelectedItemPosition() == 2) {
                        rechargeCard91();
                    }
                } else {
                    Toast.makeText(RechargeActivity.this, "You Don't Have Sufficient Balance.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnViewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RechargeActivity.this, TransactionActivity.class));
            }
        });
        binding.btnAdvancePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RechargeActivity.this, AdvancePaymentActivity.class));
            }
        });
    }

    private void recharge() {
        // RechargeUser takes the amount first and the mobile second, while card91Recharge below
        // takes mobile first, so argument order differs between the two endpoints.
        apiHelper.RechargeUser(binding.edtCardAmount.getText().toString(), binding.edtMobileNumber.getText().toString(), new WebserviceCallBack() {
            @Override
            public void onResponse(Object response) {
                ResponsePojo responsePojo = (ResponsePojo) response;
                Log.e(Constant.Tag, "onResponse: " + new Gson().toJson(response));
                // Success is the string "1"; in every case the server's message is still shown in
                // the toast below, so failures surface only through that text.
                if (responsePojo.getSuccess().equals("1")) {
                    binding.edtCardAmount.setText("");
                    binding.edtMobileNumber.setText("");
                    showDialog();
                    // Refetching keeps walletAmount and the displayed balance in step with the
                    // server after the recharge.
                    getWallet();
                }
                Toast.makeText(RechargeActivity.this, responsePojo.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void rechargeCard91(){
        // Same flow as recharge(), only the endpoint and argument order differ.
        apiHelper.card91Recharge(binding.edtMobileNumber.getText().toString(), binding.edtCardAmount.getText().toString(),
                new WebserviceCallBack() {
                    @Override
                    public void onResponse(Object response) {
                        ResponsePojo responsePojo = (ResponsePojo) response;
                        Log.e("I_Test", "onResponse: " + new Gson().toJson(response));
                        if (responsePojo.getSuccess().equals("1")) {
                            binding.edtCardAmount.setText("");
                            binding.edtMobileNumber.setText("");
                            showDialog();
                            getWallet();
                        }
                        Toast.makeText(RechargeActivity.this, responsePojo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * The dialog cannot be dismissed by back or outside taps; only the Ok button closes it.
     */
    public void showDialog() {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Recharge Done Successfully.");
        ab.setCancelable(false);
        ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ab.show();
    }
    private void getWallet() {

        SharedPreferences sharedPreferences = getSharedPreferences(Constant.pref, MODE_PRIVATE);
        // The operator id is read here only for the log line; the request itself goes through
        // ApiHelper.
        Log.e("I_Test", "Wallet Running == " + sharedPreferences.getString(Constant.operator_id, ""));
        apiHelper.getWallet(new WebserviceCallBack() {
            @Override
            public void onResponse(Object response) {
                WalletResponsePojo responsePojo = (WalletResponsePojo) response;
                if (responsePojo.getSuccess().equals("1")) {
                    // Only the first entry of the message list is read. An empty string leaves the
                    // previous cached amount in place, so with a cached 500 the label keeps
                    // showing ₹500.
                    String walletAmount = responsePojo.getMessage().get(0).getVarWallet();
                    if (!walletAmount.equals("")) {
                        RechargeActivity.this.walletAmount = Integer.parseInt(responsePojo.getMessage().get(0).getVarWallet());
                    }
                    binding.txtWalletAmount.setText("\u20B9" + RechargeActivity.this.walletAmount);
                } else {
                    // On a failed response the label shows ₹0, but walletAmount keeps its previous
                    // value, so the balance check in setClick still uses the old amount.
                    binding.txtWalletAmount.setText("\u20B9" + 0);
                }
            }
        });
    }
}
