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
     * This is a plain class, not a data class, so equality is written by hand; hashCode is
     * written to match it, so it can be used as a key in hashed collections.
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

    override fun hashCode(): Int {
        var result = decimalSeparator.hashCode()
        result = 31 * result + fractions
        result = 31 * result + groupSeparator.hashCode()
        result = 31 * result + isSymbolPrefix.hashCode()
        result = 31 * result + isSymbolSeparatedWithSpace.hashCode()
        result = 31 * result + placeholderSymbol.hashCode()
        result = 31 * result + placeholderDecimals
        return result
    }
}

/**
 * Returns a dummy balance made of [placeholderDecimals] placeholder symbols and, if [fractions]
 * is greater than 0, the decimal separator followed by [fractions] placeholder symbols.
 * @param sign is the string to place at the index specified by [isSymbolPrefix], and depending
 * on what [isSymbolSeparatedWithSpace] denotes.
 * @return the formatted (dummy) balance value
 */
fun CurrencyFormat.getDummyFormattedBalanceValue(sign: String): String {
    val balance = StringBuilder()
    // placeholderDecimals counts whole-part symbols; e.g. 3 with symbol '#', fractions 2 and
    // separator '.' gives "###.##" before the sign is added.
    repeat(times = placeholderDecimals) { balance.append(placeholderSymbol) }
    // With zero or negative fractions no separator is appended, so the result has no fractional
    // part.
    if (fractions > 0) {
        balance.apply {
            append(decimalSeparator)
            repeat(times = fractions) { append(placeholderSymbol) }
        }
    }
    return getFormattedBalanceValue(sign, balance.toString())
}

/**
* Returns the balance formatted with [formattedMoney] and [sign] placed in a way specified
* by [isSymbolPrefix] and [isSymbolSeparatedWithSpace].
* @param sign is the string to place at the index specified by [isSymbolPrefix], and depending
* on what [isSymbolSeparatedWithSpace] denotes.
* @param formattedMoney is the already formatted money value
* @return the formatted balance value
*/
fun CurrencyFormat.getFormattedBalanceValue(sign: String, formattedMoney: String): String {
    val currencySign = getFormattedCurrencySign(sign = sign)
    // The spacing comes with the sign, so e.g. prefix "$" with spacing gives "$ 10" and suffix
    // gives "10 $".
    return if (isSymbolPrefix) "$currencySign$formattedMoney"
    else "$formattedMoney$currencySign"
}

/**
* Returns clean representation of the currency symbol that may or may not include spaces
* depending on the value of [isSymbolSeparatedWithSpace]
* @receiver CurrencyFormat
* @param sign is the string to place at the index specified by [isSymbolPrefix], and depending
* on what [isSymbolSeparatedWithSpace] denotes.
* @return the formatted currency sign
*/
fun CurrencyFormat.getFormattedCurrencySign(sign: String): String = when {
    // The space always sits between sign and amount: after a prefix sign, before a suffix sign.
    isSymbolSeparatedWithSpace ->
        if (isSymbolPrefix) "$sign " else " $sign"
    else -> sign
}
