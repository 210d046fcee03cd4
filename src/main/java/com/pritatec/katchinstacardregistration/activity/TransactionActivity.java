/*
 * Shows the wallet total and the recharge history. onCreate sets up a single-column list, then
 * starts two independent ApiHelper requests, getWallet and Transaction, whose callbacks fill the
 * total label and the list in whichever order they return. Both run once per creation, so unlike
 * the recharge screen nothing refreshes on resume.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pritatec.katchinstacardregistration.adapter.RecyclerTransactionAdapter;
import com.pritatec.katchinstacardregistration.databinding.ActivityTransactionBinding;
import com.pritatec.katchinstacardregistration.pojo.TransactionResponsePojo;
import com.pritatec.katchinstacardregistration.pojo.WalletResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;
import com.pritatec.katchinstacardregistration.retrofit.WebserviceCallBack;
import com.pritatec.katchinstacardregistration.utils.Constant;

public class TransactionActivity extends AppCompatActivity {
    ActivityTransactionBinding binding;
    ApiHelper apiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inIt();
        onClick();
    }

    private void inIt() {
        apiHelper = new ApiHelper(TransactionActivity.this);
        // A grid with one span lays items out as a plain vertical list.
        binding.recyclerTransaction.setLayoutManager(new GridLayoutManager(TransactionActivity.this, 1));
        binding.inclideToolbar.toolbarTitle.setText("Recharge History");
        binding.inclideToolbar.imgBack.setVisibility(View.VISIBLE);
        binding.inclideToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Despite its name, this only starts the two data requests; no click handling happens here.
     */
    private void onClick() {
        getWallet();
        transcationHistory();
    }

    private void transcationHistory() {
        getSharedPreferences(Constant.pref, MODE_PRIVATE);
        Log.e("I_Test","Transaction Running");
        apiHelper.Transaction(new WebserviceCallBack() {
            @Override
            public void onResponse(Object response) {
                TransactionResponsePojo responsePojo = (TransactionResponsePojo) response;
                // When success is not "1" no adapter is set, so the list stays empty with no
                // message.
                if (responsePojo.getSuccess().equals("1")){
                    // A new adapter is built from the history list on each successful response.
                    RecyclerTransactionAdapter adapter = new RecyclerTransactionAdapter(TransactionActivity.this, responsePojo.getData().getHistory());
                    binding.recyclerTransaction.setAdapter(adapter);
                }
            }
        });
    }

    private void getWallet() {
        SharedPreferences preferences = getSharedPreferences(Constant.pref, MODE_PRIVATE);
        Log.e("I_Test","Wallet Running == " + preferences.getString(Constant.operator_id, ""));
        apiHelper.getWallet(new WebserviceCallBack() {
            @Override
            public void onResponse(Object response) {
                WalletResponsePojo responsePojo = (WalletResponsePojo) response;
                if (responsePojo.getSuccess().equals("1")) {
                    // Defaults to "0", so an empty server value shows ₹0 here, whereas the
                    // recharge screen keeps its previous cached amount in that case.
                    String walletAmount = "0";
                    if (!responsePojo.getMessage().get(0).getVarWallet().equals("")) {
                        walletAmount = responsePojo.getMessage().get(0).getVarWallet();
                    }
                    binding.totalPayA.setText("Total Wallet Amount : \u20B9" + walletAmount);
                } else {
                    // A failed response shows the same ₹0 text as an empty wallet value.
                    binding.totalPayA.setText("Total Wallet Amount : \u20B9" + 0);
                }
            }
        });
    }
}
