/*
 * Multi-domain response payload: code, sub-code and message go to FEResponseData, alongside a list
 * of super domains.
 */
package com.bralevo.middle.frontend.multidomain.entity

import com.google.gson.annotations.SerializedName
import com.bralevo.middle.frontend.entity.FEResponseData

class MultiDomainResponseData(code: Int = 0, subCode: Int = 0, message: String = "", superDomains: List<String>? = null)
    : FEResponseData(code, subCode, message) {
    /**
     * When the constructor receives null, this property holds an empty list instead.
     */
    @SerializedName("superdomains")
    val superDomains: List<String> = superDomains ?: ArrayList()
}
