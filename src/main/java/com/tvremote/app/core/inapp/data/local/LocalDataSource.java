package com.tvremote.app.core.inapp.data.local;

import base.remote.app.core.inapp.data.disk.SubscriptionStatusDao;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.SubscriptionStatus;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.disk.AppDatabase;
import com.tvremote.app.core.inapp.AppExecutors;

/**
 * The on-device side of the billing data: the subscription table of AppDatabase, worked on with
 * the disk executor. One instance per process.
 */
public class LocalDataSource {
    public static LocalDataSource instance;
    public final AppExecutors executors;
    public final SubscriptionStatusDao subscriptionStatusDao;

    public LocalDataSource(AppExecutors executors, AppDatabase database) {
        this.executors = executors;
        this.subscriptionStatusDao = database.getSubscriptionDao();
    }

    public static synchronized LocalDataSource getInstance(AppExecutors executors, AppDatabase database) {
        if (instance == null) instance = new LocalDataSource(executors, database);
        return instance;
    }

    /** Inserts the row on the disk executor, off the caller's thread. */
    public void insertSubscription(final SubscriptionStatus status) {
        executors.diskIO.execute(() -> subscriptionStatusDao.insert(status));
    }
}
