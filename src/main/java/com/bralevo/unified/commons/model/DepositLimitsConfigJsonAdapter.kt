/*
 * Converts DepositLimitsConfig to and from a JSON object with the snake_case keys enabled, tags,
 * confirmation_tag, decline_tag, deposit_urls, amount_validation and limit_periods. Each value is
 * handed to a per-type adapter taken from the Moshi instance at construction. fromJson accepts the
 * keys in any order and records in a bit mask which of the seven fields were seen. It then calls
 * the primary constructor directly, or, when some are missing, calls Kotlin's defaults constructor
 * through reflection and caches that Constructor in constructorRef. toJson writes all seven fields
 * in a fixed order and rejects a null value.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositLimitsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositLimitsConfig>() {
    /**
     * Filled in on first use by the missing-field path of fromJson. Volatile makes a reference
     * stored by one thread visible to others, and a race between threads only repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<DepositLimitsConfig>? = null

    /**
     * Order matters: selectName returns the index of the matched key in this list, and the when
     * branches 0..6 and mask bits 0..6 in fromJson follow the same order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("enabled", "tags",
        "confirmation_tag", "decline_tag", "deposit_urls", "amount_validation",
        "limit_periods")

    /**
     * The last argument of each moshi.adapter call is the Kotlin property name, not the JSON key.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tags")

    val confirmationTagAdapter: JsonAdapter<DepositLimitsConfig.ConfirmationTag> =
        moshi.adapter(DepositLimitsConfig.ConfirmationTag::class.java, emptySet(),
            "confirmationTag")

    val declineTagAdapter: JsonAdapter<DepositLimitsConfig.DeclineTag> =
        moshi.adapter(DepositLimitsConfig.DeclineTag::class.java, emptySet(), "declineTag")

    val setOfStringAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
            "depositUrls")

    val amountValidationAdapter: JsonAdapter<DepositLimitsConfig.AmountValidation> =
        moshi.adapter(DepositLimitsConfig.AmountValidation::class.java, emptySet(),
            "amountValidation")

    val listOfLimitPeriodAdapter: JsonAdapter<List<DepositLimitsConfig.LimitPeriod>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DepositLimitsConfig.LimitPeriod::class.java), emptySet(), "limitPeriods")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DepositLimitsConfig" + ")"
    }

    override fun fromJson(reader: JsonReader): DepositLimitsConfig {
        // enabled starts at false and the other locals start at null. A field absent from the JSON
        // keeps this value, but its mask bit stays set, which asks the defaults constructor to
        // substitute the declared default.
        var enabled: Boolean? = false
        var tags: List<String>? = null
        var confirmationTag: DepositLimitsConfig.ConfirmationTag? = null
        var declineTag: DepositLimitsConfig.DeclineTag? = null
        var depositUrls: Set<String>? = null
        var amountValidation: DepositLimitsConfig.AmountValidation? = null
        var limitPeriods: List<DepositLimitsConfig.LimitPeriod>? = null
        // All 32 bits start set. Each field read clears its own bit, from bit 0 for enabled up to
        // bit 6 for limit_periods, so a bit that is still set marks a field absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and such keys and their values are
            // skipped. A repeated key is read again, and its later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws via Util.unexpectedNull, which names both the
                    // property and the JSON key; every other branch does the same for its own
                    // field.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                    // 0xfffffffe clears only bit 0. The later branches clear bits 1 through 6 with
                    // 0xfffffffd, 0xfffffffb and so on.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                        "tags", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    confirmationTag = confirmationTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationTag", "confirmation_tag", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    declineTag = declineTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declineTag", "decline_tag", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    depositUrls = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositUrls", "deposit_urls", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    amountValidation = amountValidationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountValidation", "amount_validation", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    limitPeriods = listOfLimitPeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitPeriods", "limit_periods", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0–6 cleared, which happens only when all seven keys were
        // present. If deposit_urls is missing, bit 4 stays set and mask0 is 0xffffff90, so the
        // reflective branch is taken.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            DepositLimitsConfig(
                enabled!!,
                tags!!,
                confirmationTag!!,
                declineTag!!,
                depositUrls!!,
                amountValidation!!,
                limitPeriods!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DepositLimitsConfig> =
                this.constructorRef ?:
                DepositLimitsConfig::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    List::class.java,
                    DepositLimitsConfig.ConfirmationTag::class.java,
                    DepositLimitsConfig.DeclineTag::class.java,
                    Set::class.java,
                    DepositLimitsConfig.AmountValidation::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 is passed as the Int after the seven values, and null fills the marker slot.
            // The defaults constructor reads the set bits to decide which parameters get their
            // declared defaults.
            localConstructor.newInstance(
                enabled,
                tags,
                confirmationTag,
                declineTag,
                depositUrls,
                amountValidation,
                limitPeriods,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DepositLimitsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in options order, so reading this output back with fromJson
        // clears all seven bits and takes the direct-constructor path.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.name("confirmation_tag")
        confirmationTagAdapter.toJson(writer, value_.confirmationTag)
        writer.name("decline_tag")
        declineTagAdapter.toJson(writer, value_.declineTag)
        writer.name("deposit_urls")
        setOfStringAdapter.toJson(writer, value_.depositUrls)
        writer.name("amount_validation")
        amountValidationAdapter.toJson(writer, value_.amountValidation)
        writer.name("limit_periods")
        listOfLimitPeriodAdapter.toJson(writer, value_.limitPeriods)
        writer.endObject()
    }
}
