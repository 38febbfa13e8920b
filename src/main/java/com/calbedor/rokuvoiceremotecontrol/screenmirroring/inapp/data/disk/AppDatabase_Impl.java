package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.disk;

import base.remote.app.core.inapp.data.disk.SubscriptionStatusDao;
import base.remote.app.core.inapp.data.disk.SubscriptionStatusDao_Impl;

import d.y.b0;
import d.y.h0;
import d.y.r0;
import d.y.z0.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile SubscriptionStatusDao subscriptionDao;

  @Override
  public d.a0.a.c_2 createOpenHelper(b0 config) {
    final r0 _openCallback = new r0(config, new r0.a(1) {
      @Override
      public void createAllTables(d.a0.a.b _db) {
        _db.A("CREATE TABLE IF NOT EXISTS `subscriptions` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionStatusJson` TEXT, `subAlreadyOwned` INTEGER NOT NULL, `isLocalPurchase` INTEGER NOT NULL, `sku` TEXT, `purchaseToken` TEXT, `isEntitlementActive` INTEGER, `willRenew` INTEGER, `activeUntilMillisec` INTEGER, `isFreeTrial` INTEGER, `isGracePeriod` INTEGER, `isAccountHold` INTEGER)");
        _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a77bedc0a493b6d8a6118852911ef153')");
      }

      @Override
      public void dropAllTables(d.a0.a.b _db) {
        _db.A("DROP TABLE IF EXISTS `subscriptions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(d.a0.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(d.a0.a.b _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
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

      @Override
      public r0.b onValidateSchema(d.a0.a.b _db) {
        final HashMap<String, g_2.a> _columnsSubscriptions = new HashMap<String, g_2.a>(12);
        _columnsSubscriptions.put("primaryKey", new g_2.a("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsSubscriptions.put("subscriptionStatusJson", new g_2.a("subscriptionStatusJson", "TEXT", false, 0, null, 1));
        _columnsSubscriptions.put("subAlreadyOwned", new g_2.a("subAlreadyOwned", "INTEGER", true, 0, null, 1));
        _columnsSubscriptions.put("isLocalPurchase", new g_2.a("isLocalPurchase", "INTEGER", true, 0, null, 1));
        _columnsSubscriptions.put("sku", new g_2.a("sku", "TEXT", false, 0, null, 1));
        _columnsSubscriptions.put("purchaseToken", new g_2.a("purchaseToken", "TEXT", false, 0, null, 1));
        _columnsSubscriptions.put("isEntitlementActive", new g_2.a("isEntitlementActive", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("willRenew", new g_2.a("willRenew", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("activeUntilMillisec", new g_2.a("activeUntilMillisec", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("isFreeTrial", new g_2.a("isFreeTrial", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("isGracePeriod", new g_2.a("isGracePeriod", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("isAccountHold", new g_2.a("isAccountHold", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysSubscriptions = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesSubscriptions = new HashSet<g_2.d_2>(0);
        final g_2 _infoSubscriptions = new g_2("subscriptions", _columnsSubscriptions, _foreignKeysSubscriptions, _indicesSubscriptions);
        final g_2 _existingSubscriptions = g_2.a(_db, "subscriptions");
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          return new r0.b(false, "subscriptions(com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.SubscriptionStatus).\n"
                  + " Expected:\n" + _infoSubscriptions + "\n"
                  + " Found:\n" + _existingSubscriptions);
        }
        return new r0.b(true, null);
      }
    }, "a77bedc0a493b6d8a6118852911ef153", "6671a396d96e204ab786028d150c0785");
    final d.a0.a.c_2.b.a _sqliteConfigBuilder = d.a0.a.c_2.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final d.a0.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final d.a0.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public h0 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h0(this, _shadowTablesMap, _viewTables, "subscriptions");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final d.a0.a.b _db = super.getOpenHelper().h0();
    try {
      super.beginTransaction();
      _db.A("DELETE FROM `subscriptions`");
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
  public SubscriptionStatusDao getSubscriptionDao() {
    if (subscriptionDao != null) {
      return subscriptionDao;
    } else {
      synchronized(this) {
        if(subscriptionDao == null) {
          subscriptionDao = new SubscriptionStatusDao_Impl(this);
        }
        return subscriptionDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersCodeMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersCodeMap.put(SubscriptionStatusDao.class, SubscriptionStatusDao_Impl.getRequiredConverters());
    return _typeConvertersCodeMap;
  }
}
