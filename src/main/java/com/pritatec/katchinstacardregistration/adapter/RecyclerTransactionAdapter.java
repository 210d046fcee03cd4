/*
 * Renders transaction history items as rows showing a party label, a rupee amount and a
 * reformatted date. The Context passed to the constructor drives row inflation, and each holder
 * keeps the binding it was created with. getItemViewType returns the position, so every row is its
 * own view type and RecyclerView's pool only hands a holder back to the same position.
 */
package com.pritatec.katchinstacardregistration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.katchinstacardregistration.databinding.RecyclerTransactionSingleBinding;
import com.pritatec.katchinstacardregistration.pojo.TransactionResponsePojo;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecyclerTransactionAdapter extends RecyclerView.Adapter<RecyclerTransactionAdapter.ViewHolder> {

    Context context;

    ArrayList<TransactionResponsePojo.Data.HistoryItem> arrayList;

    public RecyclerTransactionAdapter(Context context, ArrayList<TransactionResponsePojo.Data.HistoryItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        RecyclerTransactionSingleBinding mainBind = RecyclerTransactionSingleBinding.inflate(LayoutInflater.from(context));
        View v = mainBind.getRoot();
        return new ViewHolder(v, mainBind);

    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {

        TransactionResponsePojo.Data.HistoryItem pojo = arrayList.get(holder.getAdapterPosition());

        // Rows with flag C show a fixed operator credit label and switch between the Y and N
        // payment status views. Every other flag shows a masked user mobile instead.
        if (pojo.getVarFlag().equals("C")) {

            holder.binding.txtMobile.setText("Operator Credit");

            if (pojo.getVarPayment().equals("Y")) {
                holder.binding.txtPaymentStatusY.setVisibility(View.VISIBLE);
                holder.binding.txtPaymentStatusN.setVisibility(View.GONE);
            } else {
                holder.binding.txtPaymentStatusY.setVisibility(View.GONE);
                holder.binding.txtPaymentStatusN.setVisibility(View.VISIBLE);
            }

        } else {
            // split("") yields one string per character, so the last two entries are the final two
            // digits: "9876543210" becomes "********10". The mobile needs at least two characters,
            // or the index goes negative.
            String str[] = pojo.getUserMobile().split("");
            String userNumber = "********" + str[str.length - 2] + str[str.length - 1];
            holder.binding.txtMobile.setText(userNumber);
        }

        holder.binding.txtAmount.setText("₹" + pojo.getVarAmount());
        // Stored timestamps in yyyy-MM-dd HH:mm:ss form are shown as day, short month name and
        // year.
        holder.binding.txtDate.setText(changeDateFormate(pojo.getDtCreateddate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerTransactionSingleBinding binding;

        public ViewHolder(View itemView, RecyclerTransactionSingleBinding mainBinding) {
            super(itemView);
            binding = mainBinding;
        }

    }

    /**
     * Parses inputDate with inputFormate and formats the result with outputFormate. A
     * ParseException is printed and yields an empty string. Both formatters use the default
     * locale, so the month names from MMM follow the device language.
     */
    public String changeDateFormate(String inputDate, String inputFormate, String outputFormate) {
        SimpleDateFormat inputDateFormate = new SimpleDateFormat(inputFormate);
        SimpleDateFormat outputDateFormate = new SimpleDateFormat(outputFormate);
        String dateResult = "";
        try {

            Date date = inputDateFormate.parse(inputDate);
            dateResult = outputDateFormate.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateResult;
    }
}
