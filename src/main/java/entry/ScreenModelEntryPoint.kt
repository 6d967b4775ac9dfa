package entry

import cafe.adriel.voyager.core.model.ScreenModel
import javax.inject.Provider

/**
 * Reaches the activity component's screen models by class (voyager-hilt's entry point, which is
 * not on the class path).
 */
interface ScreenModelEntryPoint {
    fun screenModels(): Map<Class<out ScreenModel>, Provider<ScreenModel>>
}
