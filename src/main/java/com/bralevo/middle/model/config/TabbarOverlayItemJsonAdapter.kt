/*
 * Converts TabbarOverlayItem to and from a JSON object with the keys "tabbar_reference_id" and
 * "style_id", using one String adapter for both. Reading tracks each supplied key in a bit mask.
 * When both are present it calls the constructor directly. Otherwise a cached, reflectively found
 * defaults constructor fills in the missing ones.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TabbarOverlayItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TabbarOverlayItem>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("tabbar_reference_id", "style_id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "tabbarRefId")

    @Volatile
    private var constructorRef: Constructor<TabbarOverlayItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TabbarOverlayItem)"

    override fun fromJson(reader: JsonReader): TabbarOverlayItem {
        var tabbarRefId: String? = null
        var styleId: String? = null
        // Bit 0 marks tabbarRefId and bit 1 marks styleId as supplied; -1 and -2 and -3 gives -4
        // when both keys appear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null throws, so the empty-string default applies only when the
                // key is missing.
                tabbarRefId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabbarRefId",
                    "tabbar_reference_id", reader)
                mask0 = mask0 and -2
            }
            1 -> {
                styleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("styleId",
                    "style_id", reader)
                mask0 = mask0 and -3
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Example: only "style_id" present leaves mask0 at -3, so bit 0 is still set and the
        // defaults constructor gives tabbarRefId its default of "".
        return if (mask0 == -4) {
            TabbarOverlayItem(
                tabbarRefId!!,
                 styleId!!
            )
        } else {
            val localConstructor: Constructor<TabbarOverlayItem> = this.constructorRef ?:
                    TabbarOverlayItem::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    tabbarRefId,
                    styleId,
                    mask0,
                    null
            )
        }
    }

    /**
     * Both keys are always written, even when the values are empty strings.
     */
    override fun toJson(writer: JsonWriter, item: TabbarOverlayItem?) {
        if (item == null) {
            throw NullPointerException("""
            value_ was null! Wrap in .nullSafe() to write nullable values.
            """.trimIndent())
        }
        writer.beginObject()
        writer.name("tabbar_reference_id")
        stringAdapter.toJson(writer, item.tabbarRefId)
        writer.name("style_id")
        stringAdapter.toJson(writer, item.styleId)
        writer.endObject()
    }
}
