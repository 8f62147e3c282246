/*
 * Holds five address parts as non-null strings, each bound to a JSON key of the same name by
 * SerializedName.
 */
package com.bralevo.middle.ums.message.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class AddressDetails(
        @SerializedName("buildingName")
        val buildingName: String,
        @SerializedName("buildingNumber")
        val buildingNumber: String,
        @SerializedName("streetName")
        val streetName: String,
        @SerializedName("streetNumber")
        val streetNumber: String,
        @SerializedName("streetType")
        val streetType: String
) {

    /**
     * Builds a fresh Gson per call, so the output uses the SerializedName keys rather than
     * Kotlin's default object string.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
