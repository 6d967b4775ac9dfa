package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringInt extends Q3.a_2 {
    public static final Parcelable.Creator<ParcelableStringInt> CREATOR = new ParcelableStringIntCreator();
    public final String name;
    public final int count;

    public ParcelableStringInt(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = L9.c_2.w(parcel, 20293);
        L9.c_2.q(parcel, 1, this.name);
        // Id 2 must match the case that fills count in ParcelableStringIntCreator; id 1 is name.
        L9.c_2.v(parcel, 2, 4);
        parcel.writeInt(this.count);
        L9.c_2.x(parcel, headerPosition);
    }
}
