/*
 * Runnable that holds one argument and a variant code. When it runs, it casts the argument to the
 * type that variant expects and makes one static call with it.
 */
package app.lifecycle2;

import io.github.rosemoe.sora.widget.component.EditorDiagnosticTooltipWindow;

public final class DeferredRunnable implements Runnable {

    public final int variant;
    public final Object argument;

    public DeferredRunnable(final Object argument, final int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public void run() {
        // The variant selects which of the two deferred calls runs.
        switch (variant) {
            case 0:
                DeferredTarget.runDeferred((DeferredTarget) argument);
                break;
            // Every variant other than 0 lands here, so the argument must be an
            // EditorDiagnosticTooltipWindow or the cast throws ClassCastException.
            default:
                EditorDiagnosticTooltipWindow.e((EditorDiagnosticTooltipWindow) argument);
                break;

        }
    }

}
