/*
 * Under Robolectric, checks that getService throws DeadObjectException before any connection and
 * afterwards wraps the binder Robolectric hands out for bindService, then checks x on a local
 * binder and on null.
 */
package ads.event.client;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpAssetsCacheClientTest {
    @Test
    public void serviceIsTheLocalInterfaceOrWrapsTheRemoteBinderOnceConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpAssetsCacheClient client = new HttpAssetsCacheClient(app, Looper.getMainLooper(), null, null);
        try {
            client.getService();
            fail();
        } catch (DeadObjectException expected) {
        }
        Binder remote = new Binder();
        // Robolectric answers bindService for this component with the remote Binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "HttpCache"), remote);
        assertTrue(client.connect());
        // The connection is delivered through the main looper, so it is drained before the service
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(remote, client.getService().asBinder());

        Binder local = new Binder();
        l60 service = new l60(local);
        // Attaching the interface makes queryLocalInterface return service for the descriptor
        // client.J() gives.
        local.attachInterface(service, client.J());
        assertSame(service, client.x(local));
        assertNull(client.x(null));
    }
}
