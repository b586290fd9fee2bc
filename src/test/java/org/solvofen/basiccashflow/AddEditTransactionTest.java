/*
 * Robolectric tests for the add/edit screen: saving new income and expense entries, the checks on
 * the amount field, and editing an existing entry that is opened by a right swipe. openAdd presses
 * the main add button and starts the activity that press asked for. fill enters amount,
 * description and sign, then presses save. Each test closes the shared database afterwards.
 */
package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.solvofen.basiccashflow.TestUtil.background;
import static org.solvofen.basiccashflow.TestUtil.count;
import static org.solvofen.basiccashflow.TestUtil.dao;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.rows;
import static org.solvofen.basiccashflow.TestUtil.startMain;
import static org.solvofen.basiccashflow.TestUtil.startNext;
import static org.solvofen.basiccashflow.TestUtil.swipe;
import static org.solvofen.basiccashflow.TestUtil.text;
import static org.solvofen.basiccashflow.TestUtil.waitFor;

import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.ItemTouchHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.solvofen.basiccashflow.data.MyDatabase;
import org.solvofen.basiccashflow.data.SettingsEntity;

@RunWith(RobolectricTestRunner.class)
public class AddEditTransactionTest {

    @After
    public void closeDatabase() {
        MyDatabase.closeInstance();
    }

    private static AddActivity openAdd(MainActivity main) {
        main.findViewById(R.id.fab_main_add).performClick();
        return startNext(main, AddActivity.class);
    }

    /**
     * A checked sign toggle saves the entry as income and an unchecked one as an expense.
     */
    private static void fill(AddActivity add, String amount, String desc, boolean income) {
        ((EditText) add.findViewById(R.id.edt_add_cash)).setText(amount);
        ((EditText) add.findViewById(R.id.edt_desc)).setText(desc);
        ((ToggleButton) add.findViewById(R.id.tgb_add_sign)).setChecked(income);
        add.findViewById(R.id.fab_add_save).performClick();
    }

    @Test
    public void addingAnIncomeAndAnExpenseShowsBothAndTheirBalance() {
        MainActivity main = startMain(0);
        assertEquals("€0.00", text(main, R.id.txw_balance));
        AddActivity add = openAdd(main);
        fill(add, "100", "stipendio", true);
        // A finishing activity means the entry passed the checks and was saved.
        assertTrue(add.isFinishing());
        fill(openAdd(main), "40.25", "spesa", false);
        // The balance is 100 − 40.25 = 59.75, shown as €59.75 once both rows have loaded.
        waitFor(() -> rows(main) == 2 && text(main, R.id.txw_balance).equals("€59.75"));
    }

    @Test
    public void emptyZeroOrTooPreciseAmountsAreRefused() {
        MainActivity main = startMain(0);
        AddActivity add = openAdd(main);
        EditText amount = add.findViewById(R.id.edt_add_cash);
        // An empty amount, 0 and 0.00 all get the same valore_non_nullo error.
        for (String value : new String[] {"", "0", "0.00"}) {
            fill(add, value, "x", true);
            assertEquals(add.getString(R.string.valore_non_nullo), amount.getError().toString());
        }
        // EUR allows two decimals, so three are refused with troppi_decimali.
        fill(add, "1.234", "x", true);
        assertEquals(add.getString(R.string.troppi_decimali), amount.getError().toString());
        // After every refusal the screen stays open, and the COUNT check confirms nothing was
        // written.
        assertFalse(add.isFinishing());
        assertEquals(0, count("SELECT COUNT(*) FROM transactions"));
    }

    @Test
    public void aCurrencyWithNoFractionDigitsTakesWholeAmounts() {
        // Sets the currency to XAU, and the test expects the whole amount 15 to be accepted and
        // saved.
        SettingsEntity settings = new SettingsEntity();
        settings.setId(MyDatabase.SETTINGS_ID);
        settings.setCurrencyCode("XAU");
        background(() -> {
            dao().update(settings);
            return null;
        });
        AddActivity add = openAdd(startMain(0));
        fill(add, "15", "oro", true);
        assertTrue(add.isFinishing());
    }

    @Test
    public void swipingARowEditsIt() {
        insert("100", "stipendio", true, 1);
        MainActivity main = startMain(1);
        // A right swipe on the only row opens the add screen in edit mode, with the
        // modifica_transazione title and the stored values filled in.
        swipe(main, 0, ItemTouchHelper.RIGHT);
        AddActivity edit = startNext(main, AddActivity.class);
        assertEquals(edit.getString(R.string.modifica_transazione), edit.getTitle().toString());
        assertEquals("100", ((EditText) edit.findViewById(R.id.edt_add_cash)).getText().toString());
        assertTrue(((ToggleButton) edit.findViewById(R.id.tgb_add_sign)).isChecked());
        // Changes the entry to a €150 expense, giving -€150.00.
        fill(edit, "150", "stipendio", false);
        waitFor(() -> text(main, R.id.txw_balance).equals("-€150.00"));
        assertEquals(1, rows(main));
        // Still one row in the database, so saving an edit updates the entry rather than adding a
        // new one.
        assertEquals(1, count("SELECT COUNT(*) FROM transactions"));
    }
}
