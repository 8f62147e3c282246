/*
 * Renders the update screen's control area: a label, a download button and, unless the update
 * state is forced, a continue button. All three take their configs from UpdateScreenUIState. Their
 * visibility comes from alpha values chosen by the update state, so a hidden control keeps its
 * layout space. A button below full alpha gets an empty click handler and does nothing when
 * tapped.
 */
package com.bralevo.core.ui.screen.updatescreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
    state : UpdateScreenUIState,
    onDownloadClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // The triple holds the alpha for the label, the download button and the continue button, in
    // that order. ForceUpdate hides only continue, and an Error hides continue when isForce is
    // true. Every other state hides all three.
    val (controlTextAlpha, controlContentAlpha, controlCancelContentAlpha) = when(val updateState = state.updateScreenUpdateState) {
        is UpdateScreenUpdateState.ForceUpdate -> Triple(1f, 1f, 0f)
        is UpdateScreenUpdateState.OptionalUpdate -> Triple(1f, 1f, 1f)
        is UpdateScreenUpdateState.Error -> {
            Triple(1f, 1f, if (!updateState.isForce) 1f else 0f)
        }
        else -> Triple(0f, 0f, 0f)
    }
    val text = I18N.get("LOBBY_UPDATE_FORCE_UPDATE_LABEL_APP_NAME_PLACEHOLDER")
    TextBase(Modifier.padding(bottom = 8.dp).alpha(controlTextAlpha), state.updateTextLabelConfig, text)

    val downloadText =
        I18N.get(("LOBBY_UPDATE_OPTIONAL_UPDATE_DOWNLOAD"))
    // A button that is not fully visible gets a no-op click handler
    ButtonBase(
        modifier = Modifier.alpha(controlContentAlpha).height(40.dp),
        config = state.downloadButtonConfig,
        onClick = if (controlContentAlpha == 1f) {
            onDownloadClick
        } else {
            { }
        },
        text = downloadText
    )
    // Unlike the alpha path, a forced state removes the spacer and the continue button from
    // composition, so they take no space.
    if(!state.updateScreenUpdateState.isForce) {
        Spacer(modifier = Modifier.size(8.dp))
        val continueText =
            I18N.get("LOBBY_UPDATE_OPTIONAL_UPDATE_CONTINUE")
        ButtonBase(
            modifier = Modifier.alpha(controlCancelContentAlpha).height(40.dp),
            config = state.continueButtonConfig,
            onClick = if (controlCancelContentAlpha == 1f) {
                onContinueClick
            } else {
                { }
            },
            text = continueText
        )
    }
}

@Preview
@Composable
fun ControlContainerPreview(){
    // Uses the default UI state and empty callbacks, so the controls shown depend on the default
    // updateScreenUpdateState.
    ControlContainer(state = UpdateScreenUIState(), {}, {})
}
