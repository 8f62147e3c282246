/*
 * Converts AccountHistoryReviewConfig to and from a JSON object with snake_case keys, handing each
 * field to a per-type adapter obtained from the Moshi instance at construction. fromJson accepts
 * keys in any order and records which ones it saw in a bitmask. When all five were seen it calls
 * the primary constructor; otherwise it calls the Kotlin defaults constructor so absent fields
 * take their declared defaults. toJson writes all five keys in one fixed order, and the cached
 * reflected constructor is the only state kept between calls.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountHistoryReviewConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountHistoryReviewConfig>() {
    /**
     * The order of keys here fixes the indices that selectName returns, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "review_tag", "skip_tag", "sign_up_minimum_period",
            "url_template")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val reviewTagAdapter: JsonAdapter<AccountHistoryReviewConfig.ReviewTag> =
        moshi.adapter(AccountHistoryReviewConfig.ReviewTag::class.java, emptySet(), "reviewTag")

    private val skipTagAdapter: JsonAdapter<AccountHistoryReviewConfig.SkipTag> =
        moshi.adapter(AccountHistoryReviewConfig.SkipTag::class.java, emptySet(), "skipTag")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "signUpMinimumPeriod")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "urlTemplate")

    /**
     * Looked up on the first call that needs defaults and reused after that; concurrent first
     * calls may each do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AccountHistoryReviewConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AccountHistoryReviewConfig)"

    override fun fromJson(reader: JsonReader): AccountHistoryReviewConfig {
        // Starts as false rather than null because the defaults constructor takes a primitive
        // boolean, which newInstance cannot fill from null; the same holds for
        // signUpMinimumPeriod.
        var enabled: Boolean? = false
        var reviewTag: AccountHistoryReviewConfig.ReviewTag? = null
        var skipTag: AccountHistoryReviewConfig.SkipTag? = null
        var signUpMinimumPeriod: Long? = 0L
        var urlTemplate: String? = null
        // Bit i stays set while the i-th constructor parameter is unread; all 32 bits start set,
        // and each branch below clears only its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null for any known key
            // throws through Util.unexpectedNull instead of being stored.
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    reviewTag = reviewTagAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reviewTag", "review_tag", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    skipTag = skipTagAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("skipTag", "skip_tag", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    signUpMinimumPeriod = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("signUpMinimumPeriod", "sign_up_minimum_period",
                                reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    urlTemplate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("urlTemplate", "url_template", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when the low five bits are all cleared. Example: an object with just enabled
        // and review_tag leaves mask0 at 0xfffffffc, so the else branch runs and skipTag,
        // signUpMinimumPeriod and urlTemplate take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
// All parameters are set, invoke the constructor directly
            return AccountHistoryReviewConfig(
                enabled = enabled!!,
                reviewTag = reviewTag!!,
                skipTag = skipTag!!,
                signUpMinimumPeriod = signUpMinimumPeriod!!,
                urlTemplate = urlTemplate!!
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AccountHistoryReviewConfig> =
                this.constructorRef ?: AccountHistoryReviewConfig::class.java.getDeclaredConstructor(

                    Boolean::class.javaPrimitiveType, AccountHistoryReviewConfig.ReviewTag::class.java,
                    AccountHistoryReviewConfig.SkipTag::class.java,
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults, and null fills the marker parameter.
            return localConstructor.newInstance(enabled, reviewTag, skipTag, signUpMinimumPeriod,
                urlTemplate, mask0, null)
        }
    }

    /**
     * Every property is read from the value and written without a null check, so all five keys are
     * always emitted; only a null value itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: AccountHistoryReviewConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("review_tag")
        reviewTagAdapter.toJson(writer, value_.reviewTag)
        writer.name("skip_tag")
        skipTagAdapter.toJson(writer, value_.skipTag)
        writer.name("sign_up_minimum_period")
        longAdapter.toJson(writer, value_.signUpMinimumPeriod)
        writer.name("url_template")
        stringAdapter.toJson(writer, value_.urlTemplate)
        writer.endObject()
    }
}
