/*
 * Moshi-mapped PAS response carrying optional session validation data and user errors, with nested
 * classes decoded by generated adapters. Two getters search the geolocation entries of
 * sessionValidationData for a given provider.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GeolocationResponseMessage(
	@Json(name = "sessionValidationData")
	override val sessionValidationData: SessionValidationData? = null,
	@Json(name = "userErrors")
	val userErrors: UserErrors? = null
) : PasResponseMessage() {

	@JsonClass(generateAdapter = true)
	data class SessionValidationByGeolocationData(
		@Json(name = "geolocationProvider")
		val geolocationProvider: String? = null,

		@Json(name = "nextCheckIn")
		val nextCheckIn: Long? = null,

		@Json(name = "transactionId")
		val transactionId: String? = null,

		@Json(name = "license")
		val license: String? = null,

		@Json(name = "properties")
		val properties: List<Property>? = null
	)

	/**
	 * The errors may arrive under either "userError" or "UserError", so both keys map to separate
	 * lists.
	 */
	@JsonClass(generateAdapter = true)
	data class UserErrors(
		@Json(name = "userError")
		val _userErrors1: List<UserError>? = null,
		@Json(name = "UserError")
		val _userErrors2: List<UserError>? = null
	) {

		/**
		 * The lowercase list wins when both are present, and an empty list comes back when neither
		 * is.
		 */
		val list: List<UserError>
			get() = _userErrors1 ?: _userErrors2 ?: listOf()
	}

	/**
	 * Both fields are non-null, so the generated adapter rejects an entry that lacks either one.
	 */
	@JsonClass(generateAdapter = true)
	data class Property(
		@Json(name = "key")
		val key: String,

		@Json(name = "value")
		val value: String
	)

	@JsonClass(generateAdapter = true)
	data class UserError(
		@Json(name = "templateId")
		val templateId: String,

		@Json(name = "message")
		val message: String
	)

	/**
	 * Returns the first entry whose provider is exactly "velvetec", or null if the data, the list
	 * or a match is missing.
	 */
	val velveTecData
		get() = sessionValidationData?.sessionValidationByGeolocationData
				?.find {
					( it.geolocationProvider == "velvetec" )
				}

	/**
	 * Either "xpoint" or "xpoint-lite" matches, and the earlier one in list order is returned.
	 */
	val xpointData
		get() = sessionValidationData?.sessionValidationByGeolocationData
				?.find {
					( it.geolocationProvider == "xpoint" ) ||
							( it.geolocationProvider == "xpoint-lite" )
				}
}
