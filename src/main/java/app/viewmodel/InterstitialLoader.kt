package app.viewmodel

import android.content.Context
import app.ads.InterstitialManager

class InterstitialLoader
constructor(private val Interstitial: InterstitialManager, context: Context) : N1.b_2 {
    init {
        Interstitial.load(context)
    }
}
