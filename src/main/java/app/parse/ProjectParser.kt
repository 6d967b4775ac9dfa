/*
 * Turns one project JSON object into an aboutlibraries Library, with uniqueId required and every
 * other field optional. License ids are resolved against the licensesById map given at
 * construction. Developers, organization and scm are built from nested JSON when present, and
 * funding is parsed through JsonLists.parseArray. The collections are deduplicated or made
 * immutable before reaching the Library constructor.
 */
package app.parse

import M9.v_2
import lanvono.compose.JsonLists
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import org.json.JSONObject

class ProjectParser(
    val licensesById: Map<String, License>,
) : (JSONObject) -> Library {
    override fun invoke(obj: JSONObject): Library {
        // License ids that have no entry in licensesById are dropped
        val licenseRefs = obj.optJSONArray("licenses")
        // For example, licenses ["MIT", "X", "MIT"] with only "MIT" in the map give a set holding
        // one License, and an absent array gives an empty set.
        val projectLicenses =
            licenseRefs
                ?.let { array ->
                    List(array.length()) { i ->
                        val ref = array.getString(i)
                        licensesById[ref]
                    }
                }.orEmpty()
                .mapNotNull { it }
                .toHashSet()

        val devJson = obj.optJSONArray("developers")
        val developers =
            devJson
                ?.let { array ->
                    List(array.length()) { i ->
                        val d = array.getJSONObject(i)
                        // Missing developer fields become empty strings through optString.
                        Developer(
                            d.optString("name"),
                            d.optString("organisationUrl"),
                        )
                    }
                }.orEmpty()

        val orgJson = obj.optJSONObject("organization")
        // organization and scm stay null when their keys are absent or do not hold JSON objects.
        val organization =
            orgJson?.let {
                Organization(
                    it.optString("name").orEmpty(),
                    it.optString("url"),
                )
            }

        val scmJson = obj.optJSONObject("scm")
        val scm =
            scmJson?.let {
                Scm(
                    it.optString("connection"),
                    it.optString("developerConnection"),
                    it.optString("url"),
                )
            }

        // Any duplicates among the parsed funding entries are removed by toSet.
        val funding =
            JsonLists
                .parseArray(obj.optJSONArray("funding"), v_2(1))
                .toSet()

        // getString throws when uniqueId is missing; it is read first because it is the fallback
        // name, so an object without "name" uses its uniqueId as the name.
        val uniqueId = obj.getString("uniqueId")

        return Library(
            uniqueId,
            obj.optString("artifactVersion"),
            obj.optString("name", uniqueId),
            obj.optString("description"),
            obj.optString("website"),
            developers.toImmutableList(),
            organization,
            scm,
            projectLicenses.toImmutableSet(),
            funding.toImmutableSet(),
            obj.optString("tag"),
        )
    }
}
