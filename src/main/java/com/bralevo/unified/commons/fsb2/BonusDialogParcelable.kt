/*
 * Parcelable form of a bonus dialog; its companion extension copies declinable and converts the
 * bonus data through FreeSpinBonusDataParcelable's companion converter.
 */
package com.bralevo.unified.commons.fsb2

import android.os.Parcelable

import com.bralevo.unified.commons.model.message.AdvancedBonusDialogInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusDialogParcelable(
    val bonusData: FreeSpinBonusDataParcelable,
    val declinable: Boolean
) : Parcelable {
    companion object {
        fun AdvancedBonusDialogInfo.BonusDialog.toParcelable(): BonusDialogParcelable =
            BonusDialogParcelable(
                bonusData = with(FreeSpinBonusDataParcelable) { bonusData.toParcelable() },
                declinable = declinable
            )
    }
}
