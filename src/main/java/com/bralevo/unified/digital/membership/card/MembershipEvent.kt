/*
 * Models membership events and builds the view intent that opens an add-to-wallet URL.
 */
package com.bralevo.unified.digital.membership.card

import android.content.Intent
import android.net.Uri

sealed interface MembershipEvent {

    data class AddToWalletEvent(val url: String) : MembershipEvent
}

/**
 * Appends ".gpay" to url before parsing it into the intent's data Uri.
 */
fun MembershipEvent.AddToWalletEvent.intent(): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("$url.gpay"))
