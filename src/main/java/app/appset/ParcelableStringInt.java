/*
 * An immutable name and count pair sent through a Parcel in SafeParcel form: writeToParcel writes
 * it, and ParcelableStringIntCreator, held in CREATOR, reads it back.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStringInt extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Android looks for a static field named CREATOR when it rebuilds a Parcelable, so this name
     * must stay.
     */
    public static final Parcelable.Creator<ParcelableStringInt> CREATOR = new ParcelableStringIntCreator();
    public final String name;
    public final int count;

    public ParcelableStringInt(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 and 2 must match the cases the creator switches on. With false, a null name is
        // left out and reads back as null.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
