package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Style for buttons: adds disabled, highlighted, activated, pressed and selected variants on top
 * of text, visibility, background and margin styling.
 */
public interface ButtonStyle extends TextStyle, Hidable, BackgroundStyle, MarginsStyle {
    @Nullable
    String getButtonFontColorDisabled();

    @Nullable
    String getButtonFontColorHighlighted();

    /**
     * All image and colour values are optional; null means that state has no override.
     */
    @Nullable
    String getButtonImageActivated();

    @Nullable
    String getButtonImageDisabled();

    @Nullable
    String getButtonImagePressed();

    @Nullable
    String getButtonImageSelected();

    /**
     * There is no setter for the disabled image, so that value can only come from the implementing
     * type.
     */
    void setButtonFontColorDisabled(@Nullable String color);

    void setButtonFontColorHighlighted(@Nullable String color);

    void setButtonImageActivated(@Nullable String image);

    void setButtonImagePressed(@Nullable String image);

    void setButtonImageSelected(@Nullable String image);

    /**
     * Java bridge for interface default methods; each call forwards to the parent interface that
     * owns the logic, so behaviour changes belong there.
     */
    public static final class DefaultImpls {
        public static boolean anyCornerIsRounded(@NotNull ButtonStyle buttonStyle) {
            return BackgroundStyle.DefaultImpls.anyCornerIsRounded(buttonStyle);
        }

        public static boolean getGradientPresent(@NotNull ButtonStyle buttonStyle) {
            return GradientBackgroundStyle.DefaultImpls.getGradientPresent(buttonStyle);
        }
    }
}
