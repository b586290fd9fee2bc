package org.solvofen.basiccashflow;

import android.content.Context;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The confirmation dialog, in the style custom_dialog, and the short messages the screens share.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static MaterialAlertDialogBuilder builder(Context context, int title) {
        return new MaterialAlertDialogBuilder(context, R.style.custom_dialog).setTitle(title);
    }

    /** Asks before a deletion; cancelling, by button or by leaving the dialog, runs onCancel. */
    public static void confirm(Context context, int title, int message, Runnable onConfirm, Runnable onCancel) {
        builder(context, title)
                .setMessage(message)
                .setPositiveButton(R.string.conferma, (dialog, which) -> onConfirm.run())
                .setNegativeButton(R.string.annulla, (dialog, which) -> onCancel.run())
                .setOnCancelListener(dialog -> onCancel.run())
                .show();
    }

    public static void toast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
