/*
 * Turns a cent amount into a currency string, caching one DecimalFormat keyed on the last
 * CurrencyFormat and sign; the method is synchronized because that cached formatter is changed on
 * every call.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.commons.model.CurrencyFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class BalanceFormatter {

    @Volatile private var format : CurrencyFormat? = null
    @Volatile private var currencySign : String? = null
    @Volatile private var dfs: DecimalFormatSymbols? = null
    @Volatile private var decimalFormat : DecimalFormat? = null

    @Synchronized
    fun centsToString(cents: Long, format: CurrencyFormat, sign: String, trimZeroCents: Boolean): String {
        // Rebuild the symbols and formatter only when the format or sign differs from the cached
        // ones.
        if (this.format == null || this.format != format
            || currencySign != sign) {
            this.format = format
            dfs = DecimalFormatSymbols()

            currencySign = sign
            if(format.isSymbolSeparatedWithSpace) {
                // For a spaced prefix the sign "$" becomes "$ ", and for a spaced suffix it
                // becomes " $".
                currencySign = if(format.isSymbolPrefix) "$currencySign " else " $currencySign"
            }
            dfs!!.decimalSeparator = format.decimalSeparator
            dfs!!.groupingSeparator = format.groupSeparator
            decimalFormat = DecimalFormat(PATTERN, dfs)
        }
        // With two fractions and '.' and ',' separators, 150000 cents gives "1,500" when trimming
        // and "1,500.00" otherwise, while 150050 always gives "1,500.50".
        if (cents % 100 == 0L && trimZeroCents) {
            decimalFormat!!.minimumFractionDigits = 0
        } else {
            decimalFormat!!.minimumFractionDigits = format.fractions
        }
        decimalFormat!!.maximumFractionDigits = format.fractions
        val number = decimalFormat!!.format(cents / 100.0)
        return if (format.isSymbolPrefix) currencySign + number else "$number$currencySign"
    }

    companion object {
        const val PATTERN = "#,###.##"
        const val CURRENCY_SIGN = "\u00a4"
    }
}
