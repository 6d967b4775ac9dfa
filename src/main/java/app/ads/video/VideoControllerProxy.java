/*
 * Forwards each video-controller call over a Binder: every method takes a request parcel from
 * obtainAndWriteInterfaceToken, adds any argument, and sends it with a fixed transaction code.
 * Calls with no result pass the code and parcel to zza. Calls that return a value use
 * transactAndReadException, read one value from the reply, and then recycle the reply. readBoolean
 * and readFloat share this read-then-recycle step for the codes that return a single boolean or
 * float.
 */
package app.ads.video;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.U8_2;
import com.google.android.gms.internal.ads.zzgc;
import com.google.android.gms.internal.ads.zzxk;

/**
 * Client side of IVideoController, with the transaction codes 1 to 13 that VideoControllerStub
 * dispatches.
 */
public final class VideoControllerProxy extends zzgc implements VideoController {
	public VideoControllerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
	}

	@Override
	public final void play() throws RemoteException {
		zza(1, obtainAndWriteInterfaceToken());
	}

	@Override
	public final void pause() throws RemoteException {
		zza(2, obtainAndWriteInterfaceToken());
	}

	@Override
	public final void setMuted(boolean muted) throws RemoteException {
		Parcel parcel = obtainAndWriteInterfaceToken();
		// The flag is sent as an int: true as 1, false as 0.
		parcel.writeInt(muted ? 1 : 0);
		zza(3, parcel);
	}

	@Override
	public final boolean isPlaying() throws RemoteException {
		return readBoolean(4);
	}

	@Override
	public final int getPlaybackState() throws RemoteException {
		Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
		int state = reply.readInt();
		reply.recycle();
		return state;
	}

	@Override
	public final float getDuration() throws RemoteException {
		return readFloat(6);
	}

	@Override
	public final float getCurrentTime() throws RemoteException {
		return readFloat(7);
	}

	@Override
	public final void setLifecycleCallbacks(zzxk callbacks) throws RemoteException {
		Parcel parcel = obtainAndWriteInterfaceToken();
		U8_2.e(parcel, callbacks);
		zza(8, parcel);
	}

	@Override
	public final float getAspectRatio() throws RemoteException {
		return readFloat(9);
	}

	@Override
	public final boolean isMuted() throws RemoteException {
		return readBoolean(10);
	}

	@Override
	public final zzxk getLifecycleCallbacks() throws RemoteException {
		Parcel reply = transactAndReadException(11, obtainAndWriteInterfaceToken());
		IBinder binder = reply.readStrongBinder();
		reply.recycle();
		// A null binder in the reply means no callbacks are set, so null is returned rather than a
		// proxy.
		if (binder == null) {
			return null;
		}
		// In the same process this returns the callbacks object itself, which is used directly;
		// otherwise the binder is wrapped in a VideoLifecycleCallbacksProxy.
		IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
		return local instanceof zzxk ? (zzxk) local : new VideoLifecycleCallbacksProxy(binder);
	}

	@Override
	public final boolean isLooping() throws RemoteException {
		return readBoolean(12);
	}

	@Override
	public final void stop() throws RemoteException {
		zza(13, obtainAndWriteInterfaceToken());
	}

	/**
	 * Used for the boolean codes 4, 10 and 12; the value is read before the reply is recycled.
	 */
	private boolean readBoolean(int code) throws RemoteException {
		Parcel reply = transactAndReadException(code, obtainAndWriteInterfaceToken());
		boolean value = U8_2.f(reply);
		reply.recycle();
		return value;
	}

	/**
	 * Used for the float codes 6, 7 and 9.
	 */
	private float readFloat(int code) throws RemoteException {
		Parcel reply = transactAndReadException(code, obtainAndWriteInterfaceToken());
		float value = reply.readFloat();
		reply.recycle();
		return value;
	}
}
