/*
 * Opens on the device's current date and reloads the list each time a day is picked. loadDay is
 * the only path: it stores the day in three fields, writes the label, and asks ApiHelper for that
 * day's cards. The stored fields feed the picker, so the picker opens on the day last shown. The
 * callback fills the count, the empty notice and a fresh adapter.
 */
package com.pritatec.katchinstacardregistration.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pritatec.katchinstacardregistration.adapter.RecyclerInstaCardAdapter;
import com.pritatec.katchinstacardregistration.databinding.ActivityInstaCardHistoryBinding;
import com.pritatec.katchinstacardregistration.pojo.InstaCardResponsePojo;
import com.pritatec.katchinstacardregistration.retrofit.ApiHelper;
import com.pritatec.katchinstacardregistration.retrofit.WebserviceCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lists the insta cards this operator issued on one day, today first; tapping the date picks
 * another day.
 */
public class InstaCardHistoryActivity extends AppCompatActivity {
    ActivityInstaCardHistoryBinding binding;
    ApiHelper apiHelper;
    /**
     * month is zero-based, as in Calendar and DatePickerDialog; it becomes 1 to 12 only when
     * formatted.
     */
    int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstaCardHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiHelper = new ApiHelper(this);
        binding.inclideToolbar.toolbarTitle.setText("Insta Card History");
        binding.inclideToolbar.imgBack.setVisibility(View.VISIBLE);
        binding.inclideToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A one-column grid lays the rows out like a vertical list.
        binding.recyclerInstaCard.setLayoutManager(new GridLayoutManager(this, 1));
        binding.txtHistoryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(InstaCardHistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year_date, int monthOfYear, int dayOfMonth) {
                        // The picker gives the same zero-based month that loadDay expects.
                        loadDay(year_date, monthOfYear, dayOfMonth);
                    }
                }, year, month, day).show();
            }
        });
        // Calendar.getInstance uses the device's time zone, so the first day loaded is the
        // device's local date.
        Calendar calendar = Calendar.getInstance();
        loadDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows the day as dd-MM-yyyy and asks for it as yyyy-MM-dd.
     */
    private void loadDay(int year, int month, int day) {
        // Stored before the request, so the next picker opens on this day even if no answer comes.
        this.year = year;
        this.month = month;
        this.day = day;
        // Locale.US keeps the digits ASCII; day 5 with month index 2 shows as 05-03 in the label
        // and as -03-05 in the request.
        binding.txtHistoryDate.setText(String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year));
        apiHelper.instaCardData(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day), new WebserviceCallBack() {
            @Override
            public void onResponse(Object obj) {
                InstaCardResponsePojo responsePojo = (InstaCardResponsePojo) obj;
                // Starts empty, so an answer that is not success "1" or has no list still shows a
                // count of 0, the not-found notice and an empty adapter in place of the previous
                // day's rows.
                ArrayList<InstaCardResponsePojo.MessageItem> cards = new ArrayList<>();
                if (responsePojo.getSuccess().equals("1") && responsePojo.getMessage() != null) {
                    cards = responsePojo.getMessage();
                }
                binding.txtCardCount.setText("Total Cards : " + cards.size());
                binding.txtDataNotFound.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyclerInstaCard.setAdapter(new RecyclerInstaCardAdapter(cards));
            }
        });
    }
}
