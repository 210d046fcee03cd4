/*
 * Exercises the operator's recharge screens under Robolectric against the local server, which each
 * test prepares through api and issuer calls before opening activities. The tests wait on the
 * shown wallet figure in txtWalletAmount, so a changed balance proves that a request was answered
 * and the reply displayed. The tests expect the signed-in operator to start at ₹2000. The cases
 * cover wallet and card recharges lowering the balance, each form check blocking a recharge, the
 * history list with masking and payment marks, and an advance payment raising the balance once
 * RechargeActivity resumes.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.katchinstacardregistration.activity.AdvancePaymentActivity;
import com.pritatec.katchinstacardregistration.activity.HomeActivity;
import com.pritatec.katchinstacardregistration.activity.RechargeActivity;
import com.pritatec.katchinstacardregistration.activity.TransactionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RechargeActivityTest extends AppTestBase {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Fills the recharge form and taps Recharge; returns the mobile field's error, if any. */
    private static CharSequence recharge(RechargeActivity screen, String mobile, String amount, int type) {
        ((TextView) screen.findViewById(R.id.edtMobileNumber)).setText(mobile);
        ((TextView) screen.findViewById(R.id.edtCardAmount)).setText(amount);
        ((Spinner) screen.findViewById(R.id.spnCardType)).setSelection(type);
        screen.findViewById(R.id.btnRecharge).performClick();
        // Read after the click, so it reflects what validation left on the mobile field. The other
        // checks show up through the amount field's error or the latest toast instead.
        return ((TextView) screen.findViewById(R.id.edtMobileNumber)).getError();
    }

    /**
     * Registers a Katch Wallet for the mobile in two steps. The request sends an OTP to that
     * phone, then the verify call replays the code read back with server.lastCode, linking card
     * 5021000000000002 to the mobile.
     */
    private void walletRegisteredTo(String mobile) throws Exception {
        api("PritaTecRequest", "card_number", "5021000000000002", "var_phone", mobile, "var_name", "Asha Rao");
        api("PritaTecRequestVerify", "card_number", "5021000000000002", "otp", server.lastCode(mobile));
    }

    private void activeCardFor(String mobile) throws Exception {
        // A zero activation delay makes the mapped card active at once, so card recharges to this
        // mobile are accepted without waiting.
        server.activationDelayMillis = 0;
        cardholder(mobile);
        // Card recharges look the holder up by the mobile with a 91 prefix, so the mapping is
        // keyed the same way. The kit number must be one the server lists and has not yet mapped.
        issuer("cardholders/map", "{\"mobile\":\"91" + mobile + "\",\"kitNumber\":\"700100004822\"}");
    }

    @Test
    public void walletAndCardRechargesLowerTheBalance() throws Exception {
        walletRegisteredTo("9876543210");
        activeCardFor("9123456780");
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.imgRecharge).performClick();
        RechargeActivity recharge = next(home, RechargeActivity.class);
        // Waiting for the loaded ₹2000 ensures the wallet reply has arrived before the first
        // recharge is attempted.
        waitFor(() -> text(recharge, R.id.txtWalletAmount).equals("\u20B92000"));

        // Spinner position 1 is a wallet recharge and 2 a card recharge, as the results show.
        // Position 0 is the prompt that fails with "Please Select Card Type."
        recharge(recharge, "9876543210", "300", 1);
        // ₹2000 − 300 = ₹1700. The success dialog then appears, and the mobile field is cleared
        // for the next entry.
        waitFor(() -> text(recharge, R.id.txtWalletAmount).equals("\u20B91700"));
        assertEquals("Recharge Done Successfully.", dialogMessage());
        assertEquals("", text(recharge, R.id.edtMobileNumber));

        // A card recharge to the mobile with an active card: ₹1700 − 200 = ₹1500.
        recharge(recharge, "9123456780", "200", 2);
        waitFor(() -> text(recharge, R.id.txtWalletAmount).equals("\u20B91500"));

        // This mobile has a card but no wallet, so a wallet recharge to it is refused, and the
        // refusal text appears as a toast.
        recharge(recharge, "9123456780", "100", 1);
        waitFor(() -> "No Katch Wallet is registered for this mobile".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachCheckStopsTheRecharge() throws Exception {
        RechargeActivity recharge = start(RechargeActivity.class, new Intent());
        waitFor(() -> text(recharge, R.id.txtWalletAmount).equals("\u20B92000"));
        // Each attempt keeps the other fields valid, so each assertion isolates one rule: an empty
        // mobile, a five-digit mobile, a zero amount, no card type, then ₹2001, one above the
        // ₹2000 balance.
        assertEquals("Please enter number", recharge(recharge, "", "100", 1).toString());
        assertEquals("Please Enter Valid Mobile Number", recharge(recharge, "98765", "100", 1).toString());
        recharge(recharge, "9876543210", "0", 1);
        assertEquals("Please enter amount", ((TextView) recharge.findViewById(R.id.edtCardAmount)).getError().toString());
        recharge(recharge, "9876543210", "100", 0);
        assertEquals("Please Select Card Type.", ShadowToast.getTextOfLatestToast());
        recharge(recharge, "9876543210", "2001", 1);
        assertEquals("You Don't Have Sufficient Balance.", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any pending posted work before the final check that the
        // shown balance is unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no request was sent", "\u20B92000", text(recharge, R.id.txtWalletAmount));
    }

    @Test
    public void historyShowsCreditsWithTheirPaymentMarkAndMaskedRecharges() throws Exception {
        walletRegisteredTo("9876543210");
        api("RechargeUser", "var_amount", "300", "var_phone", "9876543210", "operator_id", "OP1001");
        RechargeActivity recharge = start(RechargeActivity.class, new Intent());
        recharge.findViewById(R.id.btnViewHistory).performClick();
        TransactionActivity history = next(recharge, TransactionActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerTransaction);
        // Three rows: two operator credits present from the start and the one recharge, listed
        // newest first.
        waitFor(() -> rows.getChildCount() == 3);
        // The total counts paid credits minus recharges, so the unpaid credit adds nothing and
        // 2000 − 300 = 1700.
        assertEquals("Total Wallet Amount : \u20B91700", text(history, R.id.total_pay_a));

        View newest = rows.getChildAt(0), unpaid = rows.getChildAt(1), paid = rows.getChildAt(2);
        // A recharge row shows the mobile with all but its last two digits replaced by asterisks.
        assertEquals("********10", ((TextView) newest.findViewById(R.id.txtMobile)).getText().toString());
        assertEquals("\u20B9300", ((TextView) newest.findViewById(R.id.txtAmount)).getText().toString());
        // Credit rows have no customer mobile and show the label Operator Credit. The Y and N
        // marks are toggled by whether the credit was paid.
        assertEquals("Operator Credit", ((TextView) paid.findViewById(R.id.txtMobile)).getText().toString());
        assertEquals("01 Dec 2026", ((TextView) paid.findViewById(R.id.txtDate)).getText().toString());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.txtPaymentStatusY).getVisibility());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.txtPaymentStatusN).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.txtPaymentStatusY).getVisibility());
    }

    @Test
    public void advancePaymentRaisesTheBalanceAfterItsChecks() throws Exception {
        // Built through a controller, unlike the other tests, so RechargeActivity can later be
        // paused and resumed to make it reload the balance.
        ActivityController<RechargeActivity> controller = Robolectric.buildActivity(RechargeActivity.class, new Intent()).setup();
        RechargeActivity recharge = controller.get();
        recharge.findViewById(R.id.btnAdvancePayment).performClick();
        AdvancePaymentActivity advance = next(recharge, AdvancePaymentActivity.class);
        waitFor(() -> text(advance, R.id.txtWalletAmount).equals("\u20B92000"));

        advance.findViewById(R.id.btnViewQRCode).performClick();
        assertEquals(View.VISIBLE, advance.findViewById(R.id.linearQRCode).getVisibility());
        // With the QR panel open, back only hides the panel, and the activity stays open.
        advance.onBackPressed();
        assertEquals(View.GONE, advance.findViewById(R.id.linearQRCode).getVisibility());
        assertFalse(advance.isFinishing());

        // Submitting with both fields empty sets an error on each, so both checks run rather than
        // stopping at the first.
        advance.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Please Enter Amount", ((TextView) advance.findViewById(R.id.edtCardAmount)).getError().toString());
        assertEquals("Please Enter Payment Reference Number", ((TextView) advance.findViewById(R.id.edtPaymentReferenceNumber)).getError().toString());

        ((TextView) advance.findViewById(R.id.edtCardAmount)).setText("500");
        ((TextView) advance.findViewById(R.id.edtPaymentReferenceNumber)).setText("UTR7788");
        advance.findViewById(R.id.btnRecharge).performClick();
        waitFor(() -> "Payment Done Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // A successful payment clears the amount field.
        assertEquals("", text(advance, R.id.edtCardAmount));

        // Resuming the earlier screen reloads the wallet. The advance payment is recorded as paid,
        // so it reads 2000 + 500 = 2500.
        controller.pause().resume();
        waitFor(() -> text(recharge, R.id.txtWalletAmount).equals("\u20B92500"));
    }
}
