package app.ads.video;

import com.google.android.gms.internal.ads.zzzc;

/**
 * What VideoCallbackStub calls for codes 1 and 2; its subclasses implement it.
 */
public interface VideoCallbackListener {
	void onVideoStart();

	void setVideoOptions(zzzc videoOptions);
}
