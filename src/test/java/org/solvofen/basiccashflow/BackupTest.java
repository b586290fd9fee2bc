/*
 * Robolectric tests for exporting and importing the database through document-picker intents, and
 * for the error dialogs shown when either fails. pick plays the user's side of the picker: it
 * checks the requested action and returns a file Uri as the result. export drives the export and
 * waits for its confirmation toast. The import test deletes the data, imports the exported file,
 * then follows the restart intent into a fresh MainActivity.
 */
package org.solvofen.basiccashflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.solvofen.basiccashflow.TestUtil.clickDialog;
import static org.solvofen.basiccashflow.TestUtil.dialog;
import static org.solvofen.basiccashflow.TestUtil.insert;
import static org.solvofen.basiccashflow.TestUtil.openSettings;
import static org.solvofen.basiccashflow.TestUtil.rows;
import static org.solvofen.basiccashflow.TestUtil.startMain;
import static org.solvofen.basiccashflow.TestUtil.startNext;
import static org.solvofen.basiccashflow.TestUtil.waitFor;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.solvofen.basiccashflow.data.MyDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @After
    public void closeDatabase() {
        MyDatabase.closeInstance();
    }

    /** Clicks a picker button and answers the picker with the file, as the user would choose it. */
    private static void pick(SettingsActivity settings, int button, String action, File file) {
        settings.findViewById(button).performClick();
        // Takes the intent that the button click started for a result, so the test can answer it.
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(action, picker.getAction());
        // Delivers RESULT_OK with the file's Uri as the data, as a document picker would on a
        // successful choice.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Writes the backup into the app's files directory and returns once the backup_esportato toast
     * has appeared.
     */
    private static File export(MainActivity main) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "backup.db");
        SettingsActivity settings = openSettings(main);
        pick(settings, R.id.imb_set_exp_db, Intent.ACTION_CREATE_DOCUMENT, file);
        waitFor(() -> settings.getString(R.string.backup_esportato).equals(ShadowToast.getTextOfLatestToast()));
        return file;
    }

    @Test
    public void exportWritesADatabaseWithTheRows() {
        insert("100", "stipendio", true, 1);
        insert("30", "spesa", false, 1);
        File file = export(startMain(2));
        // Opens the exported file as an SQLite database, read-only. Both rows must be present,
        // with stipendio first when ordered by id.
        try (SQLiteDatabase backup = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = backup.rawQuery("SELECT desc FROM transactions ORDER BY id_transaction", null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("stipendio", cursor.getString(0));
        }
    }

    @Test
    public void importBringsTheRowsBackAfterTheRestart() {
        insert("100", "stipendio", true, 1);
        insert("30", "spesa", false, 1);
        MainActivity main = startMain(2);
        File file = export(main);
        SettingsActivity settings = openSettings(main);
        // Deletes all rows before the import, so rows seen after the restart can only come from
        // the backup.
        settings.findViewById(R.id.imb_set_del).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> rows(main) == 0);
        pick(settings, R.id.imb_set_imp_db, Intent.ACTION_OPEN_DOCUMENT, file);
        // Waits for the dialog whose message is riavvio_msg, which appears once the import has
        // run.
        waitFor(() -> dialog() != null && dialog().isShowing()
                && settings.getString(R.string.riavvio_msg).equals(((TextView) dialog().findViewById(android.R.id.message)).getText().toString()));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Confirming finishes the settings screen and starts an activity whose intent carries
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).peekNextStartedActivity();
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Builds the restarted MainActivity from that intent, and it shows the two imported rows.
        MainActivity restarted = startNext(settings, MainActivity.class);
        waitFor(() -> rows(restarted) == 2);
    }

    @Test
    public void aFailedExportShowsTheErrorThatCanBeCopied() {
        MainActivity main = startMain(0);
        SettingsActivity settings = openSettings(main);
        // A path inside a directory that does not exist cannot be written, so the export fails.
        pick(settings, R.id.imb_set_exp_db, Intent.ACTION_CREATE_DOCUMENT, new File("/nonexistent/dir/backup.db"));
        waitFor(() -> dialog() != null && dialog().isShowing());
        String message = ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
        // The message starts with generic_error_text, and the test expects it to end with the
        // error detail.
        assertTrue(message.startsWith(settings.getString(R.string.generic_error_text)));
        // The positive button copies that detail to the clipboard. It contains the failing path,
        // it matches the end of the message, and an errore_copiato toast confirms the copy.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("/nonexistent/dir/backup.db"));
        assertTrue(message.endsWith(copied));
        assertEquals(settings.getString(R.string.errore_copiato), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedImportKeepsTheDatabase() throws IOException {
        insert("100", "stipendio", true, 1);
        MainActivity main = startMain(1);
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "not a backup".getBytes());
        // Tries two bad sources, a missing file and a plain text file. Each must produce an
        // impossibile_importare dialog.
        for (File file : new File[] {new File("/nonexistent/backup.db"), notes}) {
            SettingsActivity settings = openSettings(main);
            pick(settings, R.id.imb_set_imp_db, Intent.ACTION_OPEN_DOCUMENT, file);
            waitFor(() -> dialog() != null && dialog().isShowing());
            assertEquals(settings.getString(R.string.impossibile_importare),
                    ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            dialog().dismiss();
            // A fresh MainActivity still finds the one original row, so a failed import leaves the
            // database as it was.
            assertEquals(1, rows(startMain(1)));
        }
    }
}
