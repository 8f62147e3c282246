/*
 * Renders one regulation entry as a small clickable row holding up to three parts: an icon, a key
 * text and a value text, each driven by its own piece of the item config. RegulationItem decides
 * whether each part is visible from the config's view flags, whether its text is blank, and, for
 * the icon, a load-success flag that a launched effect sets. When no part is visible, no row is
 * emitted at all. The icon comes from a drawable resource when resId is nonzero, and otherwise
 * from a url loaded through Coil. The preview functions pass combinations of the image, key and
 * label flags into the same composable.
 */
package com.bralevo.core.ui.common.regulation.panel.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension

import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.isInvisible
import com.bralevo.core.ui.common.TextBase
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.clickableNoRipple
import com.bralevo.core.ui.common.toPx
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreviewBox

/**
 * Emits nothing when the config reports itself invisible or when none of the three parts
 * qualifies. A non-null valueText is shown in place of the config's value text. The spacing value
 * sets both the gap between the icon and the texts and the gap between the key and the value.
 */
@Composable
fun RegulationItem(
    config: IRegulationItemConfig,
    valueText: String? = null,
    spacing: Dp,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    if (config.isInvisible()) return

    val imageConfig = config.imageConfig
    // Starts false and resets to false whenever resId or url changes, because remember is keyed on
    // both. A remote icon therefore stays hidden until its load reports success, and an error sets
    // the flag back to false.
    var imageLoadSuccess by remember(config.imageConfig.resId, config.imageConfig.url) { mutableStateOf(false) }
    val iconSize = 12.dp
    val context = LocalContext.current
    // A resId of 0 counts as no resource, so the url becomes the request data. The target height
    // in pixels matches the 12 dp icon, and the width is left undefined.
    val request = ImageRequest.Builder(context)
        .data(if (config.imageConfig.resId != 0) config.imageConfig.resId else config.imageConfig.url)
        .size(Dimension.Undefined, Dimension.Pixels(iconSize.toPx()))
        .listener(
            onStart = {},
            onSuccess = { _, _ -> imageLoadSuccess = true },
            onCancel = {},
            onError = { _, _ -> imageLoadSuccess = false }
        )
        .build()

    // Keyed on the image source, this runs again whenever the resource or url changes. The
    // AsyncImage further down issues its own load from the same
    // request.
    LaunchedEffect(config.imageConfig.resId, config.imageConfig.url) {
        // Resource images are available at once; remote ones are shown only after a successful load
        if (config.imageConfig.resId != 0) {
            imageLoadSuccess = true
        } else {
            // The enqueue call returns at once. Later, the request's listener sets
            // imageLoadSuccess, which triggers recomposition and can reveal the AsyncImage below.
            ImageLoader(request.context).enqueue(request)
        }
    }
    val showImage = imageConfig.viewConfig.isVisible && imageLoadSuccess
    val showKey = config.keyTextConfig.viewConfig.isVisible && config.keyTextConfig.textConfig.text.isNotBlank()
    // A non-null valueText is enough on its own to show the value part. For example, a blank
    // config text with valueText "" still gives showText true, as long as the view is visible.
    val showText = config.textConfig.viewConfig.isVisible && (config.textConfig.textConfig.text.isNotBlank() || valueText != null)
    if (showImage || showKey || showText) {
        // The container background comes before the caller's modifier, so any caller padding lies
        // inside the painted background. The fixed 16 dp height and the click handler follow after
        // it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(config.containerConfig)
                .then(modifier)
                .height(16.dp)
                .wrapContentWidth()
                .clickableNoRipple(onClick)
        ) {
            if (showImage) {
                // This uses the same resId test as the request. A nonzero id draws the resource
                // directly through painterResource; otherwise AsyncImage reuses the prepared
                // request.
                if (config.imageConfig.resId != 0) {
                    Image(
                        painter = painterResource(id = config.imageConfig.resId),
                        contentDescription = imageConfig.viewConfig.contentDescription,
                        contentScale = ContentScale.FillHeight,
                        modifier = Modifier.size(iconSize)
                    )
                } else {
                    AsyncImage(
                        model = request,
                        contentDescription = imageConfig.viewConfig.contentDescription,
                        contentScale = ContentScale.FillHeight,
                        modifier = Modifier.size(iconSize)
                    )
                }
            }
            if (showKey || showText) {
                // Caps the key and value group at 200 dp wide and 16 dp tall. Both texts fill that
                // height and are aligned to the top.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    modifier = Modifier.height(16.dp).sizeIn(maxWidth = 200.dp)
                ) {
                    if (showKey) {
                        TextBase(
                            config = config.keyTextConfig,
                            modifier = Modifier.fillMaxHeight()
                        )
                    }
                    if (showText) {
                        TextBase(
                            config = config.textConfig,
                            text = valueText,
                            modifier = Modifier.fillMaxHeight()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps RegulationItem in the preview box with a DATE-type config whose key and value strings are
 * fixed, so only the three visibility flags change. The flags map to showImage, showTitle and
 * showText, in that order.
 */
@Composable
internal fun RegulationItemPreview(
    shouldShowImage: Boolean,
    shouldShowKeyText: Boolean,
    shouldShowLabelText: Boolean,
) {
    RegulationItemPreviewBox {
        RegulationItem(
            config = RegulationItemPreview.regulationItemConfig(
                showImage = shouldShowImage,
                showTitle = shouldShowKeyText,
                title = "key_text:",
                showText = shouldShowLabelText,
                text = "label_value_text",
                itemType = RegulationItemType.DATE
            ),
            spacing = 6.dp
        )
    }
}

/**
 * Each preview below passes an (image, key, label) flag triple to RegulationItemPreview.
 */
@Preview(name = "Empty Regulation Item")
@Composable
internal fun EmptyRegulationItemPreview() {
    RegulationItemPreview(false, false, false)
}

@Preview(name = "Show Image Regulation Item")
@Composable
internal fun ShowImageRegulationItemPreview() {
    RegulationItemPreview(true, false, false)
}

@Preview(name = "Show Label Regulation Item")
@Composable
internal fun ShowLabelRegulationItemPreview() {
    RegulationItemPreview(false, false, true)
}

@Preview(name = "Show Image, Label Regulation Item")
@Composable
internal fun ShowImageAndLabelRegulationItemPreview() {
    RegulationItemPreview(true, false, true)
}

@Preview(name = "Show Key, Label Regulation Item")
@Composable
internal fun ShowKeyAndLabelRegulationItemPreview() {
    RegulationItemPreview(false, true, true)
}

@Preview(name = "Show Image, Key, Label Regulation Item")
@Composable
internal fun ShowImageAndKeyAndLabelRegulationItemPreview() {
    // With all three flags on, the preview covers the full layout: icon first, then the key, then
    // the value.
    RegulationItemPreview(true, true, true)
}
