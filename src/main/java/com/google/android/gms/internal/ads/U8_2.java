package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel codecs of the ads binder classes under their later name, forwarding to zzgd of
 * play-services-ads 19.0.1; b (no unread data left) is not in that version.
 */
public final class U8_2 {
    public static final ClassLoader a = zzgd.class.getClassLoader();

    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return zzgd.zza(parcel, creator);
    }

    public static void b(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void c(Parcel parcel, Parcelable value) {
        zzgd.zza(parcel, value);
    }

    public static void e(Parcel parcel, IInterface value) {
        zzgd.zza(parcel, value);
    }

    public static boolean f(Parcel parcel) {
        return zzgd.zza(parcel);
    }
}
