/*
 * Implements SubscriptionStatusDao's insert over Room: a prepared INSERT OR ABORT statement is
 * filled column by column from a SubscriptionStatus and run inside a transaction. The insertion
 * adapter holds the SQL text and the bind order, and the two helpers map null object fields to SQL
 * NULL and booleans to 1 or 0.
 */
package base.remote.app.core.inapp.data.disk;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.SubscriptionStatus;

import java.util.Collections;
import java.util.List;

public final class SubscriptionStatusDao_Impl implements SubscriptionStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubscriptionStatus> __insertionAdapterOfSubscriptionStatus;

  public SubscriptionStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionStatus = new EntityInsertionAdapter<SubscriptionStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): a new row (primaryKey 0) gets the next autoincrement key.
        return "INSERT OR ABORT INTO `subscriptions` (`primaryKey`,`subscriptionStatusJson`,`subAlreadyOwned`,"
            + "`isLocalPurchase`,`sku`,`purchaseToken`,`isEntitlementActive`,`willRenew`,`activeUntilMillisec`,"
            + "`isFreeTrial`,`isGracePeriod`,`isAccountHold`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionStatus value) {
        // A nonzero key is inserted as given, so a duplicate key makes INSERT OR ABORT throw.
        stmt.bindLong(1, value.primaryKey);
        bindString(stmt, 2, value.subscriptionStatusJson);
        // These two flags bind straight to 1 or 0 with no null check, unlike the Boolean columns
        // 7, 8 and 10 to 12.
        stmt.bindLong(3, value.subAlreadyOwned ? 1 : 0);
        stmt.bindLong(4, value.isLocalPurchase ? 1 : 0);
        bindString(stmt, 5, value.sku);
        bindString(stmt, 6, value.purchaseToken);
        bindBoolean(stmt, 7, value.isEntitlementActive);
        bindBoolean(stmt, 8, value.willRenew);
        // A null end time is stored as NULL, not 0, so no end time stays distinct from an end time
        // of 0.
        if (value.activeUntilMillisec == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.activeUntilMillisec);
        }
        bindBoolean(stmt, 10, value.isFreeTrial);
        bindBoolean(stmt, 11, value.isGracePeriod);
        bindBoolean(stmt, 12, value.isAccountHold);
      }
    };
  }

  /**
   * Maps a null string to SQL NULL instead of handing null to bindString.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Three-state column: null becomes NULL, true 1, false 0; willRenew false, for example, stores
   * 0.
   */
  private static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  /**
   * No type converters are needed: every bound field is a string, a long or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(SubscriptionStatus status) {
    // Fails at once if this thread is inside a suspending transaction, before any transaction of
    // its own is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only setTransactionSuccessful commits; if this insert throws, endTransaction in finally
      // rolls back and the exception reaches the caller.
      __insertionAdapterOfSubscriptionStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
