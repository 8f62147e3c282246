/*
 * Implements the popup's Model by passing every member straight to the middle layer. The getters
 * read through middleLayer on each access and cache nothing, so every call returns whatever the
 * services currently hold.
 */
package com.bralevo.unified.dialogs.balancepopup

import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.Flow

class BalancePopupModel(override val middleLayer: IMiddleLayer) : BalancePopupContract.Model {

    /**
     * Typed as a flow of Unit, so collectors get only a change signal and must read the balance
     * values elsewhere.
     */
    override val balanceUpdates: Flow<Unit>
        get() = middleLayer.userService.balanceManager.balanceStateFlow

    override val kriseBalanceSubject: Flow<Long>
        get() = middleLayer.repository.userInfo.kriseBalanceSubject
    override val loyaltyBalanceStateFlow: Flow<Map<String, com.bralevo.unified.commons.model.Balance>>
        get() = middleLayer.loyaltyImpl.balanceStateFlow

    override val userState: UserState
        get() = middleLayer.userService.userState
    override val userStateFlow: Flow<UserState>
        get() = middleLayer.userService.userStateFlow

    override suspend fun refreshDynamicBalances() {
        middleLayer.userService.balanceManager.refreshDynamicBalances()
    }

    override fun requestKriseBalanceUpdate() {
        // Returns at once without a result; any new value arrives through kriseBalanceSubject.
        middleLayer.userService.requestKRiseBalanceUpdate()
    }

}
