/*
 * Provides promotions and banners, and combines horizontal-scroll container behaviour with a
 * shared-preferences cache of screen type and content-key order. CMS banners are synced by a
 * suspending call. They are read back as flows selected by style, page id, welcome style or a
 * prefiltered list of banner ids. The interface also holds mutable state: a cache map keyed by
 * string and the selected category string. A refresher can be stopped separately.
 */
package com.bralevo.middle.promotions;

import com.bralevo.middle.lobby.model.promotions.PromotionItem;
import com.bralevo.middle.model.config.lobby.sortFiltersSection.HorizontalScrollContainer;
import com.bralevo.middle.model.config.lobby.style.Style;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Promotions extends HorizontalScrollContainer, SharedPreferencesPromotionCache {
    void stopRefresher();

    Object syncCMSBanners(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<List<PromotionItem>> getBannerPromotions(@NotNull Style style);

    @NotNull
    Flow<PromotionItem> getPagePromotionById(@NotNull String id);

    @NotNull
    Flow<List<PromotionItem>> getWelcomePromotions(@NotNull String style, @NotNull Style style2);

    @NotNull
    Map<String, DataContainer> getPromotionCashMap();

    void setPromotionCashMap(@NotNull Map<String, DataContainer> map);

    @NotNull
    String getCategorySelected();

    void setCategorySelected(@NotNull String categorySelected);

    @NotNull
    Flow<PromotionsState> getPromotionsState();

    @NotNull
    Flow<List<PromotionItem>> getBannerPromotionsByPrefilteredList(@NotNull List<String> prefilteredBannerIds, @NotNull Style style);
}
