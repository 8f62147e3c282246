package com.bralevo.unified.html.protocols.ucip

import com.bralevo.unified.commons.model.GameIntegrationInterfaceFeatures

object UCIPHelper {

    /**
     * This method selects single feature for each unified group of features, basing on the list supported by player
     * @param availableFeatures - list of the features enabled for current game and supported by Client
     * @param features - description of the features groups
     * @return concrete available features supported by the Client
     */
    fun filterSupportedFeatures(availableFeatures: Set<String>, features: GameIntegrationInterfaceFeatures?): Set<String> {
        // With no feature description nothing is supported, whatever the client offers.
        if (features == null) {
            return emptySet()
        }
        val supportedFeatures = mutableSetOf<String>()
        // Each priority group is ordered by preference: the first entry the client supports wins,
        // and a group with none adds nothing. For example, ["a","b"] with available {"b","c"}
        // yields "b".
        features.priorityFeatures.forEach { unifiedFeature ->
            val unifiedSupportedFeature = unifiedFeature.firstOrNull { availableFeatures.contains(it) }
            if (unifiedSupportedFeature != null) {
                supportedFeatures.add(unifiedSupportedFeature)
            }
        }

        // Simple features need no choice and are kept whenever the client supports them.
        supportedFeatures.addAll(availableFeatures.intersect(features.simpleFeatures))
        return supportedFeatures
    }

}
