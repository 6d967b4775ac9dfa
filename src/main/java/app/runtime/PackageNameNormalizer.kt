/*
 * Keeps the text before the first '-', turns runs of '_' or '.' into '_' and lowercases, so
 * "Foo.Bar-1.0" becomes "foo_bar".
 */
package app.runtime

import java.util.Locale
import java.util.regex.Pattern

class PackageNameNormalizer(private val paths: CommonPaths) : Function1<String, String> {
    override fun invoke(x: String): String {
        val rawName = x.split("-")[0]
        return Pattern.compile("[-_.]+").matcher(rawName).replaceAll("_").lowercase(Locale.ROOT)
    }
}
