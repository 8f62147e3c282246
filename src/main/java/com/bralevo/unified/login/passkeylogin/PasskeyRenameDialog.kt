/*
 * Shows a dialog for renaming a passkey, with a close icon at the top right, a title, one text
 * field and a save button, laid out in a ConstraintLayout. The field's text lives in a remembered
 * TextFieldValue that starts as the current item's name with the cursor at the end. Each edit
 * updates that local value and also sends UpdatePasskeyName to onEvent, while uiState decides
 * whether saving is enabled. The close, Done and save actions are reported only as events.
 * Keyboard focus goes to the field while isRenameDialogShown is true and is cleared on dispose.
 */
package com.bralevo.unified.login.passkeylogin

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bralevo.core.model.ui.passkeylogin.PasskeyEvent
import com.bralevo.core.model.ui.passkeylogin.PasskeyManagementUIState
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.TextBase
import com.bralevo.core.ui.common.TextFieldBase
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.border

@Composable
internal fun PasskeyRenameDialog(
    modifier: Modifier = Modifier,
    uiState: PasskeyManagementUIState,
    onEvent: (PasskeyEvent) -> Unit,
) {
    val renameDialogConfig = uiState.managementConfigs.renameDialogConfig
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on the shown flag, so the effect runs again whenever the flag changes. onDispose runs
    // on each key change and when the dialog leaves composition, so focus is cleared in both
    // cases.
    DisposableEffect(uiState.isRenameDialogShown) {
        if (uiState.isRenameDialogShown) {
            // This works only because focusRequester is attached to the text field's modifier
            // below, and effects run after composition has applied that modifier.
            focusRequester.requestFocus()
        }

        onDispose {
            // Clear focus when dialog is dismissed
            focusManager.clearFocus(force = true)
        }
    }

    // The dialog takes 60% of the width in landscape and the full width in any other orientation.
    // Its height follows from the vertical chain of constraints inside.
    ConstraintLayout(
        modifier = modifier
            .then(
                if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Modifier.fillMaxWidth(0.6f)
                } else {
                    Modifier.fillMaxWidth()
                }
            )
            .wrapContentHeight()
            .background(renameDialogConfig.viewConfig)
            .clickable(enabled = false, onClick = {})
    ) {
        // These refs point at one another: the title ends at the close button, and the field sits
        // between the title and the save button.
        val (lbRenameTitle, btnReset, tfRenameInput, btnSaveChanges) = createRefs()

        IconButton(
            modifier = Modifier
                .constrainAs(btnReset) {
                    end.linkTo(parent.end, margin = 6.dp)
                    top.linkTo(parent.top, margin = 6.dp)
                },
            onClick = { onEvent(PasskeyEvent.DismissEdit) }
        ) {
            IconBase(renameDialogConfig.imageCloseConfig, Modifier.size(32.dp))
        }

        TextBase(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(lbRenameTitle) {
                    // The title stretches from 16dp after the parent's start to 4dp before the
                    // close button. With fillToConstraints, a long title cannot run under the
                    // icon.
                    linkTo(parent.start, btnReset.start, endMargin = 4.dp, startMargin = 16.dp)
                    top.linkTo(parent.top, margin = 24.dp)
                    width = Dimension.fillToConstraints
                },
            config = renameDialogConfig.headerLabelConfig,
            alignment = Alignment.CenterStart
        )

        // A missing item or a null name gives an empty string, so the cursor starts at 0.
        val name = uiState.currentItem?.name.orEmpty()
        // remember has no key, so the starting text is read only on first composition. A later
        // change to currentItem does not reset the field while the dialog stays composed. For
        // example, the name "Laptop" gives selection TextRange(6, 6), which puts the cursor after
        // the last character.
        val passkeyName = remember {
            mutableStateOf(
                TextFieldValue(
                    name,
                    selection = TextRange(name.length, name.length)
                )
            )
        }

        TextFieldBase(
            modifier = Modifier
                .constrainAs(tfRenameInput) {
                    linkTo(parent.start, parent.end, startMargin = 16.dp, endMargin = 16.dp)
                    // These links place the field 16dp below the title and 24dp above the save
                    // button.
                    linkTo(lbRenameTitle.bottom, btnSaveChanges.top, topMargin = 16.dp, bottomMargin = 24.dp)
                    width = Dimension.fillToConstraints
                }
                .focusRequester(focusRequester),
            contentModifier = Modifier
                .heightIn(min = 36.dp)
                .background(renameDialogConfig.textFieldConfig.viewConfig)
                .border(renameDialogConfig.textFieldConfig.viewConfig),
            config = renameDialogConfig.textFieldConfig,
            state = passkeyName,
            options = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            actions = KeyboardActions(
                onDone = { onEvent(PasskeyEvent.EditSaveClicked) }
            ),
            onValueChange = {
                passkeyName.value = it
                onEvent(PasskeyEvent.UpdatePasskeyName(it.text))
            },
        )

        BaseButton(
            modifier = Modifier
                .defaultMinSize(minHeight = 40.dp)
                .constrainAs(btnSaveChanges) {
                    linkTo(parent.start, parent.end, startMargin = 16.dp, endMargin = 16.dp)
                    // The button sits 16dp above the bottom of the dialog, which closes the
                    // vertical chain and fixes the dialog's height under wrapContentHeight.
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            enabled = uiState.isSaveButtonEnabled,
            config = renameDialogConfig.saveButtonConfig,
            onClick = { onEvent(PasskeyEvent.EditSaveClicked) }
        ) {
            BaseText(
                modifier = Modifier
                    .wrapContentWidth(),
                config = renameDialogConfig.saveButtonConfig.textLabelConfig.textConfig
            )
        }
    }
}
