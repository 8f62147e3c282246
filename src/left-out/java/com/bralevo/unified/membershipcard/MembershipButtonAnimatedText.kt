/*
 * Renders the request-club button label as the body of a row and fades between labels when the
 * text changes. Both the fade-in and the fade-out last 220 ms and run at the same time.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.bralevo.core.model.ui.config.TextConfig

class MembershipButtonAnimatedText(
    private val cardModel: MembershipCardUiModel,
) : (@Composable RowScope.() -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        with(cardModel) {
            AnimatedContent(
                targetState = requestClubConfig.textConfig,
                transitionSpec = {
                    fadeIn(animationSpec = tween(220)) togetherWith
                        fadeOut(animationSpec = tween(220))
                },
                contentAlignment = Alignment.Center,
                label = "requestClubConfigAnimatedContent",
                contentKey = TextConfig::text,
            ) { label ->
                com.bralevo.core.ui.common.BaseText(label)
            }
        }
    }
}
