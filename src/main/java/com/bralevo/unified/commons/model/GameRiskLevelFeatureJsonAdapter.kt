/*
 * Converts GameRiskLevelFeature to and from a JSON object with the keys enabled,
 * title_translation_key and risk_levels, handing each value to a Moshi adapter built once from the
 * given Moshi. fromJson accepts keys in any order, skips unknown ones and rejects explicit nulls,
 * while a bit mask records which keys appeared. If all three keys are present, it calls the
 * primary constructor; otherwise it passes the mask to a cached reflective defaults constructor.
 * toJson writes all three keys and refuses a null value.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GameRiskLevelFeature].
 */
class GameRiskLevelFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<GameRiskLevelFeature>() {

    @Volatile
    private var constructorRef: Constructor<GameRiskLevelFeature>? = null

    /**
     * The position of each name is the index selectName returns, so the when branches 0, 1 and 2
     * rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "title_translation_key", "risk_levels")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "titleTranslationKey")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
        "riskLevels"
        )

    override fun toString(): String = "GeneratedJsonAdapter(GameRiskLevelFeature)"

    override fun fromJson(reader: JsonReader): GameRiskLevelFeature {
        var enabled: Boolean? = false

        var titleTranslationKey: String? = null

        var riskLevels: Map<String, String>? = null
        // Starts with every bit set; reading enabled clears bit 0, title_translation_key bit 1 and
        // risk_levels bit 2, so any bit still set marks an absent key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    enabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "enabled",
                            "enabled",
                            reader
                        )
                    mask = mask and (1.inv())
                }

                1 -> {
                    titleTranslationKey =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "titleTranslationKey",
                            "title_translation_key",
                            reader
                        )
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    riskLevels =
                        mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "riskLevels",
                            "risk_levels",
                            reader
                        )
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8, meaning every key was read. Example: JSON
        // without risk_levels leaves mask at -1 & ~1 & ~2 = -4, so the else branch runs.
        return if (mask == -8) {
            GameRiskLevelFeature(
                enabled = enabled!!,
                titleTranslationKey = titleTranslationKey!!,
                riskLevels = riskLevels!!
            )
        } else {
            // Synthetic defaults constructor, looked up once and cached
            val constructorRef = this.constructorRef ?: GameRiskLevelFeature::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; for parameters that declare defaults,
            // a set mask bit makes the synthetic constructor ignore the passed value, such as
            // enabled's initial false.
            constructorRef.newInstance(
                enabled,
                titleTranslationKey,
                riskLevels,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameRiskLevelFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written with the same spelling fromJson matches, so the output reads back
        // through this adapter.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("title_translation_key")
        stringAdapter.toJson(writer, value_.titleTranslationKey)
        writer.name("risk_levels")
        mapOfStringStringAdapter.toJson(writer, value_.riskLevels)
        writer.endObject()
    }
}
