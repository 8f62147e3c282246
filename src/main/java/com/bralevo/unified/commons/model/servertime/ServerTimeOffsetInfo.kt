/*
 * Holds a server time-zone name, a timestamp and an offset, each defaulting to zero or empty.
 */
package com.bralevo.unified.commons.model.servertime

data class ServerTimeOffsetInfo(
  val offsetFromCurrentTimezone: Long = 0L,
  val serverTimeZone: String = "",
  val serverTimestamp: Long = 0L
)
