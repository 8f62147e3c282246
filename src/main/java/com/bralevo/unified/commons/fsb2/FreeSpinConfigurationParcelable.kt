/*
 * Holds one free-spin configuration as a Parcelable and converts a list of
 * AdvancedBonusDialogInfo.FreeSpinConfiguration into it, copying the fields one for one.
 */
package com.bralevo.unified.commons.fsb2

import android.os.Parcelable
import com.bralevo.unified.commons.model.message.AdvancedBonusDialogInfo
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * This is not a data class, so two instances with the same fields are still unequal.
 */
@Parcelize
class FreeSpinConfigurationParcelable(
    val betValue: BigDecimal?,
    val configurationId: String,
    val remainingCount: Int
) : Parcelable {
    /**
     * Bet in minor units: 1.25 gives 125 and null gives 0. toLong
     * truncates toward zero.
     */
    val betValueFormatted: Long get() = ((betValue ?: BigDecimal.ZERO).multiply(BigDecimal(100))).toLong()
companion object {
        // An empty input list gives an empty MutableList.
        fun List<AdvancedBonusDialogInfo.FreeSpinConfiguration>.toParcelable() =
            map {
                FreeSpinConfigurationParcelable(
                    it.betValue,
                    it.configurationId,
                    it.remainingCount
                )
            }.toMutableList()
    }
}
