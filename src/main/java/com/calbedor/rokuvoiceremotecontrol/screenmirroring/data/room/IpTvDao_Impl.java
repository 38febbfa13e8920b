/*
 * Implements IpTvDao with Room. The constructor builds a reusable insertion adapter and a shared
 * delete statement from the database. Each write runs inside its own transaction. The list query
 * is exposed as LiveData, which the invalidation tracker re-runs whenever ip_tv changes.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class IpTvDao_Impl implements IpTvDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IpTv> __insertionAdapterOfIpTv;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIpTvById;

  public IpTvDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIpTv = new EntityInsertionAdapter<IpTv>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement id; any
        // other id replaces the row that holds it, so id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `ip_tv` (`id`,`name`,`ipAddress`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IpTv value) {
        stmt.bindLong(1, value.getId());
        // A null name or address is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIpAddress());
        }
      }
    };
    // One compiled DELETE is shared, and acquire and release hand it out so it is not recompiled
    // on every call.
    this.__preparedStmtOfDeleteIpTvById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ip_tv WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to int or String.
    return Collections.emptyList();
  }

  @Override
  public void insertIpTv(IpTv ipTv) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Without setTransactionSuccessful, endTransaction rolls the insert back, so an exception from
    // the adapter leaves the table unchanged.
    try {
      __insertionAdapterOfIpTv.insert(ipTv);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteIpTvById(int id) {
    __db.assertNotSuspendingTransaction();
    // The statement must go back through release in the finally block so later deletes can reuse
    // it; an id with no matching row deletes nothing and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIpTvById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIpTvById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<IpTv>> getIpTvListLiveData() {
    // Rows come back ordered by id, highest first.
    final String _sql = "SELECT * FROM ip_tv ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs on each invalidation of ip_tv while the LiveData is active; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ip_tv"}, false, new Callable<List<IpTv>>() {
      @Override
      public void finalize() {
        // Returns the pooled query to its pool once the callable is garbage collected.
        _statement.release();
      }

      @Override
      public List<IpTv> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, and a missing column throws instead of
          // returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
          final List<IpTv> _result = new ArrayList<IpTv>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IpTv _item;
            _item = new IpTv();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpIpAddress;
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            _item.setIpAddress(_tmpIpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping fails, so cursors do not leak across re-runs.
          _cursor.close();
        }
      }
    });
  }
}
