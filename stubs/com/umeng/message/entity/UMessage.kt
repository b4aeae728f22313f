// Stand-in for the Umeng push SDK's message (not served by any registry).
package com.umeng.message.entity

import org.json.JSONObject

/**
 * A push message: its JSON as delivered, with title, text, the activity a click opens and the extra
 * key-values.
 */
class UMessage(val raw: JSONObject) {
    val title: String? = raw.optJSONObject("body")?.optString("title")
    val text: String? = raw.optJSONObject("body")?.optString("text")
    val activity: String? = raw.optJSONObject("body")?.optString("activity")
    val extra: Map<String, String> = raw.optJSONObject("extra")?.let { json ->
        json.keys().asSequence().associateWith { json.optString(it) }
    } ?: emptyMap()

    override fun toString() = raw.toString()
}
