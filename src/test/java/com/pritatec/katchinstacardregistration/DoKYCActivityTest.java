/*
 * Exercises the KYC form: filling it through its radio buttons, text fields and date picker,
 * sending it to get an OTP, and submitting the code so the issuer marks the customer's KYC done.
 * The tests run the whole path from the home screen and check that an edited mobile is the one
 * verified. They also cover an unknown pincode and an empty form, then walk through a wrong OTP, a
 * PAN the issuer refuses and an expired verification that forces a fresh code. Codes are read from
 * the local server's record instead of a message.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pritatec.katchinstacardregistration.activity.CardStatusActivity;
import com.pritatec.katchinstacardregistration.activity.DoKYCActivity;
import com.pritatec.katchinstacardregistration.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DoKYCActivityTest extends AppTestBase {

    /**
     * Sets text directly; this also fires the screen's text watchers, such as the pincode lookup.
     */
    private static void set(DoKYCActivity kyc, int id, String text) {
        ((TextView) kyc.findViewById(id)).setText(text);
    }

    /** Fills the form the way an operator does, the date through the picker. */
    private static void fill(DoKYCActivity kyc, boolean pan, String number) throws Exception {
        // The document type radio button decides which number field is read: the PAN field for
        // PAN, the general number field for Aadhaar.
        kyc.findViewById(pan ? R.id.rbCardKYCPancard : R.id.rbCardAadharCard).performClick();
        set(kyc, pan ? R.id.edtCardKYCNumberPan : R.id.edtCardKYCNumber, number);
        // Clicking the date field opens a DatePickerDialog, which then becomes the latest dialog.
        kyc.findViewById(R.id.edtCardKYCDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 2 shows as 03 in the field's
        // day-month-year text.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the click queued before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-03-1990", ((TextView) kyc.findViewById(R.id.edtCardKYCDOB)).getText().toString());
        kyc.findViewById(R.id.rbCardKYCFemale).performClick();
        set(kyc, R.id.edtCardKYCAddress, "12 MG Road");
        set(kyc, R.id.edtCardKYCPincode, "110001");
        // A valid pincode starts a lookup that shows the progress layout. Waiting for it to hide
        // lets the lookup answer before the form is submitted.
        waitFor(() -> kyc.findViewById(R.id.progress_layout).getVisibility() == View.GONE);
    }

    private static void submitOtp(DoKYCActivity kyc, String code) {
        set(kyc, R.id.edtCardOTP, code);
        kyc.findViewById(R.id.btnCardOTPSubmit).performClick();
    }

    @Test
    public void kycFromHomeThroughTheOtpRoundMarksTheCustomerDone() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        ((TextView) home.findViewById(R.id.edtCardName)).setText("Asha Rao");
        ((TextView) home.findViewById(R.id.edtCardMobile)).setText("9876543210");
        home.findViewById(R.id.btnCardApply).performClick();
        // Applying from home creates the cardholder at the issuer and opens its status, so this
        // test seeds nothing.
        CardStatusActivity status = next(home, CardStatusActivity.class);
        waitFor(() -> status.findViewById(R.id.btnDoKYC).getVisibility() == View.VISIBLE);
        status.findViewById(R.id.btnDoKYC).performClick();
        DoKYCActivity kyc = next(status, DoKYCActivity.class);
        // The mobile is carried through both intents and prefilled on the KYC form.
        assertEquals("9876543210", ((TextView) kyc.findViewById(R.id.edtCardMobile)).getText().toString());

        fill(kyc, false, "123412341234");
        kyc.findViewById(R.id.btnCardApply).performClick();
        waitFor(() -> kyc.findViewById(R.id.linearOTPDialog).getVisibility() == View.VISIBLE);
        // The OTP panel appearing shows that a code was sent, so it can be read back.
        submitOtp(kyc, server.lastCode("9876543210"));

        // A correct code finishes KYC and returns to the status screen, where the active KYC icon
        // and the insta kit button confirm it.
        CardStatusActivity done = next(kyc, CardStatusActivity.class);
        waitFor(() -> done.findViewById(R.id.imgActive).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.findViewById(R.id.btnInstaKit).getVisibility());
    }

    @Test
    public void anEditedMobileIsTheOneVerifiedAndSubmitted() throws Exception {
        // Only the edited mobile is a known cardholder, so KYC can complete only if the form uses
        // the edited value rather than the intent's.
        cardholder("9876500001");
        DoKYCActivity kyc = start(DoKYCActivity.class, customer("9876543210", "Asha Rao"));
        set(kyc, R.id.edtCardMobile, "9876500001");
        fill(kyc, false, "123412341234");
        kyc.findViewById(R.id.btnCardApply).performClick();
        waitFor(() -> kyc.findViewById(R.id.linearOTPDialog).getVisibility() == View.VISIBLE);
        submitOtp(kyc, server.lastCode("9876500001"));
        next(kyc, CardStatusActivity.class);
        // The issuer record of the edited mobile shows KYC COMPLETED.
        assertTrue(issuer("cardholders/919876500001", null).contains("\"COMPLETED\""));
    }

    @Test
    public void unknownPincodeClearsTheFieldWithAnAlert() throws Exception {
        DoKYCActivity kyc = start(DoKYCActivity.class, customer("9876543210", "Asha Rao"));
        set(kyc, R.id.edtCardKYCPincode, "999999");
        waitFor(() -> "Please Enter Valid Pincode".equals(dialogMessage()));
        assertEquals("", ((TextView) kyc.findViewById(R.id.edtCardKYCPincode)).getText().toString());
        assertEquals(View.GONE, kyc.findViewById(R.id.ivCardKYCPincode).getVisibility());
    }

    @Test
    public void emptyFormIsMarkedAndAsksForTheDateOfBirth() {
        // An empty name in the intent leaves the name field blank, so all three text checks fail
        // together. The missing birth date is reported by a toast rather than a field error.
        DoKYCActivity kyc = start(DoKYCActivity.class, customer("9876543210", ""));
        kyc.findViewById(R.id.btnCardApply).performClick();
        assertNotNull(((TextView) kyc.findViewById(R.id.edtCardName)).getError());
        assertNotNull(((TextView) kyc.findViewById(R.id.edtCardKYCNumber)).getError());
        assertNotNull(((TextView) kyc.findViewById(R.id.edtCardKYCPincode)).getError());
        assertEquals("Please Select Date Of Birth First.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void issuerErrorsAlertOrRestartTheOtpRound() throws Exception {
        cardholder("9876543210");
        DoKYCActivity kyc = start(DoKYCActivity.class, customer("9876543210", "Asha Rao"));
        fill(kyc, true, "ABCDE12345");
        kyc.findViewById(R.id.btnCardApply).performClick();
        waitFor(() -> kyc.findViewById(R.id.linearOTPDialog).getVisibility() == View.VISIBLE);

        // An empty code is caught on the screen with a field error, before any request is made.
        kyc.findViewById(R.id.btnCardOTPSubmit).performClick();
        assertEquals("Please Enter OTP First.", ((TextView) kyc.findViewById(R.id.edtCardOTP)).getError().toString());
        String code = server.lastCode("9876543210");
        // Picks a six-digit code that is certain to differ from the one sent, whichever that is,
        // to get the wrong-code answer.
        submitOtp(kyc, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));

        submitOtp(kyc, code);
        // The right code passes, but the issuer refuses this ten-character PAN, so the screen
        // alerts and closes the OTP panel.
        waitFor(() -> "Invalid PAN number".equals(dialogMessage()));
        assertEquals(View.GONE, kyc.findViewById(R.id.linearOTPDialog).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // A zero lifetime makes the earlier verification expire, and the short sleep lets the
        // clock move past it.
        server.verificationLifetimeMillis = 0;
        Thread.sleep(5);
        set(kyc, R.id.edtCardKYCNumberPan, "ABCDE1234F");
        // Applying again after the expiry has to begin a new OTP round rather than reuse the old
        // session.
        kyc.findViewById(R.id.btnCardApply).performClick();
        waitFor(() -> kyc.findViewById(R.id.linearOTPDialog).getVisibility() == View.VISIBLE);
        assertNotEquals("a fresh OTP is sent after the expiry", code, server.lastCode("9876543210"));
        // KYC is still PENDING because no code from the new round was submitted.
        assertTrue(issuer("cardholders/919876543210", null).contains("\"PENDING\""));
    }
}
