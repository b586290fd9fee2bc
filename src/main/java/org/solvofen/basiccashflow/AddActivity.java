/*
 * Shows the add/edit form for one transaction and writes it through the view model on save.
 * Callers build the intent with newIntent for a new row or editIntent for an existing one. The
 * presence of the id extra is what switches onCreate and save into edit mode. save checks the
 * amount against the currency passed in the intent, builds a fresh entity from the form and the
 * extras, and finishes the activity once the write is queued.
 */
package org.solvofen.basiccashflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.solvofen.basiccashflow.data.TransactionEntity;
import org.solvofen.basiccashflow.databinding.ActivityAddBinding;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Adds a transaction to an account, or edits the one given in the intent.
 */
public class AddActivity extends AppCompatActivity {
    private static final String EXTRA_ACCOUNT_ID = "account_id";
    private static final String EXTRA_CURRENCY = "currency";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_AMOUNT = "amount";
    private static final String EXTRA_DESC = "desc";
    private static final String EXTRA_INCOME = "income";
    private static final String EXTRA_TIMESTAMP = "timestamp";

    private ActivityAddBinding binding;
    private MyViewModel viewModel;

    public static Intent newIntent(Context context, int accountId, String currencyCode) {
        return new Intent(context, AddActivity.class)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
                .putExtra(EXTRA_CURRENCY, currencyCode);
    }

    /**
     * Carries every field the form can't show, such as id and timestamp, so save can rebuild the
     * whole row; the amount travels as the stored string.
     */
    public static Intent editIntent(Context context, TransactionEntity transaction, String currencyCode) {
        return newIntent(context, transaction.getAccountId(), currencyCode)
                .putExtra(EXTRA_ID, transaction.getId())
                .putExtra(EXTRA_AMOUNT, transaction.getAmount())
                .putExtra(EXTRA_DESC, transaction.getDesc())
                .putExtra(EXTRA_INCOME, transaction.isIsIncome())
                .putExtra(EXTRA_TIMESTAMP, transaction.getTimestamp());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add);
        viewModel = MyViewModel.of(this, getApplication());
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_ID)) {
            setTitle(R.string.modifica_transazione);
            // Fills the fields only on a fresh start, because after recreation they already hold
            // what the user typed and refilling them would overwrite it.
            if (savedInstanceState == null) {
                binding.edtAddCash.setText(intent.getStringExtra(EXTRA_AMOUNT));
                binding.edtDesc.setText(intent.getStringExtra(EXTRA_DESC));
                binding.tgbAddSign.setChecked(intent.getBooleanExtra(EXTRA_INCOME, false));
            }
        } else {
            setTitle(R.string.aggiungi_transazione);
        }
        binding.fabAddSave.setOnClickListener(v -> save());
    }

    private void save() {
        BigDecimal amount;
        try {
            // Empty or unparsable text becomes zero, so it gets the same non-zero error as a typed
            // 0.
            amount = new BigDecimal(binding.edtAddCash.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        Intent intent = getIntent();
        if (amount.signum() == 0) {
            binding.edtAddCash.setError(getString(R.string.valore_non_nullo));
            return;
        }
        // Rejects digits beyond the currency's minor unit, counted after trailing zeros are
        // dropped. For EUR (2 digits), "12.50" has scale 1 and passes while "1.005" has scale 3
        // and fails. For JPY (0 digits), "100.0" becomes 1E+2 with scale -2 and passes. Currencies
        // that report -1 digits are treated as 0.
        if (amount.stripTrailingZeros().scale() > Math.max(Currency.getInstance(intent.getStringExtra(EXTRA_CURRENCY)).getDefaultFractionDigits(), 0)) {
            binding.edtAddCash.setError(getString(R.string.troppi_decimali));
            return;
        }
        TransactionEntity transaction = new TransactionEntity();
        // Stored as plain text, so a value like 1E+2 is kept as "100".
        transaction.setAmount(amount.toPlainString());
        transaction.setDesc(binding.edtDesc.getText().toString().trim());
        transaction.setIsIncome(binding.tgbAddSign.isChecked());
        transaction.setAccountId(intent.getIntExtra(EXTRA_ACCOUNT_ID, 0));
        if (intent.hasExtra(EXTRA_ID)) {
            transaction.setId(intent.getIntExtra(EXTRA_ID, 0));
            // Editing keeps the original timestamp; only new rows get the current time.
            transaction.setTimestamp(intent.getLongExtra(EXTRA_TIMESTAMP, 0));
            viewModel.update(transaction);
        } else {
            transaction.setTimestamp(System.currentTimeMillis());
            viewModel.insert(transaction);
        }
        finish();
    }
}
