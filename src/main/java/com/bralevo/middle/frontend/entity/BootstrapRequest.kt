/*
 * Wraps bootstrap data in the request envelope under one fixed qualifier string.
 */
package com.bralevo.middle.frontend.entity

class BootstrapRequest(correlationId: String,  data: BootstrapData) : BaseRequest(QUALIFIER, correlationId, data) {
    companion object {
        const val QUALIFIER = "pt.openapi.context/bootstrapRequest"
    }
}
