package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room;

import d.y.b0;
import d.y.h0;
import d.y.p0;
import d.y.r0;
import d.y.z0.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RokuRemoteDatabase_Impl extends RokuRemoteDatabase {
  private volatile IpTvDao _ipTvDao;

  @Override
  public d.a0.a.c_2 createOpenHelper(b0 configuration) {
    // The hash written into room_master_table must equal the first hash passed with this callback;
    // the row id is 42.
    final r0 _openCallback = new r0(configuration, new r0.a(1) {
      @Override
      public void createAllTables(d.a0.a.b _db) {
        // AUTOINCREMENT keeps deleted ids from being reused, which IpTvDao_Impl relies on when it
        // orders rows by id.
        _db.A("CREATE TABLE IF NOT EXISTS `ip_tv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ipAddress` TEXT)");
        _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bb5e2dc6f544729f73316a203557e64')");
      }

      @Override
      public void dropAllTables(d.a0.a.b _db) {
        _db.A("DROP TABLE IF EXISTS `ip_tv`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((p0.b) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void onCreate(d.a0.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((p0.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(d.a0.a.b _db) {
        // mDatabase is set before the invalidation tracker and callbacks run, so they see the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((p0.b) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(d.a0.a.b _db) {
        d.y.z0.c_2.a(_db);
      }

      @Override
      public void onPostMigrate(d.a0.a.b _db) {
      }

      // Compares the expected ip_tv layout with the one on disk. On a mismatch it returns false
      // with both layouts in the message.
      @Override
      public r0.b onValidateSchema(d.a0.a.b _db) {
        final HashMap<String, g_2.a> _columnsIpTv = new HashMap<String, g_2.a>(3);
        // id is the only NOT NULL column and the only primary-key column, at key position 1; name
        // and ipAddress may be NULL.
        _columnsIpTv.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsIpTv.put("name", new g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsIpTv.put("ipAddress", new g_2.a("ipAddress", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysIpTv = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesIpTv = new HashSet<g_2.d_2>(0);
        final g_2 _infoIpTv = new g_2("ip_tv", _columnsIpTv, _foreignKeysIpTv, _indicesIpTv);
        final g_2 _existingIpTv = g_2.a(_db, "ip_tv");
        if (! _infoIpTv.equals(_existingIpTv)) {
          return new r0.b(false, "ip_tv(com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv).\n"
                  + " Expected:\n" + _infoIpTv + "\n"
                  + " Found:\n" + _existingIpTv);
        }
        return new r0.b(true, null);
      }
    }, "8bb5e2dc6f544729f73316a203557e64", "c69367db9cb987d63586dda85a8d315b");
    final d.a0.a.c_2.b.a _sqliteConfigBuilder = d.a0.a.c_2.b.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final d.a0.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final d.a0.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public h0 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // ip_tv is the only tracked table; there are no shadow tables or views.
    return new h0(this, _shadowTablesMap, _viewTables, "ip_tv");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread.
    super.assertNotMainThread();
    final d.a0.a.b _db = super.getOpenHelper().h0();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction. The checkpoint and VACUUM run only after it ends,
      // since SQLite cannot VACUUM inside a transaction.
      _db.A("DELETE FROM `ip_tv`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.i0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.D0()) {
        _db.A("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // IpTvDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(IpTvDao.class, IpTvDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Created lazily, at most once per database. The volatile field lets the check outside the lock
   * skip synchronization after the first call.
   */
  @Override
  public IpTvDao ipTvDao() {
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
