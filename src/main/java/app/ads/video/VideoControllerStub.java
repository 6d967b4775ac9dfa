/*
 * Decodes IVideoController transactions for subclasses that implement VideoController. asInterface
 * gives callers a VideoController for a binder, and zza handles the thirteen codes. Every handled
 * code writes the no-exception status only after the subclass method returns, and writes any
 * result value after that status. A reader must therefore take the status first and then the
 * value.
 */
package app.ads.video;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.U8_2;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzxk;

/**
 * Server side of IVideoController: subclasses supply the VideoController methods and zza maps
 * incoming transaction codes onto them.
 */
public abstract class VideoControllerStub extends zzge implements VideoController {
	public VideoControllerStub() {
		super("com.google.android.gms.ads.internal.client.IVideoController");
	}

	/**
	 * Null binder gives null. If the binder has a local object implementing VideoController under
	 * this descriptor, it is returned directly; otherwise calls go through a new
	 * VideoControllerProxy.
	 */
	public static VideoController asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
		return queryLocalInterface instanceof VideoController ? (VideoController) queryLocalInterface : new VideoControllerProxy(iBinder);
	}

	@Override
	public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
		// The codes must match the proxy: 1 play, 2 pause, 3 setMuted, 4 isPlaying, 5
		// getPlaybackState, 6 getDuration, 7 getCurrentTime, 8 setLifecycleCallbacks, 9
		// getAspectRatio, 10 isMuted, 11 getLifecycleCallbacks, 12 isLooping, 13 stop.
		switch (code) {
			case 1:
				play();
				reply.writeNoException();
				return true;
			case 2:
				pause();
				reply.writeNoException();
				return true;
			case 3:
				// The flag is read through U8_2.f, and U8_2.b runs on the parcel before setMuted
				// is called.
				boolean muted = U8_2.f(parcel);
				U8_2.b(parcel);
				setMuted(muted);
				reply.writeNoException();
				return true;
			case 4: {
				boolean isPlaying = isPlaying();
				reply.writeNoException();
				ClassLoader classLoader = U8_2.a;
				// Booleans go back as an int, 1 for true and 0 for false, so a playing video
				// replies with status then 1.
				reply.writeInt(isPlaying ? 1 : 0);
				return true;
			}
			case 5:
				int playbackState = getPlaybackState();
				reply.writeNoException();
				reply.writeInt(playbackState);
				return true;
			case 6:
				float duration = getDuration();
				reply.writeNoException();
				reply.writeFloat(duration);
				return true;
			case 7:
				float currentTime = getCurrentTime();
				reply.writeNoException();
				reply.writeFloat(currentTime);
				return true;
			case 8:
				// A null binder sets null callbacks. A local zzxk under the lifecycle descriptor
				// is used as it is; any other binder is wrapped in a VideoLifecycleCallbacksProxy.
				IBinder readStrongBinder = parcel.readStrongBinder();
				zzxk videoLifecycleCallbacksProxy;
				if (readStrongBinder == null) {
					videoLifecycleCallbacksProxy = null;
				} else {
					IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
					if (queryLocalInterface instanceof zzxk) {
						videoLifecycleCallbacksProxy = (zzxk) queryLocalInterface;
					} else {
						videoLifecycleCallbacksProxy = new VideoLifecycleCallbacksProxy(readStrongBinder);
					}
				}
				U8_2.b(parcel);
				setLifecycleCallbacks(videoLifecycleCallbacksProxy);
				reply.writeNoException();
				return true;
			case 9:
				float aspectRatio = getAspectRatio();
				reply.writeNoException();
				reply.writeFloat(aspectRatio);
				return true;
			case 10: {
				boolean isMuted = isMuted();
				reply.writeNoException();
				ClassLoader classLoader = U8_2.a;
				reply.writeInt(isMuted ? 1 : 0);
				return true;
			}
			case 11:
				zzxk lifecycleCallbacks = getLifecycleCallbacks();
				reply.writeNoException();
				// The current callbacks object goes into the reply through U8_2.e after the
				// status.
				U8_2.e(reply, lifecycleCallbacks);
				return true;
			case 12: {
				boolean isLooping = isLooping();
				reply.writeNoException();
				ClassLoader classLoader = U8_2.a;
				reply.writeInt(isLooping ? 1 : 0);
				return true;
			}
			case 13:
				stop();
				reply.writeNoException();
				return true;
			// Unknown codes return false and write nothing to the reply.
			default:
				return false;
		}
	}
}
