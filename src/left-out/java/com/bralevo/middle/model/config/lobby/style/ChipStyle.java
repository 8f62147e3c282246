package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Button style that adds a highlight colour for the chip border.
 */
public interface ChipStyle extends ButtonStyle {
    @Nullable
    String getBorderHighlightColor();

    void setBorderHighlightColor(@Nullable String color);

    /**
     * Forwards default methods to the parent interfaces, the same way ButtonStyle does.
     */
    public static final class DefaultImpls {
        public static boolean anyCornerIsRounded(@NotNull ChipStyle chipStyle) {
            return BackgroundStyle.DefaultImpls.anyCornerIsRounded(chipStyle);
        }

        public static boolean getGradientPresent(@NotNull ChipStyle chipStyle) {
            return GradientBackgroundStyle.DefaultImpls.getGradientPresent(chipStyle);
        }
    }
}
