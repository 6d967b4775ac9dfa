package app.ads.video;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.S8_2;
import com.google.android.gms.internal.ads.U8_2;

/**
 * Client side of VideoCallback. Codes 1 and 2 must match the dispatch in VideoCallbackStub.
 */
public final class VideoCallbackProxy extends S8_2 implements VideoCallback {
	@Override
	public final void onVideoStart() {
		m0(w(), 1);
	}

	@Override
	public final void setVideoOptions(VideoOptions videoOptions) {
		Parcel parcel = w();
		U8_2.c(parcel, videoOptions);
		m0(parcel, 2);
	}

	public VideoCallbackProxy(IBinder iBinder, String descriptor) {
		super(iBinder, descriptor);
	}
}
