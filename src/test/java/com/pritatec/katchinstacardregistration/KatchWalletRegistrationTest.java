/*
 * Follows the wallet registration started from the card status screen: a permission request, a QR
 * scan of the card number, the registration form, and an OTP round that returns to the status
 * screen with the wallet shown active. The scanner reads its frame from a file in the app's files
 * directory, so each test writes a generated QR image, or unreadable bytes, there before the scan.
 * A second test covers an unreadable picture and a card number the server does not accept.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pritatec.katchinstacardregistration.activity.CardStatusActivity;
import com.pritatec.katchinstacardregistration.activity.OTPActivity;
import com.pritatec.katchinstacardregistration.activity.RegisterPritaTecActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public class KatchWalletRegistrationTest extends AppTestBase {
    /**
     * The three permissions the wallet flow asks for; once all are granted, the button can open
     * the scanner.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Puts a QR picture of the text (or, for null, no picture at all) where the scanner's camera frame is read. */
    private static void cameraSees(String text) throws Exception {
        // QrCodeActivity.FRAME_FILE names the file that the scanner reads as its camera frame.
        File frame = new File(RuntimeEnvironment.getApplication().getFilesDir(), QrCodeActivity.FRAME_FILE);
        if (text == null) {
            // These bytes are not an image, so decoding fails and the scanner reports that it
            // could not scan.
            Files.write(frame.toPath(), new byte[]{1, 2, 3});
            return;
        }
        // Encodes the text as a 200 by 200 QR matrix, then paints set modules black and the rest
        // white into an RGB image saved as PNG.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        ImageIO.write(image, "png", frame);
    }

    /** Runs the scanner the card status screen asked for and hands its result back. */
    private static void scan(CardStatusActivity status) {
        // The status screen starts the scanner for a result. Its intent is checked here and then
        // reused to build the scanner.
        ShadowActivity.IntentForResult request = shadowOf(status).getNextStartedActivityForResult();
        assertEquals(QrCodeActivity.class.getName(), request.intent.getComponent().getClassName());
        // The same start is also queued as a plain started activity. Removing it here keeps next
        // from taking the scanner for the following screen.
        shadowOf(status).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(QrCodeActivity.class, request.intent).setup().get();
        // The scanner's recorded result code and data are delivered back to the status screen as
        // its activity result.
        shadowOf(status).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private static CardStatusActivity statusOf(String mobile) throws Exception {
        cardholder(mobile);
        CardStatusActivity status = start(CardStatusActivity.class, customer(mobile, "Asha Rao"));
        // The wallet button appears only after the screen's lookups answer.
        waitFor(() -> status.findViewById(R.id.btnKatchWallet).getVisibility() == View.VISIBLE);
        return status;
    }

    @Test
    public void scannedCardIsRegisteredByOtpAndTheWalletShowsActive() throws Exception {
        CardStatusActivity status = statusOf("9876543210");
        cameraSees("5021000000000001");
        status.findViewById(R.id.btnKatchWallet).performClick();
        // With the permissions not yet granted, the click asks for them with this request code
        // instead of opening the scanner.
        assertEquals(123, shadowOf(status).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A grant result of 0 is PERMISSION_GRANTED, so the callback goes on to open the scanner.
        status.onRequestPermissionsResult(123, PERMISSIONS, new int[]{0, 0, 0});
        scan(status);

        RegisterPritaTecActivity register = next(status, RegisterPritaTecActivity.class);
        // The scanned text reaches the registration form as card_no, with the customer's mobile
        // prefilled.
        assertEquals("5021000000000001", register.getIntent().getStringExtra("card_no"));
        assertEquals("9876543210", ((TextView) register.findViewById(R.id.edtMobile)).getText().toString());
        // Registering without a gender is refused with a toast before any request is made.
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.rb_female).performClick();
        register.findViewById(R.id.btn_register).performClick();

        OTPActivity otp = next(register, OTPActivity.class);
        TextView code = otp.findViewById(R.id.etOTP);
        // The server refuses this two-digit code, and the screen shows an Invalid OTP toast.
        code.setText("12");
        otp.findViewById(R.id.btnVerify).performClick();
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(server.lastCode("9876543210"));
        otp.findViewById(R.id.btnVerify).performClick();

        // After the right code, the OTP screen returns to the status screen for the same mobile
        // and shows a success toast.
        CardStatusActivity after = next(otp, CardStatusActivity.class);
        assertEquals("Katch Wallet registered successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("9876543210", after.getIntent().getStringExtra("mobile"));
        // The wallet now shows as active and its register button is hidden.
        waitFor(() -> after.findViewById(R.id.imgKatchWalletActive).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, after.findViewById(R.id.btnKatchWallet).getVisibility());
    }

    @Test
    public void unreadablePictureAndCardNotInStockAreReported() throws Exception {
        // Granting the permissions first lets the wallet button open the scanner without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        CardStatusActivity status = statusOf("9876543210");
        cameraSees(null);
        status.findViewById(R.id.btnKatchWallet).performClick();
        scan(status);
        // An unreadable frame is reported in an alert straight away, with no request made.
        assertEquals("QR Code could not be scanned", dialogMessage());

        cameraSees("4111111111111111");
        status.findViewById(R.id.btnKatchWallet).performClick();
        scan(status);
        // The server does not hold this readable card number, so it is refused with an alert and
        // no next screen opens.
        waitFor(() -> "Invalid card number".equals(dialogMessage()));
        assertEquals(null, shadowOf(status).getNextStartedActivity());
    }
}
