/*
 * Reads a packaged Android asset fully as UTF-8 text, turning any IOException into a printed stack
 * trace and a null result.
 */
package fileutils

import android.content.Context
import java.io.IOException

object AssetReader {

    fun readAsset(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
