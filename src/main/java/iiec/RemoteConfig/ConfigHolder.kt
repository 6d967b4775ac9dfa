/*
 * Process-wide holder of the remote configuration and of a lenient Jackson mapper. Assigning
 * apiConfig copies its ads, editor and marketing sections into the separate properties, and
 * readers use those properties. Until that assignment, each property holds its class's default.
 * The holder also keeps an optional shared event sink and the onboarding config as Compose state.
 */
package iiec.RemoteConfig

import app.analytics.EventSink
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.KotlinFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import iiec.APIConfig
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import iiec.core.Ui.OnBoarding.Model.OnboardingConfig

object ConfigHolder {
    val mapper: JsonMapper =
        kotlin.run {
            val builder = JsonMapper.builder()
            val moduleInstance =
                KotlinModule
                    .Builder()
                    .also { b ->
                        b.enable(KotlinFeature.NullIsSameAsDefault)
                        b.enable(KotlinFeature.NullToEmptyCollection)
                        b.enable(KotlinFeature.NullToEmptyMap)
                    }.build()
            builder.addModule(moduleInstance)
            // These settings keep parsing going when the JSON has unknown properties, invalid
            // subtype ids or nulls for primitives.
            builder.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            builder.disable(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE)
            builder.disable(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES)
            builder.build()
        }

    /**
     * The apiConfig setter replaces all three of these together, and each can still be set on its
     * own afterwards.
     */
    var adsConfig: AdsConfig = AdsConfig.default
    var editorConfig: EditorConfig = EditorConfig.default
    var marketingConfig: MarketingConfig = MarketingConfig.default
    /**
     * The remote "api_config" once parsed; setting it replaces the configs it carries.
     */
    var apiConfig: APIConfig = APIConfig()
        set(value) {
            field = value
            adsConfig = value.ads
            editorConfig = value.editor
            marketingConfig = value.marketing
        }
    var sharedLogger: EventSink? = null
    val onboardingConfigState: MutableState<OnboardingConfig> = mutableStateOf(OnboardingConfig.default)
}
