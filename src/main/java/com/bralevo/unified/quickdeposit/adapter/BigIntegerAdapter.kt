/*
 * Moshi adapter that reads and writes BigInteger values as decimal strings, not as JSON numbers.
 */
package com.bralevo.unified.quickdeposit.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

class BigIntegerAdapter {
    @FromJson
    fun fromJson(bigIntegerString: String): BigInteger = BigInteger(bigIntegerString)

    @ToJson
    fun toJson(bigInteger: BigInteger): String? {
        return bigInteger.toString()
    }
}
