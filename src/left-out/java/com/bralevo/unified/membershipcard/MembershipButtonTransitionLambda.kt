/*
 * Wraps membershipButtonTransition as a function object that can be passed as an AnimatedContent
 * transition spec; invoking it forwards the scope unchanged.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import com.bralevo.middle.digitalmembership.MembershipCardState

class MembershipButtonTransitionLambda : (AnimatedContentTransitionScope<MembershipCardState>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<MembershipCardState>): ContentTransform {
        return membershipButtonTransition(scope)
    }
}
