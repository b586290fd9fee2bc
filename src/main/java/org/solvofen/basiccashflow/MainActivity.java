/*
 * Wires the main screen: the layout binds directly to the shared view model and click handler, the
 * transaction list follows getTransactions, and the search button's icon follows whether a query
 * is active. TransactionSwipeCallback turns swipes on rows into edit or delete actions. After
 * either one the row must be redrawn or removed, because a swiped row otherwise stays off screen.
 */
package org.solvofen.basiccashflow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import org.solvofen.basiccashflow.adapters.TransactionSwipeCallback;
import org.solvofen.basiccashflow.adapters.TransactionsAdapter;
import org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler;
import org.solvofen.basiccashflow.data.TransactionEntity;
import org.solvofen.basiccashflow.databinding.ActivityMainBinding;

/**
 * The main screen: balance, the active account's transactions and the buttons to add, search
 * and open the settings. Rows are swiped to edit or delete them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MyViewModel viewModel = MyViewModel.of(this, getApplication());
        MainActivityClickHandler clickHandler = new MainActivityClickHandler(this, viewModel);
        // Needed so the layout's LiveData expressions, such as the balance, update while the
        // activity is started.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setClickHandler(clickHandler);
        TransactionsAdapter adapter = new TransactionsAdapter(this, viewModel);
        binding.rcwTrans.setAdapter(adapter);
        viewModel.getTransactions().observe(this, adapter::setTransactions);
        viewModel.getSearchQuery().observe(this, query -> binding.fabSearch.setImageResource(
                query.isEmpty() ? R.drawable.ic_search : R.drawable.ic_search_off));
        new ItemTouchHelper(new TransactionSwipeCallback(binding.rcwTrans, new TransactionSwipeCallback.Listener() {
            @Override
            public void onEdit(int position) {
                // Redraws the swiped row back in place before opening the editor.
                adapter.notifyItemChanged(position);
                clickHandler.editTransaction(adapter.getTransaction(position));
            }

            @Override
            public void onDelete(int position) {
                TransactionEntity transaction = adapter.getTransaction(position);
                Dialogs.confirm(MainActivity.this, R.string.elimina_transazione, R.string.conferma_elim_trans_body,
                        () -> {
                            // The row disappears when the database change reaches getTransactions;
                            // nothing is removed from the adapter here.
                            viewModel.delete(transaction);
                            Dialogs.toast(MainActivity.this, R.string.eliminazione_completata);
                        },
                        () -> {
                            // Cancelling, including dismissing the dialog, brings the swiped-away
                            // row back.
                            adapter.notifyItemChanged(position);
                            Dialogs.toast(MainActivity.this, R.string.eliminazione_annullata);
                        });
            }
        })).attachToRecyclerView(binding.rcwTrans);
    }
}
