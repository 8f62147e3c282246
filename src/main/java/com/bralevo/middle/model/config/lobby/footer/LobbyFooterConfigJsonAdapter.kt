/*
 * Converts LobbyFooterConfig to and from a JSON object whose only recognised key is
 * footer_content, which holds a list of FooterItem. fromJson records in a bitmask whether that key
 * was seen. It then either calls the one-argument constructor or, through reflection, the
 * constructor that also takes a defaults mask, and caches that second constructor. toJson always
 * writes the list back under the same key.
 */
package com.bralevo.middle.model.config.lobby.footer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LobbyFooterConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LobbyFooterConfig>() {

    /**
     * Index 0 from selectName means footer_content; any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("footer_content")

    private val listOfFooterItemAdapter: JsonAdapter<List<FooterItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, FooterItem::class.java),
        emptySet(), "footerItemList")

    @Volatile
    private var constructorRef: Constructor<LobbyFooterConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LobbyFooterConfig)"

    override fun fromJson(reader: JsonReader): LobbyFooterConfig {
        // Every bit starts set and reading footer_content clears bit 0, so -1 means the key was
        // absent and -2 means it was present.
        var constructorCallsCount = -1
        var footerItemList: List<FooterItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    footerItemList = listOfFooterItemAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an error naming both the property and
                    // the JSON key; it is never stored.
                    if (footerItemList == null) {
                        throw Util.unexpectedNull("footerItemList", "footer_content", reader)
                    }
                    constructorCallsCount = constructorCallsCount and 1.inv()
                }
            }
        }
        reader.endObject()

        val result = if (constructorCallsCount == -2) {
            LobbyFooterConfig(footerItemList!!)
        } else {
            // When the key is absent, the constructor taking the list, an int mask and the
            // default-constructor marker is looked up once. The mask -1 tells it to use the
            // parameter's default instead of the null passed in.
            var localConstructor: Constructor<LobbyFooterConfig>? = constructorRef
            if (localConstructor == null) {
                localConstructor = LobbyFooterConfig::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                        footerItemList,
                        constructorCallsCount,
                        null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter,
        value: LobbyFooterConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("footer_content")
        listOfFooterItemAdapter.toJson(writer, value.footerItemList)

        writer.endObject()
    }
}
