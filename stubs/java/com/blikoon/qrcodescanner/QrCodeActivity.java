/*
 * STAND-IN for the QR code scanner library's QrCodeActivity (com.blikoon.qrcodescanner), which no
 * registry here serves. There is no camera: the "camera frame" is the picture file
 * <app files dir>/camera_frame.png that a run provides. It is decoded with zxing core and the
 * answer goes back with the same extras the library uses.
 */
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class QrCodeActivity extends Activity {
    public static final String FRAME_FILE = "camera_frame.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        try {
            BufferedImage image = ImageIO.read(new File(getFilesDir(), FRAME_FILE));
            int width = image.getWidth(), height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            data.putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", new QRCodeReader().decode(bitmap).getText());
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra("com.blikoon.qrcodescanner.error_decoding_image", String.valueOf(e));
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }
}
