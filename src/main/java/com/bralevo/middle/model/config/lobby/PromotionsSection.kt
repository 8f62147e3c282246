/*
 * A Section subclass whose only own field is a promotion id, read from "string:promotion_id".
 */
package com.bralevo.middle.model.config.lobby

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromotionsSection(
    @Json(name = "string:promotion_id")
    val promotionId: String
) : Section()
