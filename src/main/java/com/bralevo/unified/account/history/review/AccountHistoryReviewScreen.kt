/*
 * Draws the review card as one column: a title, a description, a full-width confirm button and a
 * tappable decline line. The card's width stays between 320 and 340 dp and its height wraps its
 * content. The background config supplies the shape, fill and inner padding. Taps leave the screen
 * only through onAction, and the screen holds no state of its own.
 */
package com.bralevo.unified.account.history.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralevo.core.model.ui.account.history.review.AccountHistoryReviewUiModel
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.background

@Composable
fun AccountHistoryReviewScreen(
    config: AccountHistoryReviewUiModel,
    onAction: (AccountHistoryReviewAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill follows the configured shape. Padding comes last,
    // so it insets the content inside the filled area.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .sizeIn(minWidth = 320.dp, maxWidth = 340.dp)
            .clip(config.background.shape.makeShape())
            .background(config.background)
            .padding(config.background.paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 26 sp here replaces whatever size the title config carries.
        AccountHistoryText(
            textConfig = config.title,
            fontSize = 26.sp
        )

        Spacer(modifier = Modifier.size(8.dp))

        // The description is stretched to the full card width and forced to 22 sp.
        AccountHistoryText(
            modifier = Modifier.fillMaxWidth(),
            textConfig = config.description,
            fontSize = 22.sp
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The click sends the shared OnConfirmClicked.INSTANCE rather than a new object on each
        // tap.
        BaseButton(
            modifier = Modifier.fillMaxWidth(),
            config = config.confirmButton,
            onClick = { onAction(AccountHistoryReviewAction.OnConfirmClicked.INSTANCE) }
        ) {
            // The label is capped at one line so a long text cannot make the button taller.
            BaseText(
                config = config.confirmButton.textConfig,
                maxLines = 1
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        // No fontSize is passed, so the decline text keeps its config size. If the decline config
        // is hidden, AccountHistoryText draws nothing, and there is no click target either.
        AccountHistoryText(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction(AccountHistoryReviewAction.OnDeclineClicked.INSTANCE) },
            textConfig = config.decline
        )
    }
}
