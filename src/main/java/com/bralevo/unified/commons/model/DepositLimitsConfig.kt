/*
 * Holds the deposit-limit settings read from JSON through Moshi-generated adapters, with the
 * nested types grouping tag, amount and period options. Every property has a default, so a key
 * missing from the JSON takes that default, and an empty object yields a disabled config.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositLimitsConfig(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "tags") val tags: List<String> = emptyList(),
    @Json(name = "confirmation_tag") val confirmationTag: ConfirmationTag = ConfirmationTag(),
    @Json(name = "decline_tag") val declineTag: DeclineTag = DeclineTag(),
    @Json(name = "deposit_urls") val depositUrls: Set<String> = emptySet(),
    @Json(name = "amount_validation") val amountValidation: AmountValidation = AmountValidation(),
    @Json(name = "limit_periods") val limitPeriods: List<LimitPeriod> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class LimitPeriod(
        @Json(name = "key") val key: String = "",
        @Json(name = "name") val name: String = ""
    )

    /**
     * The default expiration format is a date-time pattern with minute precision. The period
     * defaults to zero.
     */
    @JsonClass(generateAdapter = true)
    data class DeclineTag(
        @Json(name = "name") val name: String = "",
        @Json(name = "expiration_period") val expirationPeriod: Long = 0L,
        @Json(name = "expiration_date_format") val expirationDateFormat: String = "yyyy-MM-dd HH:mm"
    )

    @JsonClass(generateAdapter = true)
    data class ConfirmationTag(
        @Json(name = "name") val name: String = ""
    )

    /**
     * These default to 0 and 20000 when absent. Nothing here checks that min is at most max.
     */
    @JsonClass(generateAdapter = true)
    data class AmountValidation(
        @Json(name = "min") val min: Int = 0,
        @Json(name = "max") val max: Int = 20000
    )
}
