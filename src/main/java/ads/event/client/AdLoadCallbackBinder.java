/*
 * Adapts binder transactions to the AdLoadListener callbacks. Code 1 calls onAdLoaded and code 2
 * calls onAdFailedToLoad with an AdError read from the data parcel.
 */
package ads.event.client;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoadCallbackBinder extends BinderStub implements AdLoadListener
{
	
	public AdLoadCallbackBinder()
	{
		super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
	}
	
	@Override
	public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException
	{
		switch (code)
		{
			case 1:
				onAdLoaded();
				break;
			case 2:
				onAdFailedToLoad(ParcelHelper.createParcelable(data, AdError.CREATOR));
				break;
			// Unknown codes return false without touching reply, so the binder base can handle
			// them.
			default:
				return false;
		}
		// A no-exception header is written only after a handled callback returns.
		reply.writeNoException();
		return true;
	}
	
}
