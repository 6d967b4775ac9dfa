/*
 * Runs a Python program on top of the SDL activity base and overlays a terminal emulator that
 * shows the program's console. onCreate first exports the environment: library paths, script paths
 * from the intent, display DPI, HOME and TERM. The base class then starts, and onCreate opens a
 * pseudo-terminal, hands its descriptor to the native stdio setup, and wraps it in the session and
 * view kept in mTermSession and mEmulatorView. Program output pops the terminal open unless it
 * matches known noise or the intent opted out. A toggle button and a context menu provide copy,
 * paste and key actions, and permission calls go through reflection and forward results to one
 * registered callback.
 */
package com.welveria.pythongui;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import app.lifecycle.ClipboardHelper;
import helpers.UrlOpener;

import setup.ContextSetup;

import kotlin.Pair;

import storage.AppStorage;

import text.LibNames;

import settings.SettingsProvider;

import ui.Feedback;

import jackpal.androidterm.TermView;
import jackpal.androidterm.a_2;
import jackpal.androidterm.emulatorview.EmulatorView;
import jackpal.androidterm.emulatorview.TermSession;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.kivy.android.PythonActivity;
import org.libsdl.app.SDLSurface;

public class SDLActivity extends org.libsdl.app.SDLActivity {
    /**
     * Log tag used by the permission methods.
     */
    String TAG = "P4A";
    /**
     * The terminal view and session are assigned together in onCreate and stay null if opening the
     * pseudo-terminal throws, which is why doCopyAll and doPaste return early on a null session.
     */
    EmulatorView mEmulatorView;
    TermSession mTermSession;
    /**
     * Static accessor that the anonymous listeners in onCreate use to reach the current terminal
     * view.
     */
    public static EmulatorView getEmulatorView(SDLActivity activity) {
        return activity.getCurrentEmulatorView();
    }

    /**
     * True only when a primary clip exists and its description lists plain text; with no primary
     * clip it returns false without reading the description.
     */
    private boolean canPaste(ClipboardHelper cbHelper)
    {
        ClipboardManager cm = cbHelper.manager;
        if (cm.hasPrimaryClip()) {
            return cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
        } else {
            return false;
        }
    }

    private EmulatorView getCurrentEmulatorView() {
        return mEmulatorView;
    }

    private TermSession getCurrentTermSession() {
        return mTermSession;
    }

