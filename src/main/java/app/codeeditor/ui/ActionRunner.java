/*
 * Turns a target object and a kind code into a no-argument callback whose result depends on the
 * kind.
 */
package app.codeeditor.ui;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import app.pip.server.PipHttpServer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both run the target as a Function0 and return Unit, while any other kind
        // reads the context of a PipHttpServer target and returns a new SplitInstallManager
        // instead of Unit.
        switch (this.kind) {
            default: {
                return SplitInstallManagerFactory.create(((PipHttpServer)this.target).context);
            }
            case 0: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
            case 1: 
        }
        ((Function0)this.target).invoke();
        return Unit.INSTANCE;
    }
}
