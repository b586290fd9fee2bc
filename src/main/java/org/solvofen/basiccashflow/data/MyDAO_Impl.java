/*
 * Stores and reads the app's transactions, accounts and settings in a Room database through the
 * MyDAO interface. The constructor builds one prepared-statement adapter per table and write kind,
 * and each insert, update or delete method runs its adapter as a blocking write in a transaction.
 * List and settings reads return LiveData that the invalidation tracker recomputes whenever a
 * listed table changes. Balance reads run at once and hand back a raw Cursor. The only state
 * shared by all methods is the RoomDatabase handle, and the adapters are fixed after construction.
 */
package org.solvofen.basiccashflow.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDAO_Impl implements MyDAO {
  // Database handle behind every method. Writes get their connections through it, the LiveData
  // reads use its invalidation tracker, and the Cursor reads use its query method.
  private final RoomDatabase __db;

  // Insert adapters, one per table. Each pairs an INSERT text with a bind step whose parameter
  // positions must follow the column list in that text.
  private final EntityInsertAdapter<TransactionEntity> __insertAdapterOfTransactionEntity;

  private final EntityInsertAdapter<SettingsEntity> __insertAdapterOfSettingsEntity;

  private final EntityInsertAdapter<AccountEntity> __insertAdapterOfAccountEntity;

  // Delete adapters bind only the entity's id. Every other field of the passed entity is ignored,
  // so a row is removed by key alone.
  private final EntityDeleteOrUpdateAdapter<TransactionEntity> __deleteAdapterOfTransactionEntity;

  private final EntityDeleteOrUpdateAdapter<AccountEntity> __deleteAdapterOfAccountEntity;

  // Update adapters rewrite every column of the row whose key equals the entity's id.
  private final EntityDeleteOrUpdateAdapter<TransactionEntity> __updateAdapterOfTransactionEntity;

  private final EntityDeleteOrUpdateAdapter<SettingsEntity> __updateAdapterOfSettingsEntity;

  private final EntityDeleteOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  // Creates all eight adapters here so later calls only bind values and run them. No query runs
  // during construction.
  public MyDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTransactionEntity = new EntityInsertAdapter<TransactionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id goes through nullif, so an id of 0 is sent as NULL and the database picks the
        // key, while any other id, say 7, is stored as 7. OR ABORT makes a constraint conflict,
        // such as a duplicate id, stop the statement with an exception.
        return "INSERT OR ABORT INTO `transactions` (`id_transaction`,`amount`,`desc`,`is_income`,`timestamp`,`id_account`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransactionEntity entity) {
        // Values bind by position 1 to 6 in the column order above. The amount column is bound as
        // text or NULL, not as a number.
        statement.bindLong(1, entity.getId());
        if (entity.getAmount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAmount());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDesc());
        }
        // The boolean is stored as 1 or 0. The readers below turn any nonzero value back into
        // true.
        final int _tmp = entity.isIsIncome() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getTimestamp());
        statement.bindLong(6, entity.getAccountId());
      }
    };
    this.__insertAdapterOfSettingsEntity = new EntityInsertAdapter<SettingsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the transaction and account inserts, this id is not wrapped in nullif. An id of 0
        // is stored as the key 0, so the caller chooses the settings key.
        return "INSERT OR ABORT INTO `settings` (`id_settings`,`currencyCode`,`force_symbol`,`multi_account`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SettingsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCurrencyCode());
        }
        final int _tmp = entity.isForceSymbolAfter() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isMultiAccount() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__insertAdapterOfAccountEntity = new EntityInsertAdapter<AccountEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses the same nullif rule as transactions, so a new account with id 0 receives a key
        // from the database.
        return "INSERT OR ABORT INTO `accounts` (`id_account`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AccountEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
      }
    };
    this.__deleteAdapterOfTransactionEntity = new EntityDeleteOrUpdateAdapter<TransactionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an id that has no row changes nothing and does not throw.
        return "DELETE FROM `transactions` WHERE `id_transaction` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransactionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deleteAdapterOfAccountEntity = new EntityDeleteOrUpdateAdapter<AccountEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `accounts` WHERE `id_account` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AccountEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTransactionEntity = new EntityDeleteOrUpdateAdapter<TransactionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, to the SET list and to the WHERE clause. Both get the same value,
        // so the key never changes, and an entity whose id matches no row updates nothing.
        return "UPDATE OR ABORT `transactions` SET `id_transaction` = ?,`amount` = ?,`desc` = ?,`is_income` = ?,`timestamp` = ?,`id_account` = ? WHERE `id_transaction` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransactionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAmount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAmount());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDesc());
        }
        final int _tmp = entity.isIsIncome() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getTimestamp());
        statement.bindLong(6, entity.getAccountId());
        // Position 7 is the WHERE key, the entity's current id.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__updateAdapterOfSettingsEntity = new EntityDeleteOrUpdateAdapter<SettingsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by id_settings, so the settings row to change must already exist with that key.
        return "UPDATE OR ABORT `settings` SET `id_settings` = ?,`currencyCode` = ?,`force_symbol` = ?,`multi_account` = ? WHERE `id_settings` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SettingsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCurrencyCode());
        }
        final int _tmp = entity.isForceSymbolAfter() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isMultiAccount() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // Position 5 is the WHERE key.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__updateAdapterOfAccountEntity = new EntityDeleteOrUpdateAdapter<AccountEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `accounts` SET `id_account` = ?,`name` = ? WHERE `id_account` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AccountEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // Position 3 is the WHERE key.
        statement.bindLong(3, entity.getId());
      }
    };
  }

  // The false and true arguments request a writable connection and a transaction. The call blocks
  // the calling thread until the insert commits or throws.
  @Override
  public void insert(@NonNull final TransactionEntity transaction) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTransactionEntity.insert(_connection, transaction);
      return null;
    });
  }

  @Override
  public void insert(@NonNull final SettingsEntity settings) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSettingsEntity.insert(_connection, settings);
      return null;
    });
  }

  @Override
  public void insert(@NonNull final AccountEntity account) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAccountEntity.insert(_connection, account);
      return null;
    });
  }

  // Runs the key-only delete adapter in the same blocking write transaction as the inserts.
  @Override
  public void delete(@NonNull final TransactionEntity transaction) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfTransactionEntity.handle(_connection, transaction);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final AccountEntity account) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfAccountEntity.handle(_connection, account);
      return null;
    });
  }

  // Runs the update adapter, whose WHERE clause picks the row by the entity's id.
  @Override
  public void update(@NonNull final TransactionEntity transaction) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfTransactionEntity.handle(_connection, transaction);
      return null;
    });
  }

  @Override
  public void update(@NonNull final SettingsEntity settings) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfSettingsEntity.handle(_connection, settings);
      return null;
    });
  }

  @Override
  public void update(@NonNull final AccountEntity account) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAccountEntity.handle(_connection, account);
      return null;
    });
  }

  // Gives one account's transactions, with the highest id first.
  @Override
  @NonNull
  public LiveData<List<TransactionEntity>> getAllTransactions(final int accountId) {
    final String _sql = "SELECT * FROM transactions WHERE id_account = ? ORDER BY id_transaction DESC";
    // The tracker watches only the transactions table and re-runs this lambda after each change to
    // it. Each run prepares its own statement and builds a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        // Column positions are looked up once per run, before the row loop. A missing column
        // throws instead of reading the wrong one.
        final int _columnIndexOfIdTransaction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_transaction");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfIsIncome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_income");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_account");
        final List<TransactionEntity> _result = new ArrayList<TransactionEntity>();
        while (_stmt.step()) {
          final TransactionEntity _item;
          _item = new TransactionEntity();
          final int _tmpId;
          // Id columns are read as long and narrowed to int to fit the entity's int fields.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfIdTransaction));
          _item.setId(_tmpId);
          final String _tmpAmount;
          // NULL text columns become null fields rather than empty strings.
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getText(_columnIndexOfAmount);
          }
          _item.setAmount(_tmpAmount);
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          _item.setDesc(_tmpDesc);
          final boolean _tmpIsIncome;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsIncome));
          _tmpIsIncome = _tmp != 0;
          _item.setIsIncome(_tmpIsIncome);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final int _tmpAccountId;
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          _item.setAccountId(_tmpAccountId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closes the statement in finally, so it is released even when reading a row throws.
        _stmt.close();
      }
    });
  }

  // Runs at once on the calling thread and is not observed for changes. The returned Cursor
  // belongs to the caller, who must close it.
  @Override
  @NonNull
  public Cursor getBalance(final int accountId) {
    // Income rows add their amount and other rows subtract it. For example, income 100 and expense
    // 30 give 100 − 30 = 70. With no rows SUM yields NULL, and COALESCE turns that into 0.
    final String _sql = "SELECT COALESCE(SUM(CASE WHEN is_income THEN amount ELSE -amount END), 0) AS balance FROM transactions WHERE id_account = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return __db.query(_statement);
  }

  @Override
  @NonNull
  public Cursor getFilteredBalance(final int accountId, @Nullable final String query) {
    // Adds a substring filter on desc. The query "food" matches "weekly food shop", and a % or _
    // inside the query acts as a wildcard. A null query makes the pattern NULL, so no row matches
    // and the balance is 0.
    final String _sql = "SELECT COALESCE(SUM(CASE WHEN is_income THEN amount ELSE -amount END), 0) AS balance FROM transactions WHERE id_account = ? AND `desc` LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, query);
    }
    return __db.query(_statement);
  }

  @Override
  @NonNull
  public LiveData<List<TransactionEntity>> searchTransactions(final int accountId,
      @Nullable final String query) {
    // Uses the same substring rule as getFilteredBalance, so a null query gives an empty list.
    // Results are ordered by timestamp, newest first, rather than by id.
    final String _sql = "SELECT * FROM transactions WHERE id_account = ? AND `desc` LIKE '%' || ? || '%' ORDER BY timestamp DESC";
    // Only changes to the transactions table trigger a re-run. Changing the query means calling
    // this method again for a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        final int _columnIndexOfIdTransaction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_transaction");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfIsIncome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_income");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_account");
        final List<TransactionEntity> _result = new ArrayList<TransactionEntity>();
        while (_stmt.step()) {
          final TransactionEntity _item;
          _item = new TransactionEntity();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfIdTransaction));
          _item.setId(_tmpId);
          final String _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getText(_columnIndexOfAmount);
          }
          _item.setAmount(_tmpAmount);
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          _item.setDesc(_tmpDesc);
          final boolean _tmpIsIncome;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsIncome));
          _tmpIsIncome = _tmp != 0;
          _item.setIsIncome(_tmpIsIncome);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final int _tmpAccountId;
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          _item.setAccountId(_tmpAccountId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<SettingsEntity> getUserSettings(final int userId) {
    final String _sql = "SELECT * FROM settings WHERE id_settings = ?";
    // Re-runs after any change to the settings table, including a first insert of the row being
    // watched.
    return __db.getInvalidationTracker().createLiveData(new String[] {"settings"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfIdSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_settings");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfForceSymbolAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "force_symbol");
        final int _columnIndexOfMultiAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multi_account");
        final SettingsEntity _result;
        // Reads at most the first row. If no settings row has this id, the LiveData emits null.
        if (_stmt.step()) {
          _result = new SettingsEntity();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfIdSettings));
          _result.setId(_tmpId);
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          _result.setCurrencyCode(_tmpCurrencyCode);
          final boolean _tmpForceSymbolAfter;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfForceSymbolAfter));
          _tmpForceSymbolAfter = _tmp != 0;
          _result.setForceSymbolAfter(_tmpForceSymbolAfter);
          final boolean _tmpMultiAccount;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMultiAccount));
          _tmpMultiAccount = _tmp_1 != 0;
          _result.setMultiAccount(_tmpMultiAccount);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<List<AccountEntity>> getAllAccounts() {
    // Gives every account, with the highest id first. No argument is bound.
    final String _sql = "SELECT * FROM accounts ORDER BY id_account DESC";
    // Watches only the accounts table, so changes to transactions do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"accounts"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_account");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<AccountEntity> _result = new ArrayList<AccountEntity>();
        while (_stmt.step()) {
          final AccountEntity _item;
          _item = new AccountEntity();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfIdAccount));
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every transaction of every account in one blocking write transaction. Observers of the
  // transaction lists are refreshed through the tracker.
  @Override
  public void deleteAllTransactions() {
    final String _sql = "DELETE FROM transactions";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE completely, since the statement returns no rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because no stored column needs a custom type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
