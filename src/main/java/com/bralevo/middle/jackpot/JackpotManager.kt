package com.bralevo.middle.jackpot

import android.util.SparseArray
import com.bralevo.unified.commons.model.GameInfo
import kotlinx.coroutines.flow.Flow

interface JackpotManager {
    fun onStart()

    data class Jackpots(
        val list: List<JackpotInfo>,
        /**
         * Execute interval of the jackpots.
         * -1 means EXECUTE_INTERVAL is not used
         */
        val executeInterval: Long = NO_EXECUTE_INTERVAL
    ) {

        /**
         * True only if jackpot response has EXECUTE_INTERVAL
         */
        val hasExecuteInterval = executeInterval != NO_EXECUTE_INTERVAL

        companion object {
            /**
             * Marks a response without EXECUTE_INTERVAL, so hasExecuteInterval is false.
             */
            const val NO_EXECUTE_INTERVAL: Long = -1
            fun empty() = Jackpots(emptyList())
        }

    }

    fun getSimpleGameJackpotFlow(gameInfo: GameInfo): Flow<String>

    /**
     * @param jackpotId of the jackpot
     * @param seedAmount Seed amount of jackpot
     */
    class JackpotInfo(
        val jackpotId: String,
        val values: SparseArray<Long?> = SparseArray(),
        var seedAmount: Int? = 0,
        var step: Double = 0.0,
        var previousJackpotAmount: Long = 0, // previous reference jackpot amount
        var tickCount: Long = 0
    ) {
        // highest value, never below zero
        val jackpotAmount get() = (0 until values.size()).maxOfOrNull { values.valueAt(it) ?: 0L }?.coerceAtLeast(0L) ?: 0L

        // Fixed when the object is created, used as the reference time for fake increases.
        val timeStamp = System.currentTimeMillis()
        fun increaseTickCount() {
            tickCount++
        }

        companion object {
            /**
             * Whole elapsed seconds times slope; Long division drops the fraction. Example: 100.0
             * base, slope 2.0, 3500 ms elapsed gives 3 seconds, so 106.0.
             */
            fun calculateFakeJackpotIncrease(
                previousJackpotAmount: Double,
                slope: Double,
                timeStamp: Long
            ) =
                previousJackpotAmount + slope * ((System.currentTimeMillis() - timeStamp) / 1000)
        }
    }
}
