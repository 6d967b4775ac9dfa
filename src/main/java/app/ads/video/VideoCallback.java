package app.ads.video;

import android.os.IInterface;

/**
 * Shared by VideoCallbackStub and VideoCallbackProxy: code 1 is onVideoStart and code 2 is
 * setVideoOptions.
 */
public interface VideoCallback extends IInterface {
	void onVideoStart();

	void setVideoOptions(VideoOptions videoOptions);
}
