/*
 * Reads a JSON array of integration features into a GameIntegrationInterfaceFeatures. Each element
 * that is itself an array becomes a priority group of its scalar items' strings, and nested arrays
 * or objects inside it are dropped. Every other element, objects and null included, becomes a
 * simple feature through toString. Example: ["a",["b",1,{"x":1}],[]] gives simple feature "a" and
 * priority group ["b","1.0"], and the empty array adds nothing.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.unified.commons.model.GameIntegrationInterfaceFeatures
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object GameIntegrationInterfaceFeaturesJsonAdapter : JsonAdapter<GameIntegrationInterfaceFeatures>() {

    @ToJson
    override fun toJson(writer: JsonWriter, value: GameIntegrationInterfaceFeatures?) {}

    @FromJson
    override fun fromJson(reader: JsonReader): GameIntegrationInterfaceFeatures {
        val features = GameIntegrationInterfaceFeatures()
        val jsonValue: Any? = reader.readJsonValue()
        when (jsonValue) {
            is List<*> -> {
                jsonValue.forEach {
                    when (it) {
                        is List<*> -> {
                            val priorityFeature = mutableListOf<String>()
                            it.forEach { item ->
                                if (item is List<*> || item is Map<*, *>) {
                                } else {
                                    priorityFeature += item.toString()
                                }
                            }
                            if (priorityFeature.isNotEmpty()) {
                                features.priorityFeatures += priorityFeature
                            }
                        }
                        else -> {
                            features.simpleFeatures += it.toString()
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unexpected jsonValue ${jsonValue!!.javaClass}")
        }
        return features
    }
}
