/*
 * Shows the update screen's description label, download button and continue button, with each
 * one's opacity chosen by the update state. A hidden control stays in the layout at alpha 0, so
 * nothing moves, and its click handler is swapped for a no-op so it can't be triggered. When the
 * state's isForce is set, the continue button and its spacer are not composed at all.
 */
package com.bralevo.unified.update

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.updatescreen.UpdateScreenUIState
import com.bralevo.core.model.ui.updatescreen.UpdateScreenUpdateState
import com.bralevo.core.ui.common.ButtonBase
import com.bralevo.core.ui.common.TextBase
import com.bralevo.unified.commons.localization.I18N

@Composable
fun ControlContainer(
    updateScreenUIState: UpdateScreenUIState,
    onDownloadClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    // Each triple holds the label, download and continue opacities. An Error state shows the
    // continue button only when it is not forced. Any state not listed here hides all three
    // controls.
    val (descriptionLabelOpacity, downloadButtonOpacity, continueButtonOpacity) = when (updateScreenUIState.updateScreenUpdateState) {
        is UpdateScreenUpdateState.OptionalUpdate -> Triple(1f, 1f, 1f)
        is UpdateScreenUpdateState.ForceUpdate -> Triple(1f, 1f, 0f)
        is UpdateScreenUpdateState.Error -> Triple(1f, 1f, if (updateScreenUIState.updateScreenUpdateState.isForce) 0f else 1f)
        else -> Triple(0f, 0f, 0f)
    }

    TextBase(
        modifier = Modifier
            .alpha(descriptionLabelOpacity),
        config = updateScreenUIState.updateTextLabelConfig,
        text = if (updateScreenUIState.updateScreenUpdateState is UpdateScreenUpdateState.OptionalUpdate) {
            // Only OptionalUpdate uses the optional label. ForceUpdate, Error and every other
            // state fall through to the force label.
            I18N.get("LOBBY_UPDATE_OPTIONAL_UPDATE_LABEL_APP_NAME_PLACEHOLDER")
        } else {
            I18N.get("LOBBY_UPDATE_FORCE_UPDATE_LABEL_APP_NAME_PLACEHOLDER")
        }
    )
    Spacer(Modifier.size(8.dp))
    // A download click is passed on only at full opacity. At 0 the click runs an empty lambda.
    ButtonBase(
        modifier = Modifier
            .alpha(downloadButtonOpacity)
            .height(40.dp),
        config = updateScreenUIState.downloadButtonConfig,
        onClick = if (downloadButtonOpacity == 1.0f) onDownloadClick else { {} },
        text = I18N.get("LOBBY_UPDATE_OPTIONAL_UPDATE_DOWNLOAD")
    )
    // Leaving out the button removes its 8 dp spacer and 40 dp height from the layout, unlike
    // setting alpha to 0.
    if (!updateScreenUIState.updateScreenUpdateState.isForce) {
        Spacer(Modifier.size(8.dp))
        ButtonBase(
            modifier = Modifier
                .alpha(continueButtonOpacity)
                .height(40.dp),
            config = updateScreenUIState.continueButtonConfig,
            onClick = if (continueButtonOpacity == 1.0f) onContinueClick else { {} },
            text = I18N.get("LOBBY_UPDATE_OPTIONAL_UPDATE_CONTINUE")
        )
    }
}

@Composable
@Preview
fun ControlContainerPreview() {
    // The preview uses a default-constructed state and callbacks that do nothing.
    val state = UpdateScreenUIState()
    ControlContainer(state, {}, {})
}
