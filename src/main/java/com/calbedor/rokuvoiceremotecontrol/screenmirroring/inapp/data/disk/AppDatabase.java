package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.disk;

import android.content.Context;

import base.remote.app.core.inapp.data.disk.SubscriptionStatusDao;

import d.y.o0;
import d.y.p0;

/**
 * Classe principale de la base de données Room pour cette application.
 */
public abstract class AppDatabase extends p0 {

    public abstract SubscriptionStatusDao getSubscriptionDao();

    public static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {

        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = buildDatabase(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public static AppDatabase buildDatabase(Context applicationContext) {
        return o0.a(applicationContext, AppDatabase.class, "adp-roku_remote-db")
                .e()
                .d();
    }
}
