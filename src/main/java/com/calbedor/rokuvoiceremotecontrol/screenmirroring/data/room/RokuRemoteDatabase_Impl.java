/*
 * Room's concrete database for RokuRemoteDatabase: schema version 1 with the single ip_tv table.
 * createOpenHelper supplies the callbacks SQLite calls to create, drop, open, migrate and validate
 * the schema. createInvalidationTracker watches ip_tv so LiveData queries refresh. ipTvDao hands
 * out one lazily built IpTvDao_Impl shared by all callers.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RokuRemoteDatabase_Impl extends RokuRemoteDatabase {
  /**
   * Cached DAO, volatile so the unlocked read in ipTvDao sees a fully constructed object.
   */
  private volatile IpTvDao _ipTvDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means ids of deleted rows are not handed out again to new inserts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ip_tv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ipAddress` TEXT)");
        // The master table records the schema's identity hash, which Room checks on open against
        // the expected hash passed to the helper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bb5e2dc6f544729f73316a203557e64')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on destructive fallback; registered callbacks are told only after the table is
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `ip_tv`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker initialized before the
        // registered callbacks see the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Full-text-search sync triggers are dropped before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of ip_tv: id is the primary key at position 1, and the two text columns
        // are nullable. Any difference from the table read from disk fails validation, and the
        // message shows both layouts.
        final HashMap<String, TableInfo.Column> _columnsIpTv = new HashMap<String, TableInfo.Column>(3);
        _columnsIpTv.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIpTv.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsIpTv.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpTv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpTv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpTv = new TableInfo("ip_tv", _columnsIpTv, _foreignKeysIpTv, _indicesIpTv);
        final TableInfo _existingIpTv = TableInfo.read(_db, "ip_tv");
        if (! _infoIpTv.equals(_existingIpTv)) {
          return new RoomOpenHelper.ValidationResult(false, "ip_tv(com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv).\n"
                  + " Expected:\n" + _infoIpTv + "\n"
                  + " Found:\n" + _existingIpTv);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8bb5e2dc6f544729f73316a203557e64", "c69367db9cb987d63586dda85a8d315b");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory from the builder configuration decides which SQLite helper implementation wraps
    // these callbacks.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so only changes to ip_tv are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ip_tv");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. Rows are deleted in a transaction, then the WAL is
    // checkpointed. If no outer transaction is open, VACUUM then reclaims the space, since SQLite
    // rejects VACUUM inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ip_tv`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converters it needs, and IpTvDao needs none.
    _typeConvertersMap.put(IpTvDao.class, IpTvDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IpTvDao ipTvDao() {
    // The fast path skips the lock once the DAO is built; the second check under the lock stops
    // two threads from each creating a DAO.
    if (_ipTvDao != null) {
      return _ipTvDao;
    } else {
      synchronized(this) {
        if(_ipTvDao == null) {
          _ipTvDao = new IpTvDao_Impl(this);
        }
        return _ipTvDao;
      }
    }
  }
}
