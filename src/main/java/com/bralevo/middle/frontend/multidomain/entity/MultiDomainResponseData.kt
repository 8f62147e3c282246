package com.bralevo.middle.frontend.multidomain.entity

import com.google.gson.annotations.SerializedName
import com.bralevo.middle.frontend.entity.FEResponseData

class MultiDomainResponseData(code: Int, subCode: Int, message: String, superDomains: List<String>?)
    : FEResponseData(code, subCode, message) {
    @SerializedName("superdomains")
    val superDomains: List<String> = superDomains ?: ArrayList()
}
