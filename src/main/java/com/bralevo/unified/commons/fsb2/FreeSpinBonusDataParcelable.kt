/*
 * Builds a Parcelable copy of an AdvancedBonusDialogInfo.FreeSpinBonusData, converting its
 * configurations through FreeSpinConfigurationParcelable's list extension and turning a null
 * showEligibleGames into false. winningsFormatted gives winnings in minor units: 12.345 becomes
 * 1234.5, and toLong truncates it to 1234; null gives 0.
 */
package com.bralevo.unified.commons.fsb2

import android.os.Parcelable
import com.bralevo.unified.commons.fsb2.FreeSpinConfigurationParcelable.Companion.toParcelable
import com.bralevo.unified.commons.model.message.AdvancedBonusDialogInfo
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeSpinBonusDataParcelable(
    val freeSpinConfigurations: List<FreeSpinConfigurationParcelable>,
    val gameCodes: List<String>,
    val showEligibleGames: Boolean,
    val bonusId: String,
    val endDate: String?,
    val winnings: BigDecimal?
) : Parcelable {
    // Winnings in minor units (cents)
    val winningsFormatted: Long get() = winnings?.movePointRight(2)?.toLong() ?: 0L
    companion object {
        /**
         * The positional arguments after named ones compile only because each one stays in its own
         * constructor slot, so reordering the constructor parameters breaks this call.
         */
        fun AdvancedBonusDialogInfo.FreeSpinBonusData.toParcelable() =
            FreeSpinBonusDataParcelable(
                freeSpinConfigurations = freeSpinConfigurations.toParcelable(),
                gameCodes,
                showEligibleGames = showEligibleGames ?: false,
                bonusId,
                endDate,
                winnings
            )
    }
}
