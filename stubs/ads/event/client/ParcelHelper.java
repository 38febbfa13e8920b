// Stand-in for the ads SDK's parcel helper
package ads.event.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** Reads a presence flag, then the parcelable (null when absent). */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
