/*
 * Models a card as either being requested, with a loading flag, or issued, with a wallet flag.
 */
package com.bralevo.core.model.ui.digital.membership

interface MembershipCardState {
    data class CardRequestState(val isLoading: Boolean) : MembershipCardState
    data class CardIssuedState(val addedToWallet: Boolean) : MembershipCardState
}
