// Stand-in for the ads SDK's (obfuscated) service client base
package f.h.b.b.a.d0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import f.h.b.b.g.q.c_2;

/** Binds the service of action K() and makes its interface with x() once connected. */
public abstract class e_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    private IInterface service;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = x(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    /**
     * The callbacks, listener and settings go unused in this stub, so no connection or failure is
     * reported through them, unlike the SDK's client, which reports through them.
     */
    public e_2(Context context, Looper looper, int serviceId, c_2.a callbacks, c_2.b listener, Object clientSettings) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    public abstract String J();

    public abstract String K();

    public abstract IInterface x(IBinder binder);

    public boolean connect() {
        return context.bindService(new Intent(K()).setPackage(context.getPackageName()), connection, Context.BIND_AUTO_CREATE);
    }

    public IInterface m() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
