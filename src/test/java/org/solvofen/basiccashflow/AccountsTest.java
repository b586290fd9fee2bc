/*
 * Robolectric tests for accounts in multi-account mode: creating, picking, renaming and deleting
 * accounts, and checking that the main screen's label, rows and balance follow the picked account.
 * Before each test the settings row is rewritten with multi-account on, and after it the shared
 * database instance is closed. openAccounts opens the account sheet and waits for its rows. row
 * and nameField reach into a sheet row or the open dialog, and enterName types into that dialog
 * and confirms it.
 */
package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.solvofen.basiccashflow.TestUtil.background;
import static org.solvofen.basiccashflow.TestUtil.clickDialog;
import static org.solvofen.basiccashflow.TestUtil.count;
import static org.solvofen.basiccashflow.TestUtil.dao;
import static org.solvofen.basiccashflow.TestUtil.dialog;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.rows;
import static org.solvofen.basiccashflow.TestUtil.startMain;
import static org.solvofen.basiccashflow.TestUtil.startNext;
import static org.solvofen.basiccashflow.TestUtil.text;
import static org.solvofen.basiccashflow.TestUtil.waitFor;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.solvofen.basiccashflow.data.AccountEntity;
import org.solvofen.basiccashflow.data.MyDatabase;
import org.solvofen.basiccashflow.data.SettingsEntity;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Runs before every test, so the account button is visible. The settings update runs on a
     * worker thread through background, as every database call in these tests does.
     */
    @Before
    public void turnMultiAccountOn() {
        SettingsEntity settings = new SettingsEntity();
        // Using SETTINGS_ID makes the update match the existing settings row by primary key, so no
        // second row is created.
        settings.setId(MyDatabase.SETTINGS_ID);
        settings.setCurrencyCode("EUR");
        settings.setMultiAccount(true);
        background(() -> {
            dao().update(settings);
            return null;
        });
    }

    /**
     * Closes the database singleton so that no open instance is carried into the next test.
     */
    @After
    public void closeDatabase() {
        MyDatabase.closeInstance();
    }

    /** The rows of the account sheet, opened from the account button, once count are shown. */
    private static RecyclerView openAccounts(MainActivity main, int count) {
        // Checks that the account button's Z is at least that of R.id.view before it is clicked.
        assertTrue(main.findViewById(R.id.btn_account).getZ() >= main.findViewById(R.id.view).getZ());
        main.findViewById(R.id.btn_account).performClick();
        // The sheet is added to the fragment manager asynchronously, so its view is read only
        // after the TAG lookup succeeds.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(AccountBottomSheet.TAG) != null);
        View sheet = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AccountBottomSheet.TAG)).requireView();
        RecyclerView accounts = sheet.findViewById(R.id.rcw_accounts);
        // Rows are bound only after the accounts load. Waiting for exactly count children means
        // the positions asked for later already have view holders.
        waitFor(() -> accounts.getChildCount() == count);
        return accounts;
    }

    /**
     * An id of 0 returns the whole row, which is what a pick click needs; any other id returns
     * that child. The position must already be laid out, or the view-holder lookup yields null.
     */
    private static View row(RecyclerView accounts, int position, int id) {
        View row = accounts.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /**
     * Walks the dialog's view tree depth-first and returns the first EditText it finds, or null if
     * there is none. This reaches the name field without knowing its id.
     */
    private static EditText nameField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText field = nameField(((ViewGroup) view).getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the text in the open dialog's name field, then presses its positive button.
     */
    private static void enterName(String name) {
        nameField(dialog().getWindow().getDecorView()).setText(name);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Starts with one €100 income in account 1. Creating "Vacanze" and picking it shows an empty
     * list. A €25 entry added there appears only there, and switching back restores the first
     * account's €100 and its single row.
     */
    @Test
    public void aNewAccountCanBePickedAndKeepsItsOwnTransactions() {
        insert("100", "stipendio", true, 1);
        MainActivity main = startMain(1);
        RecyclerView accounts = openAccounts(main, 1);
        main.getSupportFragmentManager().findFragmentByTag(AccountBottomSheet.TAG).requireView()
                .findViewById(R.id.btn_add_account).performClick();
        enterName("Vacanze");
        waitFor(() -> accounts.getChildCount() == 2);
        // The new account sits at position 0. The original is at position 1, as the later pick
        // shows.
        row(accounts, 0, 0).performClick();
        waitFor(() -> text(main, R.id.txw_account_label).equals("Vacanze") && rows(main) == 0);
        waitFor(() -> text(main, R.id.txw_balance).equals("€0.00"));
        main.findViewById(R.id.fab_main_add).performClick();
        AddActivity add = startNext(main, AddActivity.class);
        ((EditText) add.findViewById(R.id.edt_add_cash)).setText("25");
        add.findViewById(R.id.fab_add_save).performClick();
        waitFor(() -> rows(main) == 1 && text(main, R.id.txw_balance).equals("-€25.00"));
        // The sheet is opened again to switch accounts. Seeing €100.00 with one row proves the €25
        // expense stayed with Vacanze.
        row(openAccounts(main, 2), 1, 0).performClick();
        waitFor(() -> text(main, R.id.txw_balance).equals("€100.00") && rows(main) == 1);
    }

    @Test
    public void renamingRefusesAnEmptyName() {
        MainActivity main = startMain(0);
        RecyclerView accounts = openAccounts(main, 1);
        // Opens the edit dialog of the only account, which is prefilled with the default name
        // il_mio_conto.
        row(accounts, 0, R.id.btn_rcy_acc_edit).performClick();
        EditText field = nameField(dialog().getWindow().getDecorView());
        assertEquals(main.getString(R.string.il_mio_conto), field.getText().toString());
        // A single space is refused like an empty name: the field gets the valore_non_nullo error
        // and the dialog stays open.
        enterName(" ");
        assertEquals(main.getString(R.string.valore_non_nullo), field.getError().toString());
        assertTrue(dialog().isShowing());
        // A valid name closes the dialog and the new name reaches the main screen's account label.
        enterName("Casa");
        waitFor(() -> text(main, R.id.txw_account_label).equals("Casa"));
    }

    @Test
    public void deletingTheActiveAccountRemovesItsTransactions() {
        // Vacanze is expected to become account 2, which the albergo expense and the COUNT query
        // below refer to.
        AccountEntity holidays = new AccountEntity();
        holidays.setName("Vacanze");
        background(() -> {
            dao().insert(holidays);
            return null;
        });
        insert("100", "stipendio", true, 1);
        insert("40", "albergo", false, 2);
        // Runs the test with the landscape resource qualifier.
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity main = startMain(1);
        RecyclerView accounts = openAccounts(main, 2);
        assertEquals("Vacanze", ((TextView) row(accounts, 0, R.id.txw_rcy_acc_name)).getText().toString());
        row(accounts, 0, 0).performClick();
        // Vacanze holds only the €40 expense, so picking it shows -€40.00.
        waitFor(() -> text(main, R.id.txw_balance).equals("-€40.00"));
        // Deletes the account that is active and confirms in the dialog whose message is
        // conferma_elim_acc_body.
        row(openAccounts(main, 2), 0, R.id.btn_rcy_acc_del).performClick();
        assertEquals(main.getString(R.string.conferma_elim_acc_body),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // After the active account is removed, the screen returns to the default account, which
        // shows its €100.00 income.
        waitFor(() -> text(main, R.id.txw_account_label).equals(main.getString(R.string.il_mio_conto))
                && text(main, R.id.txw_balance).equals("€100.00"));
        // The deleted account's transactions are gone from the table itself, not only from the
        // list.
        assertEquals(0, count("SELECT COUNT(*) FROM transactions WHERE id_account = 2"));
        // Deleting the last remaining account as well leaves no rows and a €0.00 balance.
        row(openAccounts(main, 1), 0, R.id.btn_rcy_acc_del).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> rows(main) == 0 && text(main, R.id.txw_balance).equals("€0.00"));
    }
}
