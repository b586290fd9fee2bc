/*
 * Holds the state shared by all screens and chains it together. The settings row feeds currency,
 * the account list feeds activeAccount, and activeAccount plus searchQuery feed transactions;
 * every transactions emission also triggers a balance query. Database writes, balance queries and
 * file copies all go through one single-thread executor, so they run one at a time in the order
 * submitted. Screens get the instance through of(), so everything sharing an owner sees the same
 * state. exportDB and importDB report back on the main thread through runCopy, and
 * copyingDBInProgress stays true while a copy runs.
 */
package org.solvofen.basiccashflow;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.solvofen.basiccashflow.data.AccountEntity;
import org.solvofen.basiccashflow.data.MyDAO;
import org.solvofen.basiccashflow.data.MyDatabase;
import org.solvofen.basiccashflow.data.SettingsEntity;
import org.solvofen.basiccashflow.data.TransactionEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * State of the screens: settings, accounts, the active account's transactions (all, or those
 * matching the search query) and their balance. Database writes run off the main thread.
 */
public class MyViewModel extends AndroidViewModel {
    private final MyDAO dao;
    /**
     * One thread means a balance query submitted after an insert sees that insert, and writes
     * never overlap a database copy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LiveData<SettingsEntity> settings;
    /**
     * Null while no settings row exists.
     */
    private final MediatorLiveData<Currency> currency = new MediatorLiveData<>();
    private final LiveData<List<AccountEntity>> accounts;
    private final MediatorLiveData<AccountEntity> activeAccount = new MediatorLiveData<>();
    private final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    private final MediatorLiveData<List<TransactionEntity>> transactions = new MediatorLiveData<>();
    private final MutableLiveData<String> balance = new MutableLiveData<>();
    private final MutableLiveData<Boolean> copyingDBInProgress = new MutableLiveData<>(false);
    /**
     * The DAO query currently feeding transactions, kept so reloadTransactions can detach it
     * before attaching the next one.
     */
    private LiveData<List<TransactionEntity>> transactionsSource;

    public MyViewModel(@NonNull Application application) {
        super(application);
        dao = MyDatabase.getInstance(application).myDAO();
        settings = dao.getUserSettings(MyDatabase.SETTINGS_ID);
        currency.addSource(settings, s -> currency.setValue(s == null ? null : Currency.getInstance(s.getCurrencyCode())));
        accounts = dao.getAllAccounts();
        activeAccount.addSource(accounts, this::onAccountsChanged);
        // Both triggers call reloadTransactions, so switching account or changing the query
        // replaces the underlying DAO query.
        transactions.addSource(activeAccount, account -> reloadTransactions());
        transactions.addSource(searchQuery, query -> reloadTransactions());
    }

