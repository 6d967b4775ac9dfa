/*
 * Binder interface with two calls, a start signal and delivery of a zzzc options object; either
 * can throw RemoteException.
 */
package app.ads.video;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzzc;

public interface VideoCallback extends IInterface {
	void onVideoStart() throws RemoteException;

	void setVideoOptions(zzzc videoOptions) throws RemoteException;
}
