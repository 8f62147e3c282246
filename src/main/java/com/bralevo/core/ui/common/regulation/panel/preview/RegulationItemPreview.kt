/*
 * Builds sample regulation item configurations for Compose previews. One composable builder,
 * regulationItemConfig, assembles the shared RegulationItemConfig from flags that switch the
 * image, title and text parts on. Every specialised builder below calls it with its own item type,
 * sample text and colours, then wraps the result in a config for that type. The builders read the
 * bundled font through LocalContext, so they can only run inside a composition.
 */
package com.bralevo.core.ui.common.regulation.panel.preview

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig
import com.bralevo.core.model.ui.config.preview.textLabelConfigPreview
import com.bralevo.core.model.ui.config.regulation.ClickableRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.DemoWarningRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.GameNetPositionRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.ui.R

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.flow.flowOf

object RegulationItemPreview {

    /**
     * Loads the Archivo regular font from assets through the current Context's AssetManager, and
     * builds a new Font on each call.
     */
    @Composable
    fun getFont() = LocalContext.current.assets.let { assets ->
        Font("fonts/Archivo-Regular.ttf", assets)
    }

    /**
     * Each part appears only when its show flag is true. Otherwise a default-constructed config is
     * used and the matching argument is ignored, so showTitle = false with title = "Net:" still
     * yields a plain TextLabelConfig().
     */
    @Composable
    fun regulationItemConfig(
        showImage: Boolean = false,
        @DrawableRes imageRes: Int = R.drawable.regulation_preview_image,

        showTitle: Boolean = false,
        title: String? = null,

        showText: Boolean = false,
        text: String? = null,

        itemType: RegulationItemType,

        backgroundColor: Color = Color.Transparent,
        textColor: Color = Color.White,
        textSize: TextUnit = 12.sp,
    ): RegulationItemConfig {

        val imageConfig = if (showImage)
            ImageConfig(
                viewConfig = ViewConfig(
                    isVisible = true
                ),
                resId = imageRes
            )
        else
            ImageConfig()

        // Title and text share textColor and textSize, so one item cannot style them differently.
        val textTitleConfig = if (showTitle)
            textLabelConfigPreview(
                textValue = title,
                font = getFont(),
                color = textColor,
                textSize = textSize
            )
        else
            TextLabelConfig()

        val textConfig = if (showText)
            textLabelConfigPreview(
                textValue = text,
                font = getFont(),
                color = textColor,
                textSize = textSize
            )
        else
            TextLabelConfig()

        // The item id is a fixed string and visibility is forced on. backgroundColor becomes a
        // SolidColor brush on the container.
        return RegulationItemConfig(
            itemId = "id",
            isVisible = true,
            containerConfig = ViewGroupConfig(
                brushBg = SolidColor(backgroundColor)
            ),
            imageConfig = imageConfig,
            keyTextConfig = textTitleConfig,
            textConfig = textConfig,
            itemType = itemType
        )
    }

    @Composable
    fun timeRegulationItemConfig(textSize: TextUnit = 12.sp): TimeRegulationItemConfig {
        // Shows the image and text with no title. The time is formatted as 24-hour hours and
        // minutes in the UK locale, so 14:05 rather than 2:05 PM.
        val regulationItemConfig = regulationItemConfig(
            showImage = true,
            showText = true,
            itemType = RegulationItemType.TIME,
            textSize = textSize
        )
        return TimeRegulationItemConfig(
            config = regulationItemConfig,
            dateFormat = SimpleDateFormat("HH:mm", Locale.UK)
        )
    }

    /**
     * This is a composable getter, so a new config is built on every read.
     */
    val gameNetPositionRegulationItemConfig: GameNetPositionRegulationItemConfig
        @Composable
        get() {
            val regulationItemConfig = regulationItemConfig(
                showTitle = true,
                title = "Net:",
                showText = true,
                itemType = RegulationItemType.GAME_NET_POSITION
            )
            // flowOf emits one fixed string and then completes. The backslash only escapes the
            // dollar sign in the Kotlin string.
            return GameNetPositionRegulationItemConfig(
                config = regulationItemConfig,
                netPositionFlow = flowOf("\$123,877")
            )
        }

    @Composable
    fun sessionTimerRegulationItemConfig(
        enabled: Boolean = true,
        pattern: String = "HH:mm:ss",
        itemType: RegulationItemType
    ): SessionTimerRegulationItemConfig {
        val regulationItemConfig = regulationItemConfig(
            showImage = true,
            showText = true,
            itemType = itemType
        )
        // isLoggedIn follows enabled. pattern goes to DateTimeFormatter.ofPattern, which throws
        // IllegalArgumentException for an invalid pattern.
        return SessionTimerRegulationItemConfig(
            config = regulationItemConfig,
            isLoggedIn = enabled,
            sessionStartTime = -10000000L,
            timeFormatter = DateTimeFormatter.ofPattern(pattern, Locale.UK)
        )
    }

    val demoWarningRegulationItemConfig: DemoWarningRegulationItemConfig
        @Composable
        get() {
            val regulationItemConfig = regulationItemConfig(
                showText = true,
                text = "You are playing in demo mode. Any winnings or balances you see are not real.",
                itemType = RegulationItemType.DEMO_WARNING
            )
            // isRealMode is set to false to match the demo warning text, and only the text part is
            // shown.
            return DemoWarningRegulationItemConfig(
                config = regulationItemConfig,
                isRealMode = false
            )
        }

    /**
     * Inverts the default styling: black 9sp text on a white background with the dark image
     * variant. The result is wrapped in ClickableRegulationItemConfig with no other settings.
     */
    @Composable
    fun swedenRegulationItemConfig(text: String): IRegulationItemConfig {
        val regulationItemConfig = regulationItemConfig(
            showImage = true,
            imageRes = R.drawable.regulation_preview_image_black,
            showText = true,
            text = text,
            itemType = RegulationItemType.REGULATIONS,
            backgroundColor = Color.White,
            textColor = Color.Black,
            textSize = 9.sp
        )
        return ClickableRegulationItemConfig(regulationItemConfig)
    }
}
