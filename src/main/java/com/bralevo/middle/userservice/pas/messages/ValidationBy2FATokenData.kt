/*
 * An immutable pair of a nullable message and a required boolean flag, with data-class equality
 * and copy.
 */
package com.bralevo.middle.userservice.pas.messages

data class ValidationBy2FATokenData constructor(
  val message: String?,
  val showTrustDeviceOption: Boolean
)
