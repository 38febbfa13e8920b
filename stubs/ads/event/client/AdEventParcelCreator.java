// Stand-in for the ads SDK's reader of an AdEventParcel (a ParcelWriter object)
package ads.event.client;

import ads.common.internal.parcel.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public class AdEventParcelCreator implements Parcelable.Creator<AdEventParcel> {
    @Override
    public AdEventParcel createFromParcel(Parcel in) {
        if ((in.readInt() & 0xFFFF) != ParcelWriter.MAGIC) {
            throw new IllegalArgumentException("not an object header");
        }
        int end = in.readInt() + in.dataPosition();
        int code = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Unlike the library, a 0xFFFF size is used as is, not followed by a length int.
            int size = header >>> 16;
            if ((header & 0xFFFF) == 2) {
                code = in.readInt();
            } else {
                in.setDataPosition(in.dataPosition() + size);
            }
        }
        return new AdEventParcel(code);
    }

    @Override
    public AdEventParcel[] newArray(int size) {
        return new AdEventParcel[size];
    }
}
