/*
 * Counts text as JSON only when Gson parses it to something other than a string; empty input ends
 * in a caught NullPointerException, giving false.
 */
package com.zennetix.sportsdk.extensions

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

internal fun String.isValidJson(): Boolean {
    val gson = Gson()

    return try {
        gson.fromJson(this, Any::class.java)
        gson.fromJson(this, Any::class.java).javaClass != String::class.java
    } catch (ex: JsonSyntaxException) {
        false
    } catch (ex: NullPointerException) {
        false
    }
}
