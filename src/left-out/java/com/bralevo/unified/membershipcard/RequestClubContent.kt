/*
 * Lets AnimatedContent show request-club text by passing each target TextConfig straight to
 * BaseText, with no surrounding Box or view config.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.ui.common.BaseText

@Composable
fun AnimatedContentScope.requestClubContent(requestClubTargetState: TextConfig) {
    BaseText(requestClubTargetState)
}
