package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.rows;
import static org.solvofen.basiccashflow.TestUtil.waitFor;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.solvofen.basiccashflow.data.MyDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeDatabase() {
        MyDatabase.closeInstance();
    }

    private void assertStartShowsData(boolean landscape) {
        insert("100", "stipendio", true, 1);
        insert("30.5", "spesa", false, 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(R.id.main);
        TextView balance = activity.findViewById(R.id.txw_balance);
        waitFor(() -> rows(root) == 2 && balance.getText().length() > 0);
        assertEquals("€69.50", balance.getText().toString());
        assertEquals(activity.getString(R.string.saldo), ((TextView) activity.findViewById(R.id.txw_balance_label)).getText().toString());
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
        RuntimeEnvironment.setQualifiers("+land");
        assertStartShowsData(true);
    }
}
