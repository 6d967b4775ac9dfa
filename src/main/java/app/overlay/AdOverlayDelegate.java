/*
 * Links an Activity to the listeners and views held in an AdOverlayInfoParcel. x2 runs on
 * creation: it may request a window feature, finishes on a missing parcel or a restored resumed
 * state, and on a fresh start notifies the created and opened listeners before launching through
 * AdOverlayLauncher. c0 marks the first resume and finishes on any later one, while M2 saves that
 * mark so a recreated activity can see it. I, k0 and L close the overlay whenever the activity is
 * finishing, and closeOverlay ensures the closed callback fires at most once.
 */
package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.nc;

import app.ads.AdsSettings;
import app.ads.VideoListener;
import app.dynamic.ObjectWrapper;
import app.services.AdsServices;

public final class AdOverlayDelegate extends ej {
    // Set when the activity's onResume is called.
    public boolean hasResumed = false;

    public final Activity activity;
    public final AdOverlayInfoParcel overlayInfo;

    /**
     * Set by closeOverlay so onOverlayClosed is sent at most once per instance.
     */
    public boolean closed = false;

    public AdOverlayDelegate(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.overlayInfo = adOverlayInfoParcel;
        this.activity = activity;
    }

    @Override
    public final void I() {
        // Pauses the listener first, then closes only if the activity is finishing.
        AdOverlayListener adOverlayListener = this.overlayInfo.u;
        if (adOverlayListener != null) {
            adOverlayListener.onOverlayPaused();
        }
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void k0() {
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void G() {
        AdOverlayListener adOverlayListener = this.overlayInfo.u;
        if (adOverlayListener != null) {
            adOverlayListener.onOverlayStarted();
        }
    }

    @Override
    public final void j3(ObjectWrapper wrapper) {
    }

    @Override
    public final void T1(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void u() {
        // Recorded here and read by x2 to skip the window feature request.
        this.userLeft = true;
    }

    @Override
    public final void h() {
    }

    @Override
    public final void M2(Bundle bundle) {
        // Same key x2 reads back; a true value makes a recreated activity finish at once.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final void x2(Bundle bundle) {
        dc flag = nc.W7;
        // The flag is read from AdsSettings and unboxed; the feature is requested only when it is
        // true and userLeft is false.
        if ((Boolean) AdsSettings.instance.flags.get(flag) && !this.userLeft) {
            activity.requestWindowFeature(1);
        }

        if(overlayInfo == null) {
            activity.finish();
            return;
        }

        // A restore after the overlay had already resumed finishes instead of showing it again.
        if ((bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false))) {
            activity.finish();
            return;
        }

        // Listeners are notified only on a fresh creation, not when restored from a bundle.
        if (bundle == null) {
            final VideoListener videoListener = this.overlayInfo.t;
            if (videoListener != null) {
                videoListener.onOverlayCreated();
            }

            final gx adWebView = this.overlayInfo.M;
            if (adWebView != null) {
                adWebView.u();
            }
            // The extra defaults to true, so a missing extra still sends onOverlayOpened.
            if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                final AdOverlayListener adOverlayListener = this.overlayInfo.u;
                if (adOverlayListener != null) {
                    adOverlayListener.onOverlayOpened();
                }
            }
        }

        AdOverlayLauncher launcher = AdsServices.instance.overlayLauncher;
        AdOverlayConfig info = this.overlayInfo.h;
        AdOverlayOptions options = info.options;
        // If launch reports failure, the activity finishes.
        if (!AdOverlayLauncher.launch(this.activity, info, this.overlayInfo.A, options)) {
            activity.finish();
        }
    }

    @Override
    public final void L() {
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void C1(int requestCode, int resultCode, Intent data) {
    }

    public boolean userLeft = false;

    @Override
    public final void c0() {
        // Example: the first call sets hasResumed and sends onOverlayResumed; a second call
        // finishes the activity.
        if (this.hasResumed) {
            this.activity.finish();
        } else {
            this.hasResumed = true;
            final AdOverlayListener adOverlayListener = this.overlayInfo.u;
            if (adOverlayListener != null) {
                adOverlayListener.onOverlayResumed();
            }
        }
    }

    @Override
    public final void zzi() {
    }

    @Override
    public final void o() {
    }

    @Override
    public final boolean p0() {
        // Always false.
        return false;
    }

    /**
     * Synchronized with the closed check, so concurrent callers cannot both send onOverlayClosed;
     * the code 4 is passed as it stands.
     */
    public synchronized final void closeOverlay() {
        if (!this.closed) {
            final AdOverlayListener adOverlayListener = this.overlayInfo.u;
            if (adOverlayListener != null) {
                adOverlayListener.onOverlayClosed(4);
            }
            this.closed = true;
        }
    }
}
