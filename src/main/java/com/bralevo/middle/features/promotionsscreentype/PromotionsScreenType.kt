package com.bralevo.middle.features.promotionsscreentype

/**
 * Whether promotions open the native promotions screen or an external page; read by
 * PromotionsScreenTypeJsonAdapter.
 */
enum class PromotionsScreenType {
    PROMOTIONS,
    EXTERNAL
}
