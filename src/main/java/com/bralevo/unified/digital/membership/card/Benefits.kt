/*
 * Lays out a membership card's benefits section from one BenefitsConfig: a full-width title, a
 * spacer sized from a dimension resource, then a boxed description. Benefits reads the Context
 * once and passes it to BenefitsDescription, which uses it to size its own spacer between the
 * bullets title and the bullet list.
 */
package com.bralevo.unified.digital.membership.card

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.semantics
import com.bralevo.unified.commons.R

@Composable
fun Benefits(
    benefitsConfig: MembershipCardUiModel.BenefitsConfig,
    modifier: Modifier = Modifier
) {
    // Taken from the composition so dimension resources can be turned into Dp for the spacers here
    // and in BenefitsDescription.
    val context: Context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MembershipCardText(
            modifier = Modifier.fillMaxWidth(),
            config = benefitsConfig.title
        )
        Spacer(modifier = Modifier.size(context.dimenResToDp(R.dimen.phone_16dp_w)))
        BenefitsDescription(benefitsConfig, context)
    }
}

@Composable
fun BenefitsDescription(
    benefitsConfig: MembershipCardUiModel.BenefitsConfig,
    context: Context,
    modifier: Modifier = Modifier
) {
    // Modifiers apply in order, so the background is drawn across the full width before the
    // padding, and only the content is inset.
    Box(
        modifier = modifier
            .semantics(benefitsConfig.background)
            .fillMaxWidth()
            .background(benefitsConfig.background)
            .padding(benefitsConfig.background.paddingValues),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            MembershipCardText(
                config = benefitsConfig.bulletsTitle
            )
            Spacer(
                modifier = Modifier.size(
                    context.dimenResToDp(R.dimen.phone_8dp_h)
                )
            )
            // Items and their styling come from separate config fields.
            BenefitBulletList(
                items = benefitsConfig.bulletItems,
                config = benefitsConfig.bullets
            )
        }
    }
}
