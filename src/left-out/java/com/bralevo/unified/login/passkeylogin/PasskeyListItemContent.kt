/*
 * Draws one row of a lazy passkey list. The element at the given index becomes a PasskeyItemView
 * styled from the UI state's item config, with the delete and edit callbacks passed through
 * unchanged. A divider follows every row except the last.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.passkeylogin.PasskeyManagementUIState
import com.bralevo.core.model.ui.passkeylogin.PasskeyUiInfo

internal class PasskeyListItemContent(private val items: List<Any?>,
                             private val uiState: PasskeyManagementUIState,
                             private val onDeleteClick: (PasskeyUiInfo) -> Unit,
                             private val onEditClick: (PasskeyUiInfo) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // Every element at a requested index must be a PasskeyUiInfo, or this cast throws.
        val item = items[index] as PasskeyUiInfo
        val columnModifier = Modifier.fillMaxWidth()
        PasskeyItemView(
            modifier = columnModifier,
            commonStyles = uiState.managementConfigs.itemViewConfig,
            item = item,
            index = index,
            lastIndex = uiState.passkeyList.size,
            onDeleteClick = onDeleteClick,
            onEditClick = onEditClick
        )

        // With three passkeys, indexes 0 and 1 get a divider and index 2 does not; the bound comes
        // from passkeyList, not items.
        if (index < uiState.passkeyList.size - 1) {
            HorizontalDivider(thickness = 1.dp, color = uiState.managementConfigs.itemViewConfig.separatorColor)
        }
    }
}
