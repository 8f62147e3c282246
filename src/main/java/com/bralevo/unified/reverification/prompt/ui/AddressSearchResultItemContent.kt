/*
 * Renders one address search result row in a lazy list. It rounds the outer corners of the first
 * and last rows, and it hides the software keyboard before forwarding any row action.
 */
package com.bralevo.unified.reverification.prompt.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem

internal class AddressSearchResultItemContent(
    private val items: List<ReverificationAddressItem>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onAction: (ReverificationPromptAction) -> Unit,
    private val addressItems: List<ReverificationAddressItem>,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The item comes from items, while the checks for the last row compare against
        // addressItems.
        val item = items[index]
        val modifier = Modifier
            .then(
                when (index) {
                    // The when checks index 0 first, so a single-row list gets only its top
                    // corners rounded.
                    0 -> Modifier.clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp
                        )
                    )

                    // With five addressItems, index 4 matches here and gets rounded bottom
                    // corners.
                    addressItems.lastIndex -> Modifier.clip(
                        RoundedCornerShape(
                            bottomStart = 8.dp,
                            bottomEnd = 8.dp
                        )
                    )

                    else -> Modifier
                }
            )
        // remember keeps the same wrapper lambda across recompositions until keyboardController or
        // onAction changes. The keyboard controller may be null, in which case only the action is
        // forwarded.
        ReverificationAddressSearchItem(
            config = item,
            modifier = modifier,
            onAction = remember(
                keyboardController,
                onAction
            ) {
                { action ->
                    keyboardController?.hide()
                    onAction(action)
                }
            }
        )
        // A divider follows every row except the one at addressItems' last index.
        if (index != addressItems.lastIndex) {
            HorizontalDivider()
        }
    }
}
