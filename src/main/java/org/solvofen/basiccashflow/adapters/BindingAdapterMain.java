/*
 * Binding adapters for layout attributes: animatedText fades in new text, and the amount
 * attributes turn a stored decimal string and a currency code into formatted money. Both amount
 * adapters share format, which rounds to the currency's minor unit.
 */
package org.solvofen.basiccashflow.adapters;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import org.solvofen.basiccashflow.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;

public class BindingAdapterMain {

    @BindingAdapter("animatedText")
    public static void setAnimatedText(TextView view, String text) {
        // Skipping equal text keeps a rebind from replaying the fade.
        if (TextUtils.equals(view.getText(), text)) {
            return;
        }
        view.setText(text);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    @BindingAdapter({"amount", "currencyCode", "forceSymbolAfter"})
    public static void bindCurrency(TextView view, String amount, String currencyCode, boolean forceSymbolAfter) {
        view.setText(format(amount, currencyCode, false, forceSymbolAfter));
    }

    /** A transaction's amount: expenses negative and red, incomes green. */
    @BindingAdapter({"amount", "currencyCode", "isIncome", "forceSymbolAfter"})
    public static void bindCurrency(TextView view, String amount, String currencyCode, boolean isIncome, boolean forceSymbolAfter) {
        // Expenses are stored positive and negated only for display.
        view.setText(format(amount, currencyCode, !isIncome, forceSymbolAfter));
        view.setTextColor(ContextCompat.getColor(view.getContext(), isIncome ? R.color.dark_green : R.color.dark_red));
    }

    private static String format(String amount, String currencyCode, boolean negate, boolean forceSymbolAfter) {
        // Shows nothing until both values are bound.
        if (amount == null || currencyCode == null) {
            return "";
        }
        Currency currency = Currency.getInstance(currencyCode);
        BigDecimal value = negate ? new BigDecimal(amount).negate() : new BigDecimal(amount);
        NumberFormat format = forceSymbolAfter ? NumberFormat.getNumberInstance() : NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        // Currencies without a minor unit report -1, which is taken as 0.
        int digits = Math.max(currency.getDefaultFractionDigits(), 0);
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        // For example, "2.345" in EUR is rounded half-even to 2.34 and printed with exactly two
        // decimals, and "10" becomes 10.00.
        String text = format.format(value.setScale(digits, RoundingMode.HALF_EVEN));
        // With forceSymbolAfter the number is formatted without a symbol and the symbol is
        // appended after a space, whatever position the locale would normally use.
        return forceSymbolAfter ? text + " " + currency.getSymbol() : text;
    }
}
