/*
 * getInstance builds the Room database once from the application context, so no activity is held.
 * Later calls return the same object until closeInstance closes it and clears the field. The
 * creation callback fills the tables only when the file is first created, not on every open.
 */
package org.solvofen.basiccashflow.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.solvofen.basiccashflow.R;

/**
 * The app's database. It is created with its settings row and a first account; the one instance
 * is opened on first use and can be closed so that a replaced file is opened anew.
 */
@Database(entities = {TransactionEntity.class, SettingsEntity.class, AccountEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    public static final String NAME = "basiccashflow.db";
    // Primary key given to the settings row that is inserted when the database is created.
    public static final int SETTINGS_ID = 1;
    private static final String DEFAULT_CURRENCY = "EUR";
    private static MyDatabase instance;

    public abstract MyDAO myDAO();

    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            // Read here because the callback runs later, on first creation, and needs the
            // localized account name.
            String accountName = app.getString(R.string.il_mio_conto);
            instance = Room.databaseBuilder(app, MyDatabase.class, NAME)
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // force_symbol and multi_account start as 0 (false); the id and
                            // currency are bound as arguments rather than joined into the SQL
                            // text.
                            db.execSQL("INSERT INTO settings (id_settings, currencyCode, force_symbol, multi_account) VALUES (?, ?, 0, 0)",
                                    new Object[] {SETTINGS_ID, DEFAULT_CURRENCY});
                            db.execSQL("INSERT INTO accounts (name) VALUES (?)", new Object[] {accountName});
                        }
                    })
                    .build();
        }
        return instance;
    }

    public static synchronized void closeInstance() {
        if (instance != null) {
            instance.close();
            // Clearing the field makes the next getInstance call build a new database over
            // whatever file is then at NAME.
            instance = null;
        }
    }
}
