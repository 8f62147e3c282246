/*
 * Converts GameScrollAndroid to and from JSON objects with snake_case keys, passing each value to
 * a Moshi adapter obtained once in the constructor. Reading records in a bit mask which of the six
 * keys appeared. It builds the object directly when all of them were present, or through the
 * Kotlin defaults constructor when some were missing; that constructor is found by reflection and
 * cached. Writing emits all six keys in a fixed order.
 */
package com.bralevo.unified.commons.model.gamescroll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameScrollAndroidJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameScrollAndroid>() {
    /**
     * The key positions here are the indexes that selectName returns, so their order must match
     * branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "games_preloading_size", "minimal_ram_threshold", "hint_animation", "cache_file_extensions",
        "caching_disk_limit")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")

    /**
     * One Int adapter serves all three integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "gamesPreloadingSize")

    private val gameScrollHintAnimationAdapter: JsonAdapter<GameScrollHintAnimation> =
        moshi.adapter(GameScrollHintAnimation::class.java, emptySet(), "hintAnimation")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "cacheFileExtensions")

    @Volatile
    private var constructorRef: Constructor<GameScrollAndroid>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GameScrollAndroid)"

    override fun fromJson(reader: JsonReader): GameScrollAndroid {
        // These starting values reach the constructor only when their key was absent, and in that
        // case the defaults constructor replaces them with the declared defaults.
        var enabled: Boolean? = false
        var gamesPreloadingSize: Int? = 0
        var minimalRamThresholdMB: Int? = 0
        var cachingDiskLimitMB: Int? = 0
        var hintAnimation: GameScrollHintAnimation? = null
        var cacheFileExtensions: List<String>? = null
        // Each of the low six bits stays set until its key is parsed, and then that bit is
        // cleared. For example, reading only enabled and caching_disk_limit clears bits 0 and 5
        // and leaves 0xffffffde.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any known key throws through Util.unexpectedNull
                    // instead of falling back to the default, and a repeated key overwrites the
                    // earlier value.
                    enabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // Clears bit 0 to mark enabled as supplied.
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    gamesPreloadingSize = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gamesPreloadingSize",
                    "games_preloading_size", reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    minimalRamThresholdMB = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minimalRamThresholdMB", "minimal_ram_threshold",
                            reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    hintAnimation = gameScrollHintAnimationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hintAnimation", "hint_animation", reader)
                    mask0 = mask0 and (0xfffffff7).toInt()
                }
                4 -> {
                    cacheFileExtensions = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cacheFileExtensions",
                    "cache_file_extensions", reader)
                    mask0 = mask0 and (0xffffffef).toInt()
                }
                5 -> {
                    cachingDiskLimitMB = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cachingDiskLimitMB",
                    "caching_disk_limit", reader)
                    mask0 = mask0 and (0xffffffdf).toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits clear, so this branch runs only when every known
        // key was read, and none of the !! checks can fail.
        if (mask0 == (0xffffffc0).toInt()) {
            // All parameters were read, call the primary constructor directly.

            return GameScrollAndroid(
                    enabled!!,
                    gamesPreloadingSize!!,
                    minimalRamThresholdMB!!,
                    hintAnimation!!,
                    cacheFileExtensions!!,
                    cachingDiskLimitMB!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GameScrollAndroid> =
                    this.constructorRef ?:
                    GameScrollAndroid::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    GameScrollHintAnimation::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            // mask0 tells the defaults constructor which parameters to replace. With 0xffffffde,
            // only enabled and cachingDiskLimitMB keep their parsed values and the other four take
            // their declared defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    enabled,
                    gamesPreloadingSize,
                    minimalRamThresholdMB,
                    hintAnimation,
                    cacheFileExtensions,
                    cachingDiskLimitMB,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, android: GameScrollAndroid?) {
        // Writing null requires wrapping this adapter with nullSafe.
        if (android == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written each time, defaults included, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, android.enabled)
        writer.name("games_preloading_size")
        intAdapter.toJson(writer, android.gamesPreloadingSize)
        writer.name("minimal_ram_threshold")
        intAdapter.toJson(writer, android.minimalRamThresholdMB)
        writer.name("hint_animation")
        gameScrollHintAnimationAdapter.toJson(writer, android.hintAnimation)
        writer.name("cache_file_extensions")
        listOfStringAdapter.toJson(writer, android.cacheFileExtensions)
        writer.name("caching_disk_limit")
        intAdapter.toJson(writer, android.cachingDiskLimitMB)
        writer.endObject()
    }
}
