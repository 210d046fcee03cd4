/*
 * Holds the list passed to the constructor and never changes it; the history screen builds a new
 * adapter for each loaded day rather than updating one. Rows are inflated through their view
 * binding, kept in ViewHolder, and filled in onBindViewHolder from the item at the holder's
 * position.
 */
package com.pritatec.katchinstacardregistration.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.katchinstacardregistration.databinding.RecyclerInstaCardSingleBinding;
import com.pritatec.katchinstacardregistration.pojo.InstaCardResponsePojo;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Each row shows the customer's name and the insta kit number.
 */
public class RecyclerInstaCardAdapter extends RecyclerView.Adapter<RecyclerInstaCardAdapter.ViewHolder> {

    /**
     * Kept as given, not copied.
     */
    ArrayList<InstaCardResponsePojo.MessageItem> arrayList;

    public RecyclerInstaCardAdapter(ArrayList<InstaCardResponsePojo.MessageItem> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout parameters resolve; false leaves attaching the row
        // to RecyclerView.
        return new ViewHolder(RecyclerInstaCardSingleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        // Looks the item up by the holder's current adapter position.
        InstaCardResponsePojo.MessageItem pojo = arrayList.get(holder.getAdapterPosition());
        holder.binding.txtInstaName.setText(pojo.getVarName());
        holder.binding.txtInstaNumber.setText(pojo.getVar_insta_card_number());
    }

    @Override
    public int getItemCount() {
        // One row per item; an empty list shows no rows.
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerInstaCardSingleBinding binding;

        public ViewHolder(RecyclerInstaCardSingleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
