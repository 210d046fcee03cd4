/*
 * Covers the home screen: the version check at start-up, navigation to recharge and history, field
 * checks on the apply form, and the apply call that creates a card at the issuer and opens the
 * status screen. It also covers the update dialog, which links to the app store page when the
 * server reports a newer version. The start-up dialogs are told apart by type, because the
 * progress spinner and the alerts share ShadowDialog's list.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pritatec.katchinstacardregistration.activity.CardStatusActivity;
import com.pritatec.katchinstacardregistration.activity.HomeActivity;
import com.pritatec.katchinstacardregistration.activity.InstaCardHistoryActivity;
import com.pritatec.katchinstacardregistration.activity.RechargeActivity;

import com.pritatec.katchinstacardregistration.utils.CustomProgressBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeActivityTest extends AppTestBase {

    @Test
    public void startsWithItsViewsAndLeadsToRechargeAndHistory() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The start-up request shows the progress dialog, and once it is hidden the check has
        // answered.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // If the latest dialog is still the spinner, no update alert was shown after it for the
        // current version.
        assertTrue("no update dialog for the current version", ShadowDialog.getLatestDialog() instanceof CustomProgressBar);
        View recharge = home.findViewById(R.id.imgRecharge);
        assertEquals(View.VISIBLE, recharge.getVisibility());
        // The intent is checked right after the click, so opening the recharge screen must not
        // wait on any answer.
        recharge.performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btnInstaCardHistory).performClick();
        assertEquals(InstaCardHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyWithEmptyNameAndShortMobileMarksBothAndOpensNothing() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        TextView name = home.findViewById(R.id.edtCardName), mobile = home.findViewById(R.id.edtCardMobile);
        // Nine digits fail the ten-digit mobile check, so the tick stays hidden.
        mobile.setText("987654321");
        assertEquals(View.GONE, home.findViewById(R.id.ivCardMobile).getVisibility());
        home.findViewById(R.id.btnCardApply).performClick();
        assertNotNull(name.getError());
        assertNotNull(mobile.getError());
        // Sleeping and then idling give any asynchronous work time to open a screen, so the null
        // check below proves that none was started.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void applyCreatesTheCardAtTheIssuerAndOpensItsStatus() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        ((TextView) home.findViewById(R.id.edtCardName)).setText("Asha Rao");
        ((TextView) home.findViewById(R.id.edtCardMobile)).setText("9876543210");
        // Valid text shows each field's tick at once, through the text watchers.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivCardName).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivCardMobile).getVisibility());
        home.findViewById(R.id.btnCardApply).performClick();
        CardStatusActivity status = next(home, CardStatusActivity.class);
        assertEquals("9876543210", status.getIntent().getStringExtra("mobile"));
        assertEquals("Asha Rao", status.getIntent().getStringExtra("name"));
        // The issuer now holds a PENDING card for the mobile with the 91 prefix.
        assertTrue(issuer("cardholders/919876543210", null).contains("PENDING"));
    }

    @Test
    public void updateDialogShowsForAnOlderVersionAndLeadsToTheStore() throws Exception {
        // A latest version above the app's own makes the start-up check show the update alert.
        server.latestVersion = 6;
        HomeActivity home = start(HomeActivity.class, new Intent());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The alert uses a custom layout, and its title shows the server's update message.
        assertEquals(server.updateMessage, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvDownload).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is a VIEW whose address ends with the app's package id.
        assertTrue(store.getDataString().endsWith("id=" + home.getPackageName()));
    }
}
