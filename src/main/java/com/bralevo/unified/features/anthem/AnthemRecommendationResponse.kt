/*
 * Models the recommendation payload for kotlinx.serialization: categories of games plus a
 * favourites list, each game reduced to an id and name.
 */
package com.bralevo.unified.features.anthem

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so a payload missing either key still decodes.
 */
@Serializable
data class AnthemRecommendationResponse(
    val recommendations: List<Recommendation>? = null,
    val favourites: List<Recommendation.GameRecommendation>? = null
) {
    @Serializable
    data class Recommendation(
        val category: String,
        val recommendation: List<GameRecommendation>
    ) {
        /**
         * The JSON keys are snake_case; both fields have no default, so decoding fails when either
         * is absent.
         */
        @Serializable
        data class GameRecommendation(
            @SerialName("game_id")
            val gameId: String,
            @SerialName("game_name")
            val gameName: String
        )
    }
}
