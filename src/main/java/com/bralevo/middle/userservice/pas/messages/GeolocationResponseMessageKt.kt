/*
 * Holds JSON key names and provider identifier strings. It also provides helpers that find a
 * Property by its key and read sessionCode or transactionId from a Property whose value holds JSON
 * object text.
 */
@file:JvmName("GeolocationResponseMessageKt")

package com.bralevo.middle.userservice.pas.messages

import org.json.JSONObject

const val SESSION_CODE = "sessionCode"
const val TRANSACTION_ID = "transactionId"
const val CLIENT_ID = "clientId"
const val CUSTOM_DATA = "customData"
const val PROVIDER_VELVETEC = "velvetec"
const val PROVIDER_XPOINT = "xpoint"
const val PROVIDER_XPOINT_LITE = "xpoint-lite"

/**
 * Returns the first Property whose key matches, or null when none matches.
 */
internal fun List<GeolocationResponseMessage.Property>.getPropertyByKey(
        key: String
): GeolocationResponseMessage.Property? =
        this.firstOrNull { it.key == key }

/**
 * JSONObject throws if value is not JSON object text, and optString returns an empty string when
 * the key is missing.
 */
internal fun GeolocationResponseMessage.Property.getValueSessionCode(): String =
        JSONObject(value).optString(SESSION_CODE)

internal fun GeolocationResponseMessage.Property.getValueTransactionId(): String =
        JSONObject(value).optString(TRANSACTION_ID)
