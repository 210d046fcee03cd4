/*
 * Shows a customer's card and KYC status and their wallet status, and lets them start KYC, reapply
 * for a card, or scan a card's QR code to register it. onCreate builds the binding and ApiHelper,
 * then inIt reads the caller's mobile and name and starts the card-holder lookup on a worker
 * thread. It also wires the buttons and starts the wallet-status check, and the two requests run
 * independently. The lookup's UI callback writes the shared kycStatus flag, which the insta-kit
 * button reads later. The wallet button leads through givePermission, ScanQRCode and
 * onActivityResult to CheckPritaTec, which opens registration on success.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.google.gson.Gson;
import com.pritatec.katchinstacardregistration.adapter.RecyclerCardListAdapter;
import com.pritatec.katchinstacardregistration.databinding.ActivityCardStatusBinding;
import com.pritatec.katchinstacardregistration.pojo.Card91Response;
import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;
import com.pritatec.katchinstacardregistration.retrofit.WebserviceCallBack;
import com.pritatec.katchinstacardregistration.utils.Constant;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class CardStatusActivity extends AppCompatActivity {
    ActivityCardStatusBinding binding;
    /**
     * Filled from the launching intent's extras in inIt and forwarded to every screen this
     * activity opens.
     */
    String mobile = "";
    String name = "";
    /**
     * Passed to startActivityForResult and matched in onActivityResult to pick out the scanner's
     * result.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Stays false until a card-holder response is parsed, so taps on the insta-kit button before
     * then only show the KYC toast.
     */
    boolean kycStatus = false;
    ApiHelper apiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must exist before checkUserPritaTecStatus runs at the end of onCreate, which uses it for
        // the wallet request.
        apiHelper = new ApiHelper(this);
        inIt();
        setClick();
        checkUserPritaTecStatus();
    }

    private void inIt() {
        // getExtras returns null when the intent carries no extras, so callers must always supply
        // both "mobile" and "name" or this line throws.
        mobile = getIntent().getExtras().getString("mobile");
        name = getIntent().getExtras().getString("name");
        binding.inclideToolbar.imgHome.setVisibility(View.VISIBLE);
        binding.inclideToolbar.imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CardStatusActivity.this, HomeActivity.class));
                finish();
            }
        });
        // Must run after mobile is read above, because the request URL is built from it.
        CardHolderStatus();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to HomeActivity and closes this screen rather than returning to
        // whatever was below it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void setClick() {
        binding.btnDoKYC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardStatusActivity.this, DoKYCActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("name", name);
                startActivity(intent);
            }
        });
        binding.btnInstaKit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reapplying is allowed only once the last card-holder response reported a
                // completed KYC entry.
                if(kycStatus){
                    Intent intent = new Intent(CardStatusActivity.this, ApplyCardAgainActivity.class);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("name", name);
                    startActivity(intent);
                } else {
                    Toast.makeText(CardStatusActivity.this,"Please Do KYC First.",Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnKatchWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button starts the QR-scan flow instead of opening a screen directly.
                givePermission();
            }
        });
    }

    public void CardHolderStatus() {
        try {
            // The progress bar is hidden again inside the worker thread, whether the request
            // succeeds or fails.
            Constant.progressVisibility(true, CardStatusActivity.this, binding.linearProgress);
            // The token is made on the calling thread before the worker starts, and the worker
            // captures it as a final local.
            final String token = Constant.generateToken();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient().newBuilder()
                                .build();
                        MediaType mediaType = MediaType.parse("text/plain");
                        RequestBody body = RequestBody.create(mediaType, "");
                        // The URL is the base URL plus "cardholders/91" plus the mobile, so mobile
                        // "9876543210" gives ".../cardholders/919876543210". No method is set, so
                        // OkHttp sends a GET.
                        Request request = new Request.Builder()
                                .url(Constant.card91_url + "cardholders/91" + mobile)
                                .addHeader("Authorization", "Bearer " + token)
                                .build();
                        // execute blocks until the reply arrives, which is why this runs on its
                        // own thread; Android throws if network calls run on the main thread.
                        Response response = client.newCall(request).execute();
                        // The body is read whatever the status code, so an error reply also
                        // reaches the JSON parsing below.
                        String responceString = response.body().string();
                        Constant.progressVisibility(false, CardStatusActivity.this, binding.linearProgress);


                        // Views may be changed only on the UI thread, so parsing and all view
                        // updates are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object = new JSONObject(responceString);
                                    Card91Response card91Response = new Gson().fromJson(object.toString(), Card91Response.class);
                                    // Reset on each response so that only the latest reply decides
                                    // the flag.
                                    kycStatus= false;
                                    if (object.has("kycStatus")) {
                                        if(object.getJSONArray("kycStatus").length()>0){
                                            for(int i=0;i<object.getJSONArray("kycStatus").length();i++){
                                                // The flag becomes true if any entry says
                                                // "COMPLETED". For example, [PENDING, COMPLETED]
                                                // gives true, while a missing or empty array leaves
                                                // it false. An entry without the key throws into the
                                                // catch below.
                                                if(object.getJSONArray("kycStatus").getJSONObject(i).getString("kycStatus").equals("COMPLETED")){
                                                    kycStatus = true;
                                                }
                                            }
                                        }
                                    }

                                    // With KYC done, the active icon shows and the KYC button
                                    // hides. Without it, the reverse applies and the insta-kit
                                    // button is hidden too.
                                    if (kycStatus) {
                                        binding.imgActive.setVisibility(View.VISIBLE);
                                        binding.imgInActive.setVisibility(View.GONE);
                                        binding.btnDoKYC.setVisibility(View.GONE);
                                        // Only the first card decides whether the insta-kit button
                                        // shows. Any exception in this block, such as an empty
                                        // card list, is logged by the catch below, and views
                                        // already changed stay as they are.
                                        if (!card91Response.getCards().get(0).getStatus().equals("ACTIVE")) {
                                            binding.btnInstaKit.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.btnInstaKit.setVisibility(View.GONE);
                                        }
                                    } else {
                                        binding.imgActive.setVisibility(View.GONE);
                                        binding.imgInActive.setVisibility(View.VISIBLE);
                                        binding.btnDoKYC.setVisibility(View.VISIBLE);
                                        binding.btnInstaKit.setVisibility(View.GONE);
                                    }

                                    // All returned cards are listed in a one-column grid, so it
                                    // looks like a plain vertical list.
                                    RecyclerCardListAdapter adapter = new RecyclerCardListAdapter(card91Response.getCards());
                                    binding.recyclerCardList.setLayoutManager(new GridLayoutManager(CardStatusActivity.this, 1));
                                    binding.recyclerCardList.setAdapter(adapter);
                                } catch (Exception e) {
                                    // Parse or view errors are only logged, so the screen keeps
                                    // its default layout with no message to the user.
                                    Log.e(Constant.Tag, e.getMessage(), e);
                                }
                            }
                        });

                        // Logs status code, message and body after the UI work is queued, so this
                        // may print before that work runs.
                        Log.e(Constant.Tag, " Holder Status \n" + response.code() + " \n" + response.message() + " \n" + responceString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(Constant.Tag, e.getMessage(), e);
                        // On network failure the progress bar is hidden, kycStatus keeps its prior
                        // value and no views change.
                        Constant.progressVisibility(false, CardStatusActivity.this, binding.linearProgress);
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            // Covers failures before the worker starts, such as token generation or thread start.
            Log.e("I_Test", e.getMessage(), e);
            Constant.progressVisibility(false, CardStatusActivity.this, binding.linearProgress);
        }
    }

    public void givePermission() {
        // Runtime permission checks apply only from API 23. Older versions grant permissions at
        // install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e(Constant.Tag, "PErmission Running");
            // The scanner opens at once only when camera, write and read storage are all granted.
            // Otherwise camera and write storage are requested under code 123.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                ScanQRCode();

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            }
        } else {
            ScanQRCode();
        }
    }

    private void ScanQRCode() {
        Intent i = new Intent(this, QrCodeActivity.class);
        startActivityForResult(i, REQUEST_CODE_QR_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 123 is handled. The scan starts once the camera is granted, whatever the
        // storage results, and nothing happens if the camera is denied.
        switch (requestCode) {
            case 123:
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    ScanQRCode();
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, for any request code, ends here. A dialog appears only when the
        // scanner returned its decoding-error extra.
        if (resultCode != RESULT_OK) {
            Log.d("+++++", "COULD NOT GET A GOOD RESULT.");
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
            return;
        }
        // OK results from other request codes are ignored.
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            // If the scanner extra is missing, result is null and is still sent as the card
            // number.
            CheckPritaTec(result);
        }
    }


    private void checkUserPritaTecStatus() {
        // Only name and mobile are supplied; the other three arguments are empty strings.
        apiHelper.checkUserInstaCard(name, "", mobile, "", "", new WebserviceCallBack() {
            @Override
            public void onResponse(Object obj) {
                ResponsePojo responsePojo = (ResponsePojo) obj;
                Log.e(Constant.Tag, "onResponse: " + responsePojo.getSuccess());
                // An active wallet hides the scan button and shows the active icon. Otherwise the
                // button and the inactive icon show.
                if (responsePojo.isKatch_card_status()) {
                    binding.btnKatchWallet.setVisibility(View.GONE);
                    binding.imgKatchWalletActive.setVisibility(View.VISIBLE);
                    binding.imgKatchWalletInActive.setVisibility(View.GONE);
                } else {
                    binding.btnKatchWallet.setVisibility(View.VISIBLE);
                    binding.imgKatchWalletInActive.setVisibility(View.VISIBLE);
                    binding.imgKatchWalletActive.setVisibility(View.GONE);
                }
            }
        });
    }

    private void CheckPritaTec(final String result) {
        // The request carries a single "card_number" entry holding the scanned text.
        Map<String, String> map = new HashMap<>();

        map.put("card_number", result);

        Log.e(Constant.Tag, "Request : " + map.toString());

        apiHelper.CheckPritaTec(map, new WebserviceCallBack() {
            @Override
            public void onResponse(Object obj) {
                ResponsePojo responsePojo = (ResponsePojo) obj;
                Log.e(Constant.Tag, "onResponse : " + new Gson().toJson(responsePojo));
                // Success is the string "1"; a null success value would throw here. On success the
                // registration screen receives the card number, name and mobile, and on any other
                // value the server's message is shown in an alert.
                if (responsePojo.getSuccess().equals("1")) {
                    startActivity(new Intent(CardStatusActivity.this, RegisterPritaTecActivity.class)
                            .putExtra("card_no", result)
                            .putExtra("name", name)
                            .putExtra("mobile", mobile));
                } else {
                    Constant.showAlert(responsePojo.getMessage(), CardStatusActivity.this);
                }
            }
        });
    }
}
