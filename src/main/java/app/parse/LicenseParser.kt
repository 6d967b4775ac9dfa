/*
 * Builds an aboutlibraries License from one JSON object and an id supplied by the caller;
 * getString makes "name" required and throws when it is absent, while the other fields use
 * optString, which yields an empty string for missing keys.
 */
package app.parse

import com.mikepenz.aboutlibraries.entity.License
import org.json.JSONObject

class LicenseParser : (JSONObject, String) -> License {
    override fun invoke(
        obj: JSONObject,
        id: String,
    ): License {
        return License(
            obj.getString("name"),
            obj.optString("url"),
            obj.optString("year"),
            obj.optString("spdxId"),
            obj.optString("content"),
            id,
        )
    }
}
