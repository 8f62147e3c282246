/*
 * Groups the four interfaces of the balance popup. The View displays balances, the Presenter
 * receives lifecycle and navigation calls, the Model exposes balance and user-state flows from the
 * middle layer, and the Navigator opens URLs.
 */
package com.bralevo.unified.dialogs.balancepopup

import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.Flow

class BalancePopupContract {
    interface View {
        fun dismissView()
        fun showKingdomRiseView(balance: com.bralevo.unified.commons.model.Balance)
        fun showUserBalance(userState: UserState)
    }

    interface Presenter {
        fun navigateToKRiseShop()
        fun onViewCreated()
        fun onViewDestroyed()
        fun onStart()
        fun onStop()
    }

    interface Model {
        val middleLayer: IMiddleLayer
        val balanceUpdates: Flow<Unit>
        val kriseBalanceSubject: Flow<Long>
        /**
         * Balances are keyed by a string, one entry per key.
         */
        val loyaltyBalanceStateFlow: Flow<Map<String, com.bralevo.unified.commons.model.Balance>>
        val userState: UserState
        val userStateFlow: Flow<UserState>
        /**
         * Suspends, so it must be called from a coroutine.
         */
        suspend fun refreshDynamicBalances()
        fun requestKriseBalanceUpdate()
    }

    interface Navigator {
        fun openUrlInWebView(
            url: String,
            addToHistory: Boolean = false,
            showToolbar: Boolean = false
        )
    }

}
