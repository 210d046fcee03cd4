package com.pritatec.katchinstacardregistration.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared keys, base addresses and small UI helpers used by every screen.
 */
public class Constant {
    public static final String pref = "KatchInstaCardPref";
    public static final String operator_id = "operator_id";
    public static final String device_id = "device_id";
    public static final String Tag = "I_Test";

    /**
     * Base addresses: the card issuer's API, the postal pincode lookup and the app's own API. Each
     * request adds its own path to these, so a run can point them at another server.
     */
    public static String card91_url = "https://api.card91.io/issuance/v1/";
    public static String pincode_url = "https://api.postalpincode.in/pincode/";
    public static String base_url = "http://127.0.0.1:8089/api/";

    /**
     * Key the issuer token is signed with, and how long a token stays valid.
     */
    public static String card91_secret = "YOUR_CARD91_API_SECRET";
    public static final long TOKEN_VALIDITY_SECONDS = 300;

    /**
     * Callers run on worker threads too, so the change is posted to the UI thread.
     */
    public static void progressVisibility(final boolean visible, Activity activity, final View view) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Builds the issuer's bearer token locally: an HS256 JWT whose payload names the organisation
     * and carries its issue and expiry times.
     */
    public static String generateToken() {
        try {
            long now = System.currentTimeMillis() / 1000;
            String header = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
            String payload = encode(("{\"orgId\":\"YOUR_ORG_ID\",\"iat\":" + now + ",\"exp\":" + (now + TOKEN_VALIDITY_SECONDS) + "}").getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(card91_secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String signature = encode(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8)));
            return header + "." + payload + "." + signature;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static void showAlert(String msg, Activity activity) {
        AlertDialog.Builder ab = new AlertDialog.Builder(activity);
        ab.setTitle("Alert");
        ab.setMessage(msg);
        ab.setCancelable(false);
        ab.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ab.show();
    }

    public static void ShoDialog(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("Ok", null).show();
    }
}
