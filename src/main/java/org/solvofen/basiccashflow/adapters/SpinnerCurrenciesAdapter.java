/*
 * Fills the currency spinner with every currency the platform knows, sorted by code, and binds its
 * selection both ways to a currency code string. The binding sets the selection by code. When the
 * user picks an item, the listener tells data binding, which reads the code back through
 * getSelectedCurrencyCode.
 */
package org.solvofen.basiccashflow.adapters;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import org.solvofen.basiccashflow.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;

/**
 * The currencies that java.util.Currency knows, by code, for spn_set_curr; the code is bound both
 * ways.
 */
public class SpinnerCurrenciesAdapter extends ArrayAdapter<Currency> {

    public SpinnerCurrenciesAdapter(Context context) {
        super(context, R.layout.item_spn_curr, sortedCurrencies());
    }

    private static List<Currency> sortedCurrencies() {
        List<Currency> currencies = new ArrayList<>(Currency.getAvailableCurrencies());
        currencies.sort(Comparator.comparing(Currency::getCurrencyCode));
        return currencies;
    }

    @BindingAdapter("selectedCurrencyCode")
    public static void setSelectedCurrencyCode(Spinner spinner, String currencyCode) {
        // The spinner must already hold this adapter; until it does, or while the code is null,
        // the call does nothing.
        SpinnerCurrenciesAdapter adapter = (SpinnerCurrenciesAdapter) spinner.getAdapter();
        if (currencyCode == null || adapter == null) {
            return;
        }
        // getPosition compares with equals, and Currency.getInstance returns the same instance for
        // a given code, so the lookup finds the listed entry.
        int position = adapter.getPosition(Currency.getInstance(currencyCode));
        // Only a different position is applied, so writing back the code the user just picked
        // doesn't select it again.
        if (position >= 0 && position != spinner.getSelectedItemPosition()) {
            spinner.setSelection(position);
        }
    }

    @InverseBindingAdapter(attribute = "selectedCurrencyCode")
    public static String getSelectedCurrencyCode(Spinner spinner) {
        Currency currency = (Currency) spinner.getSelectedItem();
        return currency == null ? null : currency.getCurrencyCode();
    }

    @BindingAdapter("selectedCurrencyCodeAttrChanged")
    public static void setSelectedCurrencyListener(Spinner spinner, InverseBindingListener listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection, including one made by setSelection, asks data binding to read
                // the value back.
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
