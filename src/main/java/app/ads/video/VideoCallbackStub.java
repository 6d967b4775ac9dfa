package app.ads.video;

import android.os.Parcel;

import com.google.android.gms.internal.ads.T8;
import com.google.android.gms.internal.ads.U8_2;

/**
 * Subclasses must also implement VideoCallbackListener, because u4 casts this to it; otherwise
 * dispatch throws ClassCastException.
 */
public abstract class VideoCallbackStub extends T8 implements VideoCallback {
	public VideoCallbackStub(String descriptor) {
		super(descriptor);
	}

	@Override
	public final boolean u4(int code, Parcel parcel, Parcel reply) {
		if (code != 1) {
			if (code != 2) {
				return false;
			}
			VideoOptions videoOptions = (VideoOptions) U8_2.a(parcel, VideoOptions.CREATOR);
			U8_2.b(parcel);
			((VideoCallbackListener) this).setVideoOptions(videoOptions);
		} else {
			((VideoCallbackListener) this).onVideoStart();
		}
		reply.writeNoException();
		return true;
	}
}
