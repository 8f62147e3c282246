/*
 * Converts between a JSON object and a WelcomePageContent with Moshi. fromJson matches each key
 * against options and reads its value with the adapter for its type. It rejects explicit nulls and
 * clears one bit of mask0 for each key it sees. When the object ends, the mask decides between the
 * plain constructor and Kotlin's synthetic default-argument constructor, which is found by
 * reflection and cached in constructorRef. toJson writes the same four keys in a fixed order.
 */
package com.bralevo.middle.model.config.lobby.welcome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WelcomePageContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelcomePageContent>() {

    /**
     * Each position here is the index selectName returns, so the list must stay aligned with
     * branches 0 to 3 in fromJson; a key not in the list yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("footer_enabled",
        "name",
        "sections",
        "default")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "footerEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val listOfWelcomePageSectionAdapter:
            JsonAdapter<List<WelcomePageSection>> =
        moshi.adapter<List<WelcomePageSection>>(Types.newParameterizedType(List::class.java,
            WelcomePageSection::class.java), emptySet(), "sections")

    @Volatile
    private var constructorRef: Constructor<WelcomePageContent>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WelcomePageContent").append(')')
    }

    override fun fromJson(reader: JsonReader): WelcomePageContent {
        // These starting values only matter on the direct path, which needs every key; on the
        // other path a set mask bit makes the constructor ignore the value passed.
        var footerEnabled: Boolean? = false
        var name: String? = null
        var sections: List<WelcomePageSection>? = null
        var default: Boolean? = false
        // All bits start set: bit 0 is footer_enabled, bit 1 name, bit 2 sections and bit 3
        // default, and each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    footerEnabled = booleanAdapter.fromJson(reader)
                    // A key present with a JSON null value is an error; it does not fall back to
                    // the default.
                    if (footerEnabled == null) {
                        throw Util.unexpectedNull("footerEnabled", "footer_enabled", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sections = listOfWelcomePageSectionAdapter.fromJson(reader)
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "sections", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    default = booleanAdapter.fromJson(reader)
                    if (default == null) {
                        throw Util.unexpectedNull("default", "default", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only name and sections clears bits 1 and 2, leaving
        // 0xfffffff9. That is not 0xfffffff0, so the defaults constructor runs with bits 0 and 3
        // set, and footerEnabled and default take the class defaults.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WelcomePageContent(
                footerEnabled = footerEnabled!!,
                name = name!!,
                sections = sections!!,
                default = default!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WelcomePageContent> = this.constructorRef ?:
            WelcomePageContent::class.java.getDeclaredConstructor(Boolean::class.java, String::class.java,
                List::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells this constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter its signature requires.
            localConstructor.newInstance(footerEnabled, name, sections,
                default, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WelcomePageContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("footer_enabled")
        booleanAdapter.toJson(writer, value_.footerEnabled)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sections")
        listOfWelcomePageSectionAdapter.toJson(writer, value_.sections)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.endObject()
    }
}
