/*
 * Holds the loggedOn flag read from a JSON login response through a generated Moshi adapter.
 */
package com.bralevo.middle.bingolobby

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BingoLoginResponse(
    val loggedOn: Boolean
)
