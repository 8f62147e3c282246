/*
 * Converts MarketingPreference to and from a JSON object keyed enabled, start_from_timestamp and
 * tag, handing each value to a Moshi adapter for its type. fromJson records in a bit mask which
 * keys it read. When all three keys are present it calls the primary constructor. Otherwise it
 * calls the Kotlin default-arguments constructor by reflection, so the data class defaults fill
 * the missing fields. That constructor is cached in a volatile field shared by all calls.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class MarketingPreferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingPreference>() {
    /**
     * Order sets the indices selectName returns: 0 enabled, 1 start_from_timestamp, 2 tag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "start_from_timestamp",
            "tag")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "enabled")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "startFromTimestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tag")

    @Volatile
    private var constructorRef: Constructor<MarketingPreference>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MarketingPreference").append(')') }

    override fun fromJson(reader: JsonReader): MarketingPreference {
        var enabled: Boolean? = false
        var startFromTimestamp: Long? = 0L
        var tag: String? = null
        // All bits start set; each key read clears its bit, and the bits still set tell the
        // default constructor which parameters to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    enabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    startFromTimestamp = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startFromTimestamp", "start_from_timestamp",
                            reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tag", "tag", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. If only "tag" is read, mask0 is 0xfffffffb
        // and this takes the reflection path. Then enabled becomes false and startFromTimestamp
        // becomes Long.MAX_VALUE, not the 0L placeholder.
        return if (mask0 == 0xfffffff8.toInt()) {
            MarketingPreference(
                enabled = enabled as Boolean,
                startFromTimestamp = startFromTimestamp as Long,
                tag = tag as String
            )
        } else {
            // The first fallback call looks the constructor up. Later calls reuse it, and
            // concurrent first calls may each look it up and store it.
            val localConstructor: Constructor<MarketingPreference> = this.constructorRef ?:
                    MarketingPreference::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in the Int slot, and null fills the marker slot.
            localConstructor.newInstance(
                enabled,
                startFromTimestamp,
                tag,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketingPreference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in this fixed order, so a written value reads back
        // through the primary constructor path.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("start_from_timestamp")
        longAdapter.toJson(writer, value_.startFromTimestamp)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
