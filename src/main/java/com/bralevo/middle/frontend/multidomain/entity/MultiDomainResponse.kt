/*
 * Response envelope for the multi-domain exchange, with its payload serialized under the JSON key
 * "data".
 */
package com.bralevo.middle.frontend.multidomain.entity

import com.google.gson.annotations.SerializedName
import com.bralevo.middle.frontend.entity.FEResponse

/**
 * The qualifier and correlation id come from the caller and are passed straight to FEResponse.
 */
class MultiDomainResponse(qualifier: String, corelationId: String, @SerializedName("data") val data: MultiDomainResponseData)
    : FEResponse(qualifier, corelationId) {
    companion object {
        private const val QUALIFIER = "com.pt.casino.multidomain"
    }
}
