package com.bralevo.unified.main.openedcategory.horizontalscroll;

import com.bralevo.middle.model.config.FiltersConfig;
import com.bralevo.middle.model.config.lobby.ContentRule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides the contentRule to be applied to the given sectionKey.
 */
public interface ContentRuleProvider {
    /**
     * Returns null when the config has no rule for the given section key.
     */
    @Nullable
    ContentRule provideContentRule(@NotNull FiltersConfig config, @NotNull String sectionKey);
}
