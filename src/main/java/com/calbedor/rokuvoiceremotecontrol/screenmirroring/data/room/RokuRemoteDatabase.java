/*
 * Provides one process-wide Room database named roku_remote and its IpTvDao, built lazily on the
 * first getInstance call.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RokuRemoteDatabase extends RoomDatabase {
    public abstract IpTvDao ipTvDao();

    /**
     * Volatile, so a thread that skips the lock still sees the fully built instance.
     */
    public static volatile RokuRemoteDatabase INSTANCE;

    public static RokuRemoteDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (RokuRemoteDatabase.class) {
                if (INSTANCE == null) {
                    synchronized (RokuRemoteDatabase.class) {
                        if (INSTANCE == null) {
                            // The application context keeps the database from holding an Activity.
                            // Destructive fallback drops and recreates tables when versions differ
                            // and no migration exists, which loses saved rows. Main-thread queries
                            // are permitted.
                            INSTANCE = (RokuRemoteDatabase) Room.databaseBuilder(context.getApplicationContext(), RokuRemoteDatabase.class, "roku_remote")
                                    .fallbackToDestructiveMigration()
                                    .allowMainThreadQueries()
                                    .build();
                        }
                    }
                }
            }
        }
        return INSTANCE;
    }
}
