/*
 * Lists the accounts in a bottom sheet and routes each row action to the activity's shared view
 * model. A tap makes the account active and closes the sheet, edit and add both go through
 * askName, and delete asks for confirmation first. The list follows getAccounts for as long as the
 * sheet's view lives, so inserts, renames and deletions made through the view model show up here
 * without extra calls. Because the view model is scoped to the activity, picking an account
 * changes what the main screen shows.
 */
package org.solvofen.basiccashflow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.solvofen.basiccashflow.adapters.AccountsAdapter;
import org.solvofen.basiccashflow.data.AccountEntity;

import java.util.function.Consumer;

/**
 * The accounts: pick the active one, add, rename or delete them.
 */
public class AccountBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "accounts";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_bottom_sheet, container, false);
        // Scoped to the activity, not the fragment, so this is the same instance the main screen
        // observes.
        MyViewModel viewModel = MyViewModel.of(requireActivity(), requireActivity().getApplication());
        AccountsAdapter adapter = new AccountsAdapter(new AccountsAdapter.Listener() {
            @Override
            public void onSelect(AccountEntity account) {
                viewModel.setActiveAccount(account);
                dismiss();
            }

            @Override
            public void onEdit(AccountEntity account) {
                // The entity is changed in place and then written; the row is redrawn when the
                // updated list comes back from the database.
                askName(account.getName(), name -> {
                    account.setName(name);
                    viewModel.update(account);
                });
            }

            @Override
            public void onDelete(AccountEntity account) {
                Dialogs.confirm(requireContext(), R.string.conferma_eliminazione, R.string.conferma_elim_acc_body,
                        () -> viewModel.delete(account), () -> { });
            }
        });
        RecyclerView accounts = view.findViewById(R.id.rcw_accounts);
        accounts.setAdapter(adapter);
        // Tied to the view's lifecycle, so a recreated view doesn't leave an older observer
        // feeding the adapter.
        viewModel.getAccounts().observe(getViewLifecycleOwner(), adapter::setAccounts);
        view.findViewById(R.id.btn_add_account).setOnClickListener(v -> askName(null, name -> {
            AccountEntity account = new AccountEntity();
            account.setName(name);
            viewModel.insert(account);
        }));
        return view;
    }

    /** The name dialog; it stays open on an empty name. */
    private void askName(String name, Consumer<String> onSave) {
        EditText field = new EditText(requireContext());
        field.setHint(R.string.inserisci_il_nome_del_conto);
        field.setText(name);
        // The positive button gets no listener here because a builder listener would close the
        // dialog on any click. The real listener is set after show(), once getButton returns the
        // button.
        AlertDialog dialog = Dialogs.builder(requireContext(), R.string.nuovo_conto)
                .setView(field)
                .setPositiveButton(R.string.salva, null)
                .setNegativeButton(R.string.annulla, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Trimmed, so a name made only of spaces counts as empty and is rejected, and "  Cash
            // " is saved as "Cash".
            String text = field.getText().toString().trim();
            if (text.isEmpty()) {
                field.setError(getString(R.string.valore_non_nullo));
                return;
            }
            onSave.accept(text);
            dialog.dismiss();
        });
    }
}
