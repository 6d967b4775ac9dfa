package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends Q3.a_2 {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();
    public final String first;
    public final String second;

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 and 2 must match the switch cases in ParcelableStringPairCreator, or the
        // fields are skipped on read.
        int headerPosition = L9.c_2.w(parcel, 20293);
        L9.c_2.q(parcel, 1, this.first);
        L9.c_2.q(parcel, 2, this.second);
        L9.c_2.x(parcel, headerPosition);
    }
}
