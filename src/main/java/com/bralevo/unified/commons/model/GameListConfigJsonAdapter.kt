/*
 * Converts GameListConfig to and from a JSON object with the five snake_case keys in options.
 * Reading fills local variables and clears one bitmask bit per key seen. It then builds the object
 * directly when all five keys appeared, or else through Kotlin's defaults constructor, found by
 * reflection and cached in constructorRef, so absent keys take their declared defaults. Writing
 * emits all five keys in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameListConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameListConfig>() {
    /**
     * The order of these keys fixes the indices that selectName returns, and the when branches in
     * fromJson depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_icon_type",
            "portrait_phone_column_count", "landscape_phone_column_count",
            "portrait_tablet_column_count", "landscape_tablet_column_count")

    private val gameIconTypeAdapter: JsonAdapter<GameIconType> =
            moshi.adapter(GameIconType::class.java, emptySet(), "gameIconType")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "portraitPhoneColumnCount")

    /**
     * The reflective constructor lookup is cached here, and Volatile makes the cached value
     * visible across threads. A race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GameListConfig>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("GameListConfig").append(')') }

    override fun fromJson(reader: JsonReader): GameListConfig {
        var gameIconType: GameIconType? = null
        // These zeros are placeholders: when a key is missing, its bit stays set and the defaults
        // constructor ignores the placeholder.
        var portraitPhoneColumnCount: Int? = 0
        var landscapePhoneColumnCount: Int? = 0
        var portraitTabletColumnCount: Int? = 0
        var landscapeTabletColumnCount: Int? = 0
        // Every bit starts set, and each key read clears one low bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the later value wins, and -1 means the name is not
            // in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default.
                    gameIconType = gameIconTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gameIconType", "game_icon_type", reader)
                    mask0 = mask0 and 0x0000fffe
                }
                1 -> {
                    portraitPhoneColumnCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("portraitPhoneColumnCount",
                                    "portrait_phone_column_count", reader)
                    mask0 = mask0 and 0x0000fffd
                }
                2 -> {
                    landscapePhoneColumnCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("landscapePhoneColumnCount",
                                    "landscape_phone_column_count", reader)
                    mask0 = mask0 and 0x0000fffb
                }
                3 -> {
                    portraitTabletColumnCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("portraitTabletColumnCount",
                                    "portrait_tablet_column_count", reader)
                    mask0 = mask0 and 0x0000fff7
                }
                4 -> {
                    landscapeTabletColumnCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("landscapeTabletColumnCount",
                                    "landscape_tablet_column_count", reader)
                    mask0 = mask0 and 0x0000ffef
                }
            }
        }
        reader.endObject()
        // Trace: -1 and 0xfffe gives 0xfffe, then 0xfffc, 0xfff8, 0xfff0 and 0xffe0 (65504). Only
        // this exact value means every key was present and no defaults are needed.
        if (mask0 == 65504) {
            return GameListConfig(
                gameIconType = gameIconType as GameIconType,
                portraitPhoneColumnCount = portraitPhoneColumnCount!!,
                landscapePhoneColumnCount = landscapePhoneColumnCount!!,
                portraitTabletColumnCount = portraitTabletColumnCount!!,
                landscapeTabletColumnCount = landscapeTabletColumnCount!!
            )
        } else {
            // For example, with only game_icon_type present the mask is 0xfffe, and its set bits 1
            // to 4 make the defaults constructor use the declared column counts.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup lists the five parameter types, then an Int for the mask and the
                // marker type, matching the arguments given to newInstance.
                localConstructor = GameListConfig::class.java.getDeclaredConstructor(
                    GameIconType::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                gameIconType, portraitPhoneColumnCount, landscapePhoneColumnCount,
                portraitTabletColumnCount, landscapeTabletColumnCount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameListConfig?) {
        // Null input is rejected, so a caller that needs null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_icon_type")
        gameIconTypeAdapter.toJson(writer, value_.gameIconType)
        writer.name("portrait_phone_column_count")
        intAdapter.toJson(writer, value_.portraitPhoneColumnCount)
        writer.name("landscape_phone_column_count")
        intAdapter.toJson(writer, value_.landscapePhoneColumnCount)
        writer.name("portrait_tablet_column_count")
        intAdapter.toJson(writer, value_.portraitTabletColumnCount)
        writer.name("landscape_tablet_column_count")
        intAdapter.toJson(writer, value_.landscapeTabletColumnCount)
        writer.endObject()
    }
}
