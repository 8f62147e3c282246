/*
 * Converts GameLoadingScreenConfig to and from JSON, mapping key show_logo to logoTypeString and
 * show_game_name to isShowGameName. Reading clears one mask bit per key seen. It builds the object
 * directly when both keys appeared, or else through the cached reflective defaults constructor, so
 * missing keys take their declared defaults.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameLoadingScreenConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameLoadingScreenConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("show_logo", "show_game_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "logoTypeString")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isShowGameName")

    @Volatile
    private var constructorRef: Constructor<GameLoadingScreenConfig>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GameLoadingScreenConfig").append(')') }

    override fun fromJson(reader: JsonReader): GameLoadingScreenConfig {
        var logoTypeString: String? = null
        var isShowGameName: Boolean? = false
        // Bit 0 marks show_logo and bit 1 marks show_game_name. With both read, -1 and 0xfffe and
        // 0xfffd gives 0xfffc, which is 65532.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still counts as present, so the property
                    // becomes null rather than its default.
                    logoTypeString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000fffe
                }
                1 -> {
                    // Unlike show_logo, a JSON null here throws.
                    isShowGameName = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isShowGameName", "show_game_name", reader)
                    mask0 = mask0 and 0x0000fffd
                }
            }
        }
        reader.endObject()
        if (mask0 == 65532) {
            return GameLoadingScreenConfig(
                logoTypeString = logoTypeString,
                isShowGameName = isShowGameName as Boolean
            )
        } else {
            // With only show_logo present the mask is 0xfffe, and its set bit 1 makes the defaults
            // constructor replace the false placeholder with the declared default.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = GameLoadingScreenConfig::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(logoTypeString, isShowGameName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameLoadingScreenConfig?) {
        // Null input is rejected, so wrap this adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_logo")
        nullableStringAdapter.toJson(writer, value_.logoTypeString)
        writer.name("show_game_name")
        booleanAdapter.toJson(writer, value_.isShowGameName)
        writer.endObject()
    }
}
