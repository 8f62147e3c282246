/*
 * Forwards each card state to membershipButtonTargetState and returns whatever that function
 * produces.
 */
package com.bralevo.unified.membershipcard

import com.bralevo.middle.digitalmembership.MembershipCardState

class MembershipButtonStateLambda : (MembershipCardState) -> Any {
    override fun invoke(state: MembershipCardState): Any {
        return membershipButtonTargetState(state)
    }
}
