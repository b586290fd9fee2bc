/*
 * Robolectric tests for deleting a transaction with a left swipe and a confirmation dialog.
 * swipeToDelete inserts a €100 income and a €30 expense, swipes the row at position 0 and checks
 * the dialog's message. Each test then presses one of the two buttons and checks the list, the
 * balance and the toast.
 */
package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.solvofen.basiccashflow.TestUtil.clickDialog;
import static org.solvofen.basiccashflow.TestUtil.dialog;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.rows;
import static org.solvofen.basiccashflow.TestUtil.startMain;
import static org.solvofen.basiccashflow.TestUtil.swipe;
import static org.solvofen.basiccashflow.TestUtil.text;
import static org.solvofen.basiccashflow.TestUtil.waitFor;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.solvofen.basiccashflow.data.MyDatabase;

@RunWith(RobolectricTestRunner.class)
public class DeleteTransactionTest {

    @After
    public void closeDatabase() {
        MyDatabase.closeInstance();
    }

    /**
     * Position 0 is the €30 expense, the entry inserted last. Confirming the delete therefore
     * leaves the €100 income.
     */
    private static MainActivity swipeToDelete() {
        insert("100", "stipendio", true, 1);
        insert("30", "spesa", false, 1);
        MainActivity main = startMain(2);
        swipe(main, 0, ItemTouchHelper.LEFT);
        assertEquals(main.getString(R.string.conferma_elim_trans_body),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        return main;
    }

    @Test
    public void confirmingRemovesTheRowAndChangesTheBalance() {
        MainActivity main = swipeToDelete();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // One row remains and the balance is €100.00.
        waitFor(() -> rows(main) == 1 && text(main, R.id.txw_balance).equals("€100.00"));
        assertEquals(main.getString(R.string.eliminazione_completata), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingKeepsTheRow() {
        MainActivity main = swipeToDelete();
        // Cancelling shows the eliminazione_annullata toast.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(main.getString(R.string.eliminazione_annullata), ShadowToast.getTextOfLatestToast());
        // A new MainActivity reads the database again. Its balance of 100 − 30 = €70.00 shows that
        // nothing was deleted.
        MainActivity again = startMain(2);
        assertEquals("€70.00", text(again, R.id.txw_balance));
    }
}
