/*
 * Formats one Bundle key as an indented "key:value" line for log dumps.
 */
package app.analytics

import android.os.Bundle

class BundleDumpMapper(private val bundle: Bundle) : Function1<String, String> {
    override fun invoke(key: String): String {
        return "  $key:${bundle[key]}"
    }
}
