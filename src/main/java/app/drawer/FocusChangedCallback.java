/*
 * Focus listener that logs each change under the tag "DrawerContent" and writes the new boolean
 * into the shared state, so readers of that state see it.
 */
package app.drawer;

import android.util.Log;

import androidx.compose.runtime.MutableState;

public final class FocusChangedCallback implements kotlin.jvm.functions.Function1 {
    public final MutableState state;

    public FocusChangedCallback(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        boolean focused = ((Boolean) value).booleanValue();
        Log.d("DrawerContent", "onFocusChanged " + focused);
        this.state.setValue(Boolean.valueOf(focused));
        return kotlin.Unit.INSTANCE;
    }
}
