/*
 * Drives the insta kit screen against the local server that AppTestBase starts. A customer whose
 * KYC is done reaches it from the card status screen, passes an OTP round, has one kit number
 * rejected and another mapped, and the issuer record is then checked. A customer without KYC is
 * stopped with an alert instead. Each test seeds the issuer first, then starts screens and waits
 * on the main looper for their asynchronous answers.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pritatec.katchinstacardregistration.activity.ApplyCardAgainActivity;
import com.pritatec.katchinstacardregistration.activity.CardStatusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ApplyCardAgainActivityTest extends AppTestBase {

    /**
     * Sets a field's text and clicks a button, the way an operator submits one panel.
     */
    private static void type(ApplyCardAgainActivity screen, int field, String text, int button) {
        ((TextView) screen.findViewById(field)).setText(text);
        screen.findViewById(button).performClick();
    }

    @Test
    public void instaKitIsMappedPolledUntilActiveAndSaved() throws Exception {
        kycDoneCustomer("9876543210");
        CardStatusActivity status = start(CardStatusActivity.class, customer("9876543210", "Asha Rao"));
        waitFor(() -> status.findViewById(R.id.btnInstaKit).getVisibility() == View.VISIBLE);
        status.findViewById(R.id.btnInstaKit).performClick();
        ApplyCardAgainActivity kit = next(status, ApplyCardAgainActivity.class);

        TextView resend = kit.findViewById(R.id.txtResendOTP);
        // The resend countdown text is the cue that the OTP panel is running before any code is
        // typed.
        waitFor(() -> resend.getText().toString().startsWith("Resend After"));
        type(kit, R.id.edtCardOTP, "", R.id.btnCardOTPSubmit);
        assertEquals("Please Enter OTP First.", ((TextView) kit.findViewById(R.id.edtCardOTP)).getError().toString());
        // The code is read from the server's record of the last code sent to this mobile, in place
        // of an SMS.
        type(kit, R.id.edtCardOTP, server.lastCode("9876543210"), R.id.btnCardOTPSubmit);
        waitFor(() -> kit.findViewById(R.id.linearInstaDialog).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, kit.findViewById(R.id.linearOTPDialog).getVisibility());

        type(kit, R.id.edtInstaId, "", R.id.btnInstaIdSubmit);
        assertEquals("Please Enter Insta Id", ((TextView) kit.findViewById(R.id.edtInstaId)).getError().toString());
        // The issuer rejects this kit number, which brings a toast and leaves the insta panel open
        // for another try.
        type(kit, R.id.edtInstaId, "700100009999", R.id.btnInstaIdSubmit);
        waitFor(() -> "Invalid kit number".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a rejected kit keeps its panel", View.VISIBLE, kit.findViewById(R.id.linearInstaDialog).getVisibility());

        type(kit, R.id.edtInstaId, "700100004821", R.id.btnInstaIdSubmit);
        waitFor(() -> "Insta Card Created SuccessFully.".equals(dialogMessage()));
        // Reads the holder record back from the issuer to check that the card now ends in the kit
        // number's last four digits and is ACTIVE.
        String holder = issuer("cardholders/919876543210", null);
        assertTrue(holder.contains("\"last4CardDigits\":\"4821\"") && holder.contains("\"ACTIVE\""));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the looper runs the alert button's handler before the test waits for the screen
        // it opens.
        shadowOf(Looper.getMainLooper()).idle();
        ApplyCardAgainActivity again = next(kit, ApplyCardAgainActivity.class);
        assertEquals("9876543210", again.getIntent().getStringExtra("mobile"));
        // Reopened for the same customer, the screen finds the now active card and says so instead
        // of starting a new round.
        waitFor(() -> "This User Have Active Card.".equals(dialogMessage()));
    }

    @Test
    public void customerWithoutKycIsAskedToCompleteIt() throws Exception {
        // cardholder creates the customer without any of the KYC steps.
        cardholder("9876543210");
        start(ApplyCardAgainActivity.class, customer("9876543210", "Asha Rao"));
        waitFor(() -> "Please Complete KYC First".equals(dialogMessage()));
    }
}
