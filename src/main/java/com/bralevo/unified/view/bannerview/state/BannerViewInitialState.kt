/*
 * Saved banner section state; a null field means no value was stored for it.
 */
package com.bralevo.unified.view.bannerview.state

import com.bralevo.middle.lobby.model.promotions.PromotionItem

data class BannerViewInitialState(
    val titleBarVisibility: Int?,
    val contentHeight: Int?,
    val contentHeightLandscape: Int? = null,
    val promotions: List<PromotionItem> = emptyList()
)
