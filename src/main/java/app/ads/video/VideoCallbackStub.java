/*
 * Receives VideoCallback transactions. zza turns code 1 into onVideoStart, and code 2 into
 * setVideoOptions with a zzzc read through U8_2.a. Both calls go through the VideoCallbackListener
 * cast; any other code returns false without touching the reply.
 */
package app.ads.video;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.U8_2;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzzc;

/**
 * Subclasses must also implement VideoCallbackListener, because zza casts this to it; otherwise
 * dispatch throws ClassCastException.
 */
public abstract class VideoCallbackStub extends zzge implements VideoCallback {
	public VideoCallbackStub(String descriptor) {
		super(descriptor);
	}

	@Override
	public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
		if (code != 1) {
			if (code != 2) {
				return false;
			}
			zzzc videoOptions = (zzzc) U8_2.a(parcel, zzzc.CREATOR);
			U8_2.b(parcel);
			((VideoCallbackListener) this).setVideoOptions(videoOptions);
		} else {
			((VideoCallbackListener) this).onVideoStart();
		}
		// This is reached only after a handled call returns, so an exception from the listener
		// leaves the reply without this status.
		reply.writeNoException();
		return true;
	}
}
