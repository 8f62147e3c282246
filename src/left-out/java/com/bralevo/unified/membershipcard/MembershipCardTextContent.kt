/*
 * Lets AnimatedContent show MembershipCardText, rendering whichever label config each target state
 * supplies.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import com.bralevo.core.model.ui.config.TextLabelConfig

@Composable
fun AnimatedContentScope.membershipCardTextContent(targetState: TextLabelConfig) {
    MembershipCardText(config = targetState)
}
