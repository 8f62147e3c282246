/*
 * Reads and writes RealityCheckConfig as a JSON object through Moshi. fromJson maps
 * in_game_enabled to bit 0 and in_lobby_enabled to bit 1 of mask0, clears each bit when its key is
 * read, and skips unknown keys together with their values. When both keys are present, the
 * constructor is called directly. Otherwise the defaults constructor, found by reflection once and
 * kept in constructorRef, receives the mask so that each missing flag becomes false.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RealityCheckConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RealityCheckConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("in_game_enabled",
        "in_lobby_enabled")

    /**
     * A single Boolean adapter is reused for both flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isInGameEnabled")

    @Volatile
    private var constructorRef: Constructor<RealityCheckConfig>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RealityCheckConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): RealityCheckConfig {
        var isInGameEnabled: Boolean = false
        var isInLobbyEnabled: Boolean = false
        // Example: the input {"in_lobby_enabled": true} clears only bit 1 and leaves 0xfffffffd,
        // which fails the 0xfffffffc check below. The reflective call then defaults
        // isInGameEnabled to false.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isInGameEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isInGameEnabled", "in_game_enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null value throws, and a duplicated key keeps its last value.
                    isInLobbyEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isInLobbyEnabled", "in_lobby_enabled", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RealityCheckConfig(
                isInGameEnabled = isInGameEnabled,
                isInLobbyEnabled = isInLobbyEnabled
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                RealityCheckConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The four arguments match the looked-up signature: the two flags, the int mask and null
        // for the marker slot.
        return localConstructor.newInstance(
            isInGameEnabled,
            isInLobbyEnabled,
            mask0,
            null
        )
    }

    /**
     * Null input throws NullPointerException; wrap the adapter with nullSafe() to write a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: RealityCheckConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("in_game_enabled")
        booleanAdapter.toJson(writer, value_.isInGameEnabled)
        writer.name("in_lobby_enabled")
        booleanAdapter.toJson(writer, value_.isInLobbyEnabled)
        writer.endObject()
    }
}
