/*
 * Client-side wrapper for an IVideoLifecycleCallbacks binder. Each callback takes a parcel from
 * obtainAndWriteInterfaceToken and passes it to zza with a fixed code: start 1, end 2, pause 3,
 * play 4, mute 5. Only onVideoMute adds a value; the others send the bare parcel.
 */
package app.ads.video;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.U8_2;
import com.google.android.gms.internal.ads.zzgc;
import com.google.android.gms.internal.ads.zzxk;

public final class VideoLifecycleCallbacksProxy extends zzgc implements zzxk {
	public VideoLifecycleCallbacksProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
	}

	@Override
	public final void onVideoPlay() throws RemoteException {
		zza(4, obtainAndWriteInterfaceToken());
	}

	@Override
	public final void onVideoPause() throws RemoteException {
		zza(3, obtainAndWriteInterfaceToken());
	}

	@Override
	public final void onVideoMute(boolean muted) throws RemoteException {
		Parcel parcel = obtainAndWriteInterfaceToken();
		ClassLoader classLoader = U8_2.a;
		// The mute flag travels as an int, 1 when muted and 0 otherwise.
		parcel.writeInt(muted ? 1 : 0);
		zza(5, parcel);
	}

	@Override
	public final void onVideoEnd() throws RemoteException {
		zza(2, obtainAndWriteInterfaceToken());
	}

	@Override
	public final void onVideoStart() throws RemoteException {
		zza(1, obtainAndWriteInterfaceToken());
	}
}
