/*
 * Replaces "$name" string references in a JSON config with values taken from sections of its
 * top-level "Basic_Styles" object. processReferences parses the text, merges the listed style
 * sections into one lookup map, then walks the tree. processObject and processArray rebuild each
 * container recursively, and processPrimitive swaps a primitive that contains "$" for the map
 * entry named by its content after the first character. The map is only read during the walk.
 */
package com.bralevo.unified.config

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Config file can contain references to it's element $.... 
 * This utilities class replaces references within a config file (json)
 */
class JsonReferencesProcessor {

    /**
     * Each element is rebuilt according to its kind, so references at any depth are replaced while
     * array order and length are kept.
     */
    fun processArray(array: JsonArray, referencesMap: Map<String, JsonElement>): JsonElement =
        array.map {
            when (it) {
                is JsonObject -> processObject(it, referencesMap)
                is JsonPrimitive -> processPrimitive(it, referencesMap)
                is JsonArray -> processArray(it, referencesMap)
            }
        }.let(::JsonArray)

    fun processObject(obj: JsonObject, referencesMap: Map<String, JsonElement>): JsonObject {
        // Works on a copy, so the input object is left unchanged; setValue during iteration
        // replaces values without altering the key set.
        val mutableMap = obj.toMutableMap()

        mutableMap.entries.forEach {
            when (val value = it.value) {
                is JsonObject -> it.setValue(processObject(value, referencesMap))
                is JsonPrimitive -> it.setValue(processPrimitive(it.value, referencesMap))
                is JsonArray -> it.setValue(processArray(value, referencesMap))
            }
        }
        return JsonObject(mutableMap)
    }

    fun processPrimitive(element: JsonElement, referencesMap: Map<String, JsonElement>): JsonElement {
        return when {
            element is JsonObject -> processObject(element, referencesMap)
            element is JsonPrimitive -> {
                val content = element.content
                if (content.contains("$")) {
                    // Example: content "$primary" gives key "primary"; a key missing from the map
                    // leaves the primitive unchanged.
                    val key = content.substring(1) // because starts with $
                    referencesMap[key]?.let {
                        // The found value is processed again, so a chain like "$a" -> "$b" ->
                        // "#fff" resolves fully, and an object value has its own references
                        // expanded.
                        processPrimitive(it, referencesMap)
                    } ?: element
                } else element
            }
            else -> element
        }
    }

    fun processReferences(json: String): String {
        println("json size before processing : ${json.length}")
        val jsonElement = Json.parseToJsonElement(json)
        val basicStyles = (jsonElement as? JsonObject)?.get("Basic_Styles") as? JsonObject
        // Sections are merged in the order below, so when a key appears in several sections, the
        // last section added wins.
        val referencesMap = hashMapOf<String, JsonElement>()

        (basicStyles?.get("style:colors") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:size") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:boolean") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:fonts") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:styles") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:styles") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:forms") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:styles_references") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:fonts_references") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        (basicStyles?.get("style:colors_references") as? JsonObject)?.let {
            referencesMap.putAll(it)
        }

        // If the root is not a JSON object, let yields null and the returned text is "null".
        val resultConfig = (jsonElement as? JsonObject)?.let {
            processObject(it, referencesMap)
        }.toString()

        println("json size after processing : ${resultConfig.length}")
        return resultConfig
    }
}
