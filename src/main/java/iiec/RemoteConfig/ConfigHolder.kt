package iiec.RemoteConfig

import W2.j
import W2.n_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import iiec.core.Ui.OnBoarding.Model.OnboardingConfig

/**
 * Initialized on first access; every caller shares one mapper and one set of configs.
 */
object ConfigHolder {
    val mapper: L2.a_2 =
        kotlin.run {
            val builder = L2.a_2.r()
            // Flags named NullIsSameAsDefault, NullToEmptyCollection and NullToEmptyMap go to the
            // module.
            val moduleInstance =
                n_2
                    .a_2()
                    .also { b ->
                        b.b(j.NullIsSameAsDefault)
                        b.b(j.NullToEmptyCollection)
                        b.b(j.NullToEmptyMap)
                    }.a()
            builder.a(moduleInstance)
            builder.c(B2.j.FAIL_ON_UNKNOWN_PROPERTIES)
            builder.c(B2.j.FAIL_ON_INVALID_SUBTYPE)
            builder.c(B2.j.FAIL_ON_NULL_FOR_PRIMITIVES)
            builder.b()
        }

    /**
     * These vars are plain fields, so replacing them triggers no Compose recomposition.
     */
    var adsConfig: AdsConfig = AdsConfig.default
    var editorConfig: EditorConfig = EditorConfig.default
    var marketingConfig: MarketingConfig = MarketingConfig.default
    /**
     * Compose state, so composables reading it recompose when a new config is assigned.
     */
    val onboardingConfigState: MutableState<OnboardingConfig> = mutableStateOf(OnboardingConfig.default)
}
