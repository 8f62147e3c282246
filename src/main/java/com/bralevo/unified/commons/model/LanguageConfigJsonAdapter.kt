/*
 * Reads and writes LanguageConfig as a JSON object with three snake_case keys, handing each value
 * to an adapter obtained from Moshi. fromJson clears one mask bit per key it sees. With all three
 * keys present it calls the constructor directly; otherwise it calls the cached synthetic
 * default-arguments constructor so that LanguageConfig's declared defaults fill the gaps. toJson
 * writes every property whatever its value.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageConfig>() {
    /**
     * Positions match the when branches below and the mask bits 0x1, 0x2 and 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language_selector_enabled",
            "supported_languages", "default_language")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLanguageSelectorEnabled")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "supportedLanguages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "defaultLanguage")

    /**
     * Cached after the first lookup, so a race on first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LanguageConfig>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LanguageConfig")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): LanguageConfig {
        var isLanguageSelectorEnabled: Boolean? = false
        // Starts null, unlike the boolean. When the key is absent, this null is passed to the
        // reflective constructor, and the still-set 0x2 bit makes it use emptyList instead.
        var supportedLanguages: List<String>? = null
        var defaultLanguage: String? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isLanguageSelectorEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLanguageSelectorEnabled", "language_selector_enabled", reader)
                    // Will mask off 1 in mask == 0xFFFFFFFE
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // A JSON null here throws, so the emptyList default applies only when the key
                    // is missing altogether.
                    supportedLanguages = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportedLanguages", "supported_languages", reader)
                    // Will mask off 2 in mask == 0xFFFFFFFD
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // Null is accepted and still clears the 0x4 bit, so an explicit null counts as
                    // present.
                    defaultLanguage = this.nullableStringAdapter.fromJson(reader)
                    // Will mask off 4 in mask == 0xFFFFFFFB
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has the low three bits cleared. Example: {"supported_languages":["en"]} gives
        // 0xFFFFFFFA, so bits 0x1 and 0x4 stay set and those two parameters take their defaults.
        if (mask == 0xFFFFFFF8.toInt()) {
            return LanguageConfig(
                isLanguageSelectorEnabled = isLanguageSelectorEnabled!!,
                supportedLanguages = supportedLanguages!!,
                defaultLanguage = defaultLanguage
            )
        } else {
            val localConstructor: Constructor<LanguageConfig> = this.constructorRef ?:
            LanguageConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        List::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(isLanguageSelectorEnabled, supportedLanguages,
                    defaultLanguage, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LanguageConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("language_selector_enabled")
        this.booleanAdapter.toJson(writer, value_.isLanguageSelectorEnabled)

        writer.name("supported_languages")
        this.listOfStringAdapter.toJson(writer, value_.supportedLanguages)

        writer.name("default_language")
        // A null defaultLanguage goes to the writer as a JSON null; whether the key then appears
        // depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.defaultLanguage)

        writer.endObject()
    }
}
