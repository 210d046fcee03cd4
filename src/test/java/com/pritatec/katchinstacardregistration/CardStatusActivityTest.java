/*
 * Checks what the card status screen shows for three kinds of customer: one seeded at the issuer
 * without KYC, one whose KYC is done, and one the issuer does not know. The assertions cover the
 * card list row, the KYC and wallet indicator icons, which action buttons are visible, and which
 * screen each button or the back press opens.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.katchinstacardregistration.activity.CardStatusActivity;
import com.pritatec.katchinstacardregistration.activity.DoKYCActivity;
import com.pritatec.katchinstacardregistration.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CardStatusActivityTest extends AppTestBase {

    @Test
    public void knownCustomerWithoutKycShowsPendingCardAndLeadsToKyc() throws Exception {
        cardholder("9876543210");
        CardStatusActivity status = start(CardStatusActivity.class, customer("9876543210", "Asha Rao"));
        RecyclerView cards = status.findViewById(R.id.recyclerCardList);
        waitFor(() -> cards.getAdapter() != null && cards.getChildCount() == 1);
        // The helper's card has neither KYC nor a kit, and its row shows a fully masked number
        // with status PENDING.
        assertEquals("**** **** **** ****", ((TextView) cards.getChildAt(0).findViewById(R.id.txtCardNumber)).getText().toString());
        assertEquals("PENDING", ((TextView) cards.getChildAt(0).findViewById(R.id.txtCardStatus)).getText().toString());
        assertEquals(View.VISIBLE, status.findViewById(R.id.imgInActive).getVisibility());
        // Without KYC the insta kit button stays hidden. The wallet button is waited for
        // separately because it becomes visible only after a later answer.
        assertEquals(View.GONE, status.findViewById(R.id.btnInstaKit).getVisibility());
        waitFor(() -> status.findViewById(R.id.btnKatchWallet).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, status.findViewById(R.id.imgKatchWalletInActive).getVisibility());

        // performClick runs the listener even on a hidden view, so the screen's own guard is what
        // produces the do-KYC toast.
        status.findViewById(R.id.btnInstaKit).performClick();
        assertEquals("Please Do KYC First.", ShadowToast.getTextOfLatestToast());
        status.findViewById(R.id.btnDoKYC).performClick();
        // getNextStartedActivity removes the oldest started intent, so each check reads the intent
        // of the click just before it.
        assertEquals(DoKYCActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
        status.findViewById(R.id.imgHome).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void kycDoneCustomerWithPendingCardIsOfferedTheInstaKit() throws Exception {
        kycDoneCustomer("9876543210");
        CardStatusActivity status = start(CardStatusActivity.class, customer("9876543210", "Asha Rao"));
        // The active KYC icon turning visible shows that the screen has applied the issuer's
        // answer.
        waitFor(() -> status.findViewById(R.id.imgActive).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, status.findViewById(R.id.btnDoKYC).getVisibility());
        assertEquals(View.VISIBLE, status.findViewById(R.id.btnInstaKit).getVisibility());
    }

    @Test
    public void unknownCustomerIsShownWithoutKycAndBackGoesHome() throws Exception {
        // No cardholder is seeded for this mobile, so the issuer lookup finds nobody.
        CardStatusActivity status = start(CardStatusActivity.class, customer("9000000000", "Ravi"));
        waitFor(() -> status.findViewById(R.id.imgInActive).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, status.findViewById(R.id.btnDoKYC).getVisibility());
        // Back is pressed only after the progress overlay is gone, so the screen's requests have
        // answered first.
        waitFor(() -> status.findViewById(R.id.linearProgress).getVisibility() == View.GONE);
        status.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }
}
