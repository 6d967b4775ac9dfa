/*
 * Handles a process exit code by logging it and publishing it into four shared states. These
 * states are loading, exit code, output and error. The generic invoke requires an Integer
 * argument, and the cast fails on anything else.
 */
package app.libs.ui;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExitCodeHandler implements Function1 {
    public final MutableState isLoading;
    public final MutableState exitCode;
    public final MutableState output;
    public final MutableState error;

    public ExitCodeHandler(MutableState isLoading, MutableState exitCode, MutableState output, MutableState error) {
        this.isLoading = isLoading;
        this.exitCode = exitCode;
        this.output = output;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object code) {
        invoke(((Integer) code).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int code) {
        Log.d("LibsScreen", "exitCode: " + code);
        // Loading ends for every code, before the code itself is stored.
        this.isLoading.setValue(Boolean.FALSE);
        this.exitCode.setValue(Integer.valueOf(code));
        // Only code 0 empties output and error. For code 1, loading is still cleared and 1 is
        // stored, but output and error keep whatever they held.
        if (code == 0) {
            this.output.setValue("");
            this.error.setValue("");
        }
    }
}
