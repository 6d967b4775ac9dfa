package app.ads.video;

import android.os.IInterface;

/**
 * Operations that VideoControllerStub dispatches under transaction codes 1 to 13.
 */
public interface VideoController extends IInterface {
	float getAspectRatio();

	float getCurrentTime();

	float getDuration();

	VideoLifecycleCallbacks getLifecycleCallbacks();

	int getPlaybackState();

	boolean isLooping();

	boolean isMuted();

	boolean isPlaying();

	void pause();

	void play();

	void setLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks);

	void setMuted(boolean muted);

	void stop();
}
