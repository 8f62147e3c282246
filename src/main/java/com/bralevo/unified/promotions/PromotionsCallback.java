/*
 * Listener for promotion clicks: a banner click hands over the whole promotion item, while a
 * more-info click hands over only a string.
 */
package com.bralevo.unified.promotions;

import com.bralevo.middle.lobby.model.promotions.PromotionItem;

import org.jetbrains.annotations.NotNull;

public interface PromotionsCallback {
    // Listener methods (Called upon click actions)
    public void onBannerClicked(@NotNull final PromotionItem target);
    public void onMoreInfoClicked(@NotNull final String target);
}
