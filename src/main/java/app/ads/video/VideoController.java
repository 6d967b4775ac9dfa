package app.ads.video;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzxk;

/**
 * Remote control surface for one video: play, pause and stop commands, mute control, state and
 * timing queries, and getting or setting a zzxk lifecycle callback. VideoControllerStub implements
 * it on the receiving side, and asInterface returns either a local instance or a
 * VideoControllerProxy.
 */
public interface VideoController extends IInterface {
	float getAspectRatio() throws RemoteException;

	float getCurrentTime() throws RemoteException;

	float getDuration() throws RemoteException;

	zzxk getLifecycleCallbacks() throws RemoteException;

	int getPlaybackState() throws RemoteException;

	boolean isLooping() throws RemoteException;

	boolean isMuted() throws RemoteException;

	boolean isPlaying() throws RemoteException;

	void pause() throws RemoteException;

	void play() throws RemoteException;

	void setLifecycleCallbacks(zzxk videoLifecycleCallbacks) throws RemoteException;

	void setMuted(boolean muted) throws RemoteException;

	void stop() throws RemoteException;
}
