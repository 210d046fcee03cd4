/*
 * Builds the screen from its view binding, attaches a live tick to each input and the two buttons,
 * and asks the app's server about a newer version as soon as the screen opens. The apply button
 * runs the same two rules as the ticks and only then calls createCard. createCard builds the JSON
 * body on the main thread and posts it with OkHttp on a new thread. That thread hides the progress
 * panel and passes the navigation back to the main thread with runOnUiThread. The update check
 * goes through ApiHelper, and its callback builds and shows the update dialog.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pritatec.katchinstacardregistration.databinding.ActivityHomeBinding;
import com.pritatec.katchinstacardregistration.databinding.DialogAppUpdateBinding;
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
import org.json.JSONObject;

/**
 * Start screen: takes a customer's name and mobile, creates the customer's card at the issuer and
 * opens its status. Also leads to the insta card history and, from the toolbar, to recharges.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * View binding for the whole screen; it is set in onCreate before any listener that reads it
     * is attached.
     */
    ActivityHomeBinding binding;
    ApiHelper apiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created before checkUpdate, which uses it.
        apiHelper = new ApiHelper(this);
        // inIt and setClick attach listeners to the binding's views, so they must follow
        // setContentView; checkUpdate runs last and only starts a request.
        inIt();
        setClick();
        checkUpdate();
    }

    private void inIt() {
        binding.inclideToolbar.imgRecharge.setVisibility(View.VISIBLE);
        binding.inclideToolbar.imgRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, RechargeActivity.class));
            }
        });
        // The name field uses the text rule and the mobile field the mobile rule, the same rules
        // the apply button checks, so ticks on both fields mean the button will go on to
        // createCard.
        addTickWatcher(binding.edtCardName, binding.ivCardName, false);
        addTickWatcher(binding.edtCardMobile, binding.ivCardMobile, true);
    }

    private void addTickWatcher(EditText editText, final ImageView tick, final boolean mobile) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the tick follows the current text: it shows while the
                // text passes the chosen rule and is removed with GONE, taking no space, as soon
                // as the text fails.
                boolean valid = mobile ? Validation.MobileValidation(s.toString()) : Validation.TextValidation(s.toString());
                tick.setVisibility(valid ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void setClick() {
        binding.btnCardApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are checked even when the first fails, so each bad field shows its
                // own error at once; the flag keeps createCard from running unless both pass.
                boolean validation = true;
                if (!Validation.TextValidation(binding.edtCardName.getText().toString())) {
                    validation = false;
                    binding.edtCardName.setError("Please Enter Name First.");
                }
                if (!Validation.MobileValidation(binding.edtCardMobile.getText().toString())) {
                    validation = false;
                    binding.edtCardMobile.setError("Please Enter Mobile Number First.");
                }
                if (validation) {
                    createCard();
                }
            }
        });
        binding.btnInstaCardHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, InstaCardHistoryActivity.class));
            }
        });
    }

    /**
     * Creates the customer's card at the issuer, then opens the card status after any answer.
     */
    public void createCard() {
        try {
            // The panel is shown before anything else; each path below hides it again: after an
            // answer, after an exception in the worker thread, or after an exception while
            // building the body here.
            Constant.progressVisibility(true, HomeActivity.this, binding.linearProgress);
            // The trimmed values go into both the request and the status screen's extras, while
            // the checks above ran on the untrimmed text.
            final String name = binding.edtCardName.getText().toString().trim();
            final String mobile = binding.edtCardMobile.getText().toString().trim();
            // The token is made once, here on the main thread, and the worker thread captures it.
            String token = Constant.generateToken();
            JSONObject object = new JSONObject();
            object.put("orgId", "YOUR_ORG_ID");
            object.put("cardProgramId", "YOUR_CARD_PROGRAM_ID");
            object.put("fullName", name);
            // The issuer gets the mobile with the prefix "91" in front of the same digits; the
            // extras passed to the status screen keep the number without it.
            object.put("mobile", "91" + mobile);
            object.put("nameOnCard", name);
            object.put("cardMode", "PHYSICAL_NO_NAMED_CARD");
            object.put("selfKyc", true);
            // metaData.walletsInitBalance is an array holding one wallet entry, whose opening
            // amount 50.00 is sent as a string.
            JSONObject wallet_object = new JSONObject();
            wallet_object.put("walletId", "YOUR_WALLET_ID");
            wallet_object.put("amount", "50.00");
            JSONObject meta_object = new JSONObject();
            meta_object.put("walletsInitBalance", new JSONArray().put(wallet_object));
            object.put("metaData", meta_object);
            // OkHttp's execute blocks until the answer arrives, and Android does not allow network
            // work on the main thread, so the request runs on its own thread.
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
                        // Any HTTP status counts as an answer: only an exception here or while
                        // reading the body skips the navigation, so a rejected request still opens
                        // the card status.
                        Response response = client.newCall(request).execute();
                        String responceString = response.body().string();
                        Constant.progressVisibility(false, HomeActivity.this, binding.linearProgress);
                        // Starting an activity is done back on the main thread.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(HomeActivity.this, CardStatusActivity.class);
                                intent.putExtra("mobile", mobile);
                                intent.putExtra("name", name);
                                startActivity(intent);
                            }
                        });
                        // The status code and body are only logged; nothing above reads them.
                        Log.e(Constant.Tag, "Success create card Code = " + response.code() + " \n Response = " + responceString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(Constant.Tag, e.getMessage(), e);
                        Constant.progressVisibility(false, HomeActivity.this, binding.linearProgress);
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            Log.e(Constant.Tag, ex.getMessage(), ex);
            Constant.progressVisibility(false, HomeActivity.this, binding.linearProgress);
        }
    }

    /**
     * The server answers success "1" when a newer version than this build is out; its message is
     * shown with a link to the app's store page.
     */
    private void checkUpdate() {
        apiHelper.CheckUpdate(new WebserviceCallBack() {
            @Override
            public void onResponse(Object obj) {
                ResponsePojo responsePojo = (ResponsePojo) obj;
                // The null check comes first; success defaults to "" in ResponsePojoData, so an
                // answer without that key shows no dialog.
                if (responsePojo != null && responsePojo.getSuccess().equals("1")) {
                    DialogAppUpdateBinding dialogBinding = DialogAppUpdateBinding.inflate(getLayoutInflater());
                    dialogBinding.tvTitle.setText(responsePojo.getMessage());
                    // The dialog is created before the click listener so the listener can dismiss
                    // it before the store page opens.
                    final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).setView(dialogBinding.getRoot()).create();
                    dialogBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The store address ends with this app's own package name, so it
                            // points at the installed app's page.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    });
                    dialog.show();
                }
            }
        });
    }
}
