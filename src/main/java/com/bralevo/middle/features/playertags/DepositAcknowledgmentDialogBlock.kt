/*
 * Shows the deposit acknowledgment message through the helper's common dialogs, passing the
 * helper's deposit acknowledgment dialog tag.
 */
package com.bralevo.middle.features.playertags

import androidx.fragment.app.FragmentActivity

internal suspend fun PlayerTagsHelper.depositAcknowledgmentDialogBlock(activity: FragmentActivity) =
    commonDialogs.showDepositAcknowledgmentMessage(activity, PlayerTagsHelper.TAG_DEPOSIT_ACKNOWLEDGMENT_DIALOG)
