package bin.ghost;

import android.app.Application;

/**
 * Base of the app's Application. The int argument is a mode flag; 0 is the only value passed.
 */
public class BaseApplication extends Application {
    public final int mode;

    public BaseApplication(int mode) {
        super();
        this.mode = mode;
    }
}
