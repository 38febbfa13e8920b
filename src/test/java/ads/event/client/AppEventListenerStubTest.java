/*
 * Runs under Robolectric so the real Binder and Parcel classes carry the calls. The first test
 * reaches an AppEventListenerStub directly and through its proxy, checks that an unhandled
 * transaction code is refused, then drives AdLoadCallbackBinder by a raw transact carrying a
 * parcelled AdError; the second round-trips an AdEventParcel.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The island's binder callbacks and parcels, through Android's Binder and Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppEventListenerStubTest {
    @Test
    public void appEventsAndAdLoadCallbacksCrossTheBinder() throws Exception {
        List<String> heard = new ArrayList<>();
        AppEventListenerStub stub = new AppEventListenerStub() {
            @Override
            public void onAppEvent(String name, String data) {
                heard.add(name + "=" + data);
            }
        };
        // On a local stub asInterface returns the stub itself rather than a proxy.
        assertSame(stub, AppEventListenerStub.asInterface(stub));
        new AppEventListenerProxy(stub).onAppEvent("reward", "10");
        assertEquals("[reward=10]", heard.toString());
        Parcel other = Parcel.obtain();
        // With this token, code 7 is not handled and transact returns false.
        other.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAppEventListener");
        assertFalse(stub.transact(7, other, Parcel.obtain(), 0));

        AdLoadCallbackBinder callback = new AdLoadCallbackBinder() {
            @Override
            public void onAdLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                heard.add("failed " + error.code + " " + error.message);
            }
        };
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        // The int 1 before the AdError marks the argument as present, the usual AIDL form for a
        // non-null parcelable.
        data.writeInt(1);
        new AdError(3, "No fill.", "ads").writeToParcel(data, 0);
        // Rewinds so the binder reads the parcel from its start.
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        callback.transact(2, data, reply, 0);
        reply.setDataPosition(0);
        // readException throws if the callback wrote an exception into the reply, failing the test
        // here rather than at the assertion.
        reply.readException();
        // Index 1 because the app event already put "reward=10" at index 0.
        assertEquals("failed 3 No fill.", heard.get(1));
    }

    @Test
    public void adEventParcelRoundTrips() {
        Parcel parcel = Parcel.obtain();
        new AdEventParcel(42).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(42, AdEventParcel.CREATOR.createFromParcel(parcel).code);
    }
}
