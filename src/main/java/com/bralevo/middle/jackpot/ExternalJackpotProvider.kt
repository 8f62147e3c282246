/*
 * Polls two jackpot sources, external jackpots and jackpot tickers, on a shared interval and
 * merges their lists. It republishes the merged list every tick second so displayed amounts can
 * climb smoothly between server responses. onStart launches an initial poller at the default
 * interval; once a response carries a server-supplied interval, that poller cancels itself and
 * fetchJackpots restarts polling at the new rate. Each source keeps its last list, so an empty or
 * failed response reuses old entries. Each entry's starting amount and per-tick step are
 * recomputed from the matching previous entry, and polling errors are swallowed.
 */
package com.bralevo.middle.jackpot

import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.jackpot.network.JackpotRequest
import com.bralevo.middle.jackpot.network.request.ExternalJackpotRequest
import com.bralevo.middle.jackpot.network.request.JackpotTickersRequest
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.flowInterval
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import okhttp3.OkHttpClient

class ExternalJackpotProvider(
    private val repository: Repository,
    private val gamesRepository: GamesRepository,
    private val multiDomain: MultiDomain,
    private val okHttpClient: OkHttpClient,
    private val analytics: Analytics
) : JackpotManagerImpl.JackpotProvider {

    /**
     * False until the first onStart; only that first call clears the stored lists and starts the
     * initial poller, and later calls go straight to fetchJackpots with the interval already
     * learned.
     */
    private var initialized = false
    /**
     * Created with default arguments, so replay is zero and a collector that subscribes late does
     * not receive the last list.
     */
    private val sharedFlow: MutableSharedFlow<List<JackpotManager.JackpotInfo>> = MutableSharedFlow()

    /**
     * The initial poller runs until the server supplies an interval, and the execute poller runs
     * after that; each restart cancels the matching job first so pollers don't pile up.
     */
    private var initialIntervalJob: Job? = null
    private var executeIntervalJob: Job? = null

    /**
     * Last external list, reused when a poll comes back empty; its previousJackpotAmount, step and
     * tickCount seed the next recalculation.
     */
    @Volatile
    private var previousExternalJackpots: JackpotManager.Jackpots = JackpotManager.Jackpots.empty()

    @Volatile
    private var previousJackpotTickers: JackpotManager.Jackpots = JackpotManager.Jackpots.empty()

    /**
     * Read on every poll, so a later onStart changes which currency the next request uses.
     */
    private var currentLoginState: LoginState = LoginState.LoggedOut
    /**
     * Starts at 30 seconds and is replaced by the executeInterval from the first response that has
     * one.
     */
    private var serverInterval = INTERVAL_EXTERNAL_JACKPOT_SECONDS

    override fun onStart(loginState: LoginState) {
        currentLoginState = loginState

        // On a repeat start the stored lists are kept, so amounts continue from where the previous
        // run left off instead of restarting from zero.
        if (initialized) {
            initialIntervalJob.cancelSafely()
            fetchJackpots(serverInterval)
        } else {
            initialized = true
            initialIntervalJob.cancelSafely()
            executeIntervalJob.cancelSafely()
            previousExternalJackpots = JackpotManager.Jackpots.empty()
            previousJackpotTickers = JackpotManager.Jackpots.empty()
            initialIntervalJob = getJackpots(serverInterval)
                .flowOn(Dispatchers.IO)
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Exceptions from emitting or switching the interval are caught here, so they
                    // never reach catch and end the flow.
                    runCatching {
                        sharedFlow.onNext(it.list)
                        // the server may dictate its own polling interval; switch to it once known
                        if (it.hasExecuteInterval) {
                            // Cancels the job running this collector, so the default-rate poller
                            // stops; for example, an executeInterval of 60 makes the new poller
                            // request every 60 seconds.
                            initialIntervalJob?.cancelSafely()
                            serverInterval = it.executeInterval
                            fetchJackpots(serverInterval)
                        }
                    }
                }
                .onCompletion { }
                // errors are ignored
                .catch { }
                .launchIn(getIoScopeNonCancelable())
        }
    }

    override val jackpotFlow: Flow<List<JackpotManager.JackpotInfo>>
        get() = sharedFlow

    /**
     * Cancels any earlier execute poller before launching one at the given interval.
     */
    private fun fetchJackpots(interval: Long) {
        executeIntervalJob.cancelSafely()
        executeIntervalJob = getJackpots(interval)
            .flowOn(Dispatchers.IO)
            .onEach { runCatching { sharedFlow.onNext(it.list) } }
            .onCompletion { }
            // errors are ignored
            .catch { }
            .launchIn(getIoScopeNonCancelable())
    }

    /**
     * combine pairs the latest result of each source whenever either one emits and keeps the
     * external executeInterval. transformLatest then drops the previous tick stream and starts one
     * that re-emits the same Jackpots object every tick second.
     */
    private fun getJackpots(interval: Long): Flow<JackpotManager.Jackpots> {
        val externalJackpotFlow = getExternalJackpotFlow(interval)
            .flowOn(Dispatchers.IO)

        val jackpotTickerFlow = getJackpotTickersFlow(interval)
            .flowOn(Dispatchers.IO)

        return combine(externalJackpotFlow, jackpotTickerFlow) { external, ticker ->
            JackpotManager.Jackpots(listOf(external.list, ticker.list).flatten(), external.executeInterval)
        }.transformLatest { jackpots ->
            emitAll(flowInterval(INTERVAL_JACKPOT_TICK_SECONDS, INTERVAL_JACKPOT_TICK_SECONDS, TimeUnit.SECONDS).map {
                // Each tick raises tickCount in place. The recalculation methods read
                // previousJackpotAmount + step * tickCount as the amount reached so far.
                jackpots.list.forEach { jackpot ->
                    jackpot.increaseTickCount()
                }
                return@map jackpots
            })
        }
    }

    private suspend fun getJackpots(request: JackpotRequest): JackpotManager.Jackpots {
        return request.await()
    }

    /**
     * Each poll requests in the licensee default currency when logged out and in the user's
     * balance currency otherwise; a failed request becomes an empty list.
     */
    private fun getExternalJackpotFlow(interval: Long): Flow<JackpotManager.Jackpots> {
        return flowInterval(0, interval, TimeUnit.SECONDS)
            .map {
                val defaultCurrencyId = if (currentLoginState == LoginState.LoggedOut) {
                    repository.configs.licenseeSettings.defaultCurrencyCode
                } else {
                    repository.userInfo.balanceInfo.currencyId
                }
                runCatching {
                    getJackpots(
                        ExternalJackpotRequest(
                            gamesRepository,
                            repository,
                            multiDomain,
                            okHttpClient,
                            defaultCurrencyId
                        )
                    )
                }.getOrNull() ?: JackpotManager.Jackpots.empty()
            }
            .map { jackpots ->
                val updatedJackpots = if (jackpots.list.isEmpty()) {
                    // An empty result is rebuilt from the previous entries, keeping jackpotId,
                    // values and seedAmount with the last three arguments set to zero, together
                    // with the previous executeInterval.
                    val oldJackpots = previousExternalJackpots.list.map {
                        JackpotManager.JackpotInfo(it.jackpotId, it.values, it.seedAmount, 0.0, 0, 0)
                    }
                    JackpotManager.Jackpots(oldJackpots, previousExternalJackpots.executeInterval)
                } else {
                    jackpots
                }

                // Entries are matched to the previous list by jackpotId; an entry with no match
                // recalculates from its own amount only.
                updatedJackpots.list.forEach { jackpot ->
                    val oldJackpot = previousExternalJackpots.list.find { it.jackpotId == jackpot.jackpotId }

                    recalculateStepValue(updatedJackpots.executeInterval, jackpot, oldJackpot)
                }

                // Stored before returning so the next poll compares against this list, including a
                // rebuilt one.
                previousExternalJackpots = updatedJackpots
                updatedJackpots
            }
    }

    /**
     * Same pipeline as the external flow, but the request also gets analytics and the
     * recalculation leaves step unchanged.
     */
    private fun getJackpotTickersFlow(interval: Long): Flow<JackpotManager.Jackpots> {
        return flowInterval(0, interval, TimeUnit.SECONDS)
            .map {
                val defaultCurrencyId = if (currentLoginState == LoginState.LoggedOut) {
                    repository.configs.licenseeSettings.defaultCurrencyCode
                } else {
                    repository.userInfo.balanceInfo.currencyId
                }
                runCatching {
                    getJackpots(
                        JackpotTickersRequest(
                            gamesRepository,
                            repository,
                            multiDomain,
                            okHttpClient,
                            defaultCurrencyId,
                            analytics
                        )
                    )
                }.getOrNull() ?: JackpotManager.Jackpots.empty()
            }
            .map { jackpots ->
                val updatedJackpots = if (jackpots.list.isEmpty()) {
                    val oldJackpots = previousJackpotTickers.list.map {
                        JackpotManager.JackpotInfo(it.jackpotId, it.values, it.seedAmount, 0.0, 0, 0)
                    }
                    JackpotManager.Jackpots(oldJackpots, previousJackpotTickers.executeInterval)
                } else {
                    jackpots
                }

                updatedJackpots.list.forEach { jackpot ->
                    val oldJackpot = previousJackpotTickers.list.find { it.jackpotId == jackpot.jackpotId }

                    recalculateStepValue(jackpot, oldJackpot)
                }

                previousJackpotTickers = updatedJackpots
                updatedJackpots
            }
    }

    /**
     * The start amount is the larger of 99% of the reported amount and the old entry's reached
     * amount. For example, amount 10,000 gives 9,900; an old previous of 9,950 with step 2 after
     * 30 ticks gives 10,010, so 10,010 is kept.
     */
    private fun recalculateStepValue(tickerJackpot: JackpotManager.JackpotInfo, oldTickerJackpot: JackpotManager.JackpotInfo?) {
        val previousAmount = maxOf((tickerJackpot.jackpotAmount * 0.99).toLong(), oldTickerJackpot?.let { it.previousJackpotAmount + (it.step * it.tickCount) }?.toLong() ?: 0)

        tickerJackpot.previousJackpotAmount = previousAmount
    }

    /**
     * nextServerInterval is the number of ticks the step is spread over. It is the poll interval
     * plus 60 seconds, divided by the tick length; with a 30-second interval that is (30,000 +
     * 60,000) / 1,000 = 90 ticks.
     */
    private fun recalculateStepValue(interval: Long, externalJackpot: JackpotManager.JackpotInfo, oldExternalJackpot: JackpotManager.JackpotInfo?) {
        val intervalAdditionInMillis = TimeUnit.SECONDS.toMillis(interval) + TimeUnit.MILLISECONDS.toMillis(60000)
        val intervalInMillis = TimeUnit.MILLISECONDS.toMillis(TimeUnit.SECONDS.toMillis(INTERVAL_JACKPOT_TICK_SECONDS))
        val nextServerInterval = intervalAdditionInMillis.toDouble() / intervalInMillis.toDouble()

        // With no step yet, the start amount is at least 99% of the amount. The old reached amount
        // is capped at the new amount, and step spreads the gap over the ticks. For example,
        // 10,000 with no old entry gives start 9,900 and step 100 / 90 ≈ 1.11.
        if (externalJackpot.step == 0.0) {
            var previousAmount = externalJackpot.jackpotAmount

            previousAmount = maxOf((previousAmount * 0.99).toLong(), oldExternalJackpot?.let { minOf((it.previousJackpotAmount + (it.step * it.tickCount)).toLong(), externalJackpot.jackpotAmount) } ?: 0)

            externalJackpot.previousJackpotAmount = previousAmount
            externalJackpot.step = (externalJackpot.jackpotAmount - externalJackpot.previousJackpotAmount).toDouble() / nextServerInterval
        } else {
            // With an existing step, the start is the larger of 99% of the amount, the uncapped
            // old reached amount and seedAmount. The step is then only lowered, to what fits the
            // remaining gap.
            var previousAmount = maxOf((externalJackpot.jackpotAmount * 0.99).toLong(), oldExternalJackpot?.let { it.previousJackpotAmount + (it.step * it.tickCount) }?.toLong() ?: 0)

            previousAmount = maxOf(previousAmount, externalJackpot.seedAmount?.toLong() ?: 0)

            externalJackpot.previousJackpotAmount = previousAmount
            externalJackpot.step = minOf(externalJackpot.step, (externalJackpot.jackpotAmount - externalJackpot.previousJackpotAmount) / nextServerInterval)
        }
    }

    companion object {
        /**
         * Default poll period, used until the server supplies one.
         */
        const val INTERVAL_EXTERNAL_JACKPOT_SECONDS = 30L
        const val INTERVAL_JACKPOT_TICK_SECONDS = 1L
    }

}
