/*
 * Immutable holder of a nullable customer id, built through a chainable builder.
 */
package com.bralevo.middle.analytics

class TrackerData(private val customerId: String?): ITrackerData {

    override fun getCustomerId() = customerId

    class Builder {
        var cId: String? = null

        fun setCustomerId(cId: String?): Builder {
            this.cId = cId
            return this
        }

        /**
         * Without a setCustomerId call, the id stays null.
         */
        fun build(): ITrackerData = TrackerData(cId)
    }
}
