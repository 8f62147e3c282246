/*
 * Keeps a shared stream of jackpot lists for the current login state and turns it into per-game
 * formatted jackpot amounts. Each login state has its own provider, and login events or `onStart`
 * call `updateProvider`. That call cancels the previous forwarding job, starts the provider when
 * the state has changed, and pipes the provider's jackpots into `jackpotUpdateFlow`.
 * `getSimpleGameJackpotFlow` reads that shared flow, picks the best-matching jackpot for a game
 * and caps the animated amount at the real one.
 */
package com.bralevo.middle.jackpot

import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.jackpot.JackpotManager.JackpotInfo
import com.bralevo.middle.userservice.LoginState
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable

import java.util.EnumMap

import okhttp3.OkHttpClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class JackpotManagerImpl(
        private val userService: UserService,
        repository: Repository,
        gamesRepository: GamesRepository,
        multiDomain: MultiDomain,
        okHttpClient: OkHttpClient,
        analytics: Analytics
) : JackpotManager {
    /**
     * Replays the latest list to each new collector (replay 1, no extra buffer). With
     * `DROP_OLDEST`, a newer list replaces the old one instead of suspending the emitter.
     */
    private val jackpotUpdateFlow =
            MutableSharedFlow<List<JackpotInfo>>(1, 0, BufferOverflow.DROP_OLDEST)

    /**
     * A source of jackpot lists; `onStart` is called before `jackpotFlow` is collected for a given
     * login state.
     */
    interface JackpotProvider {
        val jackpotFlow: Flow<List<JackpotInfo>>
        fun onStart(loginState: LoginState)
    }

    /**
     * Both states map to separate provider instances, so switching state starts a different
     * object.
     */
    private val providers = EnumMap<LoginState, JackpotProvider>(LoginState::class.java)

    /**
     * The current forwarding collection from a provider into `jackpotUpdateFlow`; it is replaced
     * on every `updateProvider` call.
     */
    private var job: Job? = null
    /**
     * Remembers the last state passed to a provider's `onStart`, so the same state does not start
     * it twice.
     */
    private var currentLoginState: LoginState? = null

    init {
        providers[LoginState.LoggedIn] = ExternalJackpotProvider(repository, gamesRepository, multiDomain, okHttpClient, analytics)
        providers[LoginState.LoggedOut] = ExternalJackpotProvider(repository, gamesRepository, multiDomain, okHttpClient, analytics)

        // Providers are filled before this subscription, so the first login event can already find
        // one. `flowOn` moves only the upstream to IO, while `onEach` runs in the UI scope.
        userService.loginEventFlow
                .flowOn(Dispatchers.IO)
                .onEach {
                    try {
                        // Null events and states with no provider are ignored, leaving the current
                        // job running.
                        if (it != null && providers.containsKey(it.loginState)) {
                            updateProvider(it.loginState)
                        }
                    } catch (error: Throwable) {
                        Logger.e("Error: $error", error)
                    }
                }
                .onCompletion {

                }
                .catch { error ->
                    Logger.e("Login event error: $error", error)
                }
                .launchIn(uiScopeNonCancelable)
    }

    // A jackpot id matches when it equals the main id or continues it with '-', '_' or a digit
    private fun acceptJackpot(mainJackpotId: String?, jackpotId: String): Boolean {
        if ((mainJackpotId != null) && !mainJackpotId.isBlank() && jackpotId.startsWith(mainJackpotId)) {
            // Since `jackpotId` starts with the main id, "greater" here means it is longer. An
            // equal id goes to the else branch. Example: with main "mega", "mega-1" and "mega2"
            // match, but "megax" does not.
            if (jackpotId > mainJackpotId) {
                // The index is in range because `jackpotId` is strictly longer than
                // `mainJackpotId` in this branch.
                val code = jackpotId.substring(mainJackpotId.length)[0]
                if (code == '-' || code == '_' || code.isDigit())
                    return true
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Returns the matching jackpot that holds the largest single value. Values of zero or less
     * never win, so an all-zero match yields null. On ties, the earlier jackpot is kept.
     */
    private fun findJackpotInfo(gameInfo: GameInfo, list: List<JackpotInfo>): JackpotInfo? {
        var targetJackpotInfo: JackpotInfo? = null
        if (list.isNotEmpty()) {
            var targetAmount: Long = 0
            list.forEach { jackpotInfo ->
                if (
                        (gameInfo.id == jackpotInfo.jackpotId) ||
                        (!(gameInfo.jackpotIds.isNullOrEmpty()) && acceptJackpot(
                                gameInfo.jackpotIds?.firstOrNull { id ->
                                    jackpotInfo.jackpotId.startsWith(id)
                                }, jackpotInfo.jackpotId
                        ))
                ) {
                    // Example: two matching jackpots with top values 500 and 800 give the second
                    // one; a later one at 800 would not replace it, because the comparison is
                    // strict.
                    val size = jackpotInfo.values.size()
                    for (index in 0 until size) {
                        val jackpotAmount = jackpotInfo.values.valueAt(index) ?: 0L
                        if (jackpotAmount > targetAmount) {
                            targetAmount = jackpotAmount
                            targetJackpotInfo = jackpotInfo
                        }
                    }
                }
            }
        }
        return targetJackpotInfo
    }

    /**
     * Suspends until the provider for the current state emits once. It returns null if there is no
     * provider or its flow completes empty.
     */
    suspend fun getInstantJackpotList(): List<JackpotInfo>? =
            when {
                userService.userState.isLoggedIn -> providers[LoginState.LoggedIn]
                else -> providers[LoginState.LoggedOut]
            }?.jackpotFlow?.firstOrNull()

    override fun getSimpleGameJackpotFlow(gameInfo: GameInfo): Flow<String> =
            jackpotUpdateFlow.map { jackpotList ->
                val jackpotInfo = findJackpotInfo(gameInfo, jackpotList)
                if (jackpotInfo != null) {
                    // A previous amount of zero means there is no earlier value to animate from,
                    // so the current amount is used as the start.
                    val start = if (jackpotInfo.previousJackpotAmount == 0L) {
                        jackpotInfo.jackpotAmount.toDouble()
                    } else {
                        jackpotInfo.previousJackpotAmount.toDouble()
                    }
                    val fakeIncrease = JackpotInfo.calculateFakeJackpotIncrease(
                            start,
                            jackpotInfo.step,
                            jackpotInfo.timeStamp
                    )
                    var jackpotAmount = fakeIncrease.toLong()
                    // The simulated growth is truncated to a Long and never shown above the real
                    // amount. Example: start 1000, real 1200, a computed 1250.7 becomes 1250 and
                    // then 1200.
                    if (jackpotAmount > jackpotInfo.jackpotAmount) {
                        jackpotAmount = jackpotInfo.jackpotAmount
                    }
                    // The -1 for "no match" and any zero amount are dropped by the filter below,
                    // so the flow only emits positive, changed amounts.
                    jackpotAmount
                } else {
                    -1L
                }
            }.filter { it > 0 }.distinctUntilChanged().map { userService.formatMoney(it) }

    /**
     * Chooses the provider from the current user state, since a login event may not arrive on its
     * own.
     */
    override fun onStart() {
        updateProvider(
                when {
                    userService.userState.isLoggedIn -> LoginState.LoggedIn
                    else -> LoginState.LoggedOut
                }
        )
    }

    private fun updateProvider(loginState: LoginState) {
        // The old job is cancelled even when no provider exists for the new state, which leaves
        // the shared flow without a source.
        job.cancelSafely()
        providers[loginState]?.let { provider ->
            if (currentLoginState == null || currentLoginState != loginState) {
                currentLoginState = loginState
                provider.onStart(loginState)
            }
            // Re-emit the latest jackpots whenever the user state changes
            job = provider.jackpotFlow.combine(userService.userStateFlow) { jackpots, _ -> jackpots }
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        // `combine` emits only after both the jackpot flow and the user state flow
                        // have produced a value.
                        try {
                            jackpotUpdateFlow.onNext(it)
                        } catch (error: Throwable) {
                            Logger.e("Error: $error", error)
                        }
                    }
                    .onCompletion {

                    }
                    .catch { error ->
                        Logger.e("Login event error: $error", error)
                    }
                    .launchIn(ioScopeNonCancelable)
        }
    }
}
