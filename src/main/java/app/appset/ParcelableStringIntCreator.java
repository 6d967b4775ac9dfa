package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Q3.b_2.s(parcel);
        int count = 0;
        String name = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001':
                    name = Q3.b_2.g(parcel, header);
                    break;
                case '\u0002':
                    count = Q3.b_2.o(parcel, header);
                    break;
                default:
                    Q3.b_2.r(parcel, header);
            }
        }

        Q3.b_2.l(parcel, end);
        return new ParcelableStringInt(name, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStringInt[size];
    }
}
