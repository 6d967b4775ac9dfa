/*
 * Screen model whose only work is to start loading the configured interstitial as soon as it is
 * constructed.
 */
package app.viewmodel

import android.content.Context
import cafe.adriel.voyager.core.model.ScreenModel
import config.AppConfig

class InterstitialLoader
constructor(private val Interstitial: AppConfig, context: Context) : ScreenModel {
    init {
        Interstitial.load(context)
    }
}
