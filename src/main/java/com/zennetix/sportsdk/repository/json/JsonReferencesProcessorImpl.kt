/*
 * Resolves "$name" references throughout a JSON config string, using the colors and
 * color_references tables under basicStyles, and returns the re-serialized config. The lookup
 * table is built first. The whole tree is then walked and primitives are rewritten in place. Only
 * afterwards are color_references copied into colors, so the copied values are already resolved.
 */
package com.zennetix.sportsdk.repository.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

internal class JsonReferencesProcessorImpl : JsonReferencesProcessor {
    val gson = Gson()

    override fun processReferences(json: String): String {
        val fullConfig = JsonParser.parseString(json).asJsonObject
        val basicStyles = fullConfig.getAsJsonObject("basicStyles")

        val type =
            object : TypeToken<Map<String, JsonPrimitive>>() {}.type
        val map: MutableMap<String, JsonElement> = HashMap()
        val colors: Map<String, JsonElement> = gson.fromJson(basicStyles["colors"], type)
        map.putAll(colors)

        val colorReferences: Map<String, JsonElement>? =
            gson.fromJson(basicStyles["color_references"], type)
        // Added after colors, so a color_references entry replaces a color of the same name.
        colorReferences?.let { map.putAll(it) }

        replaceReferences(fullConfig, map)

        replaceColors(basicStyles)

        return fullConfig.toString()
    }

    fun replaceColors(basicStyles: JsonObject) {
        if (basicStyles["color_references"] is JsonObject) {
            for ((key, value) in basicStyles["color_references"]
                .asJsonObject
                .entrySet()) {
                basicStyles["colors"].asJsonObject.add(key, value)
            }
        }
    }

    fun replaceReferences(
        jsonObject: JsonObject,
        map: Map<String, JsonElement>,
    ) {
        // Only objects and primitives are visited; arrays and JSON nulls are left as they are, so
        // references inside arrays are not resolved.
        for (entry in jsonObject.entrySet()) {
            val value = entry.value
            if (value is JsonObject) {
                replaceReferences(value, map)
            } else if (value.isJsonPrimitive) {
                checkReference(entry, map)
            }
        }
    }

    // Replaces a "$name" primitive with the referenced element and resolves it again.
    fun checkReference(
        entry: MutableMap.MutableEntry<String, JsonElement>,
        map: Map<String, JsonElement>,
    ) {
        if (entry.value is JsonObject) {
            val jsonObject = entry.value as JsonObject
            replaceReferences(jsonObject, map)
        } else {
            if (entry.value.isJsonPrimitive) {
                val value = entry.value.asString
                if (value.contains("$")) {
                    // Drops the first character to get the key, so "$primary" looks up "primary";
                    // a value with no match stays unchanged.
                    val key = value.substring(1)
                    val temp = map[key]
                    if (temp != null) {
                        entry.setValue(temp)
                        // For example, "$accent" mapped to "$primary" is followed on to the value
                        // stored for primary.
                        checkReference(entry, map)
                    }
                }
            }
        }
    }
}
