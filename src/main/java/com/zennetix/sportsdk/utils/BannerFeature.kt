/*
 * Defines banner features ranked by a priority number, where a smaller number wins, and compares
 * two features only by that number. Each feature carries a replaceable BannerConfig and four
 * callbacks for queue events. The two nested kinds supply priorities 1 and 2 with empty callbacks.
 */
package com.zennetix.sportsdk.utils

abstract class BannerFeature {
    abstract var bannerConfig: BannerConfig
    abstract val priorityNumber: Int

    abstract fun requestAccepted()
    abstract fun didEnterTimeoutQueue()
    abstract fun removedFromQueue()
    abstract fun continueAfterTimeout()

    // A lower priority number means a higher priority
    open fun hasHigherPriorityThen(feature: BannerFeature): Boolean {
        return this.priorityNumber < feature.priorityNumber
    }

    open fun hasLowerPriorityThen(feature: BannerFeature): Boolean {
        return this.priorityNumber > feature.priorityNumber
    }

    /**
     * Two distinct subclasses that share a priority number count as the same feature here.
     */
    open fun isTheSameFeatureAs(feature: BannerFeature): Boolean {
        return this.priorityNumber == feature.priorityNumber
    }

    /**
     * Priority 1 outranks VelveTec at 2. Its callbacks do nothing unless a subclass overrides
     * them.
     */
    open class NoConnectivity : BannerFeature() {
        override var bannerConfig: BannerConfig = BannerConfig()
        override val priorityNumber: Int = 1

        override fun requestAccepted() {
        }

        override fun didEnterTimeoutQueue() {
        }

        override fun removedFromQueue() {
        }

        override fun continueAfterTimeout() {
        }
    }

    open class VelveTec : BannerFeature() {
        override var bannerConfig: BannerConfig = BannerConfig()
        /**
         * With 2 here, hasHigherPriorityThen(NoConnectivity) is false because 2 < 1 fails.
         */
        override val priorityNumber: Int = 2

        override fun requestAccepted() {
        }

        override fun didEnterTimeoutQueue() {
        }

        override fun removedFromQueue() {
        }

        override fun continueAfterTimeout() {
        }
    }
}
