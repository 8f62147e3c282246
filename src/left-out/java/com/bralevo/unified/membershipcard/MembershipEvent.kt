/*
 * One-off events emitted by the view model for the screen to act on.
 */
package com.bralevo.unified.membershipcard

sealed interface MembershipEvent {
    data class AddToWalletEvent(val url: String) : MembershipEvent
}
