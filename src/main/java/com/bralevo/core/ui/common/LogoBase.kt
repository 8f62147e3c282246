/*
 * Loads images for Compose with Coil, and can also run a load from outside composition. IconBase
 * and LogoBase pass their ImageConfig to imageRequest, which picks one data source and builds the
 * request. Both then clip the image to the configured shape, add padding and scale it Inside.
 * imageRequest reads composition locals, so it can only run during composition. prefetchImage
 * needs only a Context and uses Coil's singleton loader.
 */
package com.bralevo.core.ui.common

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.Coil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bralevo.core.model.ui.config.ImageConfig

/**
 * Unlike LogoBase, this passes isSelected to imageRequest to switch the source, and it gives
 * accessibility services the configured content description.
 */
@Composable
fun IconBase(
    imageConfig: ImageConfig = ImageConfig(),
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    autoMationIndex: String = "",
){
    AsyncImage(
        model = imageRequest(imageConfig,isSelected),
        contentDescription = imageConfig.viewConfig.contentDescription,
        modifier = modifier
            .clip(imageConfig.viewConfig.shape.makeShape())
            .padding(imageConfig.viewConfig.paddingValues)
            .automationIndex(autoMationIndex),
        alignment = imageConfig.alignment,
        contentScale = ContentScale.Inside
    )
}

@Composable
fun LogoBase(
    modifier: Modifier = Modifier,
    imageConfig: ImageConfig = ImageConfig(),
    autoMationIndex: String = ""
) {
    // The content description is null, so accessibility services skip the logo.
    AsyncImage(
        model = imageRequest(imageConfig),
        contentDescription = null,
        modifier = modifier
            .clip(imageConfig.viewConfig.shape.makeShape())
            .padding(imageConfig.viewConfig.paddingValues)
            .automationIndex(autoMationIndex),
        alignment = imageConfig.alignment,
        contentScale = ContentScale.Inside
    )
}

@Composable
@Preview
fun LogoBasePreview() {
    LogoBase()
}

@Composable
fun imageRequest(imageConfig: ImageConfig, isSelected: Boolean = false): ImageRequest {
    // Example: when not selected in landscape with urlLandscape null, resIdLandscape is used. When
    // selected, orientation is ignored and urlSelected is used, or resId if it is null.
    val dataSource =
        if (isSelected) {
            imageConfig.urlSelected ?: imageConfig.resId
        } else {
            // Reading LocalConfiguration ties this choice to the orientation at the time of each
            // composition.
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                imageConfig.urlLandscape ?: imageConfig.resIdLandscape
            } else {
                imageConfig.url ?: imageConfig.resId
            }
        }

    return ImageRequest.Builder(LocalContext.current)
        .data(dataSource)
        .build()
}

suspend fun prefetchImage(context: Context, data: String){
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(data)
        .build()
    // execute suspends until the load ends, and its result is not returned to the caller.
    loader.execute(request)
}
