/*
 * Reads and writes RateApp as a JSON object through Moshi. fromJson matches each key against
 * options by index, hands the value to a shared string or int adapter, and clears one bit of mask0
 * for each key it sees. If all three bits end up cleared, the constructor is called directly.
 * Otherwise the Kotlin defaults constructor is looked up by reflection, cached in constructorRef,
 * and given the mask so that unseen fields take their declared defaults.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateAppJsonAdapter(moshi: Moshi) : JsonAdapter<RateApp>() {
    /**
     * The order of names here fixes the indexes 0, 1 and 2 that selectName returns. The when
     * branches and the mask bits depend on those indexes, so reordering the names breaks the
     * mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rate_app_tag","tag_expiry_period_days","positive_review_threshold")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "rateAppTag")

    /**
     * One adapter serves both int fields, since they share a type and have no qualifiers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "tagExpiryPeriodDays")

    @Volatile
    private var constructorRef: Constructor<RateApp>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("RateApp").append(')')
    }

    override fun fromJson(reader: JsonReader): RateApp {
        var rateAppTag: String? = null
        var tagExpiryPeriodDays: Int = 0
        var positiveReviewThreshold: Int = 0
        // A set bit i means parameter i was not seen and must take its default, and -1 starts with
        // every bit set. For example, a body with only rate_app_tag leaves 0xfffffffe, so both
        // ints fall back to 3 and their placeholder zeros are ignored. Only 0xfffffff8, with the
        // low three bits cleared, allows the direct constructor call.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rateAppTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for an int key throws instead of falling back to the default. A
                    // repeated key overwrites the earlier value and clears the same bit again.
                    tagExpiryPeriodDays = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tagExpiryPeriodDays", "tag_expiry_period_days",
                                reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    positiveReviewThreshold = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("positiveReviewThreshold",
                                "positive_review_threshold", reader)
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
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RateApp(
                rateAppTag = rateAppTag,
                tagExpiryPeriodDays = tagExpiryPeriodDays,
                positiveReviewThreshold = positiveReviewThreshold
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                RateApp::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            rateAppTag,
            tagExpiryPeriodDays,
            positiveReviewThreshold,
            mask0,
            null
        )
    }

    /**
     * Writes all three keys in a fixed order. A null RateApp throws here, so callers that need a
     * JSON null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RateApp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("rate_app_tag")
        nullableStringAdapter.toJson(writer, value_.rateAppTag)
        writer.name("tag_expiry_period_days")
        intAdapter.toJson(writer, value_.tagExpiryPeriodDays)
        writer.name("positive_review_threshold")
        intAdapter.toJson(writer, value_.positiveReviewThreshold)
        writer.endObject()
    }
}
