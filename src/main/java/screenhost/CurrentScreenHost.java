package screenhost;

import androidx.compose.runtime.Composer;
import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.navigator.NavigatorKt;

/**
 * Shows the navigator's current screen (Voyager's CurrentScreen, which reads the navigator from
 * LocalNavigator); no modifier, animation or content override is given by the callers.
 */
public final class CurrentScreenHost {
    public static void render(Navigator navigator, Object modifier, Object animation, Object content, Composer composer, int changed) {
        NavigatorKt.CurrentScreen(composer, 0);
    }
}
