/*
 * Builds the initialization reply whose JSON comes from a custom Gson serializer. Default
 * serialization writes only version and _type, since the other three properties are transient; the
 * serializer appends a features array built from them. registerTypeAdapter must be applied before
 * the builder's create().
 */
package com.bralevo.unified.html.protocols.ucip.model.transmit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName

class InitializationResponse(
    @SerializedName("version") val version: String,
    @Transient val features: List<String>,
    @Transient val isMute: Boolean,
    @Transient val level: Int = 100
) {
    @SerializedName("_type")
    val type: String = "ucip.basic.w2gInitializationResponse"

    companion object {
        fun registerTypeAdapter(builder: GsonBuilder) {
            builder
                .registerTypeAdapter(
                    InitializationResponse::class.java,
                    JsonSerializer<InitializationResponse> { src, _, _ ->
                        val features = JsonArray()

                        // Each entry is matched ignoring case, so "Sound" also matches, but the
                        // output always writes lowercase "sound"; duplicates yield repeated
                        // entries and an empty list gives [].
                        for (feature in src.features) {
                            when {
                                "sound".equals(feature, true) -> {
                                    val InitializationFeatureSound = JsonArray()
                                    val pair = JsonObject()
                                    InitializationFeatureSound.add("sound")
                                    pair.addProperty("mute", src.isMute)
                                    pair.addProperty("level", src.level)
                                    InitializationFeatureSound.add(pair)
                                    features.add(InitializationFeatureSound)
                                }
                                // "gamechange" is left out of the feature list
                                "gamechange".equals(feature, true) -> Unit
                                else -> features.add(feature)
                            }
                        }

                        // A fresh Gson, lacking this adapter, avoids re-entering this serializer;
                        // e.g. features [sound, x], unmuted, level 100 gives features
                        // [["sound",{"mute":false,"level":100}],"x"].
                        Gson().toJsonTree(src)
                            .asJsonObject
                            .apply { add("features", features) }
                    }
                )
        }
    }
}
