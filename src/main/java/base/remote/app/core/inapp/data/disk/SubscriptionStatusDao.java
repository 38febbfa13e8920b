package base.remote.app.core.inapp.data.disk;

import androidx.room.Dao;

/**
 * Access to the `subscriptions` table of AppDatabase (rows: SubscriptionStatus). Nothing in the
 * app reads or writes it yet.
 */
@Dao
public interface SubscriptionStatusDao {
}
