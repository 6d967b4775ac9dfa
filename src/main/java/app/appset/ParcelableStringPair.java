/*
 * An immutable pair of strings sent through a Parcel in SafeParcel form: writeToParcel writes it,
 * and ParcelableStringPairCreator, held in CREATOR, reads it back.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStringPair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Android looks for a static field named CREATOR when it rebuilds a Parcelable, so this name
     * must stay.
     */
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();
    public final String first;
    public final String second;

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 and 2 must match the creator's cases. With false, a null string is left out, and
        // the matching field reads back as null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
