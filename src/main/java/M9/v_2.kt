package M9

import com.mikepenz.aboutlibraries.entity.Funding
import org.json.JSONObject

/**
 * Parses one funding entry of the about-libraries data (kind 1, the only kind callers use).
 */
class v_2(private val kind: Int) : (JSONObject) -> Funding {
    override fun invoke(obj: JSONObject): Funding = Funding(obj.getString("platform"), obj.getString("url"))
}
