// Stand-in for the ads SDK's writer of self-describing parcels
package ads.common.internal.parcel;

import android.os.Parcel;

/** An object is a header (magic, length) and fields, each a header (id, length) and its value. */
public final class ParcelWriter {
    public static final int MAGIC = 0x4F45;

    public static int beginHeader(Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | MAGIC);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeInt(Parcel parcel, int field, int value) {
        parcel.writeInt((4 << 16) | field);
        parcel.writeInt(value);
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
