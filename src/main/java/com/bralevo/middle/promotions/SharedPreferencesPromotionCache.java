/*
 * Caches promotion screen settings as paired read and write methods. The screen type may be
 * absent, so reading it can return null. The ordered content keys are declared non-null and come
 * back as a set.
 */
package com.bralevo.middle.promotions;

import com.bralevo.middle.features.promotionsscreentype.PromotionsScreenType;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SharedPreferencesPromotionCache {
    @Nullable
    PromotionsScreenType requirePromotionsScreenType();

    void cachePromotionsScreenType(@Nullable PromotionsScreenType promotionsScreenType);

    @NotNull
    Set<String> requireOrderedContentKeys();

    void cacheOrderedContentKeys(@NotNull Set<String> set);
}
