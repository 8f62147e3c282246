/*
 * Reads and writes AccountHistoryReviewConfig.ReviewTag as a JSON object with name,
 * expiration_period and expiration_date_format keys, using one String adapter for both text
 * fields. fromJson tracks in a bitmask which of the three keys appeared. With all three present it
 * calls the primary constructor; otherwise it calls the cached Kotlin defaults constructor so
 * missing fields take their declared defaults. toJson writes all three keys in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountHistoryReviewConfig_ReviewTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountHistoryReviewConfig.ReviewTag>() {
    /**
     * Index order must match the when branches in fromJson: name is 0, expiration_period 1 and
     * expiration_date_format 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "expiration_period", "expiration_date_format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "expirationPeriod")

    @Volatile
    private var constructorRef: Constructor<AccountHistoryReviewConfig.ReviewTag>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AccountHistoryReviewConfig.ReviewTag)"

    override fun fromJson(reader: JsonReader): AccountHistoryReviewConfig.ReviewTag {
        var name: String? = null
        // Starts non-null because the defaults constructor takes a primitive long, which
        // newInstance cannot receive as null.
        var expirationPeriod: Long? = 0L
        var expirationDateFormat: String? = null
        // Each recognised key clears its own bit; unknown keys and their values are skipped and
        // leave the mask unchanged.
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
                    expirationPeriod = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expirationPeriod", "expiration_period", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    expirationDateFormat = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expirationDateFormat", "expiration_date_format",
                                reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Three low bits cleared means every key was read. Example: with only name present the
        // mask is 0xfffffffe, so expirationPeriod and expirationDateFormat come from the defaults.
        if (mask0 == 0xfffffff8.toInt()) {
// All parameters are set, invoke the constructor directly
            return AccountHistoryReviewConfig.ReviewTag(
                name = name!!,
                expirationPeriod = expirationPeriod!!,
                expirationDateFormat = expirationDateFormat!!
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AccountHistoryReviewConfig.ReviewTag> =
                this.constructorRef ?:
                AccountHistoryReviewConfig.ReviewTag::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Argument order matches the lookup above: the three fields, then the mask, then null
            // for the marker parameter.
            return localConstructor.newInstance(name, expirationPeriod, expirationDateFormat,
                mask0, null)
        }
    }

    /**
     * Both string properties are written through the same stringAdapter that fromJson uses to read
     * them.
     */
    override fun toJson(writer: JsonWriter, value_: AccountHistoryReviewConfig.ReviewTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("expiration_period")
        longAdapter.toJson(writer, value_.expirationPeriod)
        writer.name("expiration_date_format")
        stringAdapter.toJson(writer, value_.expirationDateFormat)
        writer.endObject()
    }
}
