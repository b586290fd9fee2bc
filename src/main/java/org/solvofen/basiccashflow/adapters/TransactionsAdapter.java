/*
 * Shows one row per transaction in a RecyclerView. setTransactions swaps in a whole list and
 * redraws every row. onCreateViewHolder inflates a row binding that shares the adapter's lifecycle
 * owner and view model, and onBindViewHolder puts the transaction at a position into that binding.
 * getTransaction reads the same list, so a position it is given matches a row on screen only while
 * the list has not been replaced since.
 */
package org.solvofen.basiccashflow.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import org.solvofen.basiccashflow.MyViewModel;
import org.solvofen.basiccashflow.data.TransactionEntity;
import org.solvofen.basiccashflow.databinding.ItemRcyTransBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of rcw_trans, each an item_rcy_trans binding of one transaction and the view model.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {
    private final LifecycleOwner owner;
    private final MyViewModel viewModel;
    /**
     * Starts empty, so getItemCount returns 0 before the first setTransactions call.
     */
    private List<TransactionEntity> transactions = new ArrayList<>();

    public TransactionsAdapter(LifecycleOwner owner, MyViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }

    public void setTransactions(List<TransactionEntity> transactions) {
        // Keeps the caller's list object itself; notifyDataSetChanged then rebinds every row,
        // because no per-item difference is worked out.
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    public TransactionEntity getTransaction(int position) {
        return transactions.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRcyTransBinding binding = ItemRcyTransBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // With an owner set, LiveData read by the row layout's expressions updates the row while
        // the owner is active.
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setTransaction(transactions.get(position));
        // Applies the new transaction at once, before the row is laid out, so a recycled row does
        // not keep showing its previous transaction until the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRcyTransBinding binding;

        ViewHolder(ItemRcyTransBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
