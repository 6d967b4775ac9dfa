package iiec

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import iiec.RemoteConfig.AdsConfig
import iiec.RemoteConfig.EditorConfig
import iiec.RemoteConfig.MarketingConfig

/**
 * The remote config value "api_config": one section per config, each falling back to its default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class APIConfig(
    val ads: AdsConfig = AdsConfig.default,
    val editor: EditorConfig = EditorConfig.default,
    val marketing: MarketingConfig = MarketingConfig.default,
)
