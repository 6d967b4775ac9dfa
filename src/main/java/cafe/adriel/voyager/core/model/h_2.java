package cafe.adriel.voyager.core.model;

import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Voyager's ScreenModelStore state as the inlined screen-model lookup reads it: b() the last
 * screen model key, c() the screen models by key.
 */
public final class h_2 {
    public static MutableStateFlow<String> b() {
        return ScreenModelStore.INSTANCE.getLastScreenModelKey();
    }

    public static Map<String, ScreenModel> c() {
        return ScreenModelStore.INSTANCE.getScreenModels();
    }
}
