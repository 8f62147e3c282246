/*
 * Models a JSON payload with an optional list of categorised recommendations and an optional
 * favourites list, where each game entry pairs an id with a name. Both top-level lists default to
 * null when absent, while every nested field is required.
 */
package com.bralevo.middle.anthem

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AnthemRecommendationResponse(
    @Json(name = "recommendations") val recommendations: List<Recommendation>? = null,
    @Json(name = "favourites") val favourites: List<Recommendation.GameRecommendation>? = null
) {
    @JsonClass(generateAdapter = true)
    internal data class Recommendation(
        @Json(name = "category") val category: String,
        @Json(name = "recommendation") val recommendation: List<GameRecommendation>
    ) {
        @JsonClass(generateAdapter = true)
        internal data class GameRecommendation(
            @Json(name = "game_id") val gameId: String,
            @Json(name = "game_name") val gameName: String
        )
    }
}
