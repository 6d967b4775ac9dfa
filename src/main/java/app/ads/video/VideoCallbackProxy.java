/*
 * Client side of VideoCallback. Each method takes a parcel from obtainAndWriteInterfaceToken and
 * passes it to zza with a fixed transaction code: 1 for onVideoStart and 2 for setVideoOptions.
 * These are the same codes VideoCallbackStub dispatches on, so changing one side means changing
 * the other.
 */
package app.ads.video;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.U8_2;
import com.google.android.gms.internal.ads.zzgc;
import com.google.android.gms.internal.ads.zzzc;

public final class VideoCallbackProxy extends zzgc implements VideoCallback {
	@Override
	public final void onVideoStart() throws RemoteException {
		zza(1, obtainAndWriteInterfaceToken());
	}

	@Override
	public final void setVideoOptions(zzzc videoOptions) throws RemoteException {
		Parcel parcel = obtainAndWriteInterfaceToken();
		// U8_2.c receives the parcel and videoOptions before zza is called with code 2.
		U8_2.c(parcel, videoOptions);
		zza(2, parcel);
	}

	public VideoCallbackProxy(IBinder iBinder, String descriptor) {
		super(iBinder, descriptor);
	}
}
