/*
 * Converts CurrencyConfig to and from a JSON object with six required keys, reading and writing
 * each value through a Moshi adapter for its type. fromJson collects each key's value into a local
 * variable and skips unknown keys. It builds the CurrencyConfig only after the whole object has
 * been read, and fails if any key was absent or held null. toJson writes the same six keys in a
 * fixed order. The property currencies is stored under the JSON key currencySymbolByCode, while
 * every other property uses its own name as its key.
 */
package com.bralevo.middle.model.config

import com.bralevo.unified.commons.model.CurrencyFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurrencyConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyConfig>() {
    /**
     * Positions in this list are the indexes that selectName returns, so this order must match the
     * numbered branches in fromJson; for example, "defaultFormatByCurrency" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencySymbolByCode",
            "defaultCommonFormat", "languageToCurrencyMapping", "defaultFormatByCurrency",
            "currencyToBingoRegionMapping", "paymentsLogoMapping")
    /**
     * One adapter serves all three String-to-String maps: currencySymbolByCode,
     * currencyToBingoRegionMapping and paymentsLogoMapping.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "currencies")
    private val currencyFormatAdapter: JsonAdapter<CurrencyFormat> =
            moshi.adapter(CurrencyFormat::class.java, emptySet(), "defaultCommonFormat")
    /**
     * Map and MutableMap both resolve to java.util.Map on the JVM, so this nested type is looked
     * up the same way as the Map-based type above.
     */
    private val mapOfStringMapOfStringCurrencyFormatAdapter: JsonAdapter<Map<String, Map<String,
            CurrencyFormat>>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, Types.newParameterizedType(MutableMap::class.java, String::class.java,
            CurrencyFormat::class.java)), emptySet(), "languageToCurrencyMapping")
    private val mapOfStringCurrencyFormatAdapter: JsonAdapter<Map<String, CurrencyFormat>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            CurrencyFormat::class.java), emptySet(), "defaultFormatByCurrency")

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyConfig)"

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): CurrencyConfig {
        var currencies: Map<String, String>? = null
        var defaultCommonFormat: CurrencyFormat? = null
        var languageToCurrencyMapping: Map<String, Map<String, CurrencyFormat>>? = null
        var defaultFormatByCurrency: Map<String, CurrencyFormat>? = null
        var currencyToBingoRegionMapping: Map<String, String>? = null
        var paymentsLogoMapping: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of these keys throws at once, naming both the
                // property and the JSON key, rather than being treated as absent.
                0 -> currencies = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currencies", "currencySymbolByCode", reader)
                1 -> defaultCommonFormat = currencyFormatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("defaultCommonFormat", "defaultCommonFormat", reader)
                2 -> languageToCurrencyMapping =
                        mapOfStringMapOfStringCurrencyFormatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("languageToCurrencyMapping", "languageToCurrencyMapping", reader)
                3 -> defaultFormatByCurrency = mapOfStringCurrencyFormatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("defaultFormatByCurrency", "defaultFormatByCurrency", reader)
                4 -> currencyToBingoRegionMapping = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currencyToBingoRegionMapping", "currencyToBingoRegionMapping", reader)
                5 -> paymentsLogoMapping = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentsLogoMapping", "paymentsLogoMapping", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws missingProperty
        // for the first such property in this argument order; an empty object {} fails on
        // currencies.
        return CurrencyConfig(
                currencies = currencies ?: throw Util.missingProperty("currencies",
                "currencySymbolByCode", reader), defaultCommonFormat = defaultCommonFormat ?: throw
                Util.missingProperty("defaultCommonFormat", "defaultCommonFormat", reader),
                languageToCurrencyMapping = languageToCurrencyMapping ?: throw
                Util.missingProperty("languageToCurrencyMapping", "languageToCurrencyMapping",
                reader), defaultFormatByCurrency = defaultFormatByCurrency ?: throw
                Util.missingProperty("defaultFormatByCurrency", "defaultFormatByCurrency", reader),
                currencyToBingoRegionMapping = currencyToBingoRegionMapping ?: throw
                Util.missingProperty("currencyToBingoRegionMapping", "currencyToBingoRegionMapping",
                reader), paymentsLogoMapping = paymentsLogoMapping ?: throw
                Util.missingProperty("paymentsLogoMapping", "paymentsLogoMapping", reader)
        )
    }

    /**
     * Null input throws instead of writing a JSON null, so callers that need nulls must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CurrencyConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencySymbolByCode")
        mapOfStringStringAdapter.toJson(writer, value_.currencies)
        writer.name("defaultCommonFormat")
        currencyFormatAdapter.toJson(writer, value_.defaultCommonFormat)
        writer.name("languageToCurrencyMapping")
        mapOfStringMapOfStringCurrencyFormatAdapter.toJson(writer,
                value_.languageToCurrencyMapping)
        writer.name("defaultFormatByCurrency")
        mapOfStringCurrencyFormatAdapter.toJson(writer, value_.defaultFormatByCurrency)
        writer.name("currencyToBingoRegionMapping")
        mapOfStringStringAdapter.toJson(writer, value_.currencyToBingoRegionMapping)
        writer.name("paymentsLogoMapping")
        mapOfStringStringAdapter.toJson(writer, value_.paymentsLogoMapping)
        writer.endObject()
    }
}
