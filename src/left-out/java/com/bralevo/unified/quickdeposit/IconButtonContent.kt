/*
 * Draws a CVV visibility toggle: each press flips the shared showCvv state, and the icon from the
 * view model's CVV icon config is visible only while showCvv is false.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.bralevo.core.ui.common.IconBase

class IconButtonContent(
    private val showCvv: MutableState<Boolean>,
    private val viewModel: QuickDepositViewModel
) {

    @Composable
    operator fun invoke() {
        IconButton(onClick = {
            showCvv.value = !showCvv.value
        }
        ) {
            IconBase(
                iconConfig = viewModel.quickDepositUIConfig.cvvIconConfig,
                iconVisible = !showCvv.value
            )
        }
    }
}
