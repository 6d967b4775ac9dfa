/*
 * Loads the raw aboutlibraries JSON on the IO dispatcher as the producer of a produceState. It
 * then parses a licenses object and a libraries array, links each library to its licenses by hash,
 * and publishes the sorted result into the state.
 */
package lanvono.compose

import android.content.Context
import android.util.Log
import androidx.compose.runtime.ProduceStateScope
import app.parse.LicenseParser
import app.parse.ProjectParser
import com.mikepenz.aboutlibraries.Libs as Libraries
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class LibrariesLoader(
    private val context: Context
) : suspend (ProduceStateScope<Libraries?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Libraries?>) {
        // The whole read-and-parse block runs off the main thread, and the state is set once with
        // its result.
        scope.value = withContext(Dispatchers.IO) {
            // A read failure is logged and turns into null, which the next step rejects.
            val libraries = try {
                context.resources.openRawResource(R.raw.aboutlibraries)
                    .bufferedReader().use { it.readText() }
            } catch (t: Throwable) {
                Log.e(
                    "AboutLibraries",
                    "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
                )
                println("Could not retrieve libraries")
                null
            }

            // This exception is not caught here, so it leaves invoke and the state never gets a
            // value.
            val jsonData = libraries ?: throw IllegalStateException(
                "Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs."
            )

            // Any parse failure is logged and replaced by two empty lists, so the state becomes an
            // empty Libraries instead of staying null.
            val pair = runCatching {
                val jsonObject = JSONObject(jsonData)
                val licenses = JsonLists.parseObject(jsonObject.getJSONObject("licenses"), LicenseParser())
                // Licenses must be parsed first, because project parsing resolves license
                // references through this map. If two licenses share a hash, the later one wins.
                val projectParser = ProjectParser(licenses.associateBy { it.hash })
                JsonLists.parseArray(
                    jsonObject.getJSONArray("libraries"),
                    projectParser
                ) to licenses
            }.onFailure {
                Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $it")
            }.getOrElse { emptyList<Library>() to emptyList<License>() }

            // Libraries are ordered by LibraryComparator, then made immutable.
            Libraries(
                pair.first.sortedWith(LibraryComparator()).toImmutableList(),
                pair.second.toImmutableSet()
            )
        }
    }
}
