package config

import android.content.Context
import iiec.RemoteConfig.AdsConfig
import iiec.RemoteConfig.ConfigHolder

/**
 * App-wide settings bound once in the app component (index 1). load() takes the interstitial-ad
 * settings from the remote config, which keeps ads off by default.
 */
class AppConfig {
    var adsConfig: AdsConfig = AdsConfig.default

    fun load(context: Context) {
        adsConfig = ConfigHolder.adsConfig
    }
}
