/*
 * Robolectric tests for what MainActivity shows at start: the formatted balance and its label, the
 * signed and coloured amount of each row, and the layout used in each orientation. A shared helper
 * runs the same checks in portrait and in landscape. A last test covers a balance that sums to
 * zero.
 */
package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.startMain;
import static org.solvofen.basiccashflow.TestUtil.text;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.solvofen.basiccashflow.data.MyDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeDatabase() {
        MyDatabase.closeInstance();
    }

    /**
     * The balance is 12345.67 − 30.5 = 12315.17, shown as €12,315.17 with a grouping separator.
     */
    private void assertStartShowsData(boolean landscape) {
        insert("12345.67", "stipendio", true, 1);
        insert("30.5", "spesa", false, 1);
        MainActivity activity = startMain(2);
        assertEquals("€12,315.17", text(activity, R.id.txw_balance));
        assertEquals(activity.getString(R.string.saldo), text(activity, R.id.txw_balance_label));
        RecyclerView list = activity.findViewById(R.id.rcw_trans);
        // The expense, inserted last, is at position 0 and the income at position 1.
        TextView expense = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txw_rcy_trans_amount);
        TextView income = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txw_rcy_trans_amount);
        // An expense is shown with a minus sign in dark_red, and an income with no sign in
        // dark_green.
        assertEquals("-€30.50", expense.getText().toString());
        assertEquals(activity.getColor(R.color.dark_red), expense.getCurrentTextColor());
        assertEquals("€12,345.67", income.getText().toString());
        assertEquals(activity.getColor(R.color.dark_green), income.getCurrentTextColor());
        // lyt_labels is present in the portrait layout and absent from the landscape one.
        if (landscape) {
            assertNull(activity.findViewById(R.id.lyt_labels));
        } else {
            assertNotNull(activity.findViewById(R.id.lyt_labels));
        }
    }

    @Test
    public void startShowsBalanceAndRowsInPortrait() {
        assertStartShowsData(false);
    }

    @Test
    public void startShowsBalanceAndRowsInLandscape() {
        // Switches the resource configuration to landscape before the activity starts.
        RuntimeEnvironment.setQualifiers("+land");
        assertStartShowsData(true);
    }

    @Test
    public void aBalanceThatComesToZeroHasNoSign() {
        insert("0.3", "rimborso", true, 1);
        insert("0.1", "caffè", false, 1);
        insert("0.2", "acqua", false, 1);
        assertEquals("€0.00", text(startMain(3), R.id.txw_balance));
    }
}
