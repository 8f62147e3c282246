/*
 * Represents a web command as an action, a path and string parameters, and lets lookups fall back
 * to a JSON object carried in the "message" parameter. The companion turns a command into a
 * deep-link Uri, preferring an "action" parameter over the action field.
 */
package com.bralevo.unified.commons.webkit

import android.net.Uri
import com.squareup.moshi.Moshi
import java.util.Arrays

data class Htcmd(val action: String, val path: String, val params: Map<String, String>) {

    operator fun get(param: String): String? {
        // A parameter that is present directly always wins. The message JSON is parsed again on
        // every lookup, and a parse failure gives null.
        return if (params[param] == null && params["message"] != null) {
            // Falls back to the JSON payload carried in the "message" parameter
            (try { Moshi.Builder().build().adapter<Map<*,*>?>(Map::class.java).fromJson(params["message"]) } catch (e: Exception) { null })?.get(param)?.toString()
        } else {
            return params[param]
        }
    }

    /**
     * Numbers from the JSON fallback come back as doubles, so "1.0" must match as well as "1". A
     * missing or non-numeric value gives false.
     */
    val isStayOnPage get() = get("stayOnPage")?.toDoubleOrNull() == STAY_ON_PAGE.toDouble()

    override fun toString() = "action - $action, path - $path, params - ${Arrays.toString(params.entries.toTypedArray())}"

    companion object {
        const val STAY_ON_PAGE = 1
        fun toDeepLink(command: Htcmd): Uri? = try {
            Uri.parse(command.get("action") ?: command.action)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
