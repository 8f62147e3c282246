/*
 * Renders a membership card's benefits block: a full-width title, a fixed gap, then a panel
 * holding a bullets title, a smaller gap and the bullet list. Benefits reads the context once and
 * passes it to BenefitsDescription, which styles the panel from the config's background entry.
 */
package com.bralevo.unified.membershipcard

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.semantics
import com.bralevo.unified.R

@Composable
internal fun Benefits(benefitsConfig: MembershipCardUiModel.BenefitsConfig, modifier: Modifier = Modifier) {
    // The context is read here and handed down so both composables can turn dimension resources
    // into dp.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MembershipCardText(Modifier.fillMaxWidth(), benefitsConfig.title)
        // The gap size comes from a dimension resource rather than a literal dp value.
        Spacer(Modifier.size(dimenResToDp(context, R.dimen.phone_16dp_w)))
        BenefitsDescription(benefitsConfig, context)

    }
}

@Composable
fun BenefitsDescription(
    benefitsConfig: MembershipCardUiModel.BenefitsConfig,
    context: Context,
    modifier: Modifier = Modifier
) {
    val benefitsDescriptionConfigIgnoringFlips = benefitsConfig.background
    // Modifier order matters: background is drawn before padding, so the background covers the
    // padded area and the content sits inset inside it.
    val backgroundModifier = modifier
        .semantics(benefitsDescriptionConfigIgnoringFlips)
        .fillMaxWidth()
        .background(benefitsDescriptionConfigIgnoringFlips)
        .padding(benefitsDescriptionConfigIgnoringFlips.paddingValues)
    Box(
        modifier = backgroundModifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MembershipCardText(Modifier, benefitsConfig.bulletsTitle)
            Spacer(Modifier.size(dimenResToDp(context, R.dimen.phone_8dp_h)))
            // The item list and the bullet style both come from the same config.
            BenefitBulletList(benefitsConfig.bulletItems, benefitsConfig.bullets)
        }
    }
}
