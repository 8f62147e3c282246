/*
 * Function object that gives its scope to membershipButtonContainerTransition and returns the
 * ContentTransform for an animated change between membership card states, adding nothing of its
 * own.
 */
package com.bralevo.unified.digital.membership.card

import androidx.compose.animation.AnimatedContentTransitionScope

internal class MembershipButtonTransitionLambda : Function1<AnimatedContentTransitionScope<com.bralevo.core.model.ui.digital.membership.MembershipCardState>, androidx.compose.animation.ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<com.bralevo.core.model.ui.digital.membership.MembershipCardState>): androidx.compose.animation.ContentTransform {
        return membershipButtonContainerTransition(scope)
    }
}
