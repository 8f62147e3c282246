package com.bralevo.middle.model.config.promotions

/**
 * How a promotion is shown: as a banner, a page, or a banner that opens a page; read by
 * PromotionTypeJsonAdapter.
 */
enum class PromotionType {
    BANNER,
    PAGE,
    BANNER_PAGE;

    val isBanner: Boolean get() = this == BANNER || this == BANNER_PAGE

    val isPage: Boolean get() = this == PAGE || this == BANNER_PAGE
}
