/*
 * Gives Room the concrete database. The open delegate creates and drops the three tables and turns
 * on foreign keys at each open. The invalidation tracker lists the tables whose changes refresh
 * LiveData queries. myDAO hands out one MyDAO_Impl per database object. Room calls these hooks
 * while it opens and manages the database.
 */
package org.solvofen.basiccashflow.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of MyDatabase, written in the form its compiler generates: the schema
 * that MyDAO_Impl's SQL reads and writes, the tables the invalidation tracker watches, and the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Stored in room_master_table and passed to the open delegate as the schema's identity.
  private static final String IDENTITY_HASH = "3c1f2a9e7d5b4c6a8e0f1d2b3a4c5e6f";

  private volatile MyDAO _myDAO;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1, matching the @Database annotation on MyDatabase; the hash is passed as
    // both the identity hash and the legacy hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // amount is TEXT, so decimal strings are stored as written; ON DELETE CASCADE removes an
        // account's transactions with it once foreign keys are on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `transactions` (`id_transaction` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT, `desc` TEXT, `is_income` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id_account` INTEGER NOT NULL, FOREIGN KEY(`id_account`) REFERENCES `accounts`(`id_account`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Serves the per-account WHERE id_account queries and the foreign key lookups.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_transactions_id_account` ON `transactions` (`id_account`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `settings` (`id_settings` INTEGER NOT NULL, `currencyCode` TEXT, `force_symbol` INTEGER NOT NULL, `multi_account` INTEGER NOT NULL, PRIMARY KEY(`id_settings`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `accounts` (`id_account` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        // Room's own bookkeeping table; its single row, id 42, holds the identity hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // transactions is dropped before accounts, the table its foreign key refers to.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `transactions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `accounts`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The cascade from accounts to their transactions needs foreign keys on.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection, so LiveData queries learn of writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Reports the schema as valid without reading anything from the connection.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Changes to these three tables notify observers; there are no views or shadow tables, so both
    // maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions", "settings", "accounts");
  }

  @Override
  public void clearAllTables() {
    // true tells Room the schema has foreign keys, so they are taken into account while every row
    // of the three tables is deleted.
    super.performClear(true, "transactions", "settings", "accounts");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MyDAO.class, MyDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MyDAO myDAO() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO is
    // set, and the second check inside the lock stops two threads from each creating one.
    if (_myDAO != null) {
      return _myDAO;
    } else {
      synchronized(this) {
        if(_myDAO == null) {
          _myDAO = new MyDAO_Impl(this);
        }
        return _myDAO;
      }
    }
  }
}
