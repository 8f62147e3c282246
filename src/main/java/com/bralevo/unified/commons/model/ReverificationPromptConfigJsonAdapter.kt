/*
 * Converts ReverificationPromptConfig to and from JSON, passing the boolean, string and nested tag
 * values to adapters obtained from the Moshi instance. fromJson reads keys in any order, skips
 * unknown ones, rejects JSON nulls for known ones and records each field it sees by clearing that
 * field's bit in mask0. Once the object ends, a full mask selects the primary constructor.
 * Otherwise the synthetic defaults constructor, looked up once and cached in constructorRef,
 * supplies defaults for the missing fields. toJson writes all three keys, including the nested
 * tag.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReverificationPromptConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReverificationPromptConfig>() {
    /**
     * The key order sets the selectName indices 0, 1 and 2 that the when branches match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "display_on_tag",
        "tag_to_set")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "displayOnTag")

    /**
     * The nested tag is read and written by whatever adapter Moshi resolves for ReverificationTag,
     * so that adapter's key handling and defaults apply inside tag_to_set.
     */
    private val reverificationTagAdapter: JsonAdapter<ReverificationPromptConfig.ReverificationTag> =
        moshi.adapter(ReverificationPromptConfig.ReverificationTag::class.java, emptySet(),
        "reverificationTag")

    @Volatile
    private var constructorRef: Constructor<ReverificationPromptConfig>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ReverificationPromptConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): ReverificationPromptConfig {
        var enabled: Boolean? = false
        // These null starting values reach the constructor only on the reflective path, where the
        // still-set mask bit makes it use the default instead.
        var displayOnTag: String? = null
        var reverificationTag: ReverificationPromptConfig.ReverificationTag? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    displayOnTag = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("displayOnTag", "display_on_tag", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    reverificationTag = reverificationTagAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reverificationTag", "tag_to_set", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 2 map to enabled, displayOnTag and reverificationTag, so reading all three
        // leaves 0xfffffff8. With only display_on_tag present, mask0 is 0xfffffffd, so enabled and
        // the tag take their defaults through the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReverificationPromptConfig(
                enabled = enabled!!,
                displayOnTag = displayOnTag!!,
                reverificationTag = reverificationTag!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ReverificationPromptConfig> =
                    this.constructorRef ?:
                    ReverificationPromptConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, String::class.java,
                    ReverificationPromptConfig.ReverificationTag::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the marker parameter that sets the synthetic constructor's
            // signature apart.
            return localConstructor.newInstance(enabled, displayOnTag, reverificationTag, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReverificationPromptConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("display_on_tag")
        stringAdapter.toJson(writer, value_.displayOnTag)
        writer.name("tag_to_set")
        reverificationTagAdapter.toJson(writer, value_.reverificationTag)
        writer.endObject()
    }
}
