/*
 * Binds to a remote Android service. J and K return the interface descriptor and service strings
 * handed back to the superclass, and x turns the connected IBinder into an l60. getService returns
 * that interface through super.m(), which can throw DeadObjectException.
 */
package ads.event.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.event.client.l60;
import ads.event.client.tg0;

/**
 * Service client for the HTTP assets cache service.
 */
public final class HttpAssetsCacheClient extends f.h.b.b.a.d0.e_2 {

    public HttpAssetsCacheClient(Context context, Looper looper, f.h.b.b.g.q.c_2.a callbacks,
                          f.h.b.b.g.q.c_2.b listener) {
        // The context is passed through tg0.a before it reaches the superclass.
        super(tg0.a(context), looper, 166, callbacks, listener, null);
    }

    @Override
    public final String J() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String K() {
        return "com.google.android.gms.ads.service.HTTP";
    }

    /**
     * Returns the service interface.
     */
    public final l60 getService() throws DeadObjectException {
        return (l60) super.m();
    }

    @Override
    public final IInterface x(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a local object when the binder lives in this process.
        // Otherwise a new l60 wraps the binder, and a null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
        if (queryLocalInterface instanceof l60) {
            return (l60) queryLocalInterface;
        }
        return new l60(iBinder);
    }
}
