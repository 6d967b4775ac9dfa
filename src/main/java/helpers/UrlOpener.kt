/*
 * Starts an ACTION_VIEW intent for the parsed URL, and logs a warning instead of throwing when no
 * installed app handles it.
 */
package helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Opens a URL in whichever app handles it.
 */
object UrlOpener {
    @JvmStatic
    fun open(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w("UrlOpener", "no app opens $url")
        }
    }
}
