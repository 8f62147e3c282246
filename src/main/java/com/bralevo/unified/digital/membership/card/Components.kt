package com.bralevo.unified.digital.membership.card

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.height
import com.bralevo.core.ui.common.semantics
import com.bralevo.core.ui.common.sizeIn
import com.bralevo.core.ui.common.width
import com.bralevo.core.ui.common.BaseText

/**
 * Presents a bulleted list of benefit strings inside a labeled text container.
 *
 * @param items Strings to render as bullets; each line is prefixed with a bullet glyph.
 * @param modifier Layout parameters applied to the bullet list container.
 * @param config Defines visibility, view config, and typography for the list.
 * @param alignment Aligns the list within its bounds, defaulting to the center-start position.
 */
@Composable
public fun BenefitBulletList(
    items: List<String>,
    modifier: Modifier = Modifier,
    config: TextLabelConfig = TextLabelConfig(),
    alignment: Alignment = Alignment.CenterStart
) {
    // When hidden, nothing is composed, so neither padding nor background takes up space.
    if (config.viewConfig.isVisible) {
        Box(
            modifier = modifier
                .semantics(config.viewConfig)
                .background(config.viewConfig)
                .width(config.viewConfig)
                .height(config.viewConfig)
                .sizeIn(config.viewConfig)
                .padding(config.viewConfig.paddingValues),
            contentAlignment = alignment
        ) {
            // Only the text config is passed down; view-level settings are applied by the
            // surrounding Box.
            TextBaseBullet(items, config = config.textConfig)
        }
    }
}

/**
 * Preview of the benefit bullet list on a Pixel XL device.
 */
@Composable
@Preview(device = "id:pixel_xl")
public fun BulletPreview() {
    BenefitBulletList(
        listOf("Instant check-in at the club", "Access exclusive rewards", "Always with you in your phone"),
        config = TextLabelConfig(
            viewConfig = ViewConfig(isVisible = true),
            textConfig = TextConfig(
                alignment = "left"
            )
        )
    )
}

/**
 * Renders the body copy inside the membership card using configurable text settings.
 *
 * @param modifier Layout modifier applied to the text container.
 * @param config Defines visibility, padding, and text typography.
 */
@Composable
public fun MembershipCardText(
    modifier: Modifier = Modifier,
    config: TextLabelConfig = TextLabelConfig()
) {
    // Unlike BenefitBulletList, this container applies no width or sizeIn from the view config and
    // always centers its content.
    if (config.viewConfig.isVisible) {
        Box(
            modifier = modifier
                .semantics(config.viewConfig)
                .background(config.viewConfig)
                .height(config.viewConfig)
                .padding(config.viewConfig.paddingValues),
            contentAlignment = Alignment.Center
        ) {
            BaseText(config = config.textConfig)
        }
    }
}

/**
 * Attaches a brightness observer to the current lifecycle while the component is in composition.
 *
 * @param brightness Target brightness in the range 0 to 1.
 */
@Composable
internal fun ScreenBrightnessBooster(
    @FloatRange(from = 0.0, to = 1.0) brightness: Float = 1f
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is created once per composition entry; a later change to
    // brightness or lifecycleOwner does not re-register it.
    DisposableEffect(Unit) {
        val activityBrightnessBooster = ActivityBrightnessBooster(brightness)

        // Adding the observer to a lifecycle that is already started delivers the missed events to
        // it at once, so the boost takes effect without waiting for the next resume.
        lifecycleOwner.lifecycle.addObserver(activityBrightnessBooster)

        // Removing the observer when the component leaves composition stops this booster from
        // receiving further lifecycle events.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(activityBrightnessBooster)
        }
    }
}

/**
 * Renders the list as styled text with bullet characters and tab offsets.
 *
 * @param messages Strings displayed as individual bullet items.
 * @param style Paragraph styling applied to each bullet entry.
 * @param config Typography values (color, size, decoration, alignment) applied to the text.
 */
@Composable
public fun TextBaseBullet(
    messages: List<String>,
    style: ParagraphStyle = ParagraphStyle(
        lineHeight = 24.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    config: TextConfig = TextConfig()
) {
    // Each message gets its own ParagraphStyle span, so every bullet starts on a new paragraph
    // without an explicit newline; an empty list yields empty text.
    val annotatedString = buildAnnotatedString {
        messages.forEach {
            // The per-paragraph line height of 24.sp set here overrides the lineHeight given in
            // the Text style below, which only applies outside these spans.
            withStyle(style) {
                append("•")
                // Two tab characters separate the bullet glyph from the item text.
                append("\t\t")
                append(it)
            }
        }
    }
    Text(
        text = annotatedString,
        style = LocalTextStyle.current.copy(
            color = config.color,
            fontSize = config.size,
            fontFamily = config.fontFamily,
            textDecoration = config.makeTextDecoration(),
            textAlign = config.makeTextAlignment(),
            lineHeight = config.size
        )
    )
}
