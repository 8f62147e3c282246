/*
 * Converts a Filter to and from a JSON object of 23 keys, each holding an OrderedJSONObject of
 * strings, an OrderedJSONObject of SegmentationItem, or a Visibility. The three adapters it gets
 * from Moshi do the work for each value, and one options table links each key to its position.
 * fromJson reads keys in any order, marks each key it finds in a bit mask, and builds the Filter.
 * If any key was missing, it calls a defaults constructor that it looks up by reflection once and
 * then keeps. toJson writes all 23 keys back in the table's order.
 */
package com.bralevo.unified.commons.model.filter

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {
    /**
     * The index of a name in this table is what selectName returns in fromJson, and the same index
     * picks the mask bit, so an entry cannot be moved or added without changing both. Index 10
     * holds "tag_content:tag_content_", which maps to segmentation_items, and index 12 holds
     * "string:allowed_user_state", which has no plural s.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed_languages",
            "strings:allowed_languages", "blocked_languages", "strings:blocked_languages",
            "allowed_countries", "strings:allowed_countries", "blocked_countries",
            "strings:blocked_countries", "allowed_user_ims_tags", "strings:allowed_user_ims_tags",
            "tag_content:tag_content_", "allowed_user_state", "string:allowed_user_state",
            "allowed_platforms", "strings:allowed_platforms", "blocked_platforms",
            "strings:blocked_platforms", "allowed_regulations", "strings:allowed_regulations",
            "blocked_regulations", "strings:blocked_regulations", "required_features",
            "strings:required_features")

    /**
     * One adapter serves all 20 keys whose values are OrderedJSONObject of String (indices 0 to 9
     * and 13 to 22); the last argument names the field in Moshi's error messages.
     */
    private val nullableOrderedJSONObjectOfStringAdapter:
            JsonAdapter<OrderedJSONObject<String>?> =
            moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java, String::class.java),
                    emptySet(), "allowed_languages")

    /**
     * Used only for index 10, the segmentation_items value, so every item goes through the
     * SegmentationItem adapter.
     */
    private val nullableOrderedJSONObjectOfSegmentationItemAdapter:
            JsonAdapter<OrderedJSONObject<SegmentationItem>?> =
            moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java, SegmentationItem::class.java),
                    emptySet(), "segmentation_items")

    /**
     * Shared by the two Visibility keys at indices 11 and 12.
     */
    private val nullableVisibilityAdapter: JsonAdapter<Visibility?> =
            moshi.adapter(Visibility::class.java, emptySet(), "allowed_user_state")

    @Volatile
    private var constructorRef: Constructor<Filter>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Filter)"

    /**
     * Every local starts as null, so a key that is absent and a key given as JSON null look the
     * same here; only the mask tells them apart.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Filter {
        var allowed_languages: OrderedJSONObject<String>? = null
        var stringsAllowed_languages: OrderedJSONObject<String>? = null
        var blocked_languages: OrderedJSONObject<String>? = null
        var stringsBlocked_languages: OrderedJSONObject<String>? = null
        var allowed_countries: OrderedJSONObject<String>? = null
        var stringsAllowed_countries: OrderedJSONObject<String>? = null
        var blocked_countries: OrderedJSONObject<String>? = null
        var stringsBlocked_countries: OrderedJSONObject<String>? = null
        var allowed_user_ims_tags: OrderedJSONObject<String>? = null
        var stringAllowed_user_ims_tags: OrderedJSONObject<String>? = null
        var segmentation_items: OrderedJSONObject<SegmentationItem>? = null
        var allowed_user_state: Visibility? = null
        var stringAllowed_user_state: Visibility? = null
        var allowed_platforms: OrderedJSONObject<String>? = null
        var stringsAllowed_platforms: OrderedJSONObject<String>? = null
        var blocked_platforms: OrderedJSONObject<String>? = null
        var stringsBlocked_platforms: OrderedJSONObject<String>? = null
        var allowed_regulations: OrderedJSONObject<String>? = null
        var stringsAllowed_regulations: OrderedJSONObject<String>? = null
        var blocked_regulations: OrderedJSONObject<String>? = null
        var stringsBlocked_regulations: OrderedJSONObject<String>? = null
        var required_features: OrderedJSONObject<String>? = null
        var stringsRequired_features: OrderedJSONObject<String>? = null
        // Starts with all bits set; the case for key i clears bit i, even when the value is null.
        // When only "allowed_languages" is read, the mask ends as 0xFFFFFFFE, and the 22 bits
        // still set ask for defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one and clears the same
            // bit again.
            when (reader.selectName(options)) {
                0 -> {
                    allowed_languages = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    stringsAllowed_languages =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    blocked_languages = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    stringsBlocked_languages =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    allowed_countries = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    stringsAllowed_countries =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    blocked_countries = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    stringsBlocked_countries =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    allowed_user_ims_tags =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    stringAllowed_user_ims_tags =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // The key at this index is "tag_content:tag_content_", although the property
                    // is segmentation_items.
                    segmentation_items =
                            nullableOrderedJSONObjectOfSegmentationItemAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    // A Visibility value goes through the Visibility adapter, so its JSON form is
                    // whatever that adapter accepts.
                    allowed_user_state = nullableVisibilityAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    stringAllowed_user_state = nullableVisibilityAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    allowed_platforms = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    stringsAllowed_platforms =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    blocked_platforms = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    stringsBlocked_platforms =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    allowed_regulations =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    stringsAllowed_regulations =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    blocked_regulations = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    stringsBlocked_regulations =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    required_features = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    stringsRequired_features =
                            nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                -1 -> {
                    // selectName returns -1 for an unknown name without reading it, so the name
                    // and its value must both be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject throws if the reader is not at the end of this object, so unread input cannot
        // slip past.
        reader.endObject()
        // Clearing bits 0 to 22 of -1 leaves 0xFF800000, which happens only when all 23 keys were
        // seen. Then the primary constructor takes the values exactly as read.
        if (mask == 0xff800000.toInt()) {
            return Filter(allowed_languages, stringsAllowed_languages, blocked_languages,
                    stringsBlocked_languages, allowed_countries, stringsAllowed_countries,
                    blocked_countries, stringsBlocked_countries, allowed_user_ims_tags,
                    stringAllowed_user_ims_tags, segmentation_items, allowed_user_state,
                    stringAllowed_user_state, allowed_platforms, stringsAllowed_platforms,
                    blocked_platforms, stringsBlocked_platforms, allowed_regulations,
                    stringsAllowed_regulations, blocked_regulations, stringsBlocked_regulations,
                    required_features, stringsRequired_features)
        } else {
            // Reads the volatile field once into a local, so the null check and the use below see
            // the same reference.
            val localConstructor: Constructor<Filter>? = this.constructorRef
            val localConstructor_ =
            if (localConstructor == null) {
                // Kotlin's defaults constructor takes the 23 declared parameters, then an int
                // mask, then a marker type. A set bit in the mask makes that parameter use its
                // declared default and ignore the null passed for it.
                val constructorRef =
                        Filter::class.java.getDeclaredConstructor(
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, Visibility::class.java,
                                Visibility::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, OrderedJSONObject::class.java,
                                OrderedJSONObject::class.java, Int::class.javaPrimitiveType!!,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                // If two threads arrive here at once, each may look the constructor up and store
                // it; both store the same constructor.
                this.constructorRef = constructorRef
                constructorRef
            } else {
                localConstructor
            }
            // The mask selects defaults for the keys that were absent, and the last argument is
            // the marker slot, passed as null.
            return localConstructor_.newInstance(allowed_languages, stringsAllowed_languages,
                blocked_languages, stringsBlocked_languages, allowed_countries,
                stringsAllowed_countries, blocked_countries, stringsBlocked_countries,
                allowed_user_ims_tags, stringAllowed_user_ims_tags, segmentation_items,
                allowed_user_state, stringAllowed_user_state, allowed_platforms,
                stringsAllowed_platforms, blocked_platforms, stringsBlocked_platforms,
                allowed_regulations, stringsAllowed_regulations, blocked_regulations,
                stringsBlocked_regulations, required_features, stringsRequired_features, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, filter: Filter?) {
        // Only a non-null Filter is accepted; to accept null as well, use nullSafe() on this
        // adapter.
        if (filter == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        } else {
            // Each key is written in table order, even when its value is null; whether a null pair
            // appears in the output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("allowed_languages")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.allowed_languages)
            writer.name("strings:allowed_languages")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.stringsAllowed_languages)
            writer.name("blocked_languages")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.blocked_languages)
            writer.name("strings:blocked_languages")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.stringsBlocked_languages)
            writer.name("allowed_countries")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.allowed_countries)
            writer.name("strings:allowed_countries")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.stringsAllowed_countries)
            writer.name("blocked_countries")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.blocked_countries)
            writer.name("strings:blocked_countries")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.stringsBlocked_countries)
            writer.name("allowed_user_ims_tags")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.allowed_user_ims_tags)
            writer.name("strings:allowed_user_ims_tags")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer,
                filter.stringAllowed_user_ims_tags)
            // segmentation_items is written back under the same key that fromJson reads at index
            // 10, so the value makes a round trip.
            writer.name("tag_content:tag_content_")
            nullableOrderedJSONObjectOfSegmentationItemAdapter.toJson(writer,
                filter.segmentation_items)
            writer.name("allowed_user_state")
            nullableVisibilityAdapter.toJson(writer, filter.allowed_user_state)
            writer.name("string:allowed_user_state")
            nullableVisibilityAdapter.toJson(writer, filter.stringAllowed_user_state)
            writer.name("allowed_platforms")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.allowed_platforms)
            writer.name("strings:allowed_platforms")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer,
                filter.stringsAllowed_platforms)
            writer.name("blocked_platforms")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.blocked_platforms)
            writer.name("strings:blocked_platforms")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer,
                filter.stringsBlocked_platforms)
            writer.name("allowed_regulations")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer,
                filter.allowed_regulations)
            writer.name("strings:allowed_regulations")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer,
                filter.stringsAllowed_regulations)
            writer.name("blocked_regulations")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.blocked_regulations)
            writer.name("strings:blocked_regulations")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer,
                filter.stringsBlocked_regulations)
            writer.name("required_features")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer, filter.required_features)
            writer.name("strings:required_features")
            nullableOrderedJSONObjectOfStringAdapter.toJson(writer,
                filter.stringsRequired_features)
            // Closes the object opened at the top of this branch; every name above must be
            // followed by a value first.
            writer.endObject()
        }
    }
}
