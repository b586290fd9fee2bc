/*
 * Test helpers shared by these Robolectric tests. waitFor advances the paused main looper and
 * sleeps so background work can finish. background runs database calls on a worker thread and
 * blocks until they complete. Further helpers start activities from recorded intents, read views
 * and dialogs, insert rows and run COUNT queries, and simulate a finger swipe on the transaction
 * list.
 */
package org.solvofen.basiccashflow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.solvofen.basiccashflow.data.MyDAO;
import org.solvofen.basiccashflow.data.MyDatabase;
import org.solvofen.basiccashflow.data.TransactionEntity;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work, and reaches the database off the main thread as the app does. */
final class TestUtil {
    private TestUtil() {
    }

    /**
     * Polls the condition for up to 10 seconds of real time. Each round advances the main looper
     * by 20 ms and sleeps 5 ms so worker threads can post their results. One more idle after
     * success runs UI work that was queued when the condition became true.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static <T> T background(Callable<T> work) {
        try {
            // Blocks until the work is done on a new single-thread executor. Any failure,
            // including one thrown inside the work, becomes an AssertionError, so the test fails
            // at the call.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static MyDAO dao() {
        return MyDatabase.getInstance(RuntimeEnvironment.getApplication()).myDAO();
    }

    /**
     * Stores the amount as a string with the current time as timestamp, in the account whose id is
     * given.
     */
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

    static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rcw_trans);
        // Counts the adapter's items, not the laid-out children, so rows scrolled off screen are
        // counted too.
        return list.getAdapter().getItemCount();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** MainActivity, once its list and balance have been loaded. */
    static MainActivity startMain(int rows) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Also waits for a non-empty balance, because a row count of 0 already holds before
        // anything has loaded.
        waitFor(() -> rows(activity) == rows && !text(activity, R.id.txw_balance).isEmpty());
        return activity;
    }

    static SettingsActivity openSettings(MainActivity main) {
        main.findViewById(R.id.fab_settings).performClick();
        SettingsActivity settings = startNext(main, SettingsActivity.class);
        // Waits until the view model's settings LiveData has a value, so the settings controls
        // reflect what is stored.
        waitFor(() -> MyViewModel.of(settings, settings.getApplication()).getSettings().getValue() != null);
        return settings;
    }

    static int count(String sql) {
        return background(() -> {
            // Runs the raw query on a worker thread and returns the first column of the first row,
            // as a COUNT(*) query gives.
            try (Cursor cursor = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).query(sql, null)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    /** Starts the activity that the given one asked for, as the system would. */
    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // Takes the most recently started intent off the recorded list, so each intent is used
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Swipes a row of rcw_trans with the finger, right or left, and lets the row fly out. */
    static void swipe(Activity activity, int position, int direction) {
        RecyclerView list = activity.findViewById(R.id.rcw_trans);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Starts at the middle of the row. It moves 8 steps, each a tenth of the list's width, so
        // a 400 px wide list ends the swipe 320 px from the start.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() / 2f;
        float step = (direction == ItemTouchHelper.RIGHT ? 1 : -1) * list.getWidth() / 10f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            // Advances the clock 10 ms before each move, so the moves are spread over time rather
            // than all arriving at one instant.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + i * step, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + 8 * step, y, 0));
        // One second of looper time lets the row finish flying out and the swipe's callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static AlertDialog dialog() {
        // Returns the last dialog shown, or null if none has been shown. It is cast to
        // AlertDialog, so any other dialog type throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (AlertDialog) dialog;
    }

    static void clickDialog(int which) {
        dialog().getButton(which).performClick();
        // Idles the main looper so work posted by the button's listener runs before the caller's
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
