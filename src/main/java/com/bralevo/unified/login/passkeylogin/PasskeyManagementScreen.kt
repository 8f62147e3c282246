/*
 * Renders a passkey management screen in Jetpack Compose from a PasskeyManagementUIState and
 * reports each user action as a PasskeyEvent through the onEvent callback. Apart from a remembered
 * empty-list flag and a scroll state, it keeps no state of its own. PasskeyManagementScreen
 * chooses between a fullscreen progress indicator and the content, then adds the error, rename and
 * delete-confirmation dialogs on top according to flags in the state. The content shows either
 * enrollment info or a lazy list of rows, followed by an add button. Each row gets a corner shape
 * from its position, so the rows together look like one rounded card. Dialogs close only when the
 * event handler changes the state flags that show them.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyItemViewConfig
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyManagementConfigs
import com.bralevo.core.model.ui.passkeylogin.PasskeyEvent
import com.bralevo.core.model.ui.passkeylogin.PasskeyManagementUIState
import com.bralevo.core.model.ui.passkeylogin.PasskeyUiInfo
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.SimpleDialogBase
import com.bralevo.core.ui.common.TextBase
import com.bralevo.core.ui.common.background
import com.bralevo.unified.commons.localization.I18N

/**
 * Shows content at the bottom centre of a full-window dialog over a dimmed backdrop. Tapping the
 * backdrop or a dismiss request from the dialog calls onDismiss.
 */
@Composable
fun BottomDialog(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // With usePlatformDefaultWidth and decorFitsSystemWindows set to false, the Box can cover the
    // whole window. The dim is then drawn edge to edge, and insets are handled by the padding
    // modifiers below rather than by the window.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        // The order of the modifiers matters here. Background and clickable come before imePadding
        // and the system-bar padding, so the dim colour and the tap-to-dismiss area cover the full
        // window, including behind the bars and the keyboard. The content is still laid out above
        // them.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable { onDismiss() }
                .imePadding()
                .windowInsetsPadding(WindowInsets.systemBars),
            contentAlignment = Alignment.BottomCenter
        ){ content() }
    }
}

/**
 * Picks the clip shape for the row at index out of count rows, so neighbouring rows join into one
 * card. For example, with count 3, index 0 is rounded on top, index 1 is a plain rectangle and
 * index 2 is rounded at the bottom. The count == 1 check must run first, because a single row is
 * both the first and the last row and needs all four corners rounded.
 */
private fun getPasskeyItemShape(radius: Dp, index: Int, count: Int): Shape {
    //if one item - return rounded rect for one item
    if (count == 1) return RoundedCornerShape(radius, radius, radius, radius)

    //if first item - return rounded rect for first item
    if (index == 0) return RoundedCornerShape(radius, radius, 0.dp, 0.dp)

    //if last item - return rounded rect for last item
    if (index == count - 1) return RoundedCornerShape(0.dp, 0.dp, radius, radius)

    //otherwise return just rect for center item without rounding its corners
    return RectangleShape
}

/**
 * Draws one row with an icon, the passkey name, its formatted creation date, and edit and delete
 * buttons. Both buttons pass this row's PasskeyUiInfo back, so the caller knows which passkey was
 * acted on.
 */
