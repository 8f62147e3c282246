package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Tab bar style with a separate phone height next to the tab height.
 */
public interface TabsStyle extends BackgroundColorStyle, PaddingStyle {
    void setSelectedTabIndicatorColor(@Nullable String selectedTabIndicatorColor);

    @Nullable
    String getSelectedTabIndicatorColor();

    void setTabHeight(@Nullable Integer tabHeight);

    @Nullable
    Integer getTabHeight();

    void setPhoneHeight(@Nullable Integer phoneHeight);

    @Nullable
    Integer getPhoneHeight();
}
