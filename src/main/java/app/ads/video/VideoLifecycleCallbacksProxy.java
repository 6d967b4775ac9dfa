package app.ads.video;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.S8_2;
import com.google.android.gms.internal.ads.U8_2;

/**
 * Codes are fixed per event, not by method order: 1 start, 2 end, 3 pause, 4 play, and 5 mute,
 * with the flag sent as int 1 or 0.
 */
public final class VideoLifecycleCallbacksProxy extends S8_2 implements VideoLifecycleCallbacks {
	public VideoLifecycleCallbacksProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
	}

	@Override
	public final void onVideoPlay() {
		m0(w(), 4);
	}

	@Override
	public final void onVideoPause() {
		m0(w(), 3);
	}

	@Override
	public final void onVideoMute(boolean muted) {
		Parcel parcel = w();
		ClassLoader classLoader = U8_2.a;
		parcel.writeInt(muted ? 1 : 0);
		m0(parcel, 5);
	}

	@Override
	public final void onVideoEnd() {
		m0(w(), 2);
	}

	@Override
	public final void onVideoStart() {
		m0(w(), 1);
	}
}
