/*
 * On each flag, refreshes bottom navigation and, if the flag is false, also updates the user's VIP
 * level.
 */
package com.bralevo.unified

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class VipLevelUpdater(
    private val activity: MainActivity,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        try {
            // A null value throws here and is only logged, so nothing is refreshed.
            val isVipLevelWasUpdatedByLowerLevel = value!!
            activity.refreshBottomNavigationView()
            if (!isVipLevelWasUpdatedByLowerLevel) {
                activity.middleLayer.updateUserVipLevel()
            }
        } catch (e: Throwable) {
            Logger.e(e)
        }
    }
}
