package com.bralevo.middle.model.config

import com.bralevo.unified.commons.model.CurrencyFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
class CurrencyConfig(

    /** NAME: currencySymbolByCode
     * DESCRIPTION: the mapping of the lowercase currency code to the currency sign
     */
    @Json(name = "currencySymbolByCode")
    val currencies: Map<String, String>,

    /** NAME: defaultCommonFormat
     * DESCRIPTION: the format that is used when no other format was found
     */
    @Json(name = "defaultCommonFormat")
    val defaultCommonFormat: CurrencyFormat,

    /** NAME: languageToCurrencyMapping
     * DESCRIPTION: the mapping of the currency to the language, because depends of user language could be different formats
     */
    @Json(name = "languageToCurrencyMapping")
    val languageToCurrencyMapping : Map<String, Map<String, CurrencyFormat>>,

    /** NAME: defaultFormatByCurrency
     * DESCRIPTION: the fallback way to get the format if the currency format data was not found
     */
    @Json(name = "defaultFormatByCurrency")
    val defaultFormatByCurrency: Map<String, CurrencyFormat>,

    /** NAME: currencyToBingoRegionMapping
     * DESCRIPTION:  By every currency string mapped region code in Bingo
     */
    @Json(name = "currencyToBingoRegionMapping")
    val currencyToBingoRegionMapping : Map<String, String>,

    /** NAME: paymentsLogoMapping
     * DESCRIPTION: mapping of payment logos
     */
    @Json(name = "paymentsLogoMapping")
    val paymentsLogoMapping : Map<String, String>
) {

    /**
     * @param currencyCode the currency code
     * @param langCode the language code
     * @return currency format
     */
    fun getCurrencyFormat(currencyCode: String, langCode:String = Locale.getDefault().language) : CurrencyFormat {
            // Lookup order: the language-specific format, then the per-currency default, then the
            // common default. Both codes are lowercased with Locale.ROOT, so the map keys must be
            // lowercase, and case is handled the same way under every device locale.
            return languageToCurrencyMapping[langCode.lowercase(Locale.ROOT)]?.get(currencyCode.lowercase(Locale.ROOT)) ?:
        defaultFormatByCurrency[currencyCode.lowercase(Locale.ROOT)] ?:
        defaultCommonFormat
    }

    /**
     * @param currencyCode iso code of the currency
     * @return sign of the [currencyCode]
     */
    fun getCurrencySign(currencyCode : String): String {
        // An unknown code falls back to the code itself, so callers always get a displayable
        // string.
        return currencies[currencyCode.lowercase(Locale.ROOT)] ?: currencyCode
    }

    /**
     * @param currency a currency string
     * @return region mapped to [currency], else the one mapped to [DEFAULT], else [currency]
     */
    fun getBingoRegionForCurrency(currency: String) : String {
        // Keys are matched case-insensitively. With no match, the "default" entry is used. If
        // there is no "default" entry either, the input currency is returned unchanged. The
        // original casing of the stored key is kept when looking up the value.
        return currencyToBingoRegionMapping[currencyToBingoRegionMapping.keys.find { it.equals(currency, true) } ?: DEFAULT ]
            ?: currency // in case mapping file contains no "default" entry
    }

    companion object {
        const val DEFAULT = "default"
    }
}
