/*
 * Closed set of card states: still requesting with a loading flag, or issued with wallet status.
 */
package com.bralevo.middle.digitalmembership

sealed interface MembershipCardState {
    data class CardRequestState(val isLoading: Boolean) : MembershipCardState
    data class CardIssuedState(val addedToWallet: Boolean) : MembershipCardState
}
