/*
 * Converts GameScrollHintAnimation to and from a JSON object with the keys "enabled",
 * "fade_in_time", "fade_out_time" and "colors", using Moshi. Reading walks the object's keys and
 * hands each value to an adapter for its type. It also clears one bit of a mask for each known key
 * it sees. At the end that mask decides between the plain constructor and a reflective constructor
 * that fills in defaults for any keys that were absent. Writing emits all four keys in a fixed
 * order. The cached reflective constructor is the only state kept between calls.
 */
package com.bralevo.unified.commons.model.gamescroll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameScrollHintAnimationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameScrollHintAnimation>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "fade_in_time", "fade_out_time", "colors")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")
    /**
     * This one adapter serves both fade_in_time and fade_out_time.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "fadeInTime")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "colors")

    /**
     * Volatile so that a constructor looked up on one thread is visible to the others; two threads
     * racing just both store the same lookup result.
     */
    @Volatile
    private var constructorRef: Constructor<GameScrollHintAnimation>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GameScrollHintAnimation")
            append(')') }

    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): GameScrollHintAnimation {
        // These starting values only fill the argument slots when a key is absent; in that case
        // the mask bit stays set and the defaults constructor supplies the real value.
        var enabled: Boolean? = false
        var fadeInTime: Long? = 0L
        var fadeOutTime: Long? = 0L
        var colors: List<String>? = null
        // Starts with every bit set; bits 0 to 3 are cleared as enabled, fade_in_time,
        // fade_out_time and colors are read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws, with a message naming both the property and the JSON
                    // key.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enabled", "enabled", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    fadeInTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fadeInTime", "fade_in_time", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    fadeOutTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fadeOutTime", "fade_out_time", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    colors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "colors", "colors", reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // With all four keys present, -1 with bits 0 to 3 cleared equals 0xfffffff0, so the direct
        // constructor is used. If colors is missing, the mask is 0xfffffff8 and the reflective
        // path runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            GameScrollHintAnimation(
                enabled = enabled!!,
                fadeInTime = fadeInTime!!,
                fadeOutTime = fadeOutTime!!,
                colors = colors!!
            )
        } else {
            // The signature takes the four field types, then the int mask, then the marker type,
            // and the result is cached after the first lookup.
            val localConstructor: Constructor<GameScrollHintAnimation> =
                this.constructorRef ?: GameScrollHintAnimation::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(
                enabled,
                fadeInTime,
                fadeOutTime,
                colors,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameScrollHintAnimation?) {
        // Null is rejected here, so callers that need nulls must use a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("fade_in_time")
        longAdapter.toJson(writer, value_.fadeInTime)
        writer.name("fade_out_time")
        longAdapter.toJson(writer, value_.fadeOutTime)
        writer.name("colors")
        listOfStringAdapter.toJson(writer, value_.colors)
        writer.endObject()
    }
}
