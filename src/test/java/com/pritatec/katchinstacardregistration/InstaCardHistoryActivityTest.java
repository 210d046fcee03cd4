/*
 * Checks the insta card history screen. It opens on today's date and lists the cards saved that
 * day with a count. It shows the not-found text for a day without cards, and also when the request
 * fails because the server has been stopped.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.katchinstacardregistration.activity.HomeActivity;
import com.pritatec.katchinstacardregistration.activity.InstaCardHistoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InstaCardHistoryActivityTest extends AppTestBase {

    /**
     * Opens the picker from the date text, sets the day with a zero-based month, confirms, and
     * idles the main looper so the new date's request starts.
     */
    private static void pick(InstaCardHistoryActivity history, int year, int month, int day) {
        history.findViewById(R.id.txtHistoryDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void todaysCardsAreListedAndOtherDaysOrAFailedCallShowNone() throws Exception {
        // Registers the customer and saves one insta card for the signed-in operator through the
        // app's own API, so today's list has exactly one row.
        api("checkUserInstaCard", "name", "Asha Rao", "phone", "9876543210");
        api("SaveCardInsta", "var_card_id", "c-1", "var_card_holder_id", "h-1", "var_phone", "9876543210", "var_card_type", "insta",
                "operator_id", "OP1001", "var_insta_card_number", "700100004821");
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.btnInstaCardHistory).performClick();
        InstaCardHistoryActivity history = next(home, InstaCardHistoryActivity.class);
        TextView count = history.findViewById(R.id.txtCardCount);
        RecyclerView rows = history.findViewById(R.id.recyclerInstaCard);
        // The date label starts as today's date in day-month-year form.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), ((TextView) history.findViewById(R.id.txtHistoryDate)).getText().toString());
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Total Cards : 1", count.getText().toString());
        assertEquals("Asha Rao", ((TextView) rows.getChildAt(0).findViewById(R.id.txtInstaName)).getText().toString());
        assertEquals("700100004821", ((TextView) rows.getChildAt(0).findViewById(R.id.txtInstaNumber)).getText().toString());
        assertEquals(View.GONE, history.findViewById(R.id.txtDataNotFound).getVisibility());

        // Month 0 is January. A day with no saved cards gives a count of 0 and the not-found text.
        pick(history, 2026, 0, 15);
        assertEquals("15-01-2026", ((TextView) history.findViewById(R.id.txtHistoryDate)).getText().toString());
        waitFor(() -> history.findViewById(R.id.txtDataNotFound).getVisibility() == View.VISIBLE);
        assertEquals("Total Cards : 0", count.getText().toString());

        // Stopping the server makes the next request fail. The not-found text is hidden first, so
        // its turning visible again proves that the failure path set it.
        server.stop();
        history.findViewById(R.id.txtDataNotFound).setVisibility(View.GONE);
        pick(history, 2026, 0, 16);
        waitFor(() -> history.findViewById(R.id.txtDataNotFound).getVisibility() == View.VISIBLE);
    }
}
