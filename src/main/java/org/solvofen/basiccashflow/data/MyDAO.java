/*
 * Room query interface for the three tables. It offers plain inserts, and updates and deletes
 * matched by primary key, plus queries limited to one account. List queries return LiveData that
 * Room refreshes when the table changes. Balance queries return a raw Cursor with one row holding
 * a balance column.
 */
package org.solvofen.basiccashflow.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MyDAO {
    @Insert
    void insert(TransactionEntity transaction);

    @Insert
    void insert(SettingsEntity settings);

    @Insert
    void insert(AccountEntity account);

    @Delete
    void delete(TransactionEntity transaction);

    @Delete
    void delete(AccountEntity account);

    @Update
    void update(TransactionEntity transaction);

    @Update
    void update(SettingsEntity settings);

    @Update
    void update(AccountEntity account);

    /**
     * Newest id first, which follows insertion order rather than the timestamp.
     */
    @Query("SELECT * FROM transactions WHERE id_account = :accountId ORDER BY id_transaction DESC")
    LiveData<List<TransactionEntity>> getAllTransactions(int accountId);

    /**
     * Incomes add and expenses subtract. For example, an income of 10 and an expense of 3 give 7.
     * COALESCE turns the NULL sum of an account with no transactions into 0.
     */
    @Query("SELECT COALESCE(SUM(CASE WHEN is_income THEN amount ELSE -amount END), 0) AS balance FROM transactions WHERE id_account = :accountId")
    Cursor getBalance(int accountId);

    /**
     * The same sum, limited to descriptions that contain the query as a substring; an empty query
     * matches every non-null description.
     */
    @Query("SELECT COALESCE(SUM(CASE WHEN is_income THEN amount ELSE -amount END), 0) AS balance FROM transactions WHERE id_account = :accountId AND `desc` LIKE '%' || :query || '%'")
    Cursor getFilteredBalance(int accountId, String query);

    /**
     * Unlike getAllTransactions, search results are ordered by timestamp, newest first.
     */
    @Query("SELECT * FROM transactions WHERE id_account = :accountId AND `desc` LIKE '%' || :query || '%' ORDER BY timestamp DESC")
    LiveData<List<TransactionEntity>> searchTransactions(int accountId, String query);

    @Query("SELECT * FROM settings WHERE id_settings = :userId")
    LiveData<SettingsEntity> getUserSettings(int userId);

    @Query("SELECT * FROM accounts ORDER BY id_account DESC")
    LiveData<List<AccountEntity>> getAllAccounts();

    /**
     * No WHERE clause, so it clears the transactions of every account.
     */
    @Query("DELETE FROM transactions")
    void deleteAllTransactions();
}
