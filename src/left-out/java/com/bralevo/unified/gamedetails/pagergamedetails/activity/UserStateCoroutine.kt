/*
 * Collects the user service's state flow through UserStateMapFlow on the Default dispatcher and
 * hands each mapped value to a UserStateCollector bound to the holder.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class UserStateCoroutine(
    private val activity: PagerGameDetailsActivity,
    private val holder: PagerGameDetailsAdapter.GameViewHolder
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        UserStateMapFlow(activity.middleLayer.userService.userStateFlow, activity, holder)
            .flowOn(Dispatchers.Default)
            .collect(UserStateCollector(holder))
    }
}
