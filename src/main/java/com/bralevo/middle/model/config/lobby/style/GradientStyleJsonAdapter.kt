/*
 * Reads and writes the JSON object for GradientStyle, which has ten keys in five pairs: each pair
 * is a plain key plus a prefixed form such as "color:gradient_start_color". fromJson walks the
 * object once. It routes each recognised key by its index in options to a matching local, then
 * builds GradientStyle from all ten locals. toJson writes the same ten keys back in the same
 * order. Three delegate adapters, taken from the Moshi instance at construction, do all value
 * parsing and are shared by every read and write.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class GradientStyleJsonAdapter(moshi: com.squareup.moshi.Moshi) :
        com.squareup.moshi.JsonAdapter<GradientStyle>() {
    /**
     * The index of each name here is the case number in fromJson's when, so inserting or
     * reordering names means renumbering those cases to match.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("gradient_start_color",
                    "color:gradient_start_color",
                    "gradient_end_color",
                    "color:gradient_end_color",
                    "gradient_colors",
                    "colors:colors_",
                    "gradient_positions",
                    "numbers:locations_",
                    "gradient_orientation",
                    "string:gradient_orientation")
    /**
     * Shared by all six string-valued keys, plain and prefixed alike: indexes 0 to 3, 8 and 9.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "gradient_start_color")
    private val nullableOrderedJSONObjectOfStringAdapter:
            com.squareup.moshi.JsonAdapter<OrderedJSONObject<String>> =
            moshi.adapter(com.squareup.moshi.Types.newParameterizedType(OrderedJSONObject::class.java,
                    String::class.java),
                    emptySet(), "gradient_colors")

    /**
     * javaObjectType makes the type argument the boxed java.lang.Float, which a generic type
     * argument needs, rather than the primitive float.
     */
    private val nullableOrderedJSONObjectOfFloatAdapter:
            com.squareup.moshi.JsonAdapter<OrderedJSONObject<Float>> =
            moshi.adapter(com.squareup.moshi.Types.newParameterizedType(OrderedJSONObject::class.java,
                    Float::class.javaObjectType),
                    emptySet(), "gradient_positions")

    override fun toString(): String = "GeneratedJsonAdapter(GradientStyle)"

    /**
     * Expects the next token to start an object, so a JSON null or any other token makes
     * beginObject throw rather than return null. A key left out keeps its local at null. A key
     * repeated in the input overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): GradientStyle {
        reader.beginObject()
        var gradientStartColor: String? = null
        var colorGradientStartColor: String? = null
        var gradientEndColor: String? = null
        var colorGradientEndColor: String? = null
        var gradientColors: OrderedJSONObject<String>? = null
        var colorsColors: OrderedJSONObject<String>? = null
        var gradientPositions: OrderedJSONObject<Float>? = null
        var numbersLocations: OrderedJSONObject<Float>? = null
        var gradientOrientation: String? = null
        var stringGradientOrientation: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gradientStartColor = nullableStringAdapter.fromJson(reader)
                1 -> colorGradientStartColor = nullableStringAdapter.fromJson(reader)
                2 -> gradientEndColor = nullableStringAdapter.fromJson(reader)
                3 -> colorGradientEndColor = nullableStringAdapter.fromJson(reader)
                4 -> gradientColors = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                5 -> colorsColors = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                6 -> gradientPositions = nullableOrderedJSONObjectOfFloatAdapter.fromJson(reader)
                7 -> numbersLocations = nullableOrderedJSONObjectOfFloatAdapter.fromJson(reader)
                8 -> gradientOrientation = nullableStringAdapter.fromJson(reader)
                9 -> stringGradientOrientation = nullableStringAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    // The name must be consumed before its value can be skipped, so these two
                    // calls stay in this order.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys of each pair are carried separately into GradientStyle; nothing here merges
        // them or prefers one over the other.
        return GradientStyle(
                gradient_start_color = gradientStartColor,
                colorGradient_start_color = colorGradientStartColor,
                gradient_end_color = gradientEndColor,
                colorGradient_end_color = colorGradientEndColor,
                gradient_colors = gradientColors,
                colorsColors_ = colorsColors,
                gradient_positions = gradientPositions,
                numbersLocations_ = numbersLocations,
                gradient_orientation = gradientOrientation,
                stringGradient_orientation = stringGradientOrientation,
        )
    }

    /**
     * Writes all ten keys even when a property is null; a null entry appears as null or is
     * dropped, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, style: GradientStyle?) {
        if (style == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gradient_start_color")
        nullableStringAdapter.toJson(writer, style.gradient_start_color)
        writer.name("color:gradient_start_color")
        nullableStringAdapter.toJson(writer, style.colorGradient_start_color)
        writer.name("gradient_end_color")
        nullableStringAdapter.toJson(writer, style.gradient_end_color)
        writer.name("color:gradient_end_color")
        nullableStringAdapter.toJson(writer, style.colorGradient_end_color)
        writer.name("gradient_colors")
        nullableOrderedJSONObjectOfStringAdapter.toJson(writer, style.gradient_colors)
        writer.name("colors:colors_")
        nullableOrderedJSONObjectOfStringAdapter.toJson(writer, style.colorsColors_)
        writer.name("gradient_positions")
        nullableOrderedJSONObjectOfFloatAdapter.toJson(writer, style.gradient_positions)
        writer.name("numbers:locations_")
        nullableOrderedJSONObjectOfFloatAdapter.toJson(writer, style.numbersLocations_)
        writer.name("gradient_orientation")
        nullableStringAdapter.toJson(writer, style.gradient_orientation)
        writer.name("string:gradient_orientation")
        nullableStringAdapter.toJson(writer, style.stringGradient_orientation)
        writer.endObject()
    }

}
