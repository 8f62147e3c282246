/*
 * Converts BannerFeedConfiguration to and from JSON with Moshi's streaming reader and writer. All
 * three device keys share one DeviceConfiguration adapter. Reading matches each key against a
 * prebuilt options table and collects values in nullable locals. The result is built after the
 * closing brace, so a missing or null key throws. Writing emits the three keys in a fixed order.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerFeedConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerFeedConfiguration>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is desktop, 1 is tablet and 2
     * is mobile.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("desktop", "tablet", "mobile")

    /**
     * A single adapter serves all three fields because they have the same type.
     */
    private val deviceConfigurationAdapter: JsonAdapter<DeviceConfiguration> =
        moshi.adapter(DeviceConfiguration::class.java, emptySet(), "desktop")

    override fun toString(): String = "GeneratedJsonAdapter(BannerFeedConfiguration)"

    override fun fromJson(reader: JsonReader): BannerFeedConfiguration {
        var desktop: DeviceConfiguration? = null
        var tablet: DeviceConfiguration? = null
        var mobile: DeviceConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> desktop = deviceConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desktop",
                    "desktop", reader)
                1 -> tablet = deviceConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tablet",
                    "tablet", reader)
                2 -> mobile = deviceConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
                    "mobile", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its value are both skipped, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after the object ends, so a key that never appeared raises a
        // missing-property error, not an unexpected-null error.
        val result = BannerFeedConfiguration(
            desktop = desktop ?: throw Util.missingProperty("desktop", "desktop", reader),
            tablet = tablet ?: throw Util.missingProperty("tablet", "tablet", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: BannerFeedConfiguration?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desktop")
        deviceConfigurationAdapter.toJson(writer, value.desktop)
        writer.name("tablet")
        deviceConfigurationAdapter.toJson(writer, value.tablet)
        writer.name("mobile")
        deviceConfigurationAdapter.toJson(writer, value.mobile)
        writer.endObject()
    }
}
