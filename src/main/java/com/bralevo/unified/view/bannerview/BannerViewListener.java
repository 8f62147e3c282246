/*
 * Callbacks from a banner view to its host: a more-info tap with its id, the promotions more
 * button, and a chosen PromotionItem.
 */
package com.bralevo.unified.view.bannerview;

import com.bralevo.middle.lobby.model.promotions.PromotionItem;

import org.jetbrains.annotations.NotNull;

public interface BannerViewListener {

    void onMoreInfoClicked(@NotNull String moreInfoId);

    void promotionsMoreButtonClicked();

    void bannerSelected(@NotNull PromotionItem promotionItem);
}
