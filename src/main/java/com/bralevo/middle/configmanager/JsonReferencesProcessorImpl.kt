/*
 * Replaces "$name" references anywhere in a JSON object with values defined under its
 * "Basic_Styles" section. processReferences gathers those definitions into one flat lookup map.
 * replaceReferences then walks the tree and passes each primitive to checkReference, which swaps a
 * reference for its definition and repeats until the value is no longer a reference. The edited
 * tree is serialised back to a string.
 */
package com.bralevo.middle.configmanager

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.bralevo.unified.utils.Logger
import java.lang.reflect.Type

class JsonReferencesProcessorImpl : JsonReferencesProcessor {
    val gson = Gson()

    override fun processReferences(json: String): String {
        val jsonObject: JsonObject = JsonParser.parseString(json).asJsonObject

        val basicStyles =
            jsonObject.getAsJsonObject("Basic_Styles")

        val mapTypeObject: Type =
            object : TypeToken<Map<String, JsonObject>>() {}.type
        // Colour, size, boolean and reference groups map names to primitives; fonts, styles and
        // forms map names to whole objects.
        val mapReferences: Type =
            object : TypeToken<Map<String, JsonPrimitive>>() {}.type

        val mapValues = HashMap<String, JsonElement?>()

        // Groups are merged in this order, so a name defined in several groups takes the value
        // from the last one.
        mapValues.putAll(gson.fromJson(basicStyles["style:colors"], mapReferences))
        mapValues.putAll(gson.fromJson(basicStyles["style:size"], mapReferences))
        mapValues.putAll(gson.fromJson(basicStyles["style:boolean"], mapReferences))
        mapValues.putAll(gson.fromJson<Map<String, JsonElement?>>(basicStyles["style:fonts"], mapTypeObject))
        mapValues.putAll(gson.fromJson(basicStyles["style:styles"], mapTypeObject))
        mapValues.putAll(gson.fromJson(basicStyles["style:forms"], mapTypeObject))
        mapValues.putAll(gson.fromJson(basicStyles["style:styles_references"], mapReferences))
        mapValues.putAll(gson.fromJson(basicStyles["style:fonts_references"], mapReferences))
        mapValues.putAll(gson.fromJson(basicStyles["style:colors_references"], mapReferences))

        // Resolution mutates jsonObject in place, including the Basic_Styles section itself.
        replaceReferences(jsonObject, mapValues)

        return jsonObject.toString()
    }

    fun replaceReferences(jsonObject: JsonObject, mapValues: Map<String, JsonElement?>) {

        // Only nested objects and primitives are visited; arrays and JSON nulls are left
        // unchanged.
        jsonObject.entrySet().forEach { entry ->
            if (entry.value is JsonObject) {
                replaceReferences(entry.value as JsonObject, mapValues)
            } else if (entry.value.isJsonPrimitive) {
                checkReference(entry, mapValues)
            }
        }
    }

    fun checkReference(
        entry: MutableMap.MutableEntry<String, JsonElement>,
        mapValues: Map<String, JsonElement?>
    ) {
        if (entry.value is JsonObject) {
            replaceReferences(entry.value as JsonObject, mapValues)
        } else if (entry.value.isJsonPrimitive) {
            val element: JsonPrimitive = entry.value.asJsonPrimitive

            // A value containing "$" is a reference: the name after the first character is looked up
            if (element.asString.contains("$")) {

                val value = element.asString.substring(1)

                // An unknown name leaves the original string in place.
                val findValue = mapValues[value]

                // The resolved value may itself be a reference, so resolve it again
                findValue?.let {
                    entry.setValue(it)
                    // Example: "$primary" mapped to "#FF0000" becomes "#FF0000", then the recheck
                    // finds no "$" and stops.
                    checkReference(entry, mapValues)
                } ?: Logger
            }
        }
    }
}
