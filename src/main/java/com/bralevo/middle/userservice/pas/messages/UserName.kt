/*
 * Holds one optional user name, carried in JSON under the key "username".
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserName(
    @Json(name = "username") val userName: String? = null
)
