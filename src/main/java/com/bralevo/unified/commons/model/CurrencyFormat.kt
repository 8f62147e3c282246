package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Char default 0.toChar() is the NUL character, which stands for "no separator" whenever a key
 * is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
public class CurrencyFormat(
    @Json(name = "decimalSeparator") val decimalSeparator: Char = 0.toChar(),
    @Json(name = "fractions") val fractions: Int = 0,
    @Json(name = "groupSeparator") val groupSeparator: Char = 0.toChar(),
    @Json(name = "isSymbolPrefix") val isSymbolPrefix: Boolean = false, // Can it be Currency symbol before the amount
    @Json(name = "symbolSeparatedWithSpace") val isSymbolSeparatedWithSpace: Boolean = false,
    @Json(name = "placeholderSymbol") val placeholderSymbol: Char = 0.toChar(),
    @Json(name = "placeholderDecimals") val placeholderDecimals: Int = 0
) {
    /**
     * This is a plain class, not a data class, so equality is written by hand; no matching
     * hashCode is shown, so it must not be used as a key in hashed collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // The this::class check keeps subclasses from ever counting as equal to a base
        // CurrencyFormat, which keeps equals symmetric.
        return other != null
            && this::class == other::class
            && decimalSeparator == (other as CurrencyFormat).decimalSeparator
            && fractions == other.fractions
            && groupSeparator == other.groupSeparator
            && isSymbolPrefix == other.isSymbolPrefix
            && isSymbolSeparatedWithSpace == other.isSymbolSeparatedWithSpace
            && placeholderSymbol == other.placeholderSymbol
            && placeholderDecimals == other.placeholderDecimals
    }
}
