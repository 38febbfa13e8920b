// Stand-in for the ads SDK's base of self-describing parcelables
package ads.common.internal.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
