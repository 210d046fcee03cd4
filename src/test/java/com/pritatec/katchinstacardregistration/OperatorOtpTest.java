/*
 * Checks the operator OTP flow through ApiHelper against the local server. A number that is not
 * registered is refused with success "0", and a registered one is sent a code. A wrong code is
 * rejected, and the code read back from the server's outbox verifies.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pritatec.katchinstacardregistration.pojo.ResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OperatorOtpTest extends AppTestBase {

    @Test
    public void operatorOtpIsSentAndOnlyTheRightCodeVerifies() throws Exception {
        ApiHelper apiHelper = new ApiHelper(Robolectric.buildActivity(Activity.class).setup().get());
        // A one-slot array lets each lambda store its reply, because locals captured by lambdas
        // must be effectively final. It is reset to null before each call so waitFor only sees the
        // new reply.
        final ResponsePojo[] answer = new ResponsePojo[1];

        apiHelper.SendOTP("9000000009", obj -> answer[0] = (ResponsePojo) obj);
        waitFor(() -> answer[0] != null);
        assertEquals("0", answer[0].getSuccess());

        answer[0] = null;
        apiHelper.SendOTP("9800000001", obj -> answer[0] = (ResponsePojo) obj);
        waitFor(() -> answer[0] != null);
        assertEquals("1", answer[0].getSuccess());
        String code = server.lastCode("9800000001");

        answer[0] = null;
        // Picks a six-digit code that always differs from the one sent, whatever it was: 111111
        // when the real code is 000000, otherwise 000000.
        apiHelper.VerifyOTP("9800000001", code.equals("000000") ? "111111" : "000000", obj -> answer[0] = (ResponsePojo) obj);
        waitFor(() -> answer[0] != null);
        assertEquals("Invalid OTP", answer[0].getMessage());

        answer[0] = null;
        apiHelper.VerifyOTP("9800000001", code, obj -> answer[0] = (ResponsePojo) obj);
        waitFor(() -> answer[0] != null);
        assertEquals("1", answer[0].getSuccess());
    }
}
