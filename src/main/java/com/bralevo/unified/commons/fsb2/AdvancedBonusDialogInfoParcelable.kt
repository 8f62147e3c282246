/*
 * Parcelable copy of an advanced bonus dialog, built from AdvancedBonusDialogInfo, with nested
 * dialog data converted by BonusDialogParcelable's companion extension.
 */
package com.bralevo.unified.commons.fsb2

import android.os.Parcelable

import com.bralevo.unified.commons.model.message.AdvancedBonusDialogInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvancedBonusDialogInfoParcelable(
    val dialogData: BonusDialogParcelable,
    val dialogId: String,
    val message: String,
) : Parcelable {

    companion object {
        fun AdvancedBonusDialogInfo.toParcelable() = AdvancedBonusDialogInfoParcelable(
            dialogData = with(BonusDialogParcelable) { dialogData.toParcelable() },
            dialogId = dialogId,
            message = message
        )
    }

    /**
     * Remaining counts 3 and 5 give 5; an empty list gives 0.
     */
    fun getAvailableFreeSpins() =
        dialogData.bonusData.freeSpinConfigurations.maxByOrNull { it.remainingCount }?.remainingCount ?: 0
}
