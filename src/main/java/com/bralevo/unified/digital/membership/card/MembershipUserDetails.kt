/*
 * Lays out membership user details as a horizontally centered column: the title, an 8 dp gap, then
 * a full-width row that splits two annotated texts equally.
 */
package com.bralevo.unified.digital.membership.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.core.ui.common.BaseAnnotatedText

@Composable
fun MembershipUserDetails(
    config: MembershipCardUiModel.UserDetailsConfig,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column's CenterHorizontally alignment centers the title within the width the
        // caller's modifier gives.
        MembershipCardText(config = config.title)
        Spacer(Modifier.size(8.dp))
        // Because the row fills the column width, the two equal weights split it in half, e.g. 160
        // dp each in a 320 dp column.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Left and right content each take weight 1f, so their widths stay equal whatever
            // their text length.
            BaseAnnotatedText(Modifier.weight(1f), config.leftContent)
            BaseAnnotatedText(Modifier.weight(1f), config.rightContent)
        }

    }
}
