/*
 * Converts Segmentation to and from a JSON object through Moshi, handing its condition list to a
 * List adapter whose elements Moshi resolves as SegmentationItemSetting. Reading scans the names
 * once against a two-entry options table, skips unknown names and builds the object only after
 * endObject. Both fields are required and non-null. Writing emits segmentationType and then the
 * list.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SegmentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Segmentation>() {
    /**
     * Index 0 is segmentationType and index 1 is segmentationItemSettings; the when branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("segmentationType",
            "segmentationItemSettings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "segmentationType")

    /**
     * The parameterized type makes Moshi supply a collection adapter. An empty JSON array yields
     * an empty list, which passes the null check.
     */
    private val listOfSegmentationItemSettingAdapter: JsonAdapter<List<SegmentationItemSetting>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SegmentationItemSetting::class.java), emptySet(), "segmentationItemSettings")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Segmentation").append(')') }

    override fun fromJson(reader: JsonReader): Segmentation {
        // Null after the loop means the name was absent, which is reported by missingProperty
        // rather than unexpectedNull.
        var segmentationType: String? = null
        var segmentationItemSettings: List<SegmentationItemSetting>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> segmentationType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("segmentationType", "segmentationType", reader)
                // A JSON null list throws here. A malformed element fails inside the element
                // adapter, and that exception propagates unchanged.
                1 -> segmentationItemSettings =
                    listOfSegmentationItemSettingAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("segmentationItemSettings",
                            "segmentationItemSettings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps unknown fields from shifting the
                    // parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"segmentationType":"x"} reaches the second check and throws
        // missingProperty for segmentationItemSettings.
        return Segmentation(
                segmentationType = segmentationType ?: throw
                        Util.missingProperty("segmentationType", "segmentationType", reader),
                segmentationItemSettings = segmentationItemSettings ?: throw
                        Util.missingProperty("segmentationItemSettings",
                        "segmentationItemSettings", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Segmentation?) {
        // Null input throws, so nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " + "nullable values.")
        }
        writer.beginObject()
        writer.name("segmentationType")
        stringAdapter.toJson(writer, value_.segmentationType)
        writer.name("segmentationItemSettings")
        listOfSegmentationItemSettingAdapter.toJson(writer, value_.segmentationItemSettings)
        writer.endObject()
    }
}