@Composable
private fun PasskeyItemView(
    modifier: Modifier = Modifier,
    config: PasskeyItemViewConfig,
    info: PasskeyUiInfo,
    index: Int,
    count: Int,
    onEditClick: (PasskeyUiInfo)->Unit,
    onDeleteClick: (PasskeyUiInfo)->Unit,
){
    // index and count come from the list position, so a row's shape changes when rows are added or
    // removed around it.
    val shape = getPasskeyItemShape(config.itemViewConfig.shape.cornerRadius, index, count)

    // Clip is applied before background, so the brush is cut to the row shape. The vertical
    // padding sits inside the clipped, coloured area.
    ConstraintLayout(
        modifier = modifier
            .clip(shape)
        .background(config.itemViewConfig.brushBg)
        .padding(vertical = 12.dp)
    ) {

        // The buttons are chained from the right: delete is pinned to the parent end and edit sits
        // at delete's start. Both text lines end at edit's start.
        val (passkeyIcon, passkeyTitle, passkeySubtitle, editButton, deleteButton) = createRefs()

        IconBase(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(passkeyIcon) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .semantics { },
            imageConfig = config.passkeyIconConfig
        )

        TextBase(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(passkeyTitle) {
                    start.linkTo(passkeyIcon.end)
                    end.linkTo(editButton.start)
                    top.linkTo(parent.top)
                    // fillToConstraints gives the title exactly the width between the icon and the
                    // edit button, so a long name is bounded by that space instead of running
                    // under the buttons.
                    width = Dimension.fillToConstraints
                },
            config = config.titleLabelConfig,
            text = info.name,
            alignment = Alignment.CenterStart
        )

        TextBase(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(passkeySubtitle) {
                    // The subtitle takes its start from the title, not from the icon, so both text
                    // lines stay left-aligned with each other.
                    start.linkTo(passkeyTitle.start)
                    top.linkTo(passkeyTitle.bottom)
                    end.linkTo(editButton.start)
                    width = Dimension.fillToConstraints
                },
            config = config.subtitleLabelConfig,
            text = I18N.getFormatted(
                I18N.get("LOBBY_MENU_PASSKEYS_MANAGEMENT_CREATION_DATE_TEMPLATE"),
                info.creationDate
            ),
            alignment = Alignment.CenterStart
        )

        IconButton(
            modifier = Modifier.constrainAs(editButton) {
                end.linkTo(deleteButton.start)
                centerVerticallyTo(parent)
            },
            onClick = {onEditClick(info)}
        ) { IconBase(imageConfig = config.imageEditConfig) }

        IconButton(
            modifier = Modifier.constrainAs(deleteButton) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
            onClick = { onDeleteClick(info)}
        ) { IconBase(imageConfig = config.imageDeleteConfig) }

    }
}

/**
 * Top-level screen. While isDataLoading is true, the progress view replaces the content. The
 * dialog checks below still run whether or not loading is in progress.
 */
@Composable
internal fun PasskeyManagementScreen (
    modifier: Modifier = Modifier,
    uiState: PasskeyManagementUIState,
    onEvent: (PasskeyEvent) -> Unit,
){
    Box (modifier = modifier, contentAlignment = Alignment.Center) {

        if (uiState.isDataLoading)
            ProgressFullscreenView(uiState.managementConfigs)
        else
            PasskeyManagementScreenContent(
                modifier = Modifier
                    .fillMaxSize(),
                state = uiState,
                onEvent = onEvent
            )

        val errorMessage = uiState.errorMessage
        // A null or blank message shows no dialog. Both the OK button and dismissal send
        // HideError, so the dialog stays up until the state clears errorMessage.
        if(!errorMessage.isNullOrBlank()) {

            SimpleDialogBase(
                config = uiState.managementConfigs.alertDialogConfig,
                message = errorMessage,
                button1Text = I18N.get("LOBBY_BUTTON_OK"),
                onButton1Click = { onEvent(PasskeyEvent.HideError) },
                onDismiss = { onEvent(PasskeyEvent.HideError) },
            )

        }

        // Tapping the dimmed backdrop or dismissing the dialog sends DismissEdit. The rename form
        // itself receives the whole state and the event callback.
        if (uiState.isRenameDialogShown){
            BottomDialog(
                onDismiss = { onEvent(PasskeyEvent.DismissEdit) }
            ) {
                PasskeyRenameDialog(
                    Modifier.align(Alignment.BottomCenter),
                    uiState,
                    onEvent
                )
            }
        }

        // Confirming sends DeletingConfirmed, and dismissing sends DeletingCancelled. Which
        // passkey gets deleted is not passed here; it comes from the earlier DeleteClicked event.
        if (uiState.isConfirmationDeleteDialogShown){
            SimpleDialogBase(config = uiState.managementConfigs.alertDialogConfig,
                message = I18N.get("LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_MESSAGE"),
                title = I18N.get("LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_TITLE"),
                button1Text = I18N.get("LOBBY_POPUP_DELETE"),
                onButton1Click = { onEvent(PasskeyEvent.DeletingConfirmed) },
                button2Text = I18N.get("LOBBY_POPUP_CANCEL"),
                onDismiss = { onEvent(PasskeyEvent.DeletingCancelled) })
        }
    }
}

/**
 * isEmptyList is remembered with the list size as its key, so it is recalculated only when the
 * size changes. For example, going from 0 to 1 passkey switches the screen from enrollment info to
 * the list.
 */
