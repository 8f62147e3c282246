/*
 * Converts GameScroll to and from a JSON object whose only key, "android", is handed to the
 * GameScrollAndroid adapter. Reading follows the same mask scheme, with one bit. When the key is
 * present the plain constructor is used. When it is absent, a cached reflective constructor lets
 * GameScroll fill in its own default.
 */
package com.bralevo.unified.commons.model.gamescroll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameScrollJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameScroll>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android")
    private val gameScrollAndroidAdapter: JsonAdapter<GameScrollAndroid> =
        moshi.adapter(GameScrollAndroid::class.java, emptySet(), "android")

    @Volatile
    private var constructorRef: Constructor<GameScroll>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("GameScroll")
            append(')') }

    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): GameScroll {
        // Stays null when "android" is absent; the null is then passed only into the slot that the
        // defaults constructor replaces.
        var android: GameScrollAndroid? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    android = gameScrollAndroidAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "android", "android", reader
                    )
                    // The mask is assigned directly rather than cleared bit by bit, because there
                    // is only one field.
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // If the key was read, the mask is 0xfffffffe and the plain constructor runs; if not, the
        // mask stays -1 and the defaults constructor runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            GameScroll(
                android = android!!
            )
        } else {
            val localConstructor: Constructor<GameScroll> =
                this.constructorRef ?: GameScroll::class.java.getDeclaredConstructor(
                    GameScrollAndroid::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(android, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameScroll?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            // Always writes the android key, even though reading treats it as optional.
            writer.beginObject()
        writer.name("android")
        gameScrollAndroidAdapter.toJson(writer, value_.android)
        writer.endObject()
    }
}
