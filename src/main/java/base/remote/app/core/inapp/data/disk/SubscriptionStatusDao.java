package base.remote.app.core.inapp.data.disk;

import androidx.room.Dao;
import androidx.room.Insert;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.SubscriptionStatus;

/**
 * Access to the `subscriptions` table of AppDatabase (rows: SubscriptionStatus): the purchases
 * the screens record.
 */
@Dao
public interface SubscriptionStatusDao {
  @Insert
  void insert(SubscriptionStatus status);
}
