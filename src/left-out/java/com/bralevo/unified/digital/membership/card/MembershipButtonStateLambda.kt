/*
 * Function object that passes a membership card state to membershipButtonContainerState and
 * returns that result.
 */
package com.bralevo.unified.digital.membership.card

import com.bralevo.core.model.ui.digital.membership.MembershipCardState

internal class MembershipButtonStateLambda : Function1<MembershipCardState, MembershipCardState> {
    override fun invoke(state: MembershipCardState): MembershipCardState {
        return membershipButtonContainerState(state)
    }
}
