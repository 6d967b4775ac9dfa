package navigation;

import androidx.compose.runtime.Composer;
import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.NavigatorKt;
import kotlin.jvm.functions.Function3;

/**
 * Voyager's Navigator(screen, content) with the other parameters at their defaults (mask 14).
 */
public final class NavigatorHost {
    public static void show(Screen screen, Object content, Composer composer, int changed) {
        NavigatorKt.Navigator(screen, null, null, null, (Function3) content, composer, changed, 14);
    }
}
