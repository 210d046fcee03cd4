/*
 * Shows card records as rows, each with a masked card number and its status text.
 * onCreateViewHolder inflates a row binding into the shared mainBinding field, and the ViewHolder
 * constructor copies that field, so each holder must be built right after its own inflate.
 * onBindViewHolder then fills the holder's views from the list entry at its adapter position.
 */
package com.pritatec.katchinstacardregistration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.katchinstacardregistration.databinding.RecyclerCardListSingleBinding;
import com.pritatec.katchinstacardregistration.pojo.Card91Response;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class RecyclerCardListAdapter extends RecyclerView.Adapter<RecyclerCardListAdapter.ViewHolder> {

    Context context;

    RecyclerCardListSingleBinding mainBinding;
    ArrayList<Card91Response.CardsPojo> arrayList;

    public RecyclerCardListAdapter(ArrayList<Card91Response.CardsPojo> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        mainBinding = RecyclerCardListSingleBinding.inflate(LayoutInflater.from(context));
        View v = mainBinding.getRoot();
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {

        Card91Response.CardsPojo pojo = arrayList.get(holder.getAdapterPosition());
        // Rows with status PENDING keep the four asterisks, and any other status shows the stored
        // last four digits. For example, ACTIVE with 1234 renders "**** **** **** 1234".
        // getStatus() must not be null, because equals is called on it.
        String last4digit = "****";
        if(!pojo.getStatus().equals("PENDING")){
            last4digit = pojo.getLast4CardDigits();
        }


        holder.binding.txtCardNumber.setText("**** **** **** "+last4digit);
        holder.binding.txtCardStatus.setText(pojo.getStatus());

    }

    /**
     * An unknown cardholder's lookup carries no card list, which shows as an empty list.
     */
    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerCardListSingleBinding binding;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Takes the binding from the most recent onCreateViewHolder call, which is this
            // holder's own because the constructor runs straight after the inflate.
            binding = mainBinding;
        }

    }

}
