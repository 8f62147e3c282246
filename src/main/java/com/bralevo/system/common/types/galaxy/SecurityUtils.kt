/*
 * Masks card numbers and tokens into short strings for output such as request toString; null input
 * returns null.
 */
package com.bralevo.system.common.types.galaxy

object SecurityUtils {
    const val DEFAULT_CARD_LENGTH = 16
    const val DEFAULT_TOKEN_LENGTH = 10

    fun getMaskedCard(value: String?): String? {
        return if (value != null) {
            if (value.length == DEFAULT_CARD_LENGTH) {
                // Only an exact 16-character value keeps its first and last four, so
                // "1234567812345678" gives "1234...5678"; a 12-character value gives "**12**".
                value.substring(0, 4) + "..." + value.substring(value.length - 4, value.length)
            } else {
                "**" + value.length + "**"
            }
        } else {
            null
        }
    }

    fun getMaskedToken(value: String?): String? {
        return if (value != null) {
            // Ten or more characters keep the first and last three, so "abcdefghij" gives
            // "abc***hij"; anything shorter becomes "***".
            if (value.length >= DEFAULT_TOKEN_LENGTH) {
                value.substring(0, 3) + "***" + value.substring(value.length - 3, value.length)
            } else {
                "***"
            }
        } else {
            null
        }
    }
}
