/*
 * Reads and writes AccountHistoryReviewConfig.SkipTag as a JSON object with name and type keys,
 * both handled by a single String adapter. fromJson records the keys it saw in a bitmask and uses
 * the primary constructor only when both appear. Otherwise it uses the cached Kotlin defaults
 * constructor, which fills absent fields with their declared defaults. toJson always emits name,
 * then type.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountHistoryReviewConfig_SkipTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountHistoryReviewConfig.SkipTag>() {
    /**
     * selectName returns 0 for name and 1 for type, matching the when branches below, or -1 for
     * any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<AccountHistoryReviewConfig.SkipTag>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AccountHistoryReviewConfig.SkipTag)"

    override fun fromJson(reader: JsonReader): AccountHistoryReviewConfig.SkipTag {
        var name: String? = null
        var type: String? = null
        // The two low bits track name and type; a JSON null for either key throws instead of
        // clearing its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only type clears bit 1, giving 0xfffffffd, so name comes from
        // its default through the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
// All parameters are set, invoke the constructor directly
            return AccountHistoryReviewConfig.SkipTag(
                name = name!!,
                type = type!!
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AccountHistoryReviewConfig.SkipTag> =
                this.constructorRef ?: AccountHistoryReviewConfig.SkipTag::class.java.getDeclaredConstructor(

                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask picks which arguments are replaced by defaults, and the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(name, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountHistoryReviewConfig.SkipTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
