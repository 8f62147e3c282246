/*
 * Converts TabbarOverlayIconConfig to and from a JSON object with the keys "icons" and
 * "keyValueMap", passing each value to an adapter obtained from the given Moshi instance. Reading
 * collects both values into locals and records in a bit mask whether "icons" was supplied. With
 * "icons" present it calls the plain constructor. Without it, a reflectively found defaults
 * constructor builds the object, and that constructor is cached. keyValueMap is then assigned on
 * the built object, since it is not a constructor parameter. Writing always emits both keys,
 * taking "icons" from the content property.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TabbarOverlayIconConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TabbarOverlayIconConfig>() {
    /**
     * selectName returns the position in this list, so 0 means "icons" and 1 means "keyValueMap";
     * the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("icons", "keyValueMap")

    /**
     * Reads and writes the "icons" value, which is stored in the content property of the config.
     */
    private val orderedJSONObjectOfTabbarOverlayItemAdapter:
            JsonAdapter<OrderedJSONObject<TabbarOverlayItem>> =
            moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java,
                            TabbarOverlayItem::class.java),
                    emptySet(), "content")

    private val mutableMapOfStringSimplifiedMenuItemWrapperStyleAdapter:
            JsonAdapter<MutableMap<String, SimplifiedMenuItemWrapperStyle>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
                    SimplifiedMenuItemWrapperStyle::class.java), emptySet(), "keyValueMap")

    @Volatile
    private var constructorRef: Constructor<TabbarOverlayIconConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TabbarOverlayIconConfig)"

    override fun fromJson(reader: JsonReader): TabbarOverlayIconConfig {
        var icons: OrderedJSONObject<TabbarOverlayItem>? = null
        var keyValueMap: MutableMap<String, SimplifiedMenuItemWrapperStyle>? = null
        // All bits start set, meaning every defaultable constructor argument is missing; bit 0
        // stands for icons, so -1 and -2 gives -2 once icons is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null for "icons" throws instead of falling back to the
                // constructor default.
                icons = orderedJSONObjectOfTabbarOverlayItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("content", "icons", reader)
                mask0 = mask0 and -2
            }
            1 -> {
            // This branch leaves mask0 unchanged because keyValueMap is applied after construction
            // rather than passed as an argument.
            keyValueMap = mutableMapOfStringSimplifiedMenuItemWrapperStyleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keyValueMap", "keyValueMap", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -2 can only be reached once icons has been assigned a non-null value, so icons!! cannot
        // fail here; afterwards keyValueMap replaces the object's own value only when the JSON
        // supplied one.
        return if (mask0 == -2) {
            TabbarOverlayIconConfig(
                    icons!!
            )
        } else {
            // Reached when "icons" is absent (mask0 still -1); the synthetic constructor takes the
            // mask and a marker and uses the default for any argument whose bit is still set, so
            // the null passed for icons is ignored.
            val localConstructor: Constructor<TabbarOverlayIconConfig> = this.constructorRef ?:
                    TabbarOverlayIconConfig::class.java.getDeclaredConstructor(
                            OrderedJSONObject::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    icons,
                    mask0,
                    null
            )
        }.apply {
                    // keyValueMap is not a constructor parameter, so it is set afterwards
                    this.keyValueMap = keyValueMap ?: this.keyValueMap
            }
    }

    /**
     * Null input throws rather than writing a JSON null; callers that need null support must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TabbarOverlayIconConfig?) {
        if (value_ == null) {
        throw NullPointerException("""
            value_ was null! Wrap in .nullSafe() to write nullable values.
            """.trimIndent())
        }
        writer.beginObject()
        writer.name("icons")
        orderedJSONObjectOfTabbarOverlayItemAdapter.toJson(writer, value_.content)
        writer.name("keyValueMap")
        mutableMapOfStringSimplifiedMenuItemWrapperStyleAdapter.toJson(writer, value_.keyValueMap)
        writer.endObject()
    }
}