    /** The view model kept by owner, made by the application factory. */
    public static MyViewModel of(ViewModelStoreOwner owner, Application application) {
        return new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(application)).get(MyViewModel.class);
    }

    public LiveData<SettingsEntity> getSettings() {
        return settings;
    }

    public LiveData<Currency> getCurrency() {
        return currency;
    }

    public LiveData<String> getBalance() {
        return balance;
    }

    public LiveData<AccountEntity> getActiveAccount() {
        return activeAccount;
    }

    public LiveData<List<AccountEntity>> getAccounts() {
        return accounts;
    }

    public LiveData<String> getSearchQuery() {
        return searchQuery;
    }

    public LiveData<List<TransactionEntity>> getTransactions() {
        return transactions;
    }

    public LiveData<Boolean> getCopyingDBInProgress() {
        return copyingDBInProgress;
    }

    public void setSearchQuery(String query) {
        searchQuery.setValue(query);
    }

    public void setActiveAccount(AccountEntity account) {
        activeAccount.setValue(account);
    }

    /** Keeps the active account, renamed if it was; the oldest one replaces it when it is gone. */
    private void onAccountsChanged(List<AccountEntity> list) {
        // Matching by id picks the fresh instance from the new list, so a rename shows up. For
        // example, with active id 3 and list ids 1, 2, 3, the new object for 3 is kept. If 3 was
        // deleted, the last element becomes active, and an empty list gives null.
        AccountEntity current = activeAccount.getValue();
        AccountEntity next = list.isEmpty() ? null : list.get(list.size() - 1);
        for (AccountEntity account : list) {
            if (current != null && account.getId() == current.getId()) {
                next = account;
            }
        }
        activeAccount.setValue(next);
    }

    private void reloadTransactions() {
        if (transactionsSource != null) {
            // Without this, the previous account's or query's results would keep overwriting the
            // list.
            transactions.removeSource(transactionsSource);
            transactionsSource = null;
        }
        AccountEntity account = activeAccount.getValue();
        if (account == null) {
            // With no active account, for example after the last one is deleted, the list is
            // emptied and the balance shows zero.
            transactions.setValue(Collections.emptyList());
            balance.setValue("0");
            return;
        }
        int accountId = account.getId();
        String query = searchQuery.getValue();
        // The query is captured here, so the balance below is always computed for the same filter
        // as the list.
        transactionsSource = query.isEmpty() ? dao.getAllTransactions(accountId) : dao.searchTransactions(accountId, query);
        transactions.addSource(transactionsSource, list -> {
            transactions.setValue(list);
            // Runs on the executor and is published with postValue because it is off the main
            // thread; a sum of 12.5 becomes "12.5".
            executor.execute(() -> {
                try (Cursor cursor = query.isEmpty() ? dao.getBalance(accountId) : dao.getFilteredBalance(accountId, query)) {
                    cursor.moveToFirst();
                    balance.postValue(String.valueOf(cursor.getDouble(0)));
                }
            });
        });
    }

    public void insert(TransactionEntity transaction) {
        executor.execute(() -> dao.insert(transaction));
    }

    public void update(TransactionEntity transaction) {
        executor.execute(() -> dao.update(transaction));
    }

    public void delete(TransactionEntity transaction) {
        executor.execute(() -> dao.delete(transaction));
    }

    public void deleteAllTransactions() {
        executor.execute(dao::deleteAllTransactions);
    }

    public void update(SettingsEntity settings) {
        executor.execute(() -> dao.update(settings));
    }

    public void insert(AccountEntity account) {
        executor.execute(() -> dao.insert(account));
    }

    public void update(AccountEntity account) {
        executor.execute(() -> dao.update(account));
    }

    public void delete(AccountEntity account) {
        executor.execute(() -> dao.delete(account));
    }

    /** Copies the database file, with every row checkpointed into it, to the chosen document. */
    public void exportDB(Uri uri, Consumer<Exception> onDone) {
        Context context = getApplication();
        runCopy(onDone, () -> {
            try (Cursor cursor = MyDatabase.getInstance(context).query("PRAGMA wal_checkpoint(FULL)", null)) {
                cursor.moveToFirst();
            }
            try (InputStream in = new FileInputStream(context.getDatabasePath(MyDatabase.NAME));
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                copy(in, out);
            }
        });
    }

    /**
     * Replaces the database file with the chosen document, once it reads as a database with the
     * transactions table; the app must then be restarted.
     */
    public void importDB(Uri uri, Consumer<Exception> onDone) {
        Context context = getApplication();
        runCopy(onDone, () -> {
            File file = context.getDatabasePath(MyDatabase.NAME);
            // Staged in the cache directory so the live database stays untouched until the copy
            // has been checked.
            File copy = new File(context.getCacheDir(), MyDatabase.NAME);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                copy(in, out);
            }
            try (SQLiteDatabase backup = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
                // Throws if the file isn't a readable SQLite database or has no transactions
                // table. The exception then reaches onDone and the live file is kept.
                DatabaseUtils.queryNumEntries(backup, "transactions");
            }
            // The open database is closed before its file is swapped out, and the old -wal and
            // -shm files are removed so they aren't applied to the imported file.
            MyDatabase.closeInstance();
            new File(file.getPath() + "-wal").delete();
            new File(file.getPath() + "-shm").delete();
            if (!copy.renameTo(file)) {
                // A failed rename is reported through onDone like any other error.
                throw new IOException(file.getPath());
            }
        });
    }

    private interface Copy {
        void run() throws Exception;
    }

    private void runCopy(Consumer<Exception> onDone, Copy copy) {
        // setValue needs the main thread, so export and import must be started from it.
        copyingDBInProgress.setValue(true);
        executor.execute(() -> {
            Exception error = null;
            try {
                copy.run();
            } catch (Exception e) {
                error = e;
            }
            // Copied into an effectively final variable so the main-thread lambda can capture it;
            // null means success.
            Exception result = error;
            mainHandler.post(() -> {
                copyingDBInProgress.setValue(false);
                onDone.accept(result);
            });
        });
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 at end of stream, which ends the loop.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    protected void onCleared() {
        // Stops new tasks from being accepted; writes already queued still run.
        executor.shutdown();
    }
}
