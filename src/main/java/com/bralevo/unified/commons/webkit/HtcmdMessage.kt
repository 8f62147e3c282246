/*
 * Holds the fields of a message from the web page, such as credentials, a customer ID and allowed
 * sign-in methods, and derives a biometrics policy from them.
 */
package com.bralevo.unified.commons.webkit

import com.bralevo.unified.commons.biometrics.BiometricsPolicy

class HtcmdMessage {

    var classId: Int = 0
    var username = ""
    var password = ""
    var customerID: String? = null
    var allowedMethods: String? = null

    private var stayOnPage: Int = 0
        get() = field

    fun isStayOnPage() = stayOnPage == STAY_ON_PAGE

    /**
     * Splits allowedMethods on commas. Null gives EMPTY, a list with an item exactly equal to
     * "Fingerprint" gives ALLOWED, and anything else gives FORBIDDEN. For example,
     * "Pin,Fingerprint" is ALLOWED, but "Pin, Fingerprint" is FORBIDDEN because of the space.
     */
    fun getBiometricsPolicy(): BiometricsPolicy {
        return allowedMethods?.split(Regex(","))?.let {
            it.find { it == FINGERPRINT_METHOD }?.let {
                BiometricsPolicy.ALLOWED
            } ?: BiometricsPolicy.FORBIDDEN
        } ?: BiometricsPolicy.EMPTY
    }

    companion object {
        const val CLOSE_PAGE_COMMAND = 666
        const val FINISH_LOADING_COMMAND = 3
        const val LOGIN_COMMAND = 6
        const val STAY_ON_PAGE = 1
        const val FINGERPRINT_METHOD = "Fingerprint"
    }

}
