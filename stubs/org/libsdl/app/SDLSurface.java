package org.libsdl.app;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

/**
 * Stand-in for SDL2's SDLSurface (python-for-android's SDL bootstrap, not on the class path): the
 * surface the program draws on. Nothing is drawn here and no events are forwarded to native code.
 */
public class SDLSurface extends SurfaceView implements View.OnKeyListener, View.OnTouchListener {
    public SDLSurface(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(this);
        setOnTouchListener(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
