/*
 * Turns clicks on the main screen into navigation: it opens the add screen for the active account,
 * opens it to edit a transaction, opens settings, and shows the account or search bottom sheets.
 * Each action reads the view model's LiveData values at the moment of the click rather than
 * observing them.
 */
package org.solvofen.basiccashflow.clickhandlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.solvofen.basiccashflow.AccountBottomSheet;
import org.solvofen.basiccashflow.AddActivity;
import org.solvofen.basiccashflow.MyViewModel;
import org.solvofen.basiccashflow.SearchBottomSheet;
import org.solvofen.basiccashflow.SettingsActivity;
import org.solvofen.basiccashflow.data.AccountEntity;
import org.solvofen.basiccashflow.data.TransactionEntity;

import java.util.Currency;

public class MainActivityClickHandler {
    private final AppCompatActivity activity;
    private final MyViewModel viewModel;

    public MainActivityClickHandler(AppCompatActivity activity, MyViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void onFABaddClicked(View view) {
        // Both values come from LiveData that may not hold a value yet; while either is null the
        // click does nothing.
        AccountEntity account = viewModel.getActiveAccount().getValue();
        Currency currency = viewModel.getCurrency().getValue();
        if (account != null && currency != null) {
            activity.startActivity(AddActivity.newIntent(activity, account.getId(), currency.getCurrencyCode()));
        }
    }

    public void editTransaction(TransactionEntity transaction) {
        Currency currency = viewModel.getCurrency().getValue();
        // Without a loaded currency the edit request is ignored.
        if (currency != null) {
            activity.startActivity(AddActivity.editIntent(activity, transaction, currency.getCurrencyCode()));
        }
    }

    public void onFABsettingsClicked(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    public void onBtnAccountClicked(View view) {
        // TAG is the name under which the fragment manager holds the sheet.
        new AccountBottomSheet().show(activity.getSupportFragmentManager(), AccountBottomSheet.TAG);
    }

    /** Opens the search, or ends it when a query is set. */
    public void onFABsearchClicked(View view) {
        // An empty query opens the search sheet; any other query is reset to the empty string, so
        // the same button ends the running search.
        if (viewModel.getSearchQuery().getValue().isEmpty()) {
            new SearchBottomSheet().show(activity.getSupportFragmentManager(), SearchBottomSheet.TAG);
        } else {
            viewModel.setSearchQuery("");
        }
    }
}
