/*
 * Drives the balance popup: when the view is created it subscribes in uiScope to user-state,
 * balance, loyalty and krise-balance flows and either renders balances or dismisses the popup for
 * a logged-out user. Between onStart and onStop a child scope refreshes dynamic balances on a
 * fixed timer. navigateToKRiseShop resolves the shop URL on the IO dispatcher, opens it in a web
 * view, sends an analytics event and closes the popup.
 */
package com.bralevo.unified.dialogs.balancepopup

import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.features.krise.SuiteHelper
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.flowInterval
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Defines presenter for balance popup
 */
class BalancePopupPresenter(
    private val view: BalancePopupContract.View,
    private val model: BalancePopupContract.Model,
    private val navigator: BalancePopupContract.Navigator,
    private val uiScope: LifecycleCoroutineScope
) : BalancePopupContract.Presenter {
    companion object {
        /**
         * Interpreted as seconds because onStart passes TimeUnit.SECONDS with it.
         */
        const val DYNAMIC_BALANCES_UPDATE_PERIOD = 30L //sec
        const val DYNAMIC_BALANCES_COROUTINE_NAME = "DynamicBalancesScope"
    }
    /**
     * SupervisorJob parented to uiScope's Job, so lifecycle cancellation of uiScope also stops the
     * refresh loop, while the scope itself survives cancelChildren in onStop and can be relaunched
     * by the next onStart; if uiScope had no Job the supervisor would be a root job.
     */
    private val dynamicBalancesScope = CoroutineScope(
        uiScope.coroutineContext[Job].let { parentJob ->
            SupervisorJob(parentJob) + CoroutineName(DYNAMIC_BALANCES_COROUTINE_NAME)
        }
    )


    /**
     * A logged-out state closes the popup instead of rendering, so any of the flows below can
     * dismiss it.
     */
    private fun applyUserState(userState: UserState) {
        if (userState.isLoggedIn) {
            view.showUserBalance(userState)
        } else {
            view.dismissView()
        }
    }

    override fun navigateToKRiseShop() {
        uiScope.launch {
            try {
                val link = withContext(Dispatchers.IO + Job()) {
                    model.middleLayer.getUrls
                        .getUrl(
                            UrlType.KRISE.id,
                            params = SuiteHelper.suiteParams("kingdoms_rise")
                        )
                        .also { SuiteHelper.toShopPage() }
                        .let(SuiteHelper::replacePlaceholders)
                }
                navigator.openUrlInWebView(
                    url = link
                )
                model.middleLayer.analytics
                    .sendEvent(Events.just("shop_opened").apply {
                        withPlaceholder("{shop_source}", "balance_pop_up")
                    })
                view.dismissView()
            } catch (e: Throwable) {
                // Cancellation is rethrown with the calling class name from the stack trace; every
                // other failure is swallowed, skipping navigation, analytics and dismissal
                // together.
                if (e is CancellationException) {
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
            }
        }
    }

    override fun onStart() {
        dynamicBalancesScope.launch {
            try {
                // Initial delay 0 means the first refresh happens at once, then every 30 seconds;
                // collectLatest cancels a refresh still running when the next tick arrives.
                flowInterval(
                    initialDelay = 0L,
                    period = DYNAMIC_BALANCES_UPDATE_PERIOD,
                    unit = TimeUnit.SECONDS
                ).collectLatest {
                    try {
                        model.refreshDynamicBalances()
                    } catch (e: CancellationException) {
                        // Rethrown so cancellation from onStop ends the loop instead of being
                        // treated as a failed tick.
                        throw e
                    } catch (e: Throwable) {
                        // this tick is skipped; the next tick refreshes again
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
            }
        }
    }

    override fun onStop() {
        // Cancels only the running loop, not the scope, so onStart/onStop pairs can repeat.
        dynamicBalancesScope.cancelChildren()
    }

    /**
     * combine emits only after both flows have produced a value; the balance value is ignored and
     * only triggers a re-render of the latest user state.
     */
    override fun onViewCreated() {
        //subscribe on user state update
        combine(model.userStateFlow, model.balanceUpdates) { userState, _ ->
            userState
        }.flowOn(Dispatchers.IO)
            .onEach {
                // Catching here keeps the collector alive; an exception escaping onEach would end
                // the flow at the empty catch below.
                try {
                    applyUserState(it)
                } catch (e: Throwable) {
                    // errors are swallowed
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(uiScope)
        //subscribe on loyalty points update
        model.loyaltyBalanceStateFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // The loyalty value itself is unused; each emission re-reads model.userState.
                try {
                    applyUserState(model.userState)
                } catch (e: Throwable) {
                    // errors are swallowed
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(uiScope)
        //apply current state
        applyUserState(model.userState)
        // Negative krise balances are dropped, so only values of 0 or more reach the view.
        model.kriseBalanceSubject
            .filter { it >= 0 }
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    view.showKingdomRiseView(
                        Balance(
                            it.toString(),
                            "LOBBY_BALANCE_POPUP_KRISE_BALANCE",
                            "krise",
                            true
                        )
                    )
                } catch (e: Throwable) {
                    // errors are swallowed
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(uiScope)
        model.requestKriseBalanceUpdate()

    }

    /**
     * The collectors started in onViewCreated run in uiScope and end when that scope is cancelled.
     */
    override fun onViewDestroyed() {
        //--nothing
    }

}
