/*
 * Supplies the add button's label as a row-scoped composable, drawing the configured label text at
 * its natural width so it does not stretch to fill the row.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyManagementConfigs
import com.bralevo.core.ui.common.BaseText

internal class AddButtonLabelContent(private val configs: PasskeyManagementConfigs) : @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        BaseText(
            Modifier.wrapContentWidth(),
            configs.addButtonConfig.textLabelConfig.textConfig
        )
    }
}
