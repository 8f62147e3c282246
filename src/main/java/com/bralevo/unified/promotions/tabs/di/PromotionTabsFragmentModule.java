/*
 * Declares, with @ContributesAndroidInjector, that PromotionTabsFragment is injected through its
 * own subcomponent within the including component.
 */
package com.bralevo.unified.promotions.tabs.di;

import com.bralevo.unified.promotions.tabs.PromotionTabsFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface PromotionTabsFragmentModule {
    @ContributesAndroidInjector
    @NotNull
    PromotionTabsFragment contributesInjector();
}
