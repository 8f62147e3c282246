package com.zennetix.sportsdk.utils

/**
 * The info banner's queue of features, highest priority (lowest priority number) first: the
 * first entry is the banner on screen, the others wait for it to leave.
 */
class BannerQueue {
    private val features = mutableListOf<BannerFeature>()

    fun isEmpty(): Boolean = features.isEmpty()

    fun first(): BannerFeature = features.first()

    fun addFeatureToQueue(feature: BannerFeature) {
        features.removeAll { it.isTheSameFeatureAs(feature) }
        features.add(feature)
        features.sortBy { it.priorityNumber }
    }

    fun removeFeatureFromQueue(feature: BannerFeature) {
        features.remove(feature)
    }
}
