package base.remote.app.core.inapp.data.disk;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class SubscriptionStatusDao_Impl implements SubscriptionStatusDao {
  private final RoomDatabase __db;

  public SubscriptionStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
