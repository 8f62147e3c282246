/*
 * Reads fields from a dot-separated token. The first two segments are base64-decoded and parsed as
 * the JSON header and payload, and nested JSON strings are then read from the payload.
 */
package com.bralevo.utils

import io.ktor.util.decodeBase64String
import kotlin.collections.take
import org.json.JSONObject

/**
 * Any segments after the second are dropped.
 */
fun String.splitSWTToken() = split(".").take(2)

fun String.decodeSWTToken(): List<String> {
    return splitSWTToken().map { token ->
        token.decodeBase64String()
    }
}

fun String.decodeSWTTokenToJSON(): List<JSONObject> {
    return decodeSWTToken().map { token ->
        JSONObject(token)
    }
}

fun String.decodeSWTTokenGetHeader(): JSONObject {
    return decodeSWTTokenToJSON()[0]
}

fun String.decodeSWTTokenGetPayload(): JSONObject {
    // A token with fewer than two segments makes index 1 throw.
    return decodeSWTTokenToJSON()[1]
}

fun String.decodeSWTTokenGetCurrentCheckType(): String {
    // The payload's "data" value must itself be a JSON object string. transactionId is read one
    // level deeper, through customData.
    return JSONObject(decodeSWTTokenGetPayload().optString("data"))
        .optString("currentCheckType")
}

fun String.decodeSWTTokenGetTransactionId(): String {
    val data = JSONObject(decodeSWTTokenGetPayload().optString("data"))
    return JSONObject(data.optString("customData")).optString("transactionId")
}
