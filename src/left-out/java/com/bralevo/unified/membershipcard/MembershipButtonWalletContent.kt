/*
 * Draws the add-to-wallet button as the body of a row. It shows the configured left icon, then a
 * fixed gap, then the configured text, all taken from the card model.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.ui.common.IconBase
import com.bralevo.unified.R

class MembershipButtonWalletContent(
    private val cardModel: MembershipCardUiModel,
) : (@Composable RowScope.() -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        with(cardModel) {
            // Both sizes are read from dimension resources through the current context, so they
            // follow the active resource configuration instead of fixed dp values.
            val context = LocalContext.current
            IconBase(
                cardModel.addToWalletConfig.leftIconConfig,
                Modifier.size(dimenResToDp(context, R.dimen.phone_32dp_h)),
            )
            Spacer(modifier = Modifier.size(dimenResToDp(context, R.dimen.phone_12dp_w)))
            com.bralevo.core.ui.common.BaseText(addToWalletConfig.textConfig)
        }
    }
}