@Composable
private fun PasskeyManagementScreenContent(modifier: Modifier = Modifier,
                                           state: PasskeyManagementUIState,
                                           onEvent: (PasskeyEvent) -> Unit){
    // the enrollment info is shown instead of the list while there are no passkeys
    val isEmptyList = remember(state.passkeyList.size) { state.passkeyList.isEmpty() }

    // with() lets containerViewConfig, headerTextLabelConfig and addButtonConfig be read without
    // qualification.
    with(state.managementConfigs) {

        ConstraintLayout(modifier = modifier
            .background(containerViewConfig)
            .padding(horizontal = 8.dp, vertical = 12.dp)
        ) {

            // In any one composition, only one branch is laid out: either the enrollment info, or
            // the header with the list. Both stretch down to the top of the add button.
            val (headerTextLabel, passkeysListView, addButton, enrollmentInfoView) = createRefs()

            // The scroll state is created every time, but only the enrollment info uses it. That
            // lets long enrollment text scroll inside its bounded height.
            val scrollState = rememberScrollState()

            if (isEmptyList) {
                PasskeyEnrollmentInfo(
                    modifier = Modifier
                        .constrainAs(enrollmentInfoView) {
                            top.linkTo(parent.top)
                            bottom.linkTo(addButton.top)
                            // Linking both top and bottom and using fillToConstraints gives the
                            // enrollment info a finite height, which verticalScroll needs in order
                            // to scroll.
                            height = Dimension.fillToConstraints
                        }
                        .verticalScroll(scrollState),
                    configs = state.enrollmentInfoConfigs
                )
            } else {
                TextBase(
                    modifier = Modifier.constrainAs(headerTextLabel) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    config = headerTextLabelConfig
                )

                PasskeysListView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(passkeysListView) {
                            // The list fills the space between the header's bottom and the add
                            // button's top, so the LazyColumn gets a bounded height and scrolls
                            // inside it.
                            top.linkTo(headerTextLabel.bottom)
                            bottom.linkTo(addButton.top)
                            height = Dimension.fillToConstraints
                        },
                    state = state,
                    onEditClick = {
                        onEvent(PasskeyEvent.EditClicked(it))
                    },
                    onDeleteClick = {
                        onEvent(PasskeyEvent.DeleteClicked(it))
                    }
                )
            }

            // The context is read during composition and captured by the click lambda.
            // LocalContext cannot be read inside onClick, because that lambda is not composable.
            val context = LocalContext.current
            BaseButton(
                modifier = Modifier
                    .defaultMinSize(minHeight = 40.dp)
                    .constrainAs(addButton) {
                        bottom.linkTo(parent.bottom)
                    },
                config = addButtonConfig,
                enabled = !state.isPasskeyEnrollmentInProgress,
                onClick = {
                    onEvent(PasskeyEvent.CreatePasskey(context))
                }
            ) {
                TextBase(config = addButtonConfig.textLabelConfig)
            }

        }
    }
}

/**
 * Each row receives its index and the total list size, which getPasskeyItemShape uses to choose
 * its corners.
 */
@Composable
private fun PasskeysListView(modifier: Modifier = Modifier,
                     state: PasskeyManagementUIState,
                     onEditClick: (PasskeyUiInfo)->Unit,
                     onDeleteClick: (PasskeyUiInfo)->Unit,) {

    LazyColumn(modifier = modifier) {

        val list = state.passkeyList

        itemsIndexed(list) { index, item ->
            PasskeyItemView(
                modifier = Modifier.fillMaxWidth(),
                config = state.managementConfigs.itemViewConfig,
                info = item,
                index = index,
                count = list.size,
                onEditClick = onEditClick,
                onDeleteClick = onDeleteClick
            )
        }

    }
}

/**
 * Uses the same container background as the content, so switching between loading and loaded keeps
 * the same backdrop. The transparent track means only the moving arc is drawn.
 */
@Composable
private fun ProgressFullscreenView(configs: PasskeyManagementConfigs, modifier: Modifier = Modifier){
    Box(modifier = modifier
        .fillMaxSize()
        .background(configs.containerViewConfig),
        contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(64.dp),
            color = configs.progressColor,
            trackColor = Color.Transparent)
    }
}
