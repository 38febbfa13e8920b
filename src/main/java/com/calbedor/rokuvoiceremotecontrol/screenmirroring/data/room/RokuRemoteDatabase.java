package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room;

import android.content.Context;

import d.y.o0;
import d.y.p0;

/**
 * A single database instance per process, held in INSTANCE.
 */
public abstract class RokuRemoteDatabase extends p0 {
    public abstract IpTvDao ipTvDao();

    /**
     * volatile, so a thread that sees INSTANCE non-null also sees it fully built.
     */
    public static volatile RokuRemoteDatabase INSTANCE;

    public static RokuRemoteDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (RokuRemoteDatabase.class) {
                if (INSTANCE == null) {
                    synchronized (RokuRemoteDatabase.class) {
                        if (INSTANCE == null) {
                            // The application context keeps the singleton from holding an
                            // Activity. "roku_remote" is the database name.
                            INSTANCE = (RokuRemoteDatabase) o0.a(context.getApplicationContext(), RokuRemoteDatabase.class, "roku_remote")
                                    .e()
                                    .c()
                                    .d();
                        }
                    }
                }
            }
        }
        return INSTANCE;
    }
}
