/*
 * Holds mutable state for the dialogs: regulator codes taken from login info, balances, the
 * free-spin price and the selected mode. Assigning selectedMode also pushes the value into
 * modeFlow, so collectors see each mode change. modeFlow starts at NO_MODE to match selectedMode.
 * Balance is an immutable snapshot that is replaced as a whole.
 */
package com.bralevo.unified.commons.dialogs.italy

import androidx.annotation.IntDef
import com.bralevo.casino.common.types.game.response.RegulatorLoginInfo
import com.bralevo.unified.commons.model.CurrencyFormat
import com.bralevo.unified.commons.utils.MoneyFormatter
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holder for Italy dialogs state.
 */
class ItalyModel(
    val limit: Long,
    var currencyFormat: CurrencyFormat,
) {
    var aamsCode: String = ""
    var ropCode: String = ""
    var ropDate: String = ""
    var inGameBalance: Long = 0
    var fsbPrice: Int = 0
    var brought: Long = 0
    /**
     * Renames the JVM setter to setNotificationShowed instead of the default
     * setChangeModeNotificationShowed.
     */
    @set:JvmName("setNotificationShowed")
    var isChangeModeNotificationShowed: Boolean = false
    var modeFlow: MutableStateFlow<Int> = MutableStateFlow(NO_MODE)
    @ItalyMode
    var selectedMode: Int = NO_MODE
        set(value) {
            field = value
            modeFlow.onNext(value)
        }
    var currencySign: String = ""
    var balance: Balance = Balance(0, 0, 0)

    var moneyFormatter: MoneyFormatter? = null

    fun setLoginInfo(loginInfo: RegulatorLoginInfo) {
        aamsCode = loginInfo.aamsCode
        ropCode = loginInfo.ropCode
        ropDate = loginInfo.ropDate
    }

    fun spinsToCoins(spins: Long): Long {
        // Multiplies the spin count by the per-spin price, so 5 spins at fsbPrice 20 give 100;
        // fsbPrice is widened to Long first.
        return spins * fsbPrice
    }

    class Balance(
        val realMoneyBalance: Long,
        val gameBonusBalance: Long,
        val freeSpins: Long
    ) {
        /**
         * Strictly positive checks, so zero or negative amounts count as none.
         */
        fun hasGameBonuses(): Boolean = gameBonusBalance > 0

        fun hasFreeSpins(): Boolean = freeSpins > 0

        override fun toString(): String =
            "Balance{gameBonusBalance=$gameBonusBalance, freeSpins=$freeSpins, realMoneyBalance=$realMoneyBalance}"
    }

    /**
     * Source-only IntDef: lint checks values given to selectedMode, but nothing is enforced at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NO_MODE, REAL_MONEY_MODE, BONUS_MODE)
    annotation class ItalyMode

    companion object {
        const val NO_MODE = -1
        const val REAL_MONEY_MODE = 0
        const val BONUS_MODE = 1
    }
}
