package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Background style for paged content; adds colours for the page indicator dots, the normal one and
 * the selected one.
 */
public interface PageBackgroundStyle extends BackgroundStyle {
    @Nullable
    String getPageControlCircleColor();

    @Nullable
    String getPageControlSelectedColor();

    void setPageControlCircleColor(@Nullable String color);

    void setPageControlSelectedColor(@Nullable String color);

    /**
     * Java bridge for default methods; logic lives in BackgroundStyle and GradientBackgroundStyle.
     */
    public static final class DefaultImpls {
        public static boolean anyCornerIsRounded(@NotNull PageBackgroundStyle pageBackgroundStyle) {
            return BackgroundStyle.DefaultImpls.anyCornerIsRounded(pageBackgroundStyle);
        }

        public static boolean getGradientPresent(@NotNull PageBackgroundStyle pageBackgroundStyle) {
            return GradientBackgroundStyle.DefaultImpls.getGradientPresent(pageBackgroundStyle);
        }
    }
}
