package app.parse

import com.mikepenz.aboutlibraries.entity.License as g_2
import org.json.JSONObject

class LicenseParser : (JSONObject, String) -> g_2 {
    override fun invoke(
        obj: JSONObject,
        id: String,
    ): g_2 {
        // name is required and getString throws when it is absent; the other fields fall back to
        // empty strings.
        return g_2(
            obj.getString("name"),
            obj.optString("url"),
            obj.optString("year"),
            obj.optString("spdxId"),
            obj.optString("content"),
            id,
        )
    }
}
