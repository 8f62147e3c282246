/*
 * Wraps multi-domain request data and a correlation id in a BaseRequest tagged with this feature's
 * fixed qualifier.
 */
package com.bralevo.middle.frontend.multidomain.entity

import com.bralevo.middle.frontend.entity.BaseRequest

class MultiDomainRequest(correlationId: String, data: MultiDomainRequestData)
    : BaseRequest(QUALIFIER, correlationId, data) {
    companion object {
        private const val QUALIFIER = "com.pt.casino.multidomain"
    }
}