    /**
     * Stores the new type in the shared static keyboardInputType and restarts input on mTextEdit
     * so the keyboard picks it up; asking for the current type again does nothing.
     */
    public static void changeKeyboard(int inputType) {
        if (keyboardInputType != inputType) {
            keyboardInputType = inputType;
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).restartInput(mTextEdit);
        }
    }

    /**
     * Copies the whole terminal transcript as plain text, trimmed of leading and trailing
     * whitespace; it does nothing when no session exists.
     */
    public void doCopyAll() {
        TermSession currentSession = getCurrentTermSession();
        if (currentSession == null) return;

        ClipboardManager clip = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text", currentSession.getTranscriptText().trim());
        clip.setPrimaryClip(clipData);
    }

    /**
     * Builds a fresh ClipboardHelper on each call; onCreateContextMenu uses the result to disable
     * the paste item.
     */
    public boolean canPaste() {
        return this.canPaste(new ClipboardHelper(this));
    }

    /**
     * Writes only the first clip item's text into the session as if it were typed. Null or empty
     * text is skipped by TextUtils.isEmpty.
     */
    public void doPaste() {
        TermSession currentSession = getCurrentTermSession();
        if (currentSession == null) return;
        ClipboardHelper cbHelper = new ClipboardHelper(this);
        if (canPaste(cbHelper)) {
            ClipboardManager clip = cbHelper.manager;
            CharSequence paste = clip.getPrimaryClip().getItemAt(0).getText();
            if (!TextUtils.isEmpty(paste)) currentSession.write(paste.toString());
        }
    }
    /**
     * Argument vector for the interpreter: "python3" followed by PYRA_ORIG, which onCreate copies
     * from the intent before the base class runs.
     */
    @Override
    public String[] getArguments() {
        String os_env=Os.getenv("PYRA_ORIG");
        return new String[]{"python3", os_env};
    }

    /**
     * After mainFinished is set, Back closes the activity directly instead of going through the
     * base handling.
     */
    @Override
    public void onBackPressed() {
        if (mainFinished) this.finish();
        else super.onBackPressed();
    }

    /**
     * Reveals a hidden terminal by clicking the toggle button programmatically, so the button's
     * rotation stays in step with the terminal's visibility.
     */
    @Override
    public void reportError() {
        if (getCurrentEmulatorView().getVisibility() == View.GONE)
            ((ImageButton) findViewById(Resources.id.termshowbutton)).callOnClick();
    }

    /**
     * Once main has finished, the surface stops passing key and touch events to SDL and returns
     * false so they fall through to other handlers.
     */
    @Override public SDLSurface createSDLSurface(Context context) {
        return new SDLSurface(context) {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (SDLActivity.this.mainFinished) {
                    return false;
                }
                return super.onKey(v, keyCode, event);
            }
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (SDLActivity.this.mainFinished) {
                    return false;
                }
                return super.onTouch(v, event);
            }
        };
    }

    /**
     * loadLibraries loads these in array order. The Python entry's name carries AppStorage's
     * pythonVersion, and "term-system" matches the name getMainSharedObject returns.
     */
    @Override
    public String[] getLibraries() {
        return new String[] {
                "SDL2",
                "SDL2_image",
                "SDL2_mixer",
                "SDL2_net",
                "SDL2_ttf",
                "python" + AppStorage.paths.getPythonVersion(),
                "term-system",
        };
    }

    /**
     * Name of the entry symbol handed to the base class together with getMainSharedObject.
     */
    @Override
    public String getMainFunction() {
        return "SDL_main_python";
    }

    /**
     * For each name, LibNames.fileName builds a file name from the "lib" prefix, the name and
     * ".so", and that file is looked up under libDir.
     */
    @Override
    public void loadLibraries() {
        for (String lib : getLibraries()) {
            // Prefer the bundled copy in the library directory, else fall back to the system loader
            String libDir = AppStorage.paths.getLibDir().getAbsolutePath();
            File bin = new File(libDir, LibNames.fileName("lib", lib, ".so"));
            if (bin.exists()) {
                // Expose the path of the loaded Python library through the environment
                if (lib.startsWith("python")) {
                    try {
                        // PYRA_PYTHONLIB is set only when the Python library comes from libDir;
                        // the system-loader path leaves it unset. A failed setenv aborts loading
                        // with a RuntimeException.
                        Os.setenv("PYRA_PYTHONLIB", bin.getAbsolutePath(), true);
                    } catch (ErrnoException e) {
                        throw new RuntimeException(e);
                    }
                }
                // System.load takes the absolute path of the bundled file, while loadLibrary
                // resolves a bare name through the system loader.
                System.load(bin.getAbsolutePath());
            } else {
                System.loadLibrary(lib);
            }
        }
    }

    /**
     * Names the term-system library from getLibraries, paired with getMainFunction.
     */
    @Override
    public String getMainSharedObject() {
        return "libterm-system.so";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first, ahead of every AppStorage.paths read below.
        ContextSetup.attach(new ContextWrapper(this)).init();

        // Every variable is set before super.onCreate so it already exists when the base class
        // runs. Any failure here, including a setenv error, stops the activity with a
        // RuntimeException.
        try {
            // Environment for the Python process
            for (Pair<String, String> entry : AppStorage.paths.getEnvEntries())
                Os.setenv(entry.getFirst(), entry.getSecond(), true);

            Os.setenv("PYSDL2_DLL_PATH", AppStorage.paths.getLibDir().getAbsolutePath(), true);
            Os.setenv("SDL_LOGGING", "app=warn,assert=warn,test=verbose,*=error", true);
            // The three PYRA_ values come from intent extras. getArguments later reads PYRA_ORIG
            // back, and ANDROID_ARGUMENT copies PYRA_CURDIR.
            Os.setenv("PYRA_FILE", getIntent().getStringExtra("PYRA_FILE"), true);
            Os.setenv("PYRA_ORIG", getIntent().getStringExtra("PYRA_ORIG"), true);
            Os.setenv("PYRA_CURDIR", getIntent().getStringExtra("PYRA_CURDIR"), true);
            Os.setenv("PYTHONHOME", AppStorage.paths.getPythonDir().getAbsolutePath(), true);
            Os.setenv("TCL_LIBRARY", AppStorage.paths.getTclDir().getAbsolutePath(), true);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // DPI values are rounded to whole numbers, so an xdpi of 403.41 is exported as "403".
            Os.setenv("SDLTK_XDPI", "" + Math.round(metrics.xdpi), true);
            Os.setenv("SDLTK_YDPI", "" + Math.round(metrics.ydpi), true);
            Os.setenv("DISPLAY", ":0", true);
            Os.setenv("MPLBACKEND", "TkAgg", true);
            Os.setenv("P4A_BOOTSTRAP", "sdl2", true);
            Os.setenv("ANDROID_ARGUMENT", Os.getenv("PYRA_CURDIR"), true);
            Os.setenv("KCFG_KIVY_LOG_LEVEL", "warning", true);

            // mkdir returns false when the directory already exists; the result is not checked, so
            // an existing home directory is reused.
            AppStorage.paths.getHomeDir().mkdir();
            Os.setenv("HOME", AppStorage.paths.getHomeDir().getAbsolutePath(), true);
            Os.setenv("KIVY_HOME", AppStorage.paths.getHomeDir().getAbsolutePath(), true);

            // TERM comes from the "termtype" preference, falling back to a string resource when
            // the preference is unset.
            String rootTerm = PreferenceManager.getDefaultSharedPreferences(this).getString("termtype", getString(2131952006));
            Os.setenv("TERM", rootTerm, true);
        } catch (Exception e) {
            throw new RuntimeException("Impossible");
        }

        super.onCreate(savedInstanceState);

        // Both static mActivity fields point at this activity, so code reading either one finds
        // it.
        PythonActivity.mActivity = this;
        org.renpy.android.PythonActivity.mActivity = this;

        try {
            // Open a PTY master and route the process stdio through it
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(new File("/dev/ptmx"), ParcelFileDescriptor.MODE_READ_WRITE);
            // The same descriptor is passed to the native stdio setup and then to the session
            // below, so program output reaches the terminal.
            com.termoneplus.Process.Native.pyprocess_prepare_stdio(pfd.getFd());
            // When the intent sets PYRA_DONTAUTOTERM, output never opens the terminal by itself.
            boolean dontAutoShowTerm=getIntent().getBooleanExtra("PYRA_DONTAUTOTERM", false);
            a_2 sess = new a_2(pfd, new SettingsProvider(this), "SDL") {
                @Override
                public void processInput(final byte[] buffer, final int offset, final int count)
                {
                    if (count > 0) {
                        // Each chunk is decoded on its own, so the noise checks below only match
                        // text that arrives within a single chunk.
                        String text = new String(buffer, offset, count);
                        // Known harmless output does not pop up the terminal
                        if (dontAutoShowTerm| text.contains("Unknown <android> provider")| text.contains("must run observer before calling calculate_qparams")| text.contains("is deprecated")| text.contains("from pkg_resources")| text.contains("Hello from the pygame community")| (text.contains("pygame 2.")&&text.contains("SDL"))) {}
                        else if (getEmulatorView(SDLActivity.this).getVisibility() == View.GONE) {
                            // Shows and focuses a hidden terminal and rotates the toggle button by
                            // 180 degrees, as a click would, so the button's orientation keeps
                            // matching visibility.
                            getEmulatorView(SDLActivity.this).setVisibility(View.VISIBLE);
                            getEmulatorView(SDLActivity.this).requestFocus();
                            ((ImageButton) SDLActivity.this.findViewById(Resources.id.termshowbutton)).animate().rotationBy(180).setDuration(300).start();
                        }
                    }

                    // Data always reaches the base session, whether or not the terminal was shown.
                    super.processInput(buffer, offset, count);
                }
            };
            DisplayMetrics metrics = this.getResources().getDisplayMetrics();
            TermView tf = new TermView(this, sess, metrics) {
                @Override
                public boolean onKeyUp(int keyCode, KeyEvent event) {
                    // Releasing Back in the terminal closes the activity, and the event still goes
                    // on to the base handler.
                    if (keyCode == KeyEvent.KEYCODE_BACK) SDLActivity.this.finish();
                    return super.onKeyUp(keyCode, event);
                }
            };
            tf.updatePrefs(new SettingsProvider(this));
            // Both fields are assigned only here, after the session and view are built.
            mTermSession = sess;
            mEmulatorView = tf;
            // While the program tracks the mouse, the handler returns false so the tap goes to the
            // program. A tap on a URL opens it, and any other tap shows a hint and focuses the
            // terminal.
            tf.setExtGestureListener(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    if (tf.isMouseTrackingActive()) {
                        return false;
                    }
                    String url = tf.getURLat(event.getX(), event.getY());
                    if (url != null) {
                        UrlOpener.open(SDLActivity.this, url);
                    } else {
                        Feedback.showHint(tf);
                        tf.requestFocus();
                    }
                    return true;
                }
            });
            // Enables the long-press menu built in onCreateContextMenu.
            registerForContextMenu(tf);
            // INVISIBLE keeps the view's space in the layout until the posted task below switches
            // it to GONE.
            tf.setVisibility(View.INVISIBLE);

            // Hide the terminal without animating the layout change
            tf.post(new Runnable() {
                @Override
                public void run() {
                    // The post defers this until after onCreate has added tf to termbaseview
                    // below, so getParent returns that container.
                    LayoutTransition lt = ((ViewGroup) tf.getParent()).getLayoutTransition();
                    // CHANGE_DISAPPEARING is disabled only for this first hide so it happens
                    // without animation, then re-enabled so later toggles animate.
                    lt.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
                    tf.setVisibility(View.GONE);
                    lt.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
                }
            });

            // This is where the layout with the terminal is set
            View v = getLayoutInflater().inflate(Resources.layout.overlayout, mLayout);
            ViewGroup view = v.findViewById(Resources.id.termbaseview);
            view.addView(tf);
            ImageButton button = v.findViewById(Resources.id.termshowbutton);
            // Each click toggles between the terminal and the SDL surface and moves focus to
            // whichever is visible. The 180-degree rotation per click means two clicks restore the
            // button's orientation.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    if (getEmulatorView(SDLActivity.this).getVisibility() == View.GONE) {
                        getEmulatorView(SDLActivity.this).setVisibility(View.VISIBLE);
                        getEmulatorView(SDLActivity.this).requestFocus();
                    } else {
                        getEmulatorView(SDLActivity.this).setVisibility(View.GONE);
                        mSurface.requestFocus();
                    }
                    ((ImageButton) button).animate().rotationBy(180).setDuration(300).start();
                }
            });
        } catch (IOException e) {
            // If the pseudo-terminal cannot be opened, the activity carries on with no terminal,
            // and mEmulatorView and mTermSession stay null.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only the terminal view gets this menu; other views receive the base handling alone.
        if (v == getCurrentEmulatorView()) {
            menu.setHeaderTitle(2131951751);
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(2131689474, menu);

            // The paste item is disabled whenever the clipboard holds no plain text.
            if (!canPaste()) {
                // Paste item
                MenuItem item = menu.findItem(2131362255);
                if (item != null) {
                    item.setEnabled(false);
                }
            }
            MenuItem wakeLockItem = menu.findItem(2131362256);
            wakeLockItem.setVisible(false);
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Every handled item returns true, and unknown ids fall through to the base class.
        switch (item.getItemId()) {
            case 2131362257: // select text
                getCurrentEmulatorView().toggleSelectingText();
                break;
            case 2131362254: // copy all
                doCopyAll();
                break;
            case 2131362255: // paste
                doPaste();
                break;
            case 2131362258: // control key
                getCurrentEmulatorView().sendControlKey();
                break;
            case 2131362259: // function key
                getCurrentEmulatorView().sendFnKey();
            break;
            default:
                return super.onContextItemSelected(item);
        }
        return true;
    }

    @Override
    public void setOrientationBis(int w, int h, boolean resizable, String hint)
    {
        // An empty hint lets the user rotate freely with FULL_USER and skips the base handling;
        // any other hint goes to the base class.
        if ("".equals(hint)) mSingleton.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        else super.setOrientationBis(w, h, resizable, hint);
    }

    /**
     * Receives permission results forwarded by onRequestPermissionsResult.
     */
    public interface PermissionsCallback {
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * Holds one callback at a time, so a second add replaces the first; the flag records whether
     * any callback was added.
     */
    private PermissionsCallback permissionCallback;
    private boolean havePermissionsCallback = false;
    public void addPermissionsCallback(PermissionsCallback c) {
        permissionCallback = c;
        havePermissionsCallback = true;
        Log.v(TAG, "addPermissionsCallback(): Added callback for onRequestPermissionsResult");
    }
    // Grab the permission result and pass to the registered callback
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.v(TAG, "onRequestPermissionsResult()");

        if (havePermissionsCallback) {
            Log.v(TAG, "onRequestPermissionsResult passed to callback");
            // The registered callback sees the result before the base class does.
            permissionCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    // Functions for checking/requesting permissions
    public boolean checkCurrentPermission(String permission) {
        try {
            // Calls checkSelfPermission reflectively and compares the string form of its result
            // with PERMISSION_GRANTED; any reflection failure counts as not granted.
            Method checkSelfPermission = Activity.class.getMethod("checkSelfPermission", new Class[] {String.class});
            Object res = checkSelfPermission.invoke(this, permission);
            if (Integer.parseInt(res.toString()) == PackageManager.PERMISSION_GRANTED) return true;
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
        }
        return false;
    }

    public void requestPermissions(String[] permission) {
        // Always uses request code 1.
        requestPermissionsWithRequestCode(permission, 1);
    }

    public void requestPermissionsWithRequestCode(String[] permission, int requestCode) {
        try {
            // A reflection failure drops the request silently, so no result reaches
            // onRequestPermissionsResult.
            Method requestPermissions = Activity.class.getMethod("requestPermissions", new Class[] {String[].class, int.class});
            requestPermissions.invoke(this, permission, requestCode);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
        }
    }

    public void removeLoadingScreen() {
    }
}
