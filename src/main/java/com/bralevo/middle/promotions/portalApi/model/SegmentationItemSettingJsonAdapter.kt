/*
 * Converts SegmentationItemSetting to and from a JSON object through Moshi. Reading walks the
 * object's names once, matches each against a fixed options table by index, keeps values in local
 * nullables and skips unknown names. The object is built only after endObject. conditionType and
 * conditionName must be present and non-null, while conditionValue may be absent or null. Writing
 * puts the three fields out in a fixed order.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SegmentationItemSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SegmentationItemSetting>() {
    /**
     * selectName returns the index of a matching name here (0, 1 or 2) or -1, so the when branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conditionType",
            "conditionName", "conditionValue")

    /**
     * One adapter serves both required string fields; it can still yield null for a JSON null,
     * hence the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "conditionType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "conditionValue")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("SegmentationItemSetting").append(')') }

    override fun fromJson(reader: JsonReader): SegmentationItemSetting {
        // A null left after the loop means the name never appeared (missingProperty), as opposed
        // to an explicit JSON null, which fails inside the loop (unexpectedNull).
        var conditionType: String? = null
        var conditionName: String? = null
        var conditionValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> conditionType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("conditionType", "conditionType", reader)
                1 -> conditionName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("conditionName", "conditionName", reader)
                2 -> conditionValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"conditionName":"os"} throws missingProperty for conditionType, and
        // conditionValue stays null.
        return SegmentationItemSetting(
                conditionType = conditionType ?: throw Util.missingProperty("conditionType",
                        "conditionType", reader),
                conditionName = conditionName ?: throw Util.missingProperty("conditionName",
                        "conditionName", reader),
                conditionValue = conditionValue)
    }

    override fun toJson(writer: JsonWriter, value_: SegmentationItemSetting?) {
        // This adapter rejects null input; callers needing nullable values must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " + "nullable values.")
        }
        writer.beginObject()
        writer.name("conditionType")
        stringAdapter.toJson(writer, value_.conditionType)
        writer.name("conditionName")
        stringAdapter.toJson(writer, value_.conditionName)
        writer.name("conditionValue")
        nullableStringAdapter.toJson(writer, value_.conditionValue)
        writer.endObject()
    }
}
