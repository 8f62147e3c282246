/*
 * Draws the app's update screen: a scaffold over a background image holding a logo, a column of
 * controls and, depending on the update state in UpdateScreenUIState, a download progress bar or
 * an error dialog. The screen keeps no state of its own apart from the remembered scroll position.
 * The caller supplies the UI state and receives user actions through four callbacks. The two
 * Modifier helpers read the current configuration and context, so they can only run inside
 * composition. They size and pad the control column differently in landscape and portrait.
 */
package com.bralevo.unified.update

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.model.ui.updatescreen.UpdateScreenUIState
import com.bralevo.core.model.ui.updatescreen.UpdateScreenUpdateState
import com.bralevo.core.ui.common.LogoBase
import com.bralevo.core.ui.common.SimpleDialogBase
import com.bralevo.core.ui.common.TextBase
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.view.compose.BackgroundImageWithDrawable
import com.bralevo.core.ui.R as CoreR

@Composable
fun UpdateScreen(
    modifier: Modifier = Modifier,
    updateScreenUIState: UpdateScreenUIState,
    onDownloadClick: () -> Unit,
    onContinueClick: () -> Unit,
    onConfirmation: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        containerColor = Color.Unspecified,
        contentColor = Color.Unspecified
    ) { contentPadding ->
        BackgroundImageWithDrawable(drawableRes = R.drawable.splash_screen_root_background)
        // Insets from the scaffold are applied as padding and then consumed so nested content does
        // not pad for them again; vertical scrolling keeps the controls reachable when the content
        // is taller than the screen.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .consumeWindowInsets(contentPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // progressContainer is only constrained while the state is Progress; the other refs
            // are placed on every composition.
            val (logo, buttonContainer, progressContainer) = createRefs()

            LogoBase(
                imageConfig = updateScreenUIState.imageLogoConfig,
                modifier = Modifier
                    .defaultMinSize(
                        minHeight = dimensionResource(id = CoreR.dimen.loading_screen_white_label_banner_height)
                    )
                    .constrainAs(logo) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        // Linking the logo's bottom to the control column's top centres the logo
                        // in the space above the controls instead of over the whole screen.
                        bottom.linkTo(buttonContainer.top)
                    }
            )
            // Read during composition, so rotating the device recomposes the screen and re-runs
            // the constraint block with the new value.
            val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            Column(
                modifier = Modifier
                    .sizeControlContainer()
                    .paddingControlContainer()
                    .constrainAs(buttonContainer) {
                        if (isLandscape) {
                            centerHorizontallyTo(parent)
                            // A vertical bias of 0.7 puts the column's free space 70% above and
                            // 30% below it, for example 70 dp above and 30 dp below when 100 dp is
                            // left over, so the logo has room above it.
                            centerVerticallyTo(parent, 0.7f)
                        } else {
                            centerTo(parent)
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                ControlContainer(updateScreenUIState, onDownloadClick, onContinueClick)
            }

            // Idle, ForceUpdate and OptionalUpdate add nothing beyond the logo and controls;
            // Progress adds a centred label and bar, and Error adds a dialog on top.
            when (val updateScreenUpdateState = updateScreenUIState.updateScreenUpdateState) {
                is UpdateScreenUpdateState.Idle,
                is UpdateScreenUpdateState.ForceUpdate,
                is UpdateScreenUpdateState.OptionalUpdate -> {
                    // no-op
                }

                is UpdateScreenUpdateState.Progress -> {
                    Column(
                        modifier = Modifier.constrainAs(progressContainer) {
                            centerTo(parent)
                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TextBase(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(id = CoreR.dimen.alert_message_margin),
                                vertical = dimensionResource(id = CoreR.dimen.alert_vertical_spacing)
                            ),
                            config = updateScreenUIState.downloadingTextLabelConfig
                        )
                        // The bar and its track take their colour from the label, so they follow
                        // the label's configured colour.
                        val textColor = updateScreenUIState.downloadingTextLabelConfig.textConfig.color
                        // Progress is a percentage scaled to the 0..1 range, so 45 becomes 0.45;
                        // zero gap and an empty stop indicator draw one continuous bar over a
                        // track at 20% alpha.
                        LinearProgressIndicator(
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.6f)
                                .padding(horizontal = dimensionResource(id = CoreR.dimen.alert_message_margin)),
                            progress = { updateScreenUpdateState.progress / 100f },
                            color = textColor,
                            trackColor = textColor.copy(alpha = 0.2f),
                            gapSize = 0.dp,
                            drawStopIndicator = {},
                        )
                    }
                }

                is UpdateScreenUpdateState.Error -> {
                    // Dismissing the dialog and pressing its single button go to separate
                    // callbacks; the title and button text come from I18N keys.
                    SimpleDialogBase(
                        config = updateScreenUIState.errorDialogConfig,
                        title = I18N.get("LOBBY_UPDATE_UPDATE_FAILED"),
                        button1Text = I18N.get("LOBBY_UPDATE_OK"),
                        onDismiss = onDismissRequest,
                        onButton1Click = onConfirmation
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun UpdateScreenPreview() {
    // A default-constructed state, so the preview shows whichever update state and configs
    // UpdateScreenUIState defaults to.
    val previewUIState = UpdateScreenUIState()
    UpdateScreen(
        updateScreenUIState = previewUIState,
        onDownloadClick = {},
        onContinueClick = {},
        onConfirmation = { },
        onDismissRequest = { }
    )
}

/**
 * Start and end take the horizontal margin and only the bottom takes the vertical margin; the top
 * gets no padding, and the dimensions are converted through the context.
 */
@Composable
private fun Modifier.paddingControlContainer(): Modifier {
    val context = LocalContext.current
    val horizontalMargin = context.dimenResToDp(
        CoreR.dimen.update_screen_update_container_horizontal_margin
    )
    val verticalMargin = context.dimenResToDp(
        CoreR.dimen.update_screen_update_container_vertical_margin
    )
    val margins = PaddingValues(
        start = horizontalMargin,
        end = horizontalMargin,
        bottom = verticalMargin
    )
    return this.padding(paddingValues = margins)
}

@Composable
fun Modifier.sizeControlContainer(): Modifier {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Landscape gives the column a fixed width from a dimension resource so it does not stretch
    // across the wide screen; portrait lets it span the full width.
    return this.then(if (isLandscape) {
        val context = LocalContext.current
        this.width(context.dimenResToDp(CoreR.dimen.update_screen_update_container_width))
    } else {
        this.fillMaxWidth()
    })
}
