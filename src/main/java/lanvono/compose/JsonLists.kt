package lanvono.compose

import org.json.JSONArray
import org.json.JSONObject

/**
 * Maps the objects of a JSON array, or of a JSON object by key, to a list; null gives an empty list.
 */
object JsonLists {
    fun <T> parseObject(obj: JSONObject?, block: (JSONObject, String) -> T): List<T> {
        if (obj == null) return emptyList()
        val list = ArrayList<T>()
        for (key in obj.keys()) {
            list.add(block(obj.getJSONObject(key), key))
        }
        return list
    }

    fun <T> parseArray(array: JSONArray?, block: (JSONObject) -> T): List<T> {
        if (array == null) return emptyList()
        val list = ArrayList<T>()
        for (i in 0 until array.length()) {
            list.add(block(array.getJSONObject(i)))
        }
        return list
    }
}
