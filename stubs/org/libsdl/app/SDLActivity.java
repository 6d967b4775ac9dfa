package org.libsdl.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.system.Os;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import java.io.File;
import java.io.InputStream;
import java.util.Map;

/**
 * Stand-in for SDL2's SDLActivity as python-for-android patches it (the SDL bootstrap and its
 * native libraries are not here). Like the real one, onCreate lays out an SDLSurface in mLayout,
 * and the program starts once the layout is attached (SDL starts it when the surface is laid out):
 * loadLibraries() runs (the SDL and Python libraries are not on this host, so it logs and goes
 * on), then what the native main function in getMainSharedObject() does is done by running
 * getArguments() ("python3", script) as a process with the environment set through Os.setenv; its
 * output goes to the stdio that com.termoneplus.Process.Native prepared. A program that fails
 * calls reportError().
 */
public class SDLActivity extends Activity {
    private static final String TAG = "SDL";
    public static SDLActivity mSingleton;
    public static ViewGroup mLayout;
    public static SDLSurface mSurface;
    public static View mTextEdit;
    public static int keyboardInputType;
    public boolean mainFinished;
    private Thread mainThread;

    public static Context getContext() {
        return mSingleton;
    }

    public String[] getLibraries() {
        return new String[] {"SDL2", "main"};
    }

    public void loadLibraries() {
        for (String lib : getLibraries()) System.loadLibrary(lib);
    }

    public String getMainSharedObject() {
        return "libmain.so";
    }

    public String getMainFunction() {
        return "SDL_main";
    }

    public String[] getArguments() {
        return new String[0];
    }

    public SDLSurface createSDLSurface(Context context) {
        return new SDLSurface(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSingleton = this;
        mTextEdit = null;
        mSurface = createSDLSurface(getApplication());
        mLayout = new RelativeLayout(this);
        mLayout.addView(mSurface);
        setContentView(mLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mainThread == null) {
            mainThread = new Thread(this::runMain, "SDLThread");
            // Like SDL, which starts main when the surface is first laid out.
            mLayout.post(mainThread::start);
        }
    }

    private void runMain() {
        try {
            loadLibraries();
        } catch (Throwable t) {
            Log.w(TAG, "native libraries not on this host: " + t);
        }
        int exit;
        try {
            String[] argv = getArguments();
            // Like exec in the native main, a bare name is looked up on the environment's PATH.
            String path = Os.getenv("PATH");
            if (!argv[0].contains("/") && path != null) {
                for (String dir : path.split(":")) {
                    File candidate = new File(dir, argv[0]);
                    if (candidate.canExecute()) {
                        argv[0] = candidate.getPath();
                        break;
                    }
                }
            }
            ProcessBuilder builder = new ProcessBuilder(argv).redirectErrorStream(true);
            String[] environ = Os.environ();
            if (environ != null) {
                Map<String, String> env = builder.environment();
                for (String entry : environ) {
                    int eq = entry.indexOf('=');
                    if (eq > 0) env.put(entry.substring(0, eq), entry.substring(eq + 1));
                }
            }
            String dir = Os.getenv("ANDROID_ARGUMENT");
            if (dir != null && new File(dir).isDirectory()) builder.directory(new File(dir));
            Process process = builder.start();
            process.getOutputStream().close();
            InputStream out = process.getInputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = out.read(buffer)) > 0) com.termoneplus.Process.Native.write(buffer, 0, n);
            exit = process.waitFor();
        } catch (Exception e) {
            Log.e(TAG, "main failed", e);
            exit = -1;
        }
        Log.i(TAG, getMainFunction() + " in " + getMainSharedObject() + " returned " + exit);
        mainFinished = true;
        if (exit != 0) runOnUiThread(this::reportError);
    }

    public boolean isMainFinished() {
        return mainFinished;
    }

    public void reportError() {
    }

    public void setOrientationBis(int w, int h, boolean resizable, String hint) {
    }
}
