/*
 * Handles the settings screen's buttons: deleting every transaction after a confirmation, and
 * backing up or restoring the database file through the system document pickers. The constructor
 * registers both picker launchers with the activity. The picker result lambdas pass the chosen uri
 * to the view model and then report its callback's outcome: a toast or an error dialog after
 * export, and a restart dialog or an error dialog after import.
 */
package org.solvofen.basiccashflow.clickhandlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import org.solvofen.basiccashflow.Dialogs;
import org.solvofen.basiccashflow.MainActivity;
import org.solvofen.basiccashflow.MyViewModel;
import org.solvofen.basiccashflow.R;
import org.solvofen.basiccashflow.data.MyDatabase;

/**
 * Buttons of the settings screen: delete all transactions, and export or import the database
 * through the document pickers. Made in the activity's onCreate, where the pickers register.
 */
public class SettingsActivityClickHandler {
    private final AppCompatActivity activity;
    private final MyViewModel viewModel;
    private final ActivityResultLauncher<String> exportLauncher;
    private final ActivityResultLauncher<String[]> importLauncher;

    public SettingsActivityClickHandler(AppCompatActivity activity, MyViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
        // CreateDocument offers the name passed to launch as the file name; a null uri means the
        // user backed out, and nothing happens.
        exportLauncher = activity.registerForActivityResult(new ActivityResultContracts.CreateDocument(), uri -> {
            if (uri != null) {
                // Shown before exportDB is called, so it appears however long the export takes.
                Dialogs.toast(activity, R.string.solo_un_momento);
                // The callback receives null on success and the exception on failure.
                viewModel.exportDB(uri, error -> {
                    if (error == null) {
                        Dialogs.toast(activity, R.string.backup_esportato);
                    } else {
                        showError(R.string.impossibile_esportare, error);
                    }
                });
            }
        });
        importLauncher = activity.registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) {
                viewModel.importDB(uri, error -> {
                    if (error == null) {
                        // A successful import leads to the restart dialog instead of a toast.
                        showRestart();
                    } else {
                        showError(R.string.impossibile_importare, error);
                    }
                });
            }
        });
    }

    public void onDeleteAllClick(View view) {
        // The first action runs on confirmation and the second on cancel; deleteAllTransactions
        // runs a DELETE with no WHERE clause, so it removes the transactions of every account, not
        // only the active one.
        Dialogs.confirm(activity, R.string.conferma_eliminazione, R.string.confermi_eliminazione,
                () -> {
                    viewModel.deleteAllTransactions();
                    Dialogs.toast(activity, R.string.eliminazione_completata);
                },
                () -> Dialogs.toast(activity, R.string.eliminazione_annullata));
    }

    public void onExportDBClick(View view) {
        // The suggested file name is MyDatabase.NAME, "basiccashflow.db".
        exportLauncher.launch(MyDatabase.NAME);
    }

    public void onImportDBClick(View view) {
        importLauncher.launch(new String[] {"*/*"});
    }

    private void showError(int title, Exception error) {
        // toString gives the exception class and its message; this same text is shown in the
        // dialog and copied to the clipboard.
        String message = error.toString();
        Dialogs.builder(activity, title)
                .setMessage(activity.getString(R.string.generic_error_text) + "\n" + message)
                .setPositiveButton(R.string.copia_errore, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip's label is the dialog's title text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(title), message));
                    Dialogs.toast(activity, R.string.errore_copiato);
                })
                .show();
    }

    /** The imported file is opened by a new start of the app: a new MainActivity in a new task. */
    private void showRestart() {
        // setCancelable(false) leaves the restart button as the only way to close the dialog.
        Dialogs.builder(activity, R.string.riavvio_necessario)
                .setMessage(R.string.riavvio_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.riavvia, (dialog, which) -> {
                    // NEW_TASK together with CLEAR_TASK removes the task's existing activities, so
                    // MainActivity starts fresh; finish then ends this activity.
                    activity.startActivity(new Intent(activity, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    activity.finish();
                })
                .show();
    }
}
