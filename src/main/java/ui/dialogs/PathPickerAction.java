/*
 * A callback that, once a path has been chosen, passes the current path and file name to onPicked,
 * and otherwise does nothing.
 */
package ui.dialogs;

import androidx.compose.runtime.MutableState;

import java.nio.file.Path;

public final class PathPickerAction implements kotlin.jvm.functions.Function0 {
    public final MutableState pathState;
    public final kotlin.jvm.functions.Function2 onPicked;
    public final MutableState nameState;

    public PathPickerAction(MutableState pathState, kotlin.jvm.functions.Function2 onPicked, MutableState nameState) {
        this.pathState = pathState;
        this.onPicked = onPicked;
        this.nameState = nameState;
    }

    @Override
    public Object invoke() {
        Path path = (Path) pathState.getValue();
        // Without a path, onPicked is not called and nameState is not read. The name itself is not
        // checked and may reach onPicked as null.
        if (path != null) {
            String filename = (String) nameState.getValue();
            onPicked.invoke(path, filename);
        }
        return kotlin.Unit.INSTANCE;
    }
}
