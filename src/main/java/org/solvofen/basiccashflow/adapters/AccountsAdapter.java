/*
 * Adapts a list of accounts to rows that show the name and two buttons, forwarding taps to a
 * Listener supplied by the owner. The list comes only from setAccounts, which replaces it whole
 * and redraws every row; the adapter never changes it itself.
 */
package org.solvofen.basiccashflow.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.solvofen.basiccashflow.R;
import org.solvofen.basiccashflow.data.AccountEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of rcw_accounts: tapping one picks the account, its buttons rename or delete it.
 */
public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.ViewHolder> {
    public interface Listener {
        void onSelect(AccountEntity account);

        void onEdit(AccountEntity account);

        void onDelete(AccountEntity account);
    }

    private final Listener listener;
    /**
     * Starts empty so getItemCount is 0 until the first list arrives.
     */
    private List<AccountEntity> accounts = new ArrayList<>();

    public AccountsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setAccounts(List<AccountEntity> accounts) {
        this.accounts = accounts;
        // The new list can differ in any way, so all rows are rebound rather than compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcy_acc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountEntity account = accounts.get(position);
        holder.name.setText(account.getName());
        // Listeners are set on every bind with this position's account, so a recycled row never
        // acts on the account it showed before.
        holder.itemView.setOnClickListener(v -> listener.onSelect(account));
        holder.edit.setOnClickListener(v -> listener.onEdit(account));
        holder.delete.setOnClickListener(v -> listener.onDelete(account));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View edit;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txw_rcy_acc_name);
            edit = itemView.findViewById(R.id.btn_rcy_acc_edit);
            delete = itemView.findViewById(R.id.btn_rcy_acc_del);
        }
    }
}
