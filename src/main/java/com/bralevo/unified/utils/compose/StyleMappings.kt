/*
 * Turns a lobby Style into the Compose config objects used to draw views, text, annotated text,
 * buttons and images. Unset style fields fall back to defaults held by the config classes or to
 * false, empty or Unspecified values. Color strings are parsed with
 * android.graphics.Color.parseColor, text and content descriptions are localized through I18N,
 * fonts load from the assets fonts folder by name, and image paths go through
 * ImageHandlerContainer. Label and button mappers combine a ViewConfig with toTextConfig or
 * toAnnotatedTextConfig, while builder variants let a callback adjust the result before the local
 * build extensions turn it into a final config.
 */
package com.bralevo.unified.utils.compose

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralevo.core.model.ui.config.AnnotatedTextConfig
import com.bralevo.core.model.ui.config.AnnotatedTextLabelConfig
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ColorsConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.ShapeConfig
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.model.ui.config.toDp
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.ImageHandlerContainer

/**
 * Builds its own minimal ViewConfig with visibility, height, localized description and a bottom
 * padding only, so background, shape and border stay at ViewConfig's own defaults rather than
 * coming from the style as in toViewConfig.
 */
fun Style.toTextLabelConfig(
    context: Context,
    paddingBottom: Dp = 0.dp,
    text: String? = null
): TextLabelConfig {
    val viewConfig = ViewConfig(
        isVisible = !isHidden,
        height = height.toDp(),
        contentDescription = contentDescription?.let { I18N.get(it) } ?: "",
        paddingValues = PaddingValues(
            bottom = paddingBottom
        ),
    )
    val textConfig = toTextConfig(context, text)
    return TextLabelConfig(viewConfig, textConfig)
}

/**
 * Every color string must be in a form parseColor accepts, such as "#RRGGBB" or "#AARRGGBB";
 * otherwise parseColor throws IllegalArgumentException and the whole mapping fails. Missing
 * roundness flags count as false, and missing radius, border size and border color use the
 * ShapeConfig and ViewConfig defaults.
 */
fun Style.toViewConfig(paddingValues: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp)): ViewConfig {
    return ViewConfig(
        isVisible = !isHidden,
        height = height.toDp(),
        brushBg = backgroundColor?.let { SolidColor(Color(android.graphics.Color.parseColor(it))) }
            ?: ViewConfig.brushBgViewDefault,
        shape = ShapeConfig(
            isRoundLeftTop ?: false,
            isRoundRightTop ?: false,
            isRoundRightBottom ?: false,
            isRoundLeftBottom ?: false,
            cornerRadius?.dp ?: ShapeConfig.cornerRadiusDefault
        ),
        border = BorderStroke(
            borderSize?.dp ?: ViewConfig.borderHeightView,
            borderColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: ViewConfig.borderColorViewDefault
        ),
        paddingValues = paddingValues,
        contentDescription = contentDescription?.let { I18N.get(it) } ?: ""
    )
}

/**
 * The view part uses toViewConfig with its zero default padding, the label uses the style's own
 * localized text, and the left icon comes from the style's image URLs. Disabled colors come from
 * buttonColorDisabled and are Unspecified when it is absent.
 */
fun Style.toButtonConfig(context: Context): ButtonConfig {
    return with(this) {
        ButtonConfig(
            viewConfig = toViewConfig(),
            textConfig = toTextConfig(context),
            colorsConfig = ColorsConfig(
                containerColor = backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified,
                contentColor = backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified,
                disabledContainerColor = buttonColorDisabled?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified,
                disabledContentColor = buttonColorDisabled?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified
            ),
            leftIconConfig = toImageConfig(context)
        )
    }
}

/**
 * Portrait and landscape URLs resolve separately; when ImageHandlerContainer.instance is null,
 * both stay null even if the style has image paths.
 */
fun Style.toImageConfig(context: Context): ImageConfig {
    return with(this) {
        ImageConfig(
            viewConfig = ViewConfig(
                isVisible = !isHidden
            ),
            url = imageUrl?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) },
            urlLandscape = imageUrlLand?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) }
        )
    }
}

/**
 * The single buttonRightIcon path is resolved twice, so the portrait and landscape URLs always
 * match.
 */
