/*
 * Composable content of the passkey management screen's constraint layout. Each run marks the
 * content tracker and records the composition source. It then rebuilds the references and lays out
 * either the enrollment info stub or the header and passkey list, with the add button shown in
 * both cases. The side effect then hands the new constraint set to the updater, which uses the
 * same start, end and channel passed in here.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.bralevo.core.model.ui.config.passkeylogin.PasskeyManagementConfigs
import com.bralevo.core.model.ui.passkeylogin.PasskeyEvent
import com.bralevo.core.model.ui.passkeylogin.PasskeyManagementUIState
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.TextBase

import kotlinx.coroutines.channels.Channel

internal class ContentConstraintLayoutLambda(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isShowStubView: Boolean,
    private val uiState: PasskeyManagementUIState,
    private val configs: PasskeyManagementConfigs,
    private val onEvent: (PasskeyEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is written on every run of the content, whichever branch is taken.
        contentTracker.value = Unit
        // Only an unset source is replaced, so a source recorded earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            //region References
            reset()
            // reset() clears the scope's earlier references before createRefs runs again on each
            // recomposition. All four refs are created every time, but each branch constrains only
            // some of them: the stub branch uses stubView and addButton, and the other branch uses
            // headerTextLabel, passkeyList and addButton.
            val (headerTextLabel, passkeyList, addButton, stubView) = createRefs()
            //endregion

            val scroll = rememberScrollState()

            // When the flag is true, the scrollable enrollment info takes the place of the header
            // and the list.
            if (isShowStubView) {
                PasskeyEnrollmentInfo(
                    modifier = Modifier
                        .constrainAs(
                            ref = stubView,
                            constrainBlock = remember(addButton) {
                                // The block is keyed on addButton, so it is recreated only when
                                // that reference changes.
                                AddButtonConstraintLambda(addButton)
                            }
                        )
                        .verticalScroll(scroll),
                    configs = uiState.enrollmentInfoConfigs,
                )

            } else {
                //region TextBase
                TextBase(
                    modifier = Modifier
                        .constrainAs(headerTextLabel, PasskeyHeaderConstraintLambda),
                    config = configs.headerTextLabelConfig
                )
                //endregion

                //region PasskeysListView
                PasskeysListView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(
                            ref = passkeyList,
                            constrainBlock = remember(headerTextLabel, addButton) {
                                // The block is rebuilt only when either bounding reference
                                // changes; the list sits between the header and the button.
                                ListConstraintLambda(headerTextLabel, addButton)
                            }
                        ),
                    configs = uiState,
                    onDeleteClick = remember(onEvent) {
                        // Both adapters are remembered against onEvent, so the list callbacks stay
                        // the same until the handler itself changes.
                        DeleteEventLambda(onEvent)
                    },
                    onEvent = remember(onEvent) {
                        PasskeyListEventLambda(onEvent)
                    }
                )
                //endregion
            }

            //region AddButton
            val context = LocalContext.current
            // The button is laid out in both branches and is disabled while a passkey enrollment
            // is in progress.
            BaseButton(
                modifier = Modifier
                    .defaultMinSize(minHeight = 40.dp)
                    .constrainAs(addButton, AddButtonPlacementLambda),
                config = configs.addButtonConfig,
                enabled = !uiState.isPasskeyEnrollmentInProgress,
                onClick = remember(onEvent, context) {
                    // The handler is also keyed on context, because the click handler captures it.
                    AddButtonClickLambda(onEvent, context)
                },
                content = AddButtonContentLambda(configs)
            )
            //endregion
        }

        // Publishes the freshly built constraint set after every recomposition
        SideEffect(
            remember(scope, channel) {
                // The updater is keyed only on scope and channel, so new start or end states alone
                // do not create a new updater.
                ConstraintSetUpdateLambda(scope, start, end, channel)
            }
        )
    }
}
