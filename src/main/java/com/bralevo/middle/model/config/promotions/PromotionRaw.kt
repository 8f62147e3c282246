/*
 * Holds one promotion as read from JSON, with Moshi generating its adapter and @Json mapping each
 * property to its snake_case key. Only id is required, and every other property falls back to its
 * default when its key is absent. The class satisfies FilteredItem and NonWageredPlayerRule by
 * overriding filter and showForNonWageredPlayerOnly.
 */
package com.bralevo.middle.model.config.promotions

import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.config.lobby.NonWageredPlayerRule
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * filter, categories and type are var, so they can be reassigned after parsing while the other
 * properties stay fixed; a missing type key yields PromotionType.BANNER_PAGE.
 */
@JsonClass(generateAdapter = true)
class PromotionRaw(
        @Json(name = KEY_ID)
        val id: String,
        @Json(name = "segmentation_id")
        val segmentationId: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "start_date")
        val startDate: String? = null,
        @Json(name = "end_date")
        val endDate: String? = null,
        @Json(name = "action")
        val action: ActionType? = null,
        @Json(name = "action_data")
        val actionData: LobbyAction? = null,
        @Json(name = "action_button_text")
        val actionButtonText: String? = null,
        @Json(name = "filter:filter_")
        override var filter: Filter? = null,
        @Json(name = "categories")
        var categories: List<String>? = null,
        @Json(name = "type")
        var type: PromotionType = PromotionType.BANNER_PAGE,
        @Json(name = "opt_in_player_tag")
        val optInPlayerTag: String? = null,
        @Json(name = "is_pinned")
        val isPinned: Boolean = false,
        @Json(name = "show_for_non_wagered_player_only")
        override val showForNonWageredPlayerOnly: Boolean = false,
        @Json(name = "image_banner_portrait")
        val imageBannerPortrait: String? = null,
        @Json(name = "image_banner_landscape")
        val imageBannerLandscape: String? = null,
        @Json(name = "image_promotion_page")
        val imagePromotionPage: String? = null,
        @Json(name = "more_info_text")
        val moreInfoText: String? = null,
) : FilteredItem, NonWageredPlayerRule {

    // These are const values, so they can appear in annotation arguments such as @Json(name =
    // KEY_ID) on id.
    companion object {
        const val KEY_ID = "id"

        const val PROMOTION_CELL_STYLE = "promotion_cell_styles:styles"
    }
}
