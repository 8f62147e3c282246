/*
 * Function object that hands its transition scope to membershipButtonContainerEnterExit and
 * returns the finite float animation spec used when the button container moves between membership
 * card states.
 */
package com.bralevo.unified.digital.membership.card

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec

internal class MembershipButtonEnterExitLambda : Function1<AnimatedContentTransitionScope<com.bralevo.core.model.ui.digital.membership.MembershipCardState>, FiniteAnimationSpec<Float>> {
    override fun invoke(scope: AnimatedContentTransitionScope<com.bralevo.core.model.ui.digital.membership.MembershipCardState>): FiniteAnimationSpec<Float> {
        return membershipButtonContainerEnterExit(scope)
    }
}
