package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pritatec.katchinstacardregistration.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.StandInServer;

/**
 * Starts a fresh stand-in server for each test, points the app's address settings at it and
 * signs the app in as operator OP1001, as a login would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = startSignedIn(0);
    }

    /** Starts a stand-in on the port (0: a free one), points the app's addresses at it and signs in as OP1001. */
    static StandInServer startSignedIn(int port) throws Exception {
        StandInServer server = StandInServer.start(port, Constant.card91_secret);
        Constant.card91_url = server.url() + "issuance/v1/";
        Constant.pincode_url = server.url() + "pincode/";
        Constant.base_url = server.url() + "api/";
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.pref, Context.MODE_PRIVATE)
                .edit().putString(Constant.operator_id, "OP1001").commit();
        return server;
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds, as the app's threads answer. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static Intent customer(String mobile, String name) {
        return new Intent().putExtra("mobile", mobile).putExtra("name", name);
    }

    /** Waits for the screen to open the next one (not a system request), checks which, and starts it with that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null && intent[0].getComponent() != null);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return start(screen, intent[0]);
    }

    /** The message of the newest alert still on screen (the progress dialogs have none). */
    protected static String dialogMessage() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView message = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(android.R.id.message) : null;
            if (message != null) return message.getText().toString();
        }
        return null;
    }

    /** Calls the issuer stand-in directly, the way the app does, to set up a customer's state. */
    protected static String issuer(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(Constant.card91_url + path).addHeader("Authorization", "Bearer " + Constant.generateToken());
        if (json != null) request.post(RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** Posts a form to the app's own API stand-in, as ApiHelper does, to set up an operator's or customer's state. */
    protected static String api(String call, String... fields) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(Constant.base_url + call).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** A cardholder without KYC, with one PENDING card, as the home screen creates it. */
    protected static void cardholder(String mobile) throws Exception {
        issuer("cards", "{\"mobile\":\"91" + mobile + "\",\"fullName\":\"Asha Rao\",\"cardMode\":\"PHYSICAL_NO_NAMED_CARD\",\"orgId\":\"YOUR_ORG_ID\"}");
    }

    /** A cardholder whose KYC is done, with one PENDING card. */
    protected void kycDoneCustomer(String mobile) throws Exception {
        cardholder(mobile);
        String session = new org.json.JSONObject(issuer("cardholders/yesbank/register", "{\"mobile\":\"91" + mobile + "\"}")).getString("sessionId");
        issuer("cardholders/yesbank/verify", "{\"mobile\":\"91" + mobile + "\",\"sessionId\":\"" + session + "\",\"otp\":\"" + server.lastCode(mobile) + "\"}");
        issuer("cardholders/yesbank/aadhaar", "{\"mobile\":\"91" + mobile + "\",\"aadhaarNumber\":\"123412341234\"}");
    }
}
