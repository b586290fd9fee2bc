/*
 * Robolectric test of the search sheet. Typing filters the list and the balance, switches the
 * balance label to saldo_parziale and the search button's icon to ic_search_off. Pressing the
 * button again restores every row, the full balance, the saldo label and the normal icon.
 */
package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.rows;
import static org.solvofen.basiccashflow.TestUtil.startMain;
import static org.solvofen.basiccashflow.TestUtil.text;
import static org.solvofen.basiccashflow.TestUtil.waitFor;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.solvofen.basiccashflow.data.MyDatabase;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void closeDatabase() {
        MyDatabase.closeInstance();
    }

    /**
     * Returns the resource id that the search button's current drawable was created from, so the
     * icon can be compared with R.drawable values.
     */
    private static int searchIcon(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.fab_search)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void typingFiltersRowsAndBalanceUntilTheSearchEnds() {
        insert("100", "stipendio", true, 1);
        insert("3", "caffè al bar", false, 1);
        insert("2.5", "caffè", false, 1);
        MainActivity main = startMain(3);
        main.findViewById(R.id.fab_search).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(SearchBottomSheet.TAG) != null);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(SearchBottomSheet.TAG);
        ((EditText) sheet.requireView().findViewById(R.id.edt_search)).setText("caff");
        waitFor(() -> rows(main) == 2 && text(main, R.id.txw_balance).equals("-€5.50"));
        assertEquals(main.getString(R.string.saldo_parziale), text(main, R.id.txw_balance_label));
        assertEquals(R.drawable.ic_search_off, searchIcon(main));
        // Dismissing the sheet alone leaves the filter on. The next button press ends the search,
        // and the full balance is 100 − 5.50 = €94.50.
        sheet.dismiss();
        main.findViewById(R.id.fab_search).performClick();
        waitFor(() -> rows(main) == 3 && text(main, R.id.txw_balance).equals("€94.50"));
        assertEquals(main.getString(R.string.saldo), text(main, R.id.txw_balance_label));
        assertEquals(R.drawable.ic_search, searchIcon(main));
    }
}
