/*
 * Gson model of a PASS response holding nested session validation entries and user errors. The
 * setters are private, so values come from Gson setting the fields during parsing. The user error
 * list is read from either "userError" or "UserError". getVelveTecData searches the nested list
 * for the entry of one geolocation provider.
 */
package com.bralevo.middle.userservice.pas.messages

import com.google.gson.annotations.SerializedName

class VelvetecResponseMessage : PassResponseMessage() {

    @SerializedName("sessionValidationData")
    var sessionValidationDataWrapper: SessionValidationDataWrapper? = null
        private set
    @SerializedName("userErrors")
    var userErrors: UserErrors? = null
        private set

    /**
     * Instance property compared by exact string equality, so a provider in another letter case
     * never matches.
     */
    val PROVIDER_VELVETEC = "velvetec"

    class SessionValidationDataWrapper {
        @SerializedName("SessionValidationByGeolocationData")
        var sessionValidationDataList: List<SessionValidationData>? = null
        private set
    }

    class UserErrors {
        @SerializedName(value = "userError", alternate = ["UserError"])
        var userErrors: List<UserError>? = null
        private set
    }

    class UserError(
        @SerializedName("templateId")
        val templateId: String,
        @SerializedName("message")
        val message: String
    )

    class SessionValidationData {
        @SerializedName("geolocationProvider")
        var geolocationProvider: String? = null
            private set
        @SerializedName("license")
        var license: String? = null
            private set
        @SerializedName("nextCheckIn")
        var nextCheckIn: Long? = null
            private set
        @SerializedName("transactionId")
        var transactionId: String? = null
            private set
    }

    /**
     * Returns the first entry whose provider is exactly "velvetec" (case-sensitive), or null when
     * the wrapper or list is absent or nothing matches.
     */
    fun getVelveTecData(): SessionValidationData? {
        return sessionValidationDataWrapper?.sessionValidationDataList?.let { list ->
            val sessionValidationDataListList: MutableList<SessionValidationData> = mutableListOf()
            for (data: SessionValidationData in list) {
                if (data.geolocationProvider == PROVIDER_VELVETEC) {
                    sessionValidationDataListList.add(data)
                }
            }
            // Collects every match and keeps only the first, so with duplicates the earliest entry
            // in JSON order wins.
            return@let sessionValidationDataListList.firstOrNull()
        }

    }
}