fun Style.toRightIconImageConfig(context: Context): ImageConfig {
    return ImageConfig(
        viewConfig = ViewConfig(
            isVisible = !isHidden,
        ),
        url = buttonRightIcon?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) },
        urlLandscape = buttonRightIcon?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) }
    )
}

/**
 * Returns the builder unbuilt, so the caller can change it further and then call build() below.
 */
fun Style.toImageConfigBuilder(context: Context, modifierCallback: (ImageConfig.Builder, Style) -> Unit): ImageConfig.Builder {
    return ImageConfig.Builder(
        viewConfig = ViewConfig(
            isVisible = !isHidden,
        ),
        url = imageUrl?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) },
        urlLandscape = imageUrlLand?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) }
    ).also {
        // The callback gets both the builder and this style, so it can read extra style fields and
        // apply them before the builder is returned.
        modifierCallback(it, this)
    }
}

/**
 * Fills the builder with the same values toTextConfig computes, then runs the callback before
 * build(). The callback can therefore override any default or set fields this mapper never sets,
 * such as pressedColor or lineThrough.
 */
fun Style.toAnnotatedTextConfig(context: Context, text: String? = null, modifierCallback: (AnnotatedTextConfig.Builder, Style) -> Unit): AnnotatedTextConfig {
    return AnnotatedTextConfig.Builder(
        text = AnnotatedString(text ?: I18N.get(this.text)),
        fontFamily = font?.fontName?.let { fontName ->
            FontFamily(Font("fonts/$fontName.ttf", context.assets))
        } ?: FontFamily.Default,
        size = if (font != null && font?.textSize != null) {
            // When textSize has a fraction, toInt drops it, so 14.7 gives 14.sp.
            font?.textSize?.toInt()?.sp ?: TextConfig.sizeDefault
        } else TextConfig.sizeDefault,
        color = textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: TextConfig.colorDefault,
        alignment = textAlignment?.name ?: "",
        underline = isTextUnderline ?: false,
        allCaps = isTextAllCaps ?: false
    ).also { builder ->
        modifierCallback(builder, this)
    }.build()
}

/**
 * Unlike toTextLabelConfig, the caller sets padding on every side, and it defaults to zero.
 */
fun Style.toAnnotatedTextLabelConfigWithPaddings(context: Context, paddingValues: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp), text: String? = null, modifierCallback: (AnnotatedTextConfig.Builder, Style) -> Unit, ): AnnotatedTextLabelConfig {
    val viewConfig = ViewConfig(
        isVisible = !isHidden,
        height = height.toDp(),
        contentDescription = contentDescription?.let { I18N.get(it) } ?: "",
        paddingValues = paddingValues
    )
    val textConfig = toAnnotatedTextConfig(context, text, modifierCallback)
    return AnnotatedTextLabelConfig(viewConfig, textConfig)
}

/**
 * The font is read from assets at fonts/<fontName>.ttf, and a null text argument falls back to the
 * I18N value of the style's text key. Alignment is passed as the enum constant's name, or as an
 * empty string when no alignment is set.
 */
fun Style.toTextConfig(context: Context, text: String? = null): TextConfig {
    return TextConfig(
        text = text ?: I18N.get(this.text),
        fontFamily = font?.fontName?.let { fontName ->
            FontFamily(Font("fonts/$fontName.ttf", context.assets))
        } ?: FontFamily.Default,
        size = if (font != null && font?.textSize != null) {
            font?.textSize?.toInt()?.sp ?: TextConfig.sizeDefault
        } else TextConfig.sizeDefault,
        color = textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: TextConfig.colorDefault,
        alignment = textAlignment?.name ?: "",
        underline = isTextUnderline ?: false,
        allCaps = isTextAllCaps ?: false
    )
}

/**
 * The arguments are positional, so their order must match the AnnotatedTextConfig constructor's
 * parameter order.
 */
fun AnnotatedTextConfig.Builder.build(): AnnotatedTextConfig {
    return AnnotatedTextConfig(
        text,
        fontFamily,
        size,
        color,
        pressedColor,
        alignment,
        underline,
        lineThrough,
        allCaps
    )
}

/**
 * Copies every builder field by name, including resource ids that only a modifierCallback can have
 * set.
 */
fun ImageConfig.Builder.build(): ImageConfig {
    return ImageConfig(
        viewConfig = viewConfig,
        alignment = alignment,
        resId = resId,
        resIdLandscape = resIdLandscape,
        url = url,
        urlLandscape = urlLandscape
    )
}
