package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Q3.b_2.s(parcel);
        String second = null;
        String first = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001':
                    first = Q3.b_2.g(parcel, header);
                    break;
                case '\u0002':
                    second = Q3.b_2.g(parcel, header);
                    break;
                default:
                    Q3.b_2.r(parcel, header);
            }
        }

        Q3.b_2.l(parcel, end);
        return new ParcelableStringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}
