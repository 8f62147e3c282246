package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Text styling; the Boolean flags are nullable, so null means not set and is distinct from false.
 */
public interface TextStyle extends BackgroundColorStyle {
    @Nullable
    String getText();

    void setText(@Nullable String text);

    @Nullable
    String getTextColor();

    void setTextColor(@Nullable String textColor);

    @Nullable
    Boolean isTextUnderline();

    void setTextUnderline(@Nullable Boolean textUnderline);

    @Nullable
    Boolean isTextBold();

    void setTextBold(@Nullable Boolean textBold);

    void setNoElevation(@Nullable Boolean noElevation);

    @Nullable
    Boolean isNoElevation();

    @Nullable
    String getTextBackground();

    void setTextBackground(@Nullable String textBackground);

    /**
     * Read-only here; no matching setter is declared.
     */
    @Nullable
    Alignment getTextAlignment();

    @Nullable
    String getFontName();

    void setFontName(@Nullable String fontName);

    /**
     * Font is a Style object held alongside the plain font name string; both may be set.
     */
    @Nullable
    Style getFont();

    void setFont(@Nullable Style font);

    @Nullable
    String getHint();

    void setHint(@Nullable String hint);

    @Nullable
    String getTextFieldHintColor();

    void setTextFieldHintColor(@Nullable String textFieldHintColor);

    @Nullable
    String getLabelColorSelected();

    void setLabelColorSelected(@Nullable String labelColorSelected);

    @Nullable
    String getLabelColorActivated();

    void setLabelColorActivated(@Nullable String labelColorActivated);

    @Nullable
    String getLabelLinkColor();

    void setLabelLinkColor(@Nullable String labelLinkColor);

    @Nullable
    String getButtonImage();

    void setButtonImage(@Nullable String buttonImage);

    @Nullable
    String getButtonLeftIcon();

    void setButtonLeftIcon(@Nullable String buttonLeftIcon);

    @Nullable
    String getButtonRightIcon();

    void setButtonRightIcon(@Nullable String buttonRightIcon);

    @Nullable
    String getButtonLeftIconSelected();

    void setButtonLeftIconSelected(@Nullable String buttonLeftIconSelected);

    @Nullable
    String getTextStrokeColor();

    void setTextStrokeColor(@Nullable String textStrokeColor);

    /**
     * Nullable Integer, so an unset stroke size stays distinct from 0.
     */
    @Nullable
    Integer getTextStrokeSize();

    void setTextStrokeSize(@Nullable Integer textStrokeSize);

    /**
     * Stroke and fill each take a gradient in addition to their plain colour fields.
     */
    @Nullable
    GradientStyle getTextStrokeGradient();

    void setTextStrokeGradient(@Nullable GradientStyle textStrokeGradient);

    @Nullable
    GradientStyle getTextGradient();

    void setTextGradient(@Nullable GradientStyle textGradient);

    @Nullable
    Boolean isTextAllCaps();

    void setTextAllCaps(@Nullable Boolean textAllCaps);

    @Nullable
    String getContentDescription();

    void setContentDescription(@Nullable String contentDescription);

    @Nullable
    String getRoleDescription();

    void setRoleDescription(@Nullable String roleDescription);

    @Nullable
    String getTextFieldImageLeft();

    void setTextFieldImageLeft(@Nullable String textFieldImageLeft);

    /**
     * Nullable, so callers must handle null as well as true and false.
     */
    @Nullable
    Boolean isTextFieldSecured();

    void setTextFieldSecured(@Nullable Boolean textFieldSecured);

    @Nullable
    String getTextFieldInputType();

    void setTextFieldInputType(@Nullable String textFieldInputType);
}
