/*
 * A callback that does nothing and returns Unit when invoked.
 */
package com.bralevo.unified.membershipcard

class MembershipButtonNoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
