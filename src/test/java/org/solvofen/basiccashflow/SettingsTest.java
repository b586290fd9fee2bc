/*
 * Robolectric tests for the settings screen: the choice of currency and symbol position, the
 * multi-account switch, and deleting all data after a confirmation. Each test makes its change in
 * SettingsActivity and waits for the still-running MainActivity to show the result. Reopening
 * settings checks that the choices were stored.
 */
package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.solvofen.basiccashflow.TestUtil.clickDialog;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.openSettings;
import static org.solvofen.basiccashflow.TestUtil.rows;
import static org.solvofen.basiccashflow.TestUtil.startMain;
import static org.solvofen.basiccashflow.TestUtil.text;
import static org.solvofen.basiccashflow.TestUtil.waitFor;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.solvofen.basiccashflow.adapters.SpinnerCurrenciesAdapter;
import org.solvofen.basiccashflow.data.MyDatabase;

import java.util.Currency;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void closeDatabase() {
        MyDatabase.closeInstance();
    }

    @Test
    public void currencyAndSymbolChangeTheBalanceAndStay() {
        insert("1234.5", "stipendio", true, 1);
        MainActivity main = startMain(1);
        // The stored amount 1234.5 first shows in EUR, with two decimals.
        assertEquals("€1,234.50", text(main, R.id.txw_balance));
        SettingsActivity settings = openSettings(main);
        Spinner spinner = settings.findViewById(R.id.spn_set_curr);
        // Selects JPY through the adapter's own position lookup. The balance then shows with no
        // decimals, as ¥1,234.
        spinner.setSelection(((SpinnerCurrenciesAdapter) spinner.getAdapter()).getPosition(Currency.getInstance("JPY")));
        waitFor(() -> text(main, R.id.txw_balance).equals("¥1,234"));
        // Ticking the symbol checkbox puts the symbol after the amount, giving "1,234 ¥".
        settings.findViewById(R.id.cbx_set_sym).performClick();
        waitFor(() -> text(main, R.id.txw_balance).equals("1,234 ¥"));
        // A new settings screen loads the stored values: JPY stays selected and the box stays
        // ticked.
        SettingsActivity again = openSettings(main);
        waitFor(() -> "JPY".equals(SpinnerCurrenciesAdapter.getSelectedCurrencyCode(again.findViewById(R.id.spn_set_curr))));
        assertTrue(((CheckBox) again.findViewById(R.id.cbx_set_sym)).isChecked());
    }

    @Test
    public void multiAccountShowsTheAccountButton() {
        MainActivity main = startMain(0);
        // With multi-account off, the account button is GONE until the checkbox turns the mode on.
        // The label then shows the default account name.
        assertEquals(View.GONE, main.findViewById(R.id.btn_account).getVisibility());
        openSettings(main).findViewById(R.id.cbx_set_acc).performClick();
        waitFor(() -> main.findViewById(R.id.btn_account).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.il_mio_conto), text(main, R.id.txw_account_label));
    }

    @Test
    public void deleteAllEmptiesTheListOnlyWhenConfirmed() {
        insert("100", "stipendio", true, 1);
        insert("30", "spesa", false, 1);
        MainActivity main = startMain(2);
        SettingsActivity settings = openSettings(main);
        settings.findViewById(R.id.imb_set_del).performClick();
        // Cancelling first, then confirming: only the second press deletes, and each press shows
        // its own toast.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(settings.getString(R.string.eliminazione_annullata), ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.imb_set_del).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(settings.getString(R.string.eliminazione_completata), ShadowToast.getTextOfLatestToast());
        waitFor(() -> rows(main) == 0 && text(main, R.id.txw_balance).equals("€0.00"));
    }
}
