package org.solvofen.basiccashflow;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.solvofen.basiccashflow.data.MyDAO;
import org.solvofen.basiccashflow.data.MyDatabase;
import org.solvofen.basiccashflow.data.TransactionEntity;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work, and reaches the database off the main thread as the app does. */
final class TestUtil {
    private TestUtil() {
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T background(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static MyDAO dao() {
        return MyDatabase.getInstance(RuntimeEnvironment.getApplication()).myDAO();
    }

    static void insert(String amount, String desc, boolean income, int accountId) {
        TransactionEntity transaction = new TransactionEntity();
        transaction.setAmount(amount);
        transaction.setDesc(desc);
        transaction.setIsIncome(income);
        transaction.setAccountId(accountId);
        transaction.setTimestamp(System.currentTimeMillis());
        background(() -> {
            dao().insert(transaction);
            return null;
        });
    }

    static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.rcw_trans);
        return list.getAdapter().getItemCount();
    }
}
