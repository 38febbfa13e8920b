/*
 * Parcelable carrier for a single int code. writeToParcel stores the code under field id 2 inside
 * a ParcelWriter header, and AdEventParcelCreator serves as CREATOR.
 */
package ads.event.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.common.internal.parcel.ParcelWriter;
import ads.common.internal.parcel.ParcelableBase;

public final class AdEventParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdEventParcel> CREATOR = new AdEventParcelCreator();
    public final int code;

    public AdEventParcel(int code2) {
        this.code = code2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader is handed back to finishHeader, so every field write
        // must happen between those two calls.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.finishHeader(parcel, header);
    }
}
