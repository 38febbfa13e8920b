/*
 * Keeps one shared Room database for the subscription DAO, built on first use from the application
 * context so that no activity is retained.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.disk;

import android.content.Context;

import base.remote.app.core.inapp.data.disk.SubscriptionStatusDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Classe principale de la base de données Room pour cette application.
 */
public abstract class AppDatabase extends RoomDatabase {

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

    /**
     * With destructive fallback, opening a file whose version has no migration path drops and
     * recreates the tables, and the stored subscription rows are lost.
     */
    public static AppDatabase buildDatabase(Context applicationContext) {
        return Room.databaseBuilder(applicationContext, AppDatabase.class, "adp-roku_remote-db")
                .fallbackToDestructiveMigration()
                .build();
    }
}
