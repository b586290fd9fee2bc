package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.startMain;
import static org.solvofen.basiccashflow.TestUtil.text;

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

    private void assertStartShowsData(boolean landscape) {
        insert("100", "stipendio", true, 1);
        insert("30.5", "spesa", false, 1);
        MainActivity activity = startMain(2);
        assertEquals("€69.50", text(activity, R.id.txw_balance));
        assertEquals(activity.getString(R.string.saldo), text(activity, R.id.txw_balance_label));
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
