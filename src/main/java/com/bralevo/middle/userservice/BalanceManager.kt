/*
 * Keeps the player's balances in sync with server messages and exposes them as flows, maps and
 * formatted strings. The handlers registered in subscribe turn each message's decimal amounts into
 * cents and pass them to handleBalanceChange, handleGameBalanceChange or handleNetPositionChange.
 * Those write to repository.userInfo.balanceInfo and emit on the matching flow, so the repository
 * copy and _balanceMapSharedFlow change together. A totalBalance of -1, set by setDemoBalances,
 * marks demo mode, and getTotalBalance checks for it. The configured balance types and the default
 * type are read from the repository on every access, so config changes apply to the next message.
 */
package com.bralevo.middle.userservice

import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.loyalty.Loyalty
import com.bralevo.middle.model.config.balance.getBalances
import com.bralevo.system.gateway.security.authentication.messages.GameDynamicBalanceChangeNotification
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesInfo
import com.bralevo.ums.common.types.wallet.notification.NotifyBalanceChangeInfo
import com.bralevo.ums.common.types.wallet.response.GetPlayerGameSuiteInfoInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesNotification
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerGameSuiteInfoResponse
import com.bralevo.ums.gateway.wallet.messages.UMSGW_NotifyBalanceChangeNotification
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.commons.model.BalanceState
import com.bralevo.unified.commons.model.NetPosition
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.flowJust
import com.bralevo.unified.utils.coroutines.onNext

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

class BalanceManager(
    private val repository: Repository,
    private val analytics: Analytics,
    private val loyalty: Loyalty,
    private val dynamicBalancesRepository: DynamicBalancesRepository
) : PriceFormatter {

    companion object {
        /**
         * Stored as the game balance in demo mode, in the same units as the balanceInCents values
         * from game notifications.
         */
        const val DEMO_BALANCE = 100000L
        const val DEFAULT_BALANCE_FORMAT = "%.2f"
    }

    /**
     * Keyed by balance type. Each change builds a new map, so StateFlow collectors see the change
     * instead of the same mutated instance.
     */
    private val _balanceMapSharedFlow = MutableStateFlow<Map<String, Balance>>(emptyMap())
    val balanceMapSharedFlow: StateFlow<Map<String, Balance>> = _balanceMapSharedFlow.asStateFlow()
    /**
     * Carries no data and only signals that a batch of balance changes has been applied. A
     * MutableSharedFlow built with defaults has no replay, so late collectors miss earlier
     * signals.
     */
    internal val balanceStateSharedFlow = MutableSharedFlow<Unit>()
    private val totalBalanceSharedFlow = MutableSharedFlow<Long>()
    private val gameBalanceStateSharedFlow = MutableSharedFlow<BalanceState>()
    private val netPositionSharedFlow = MutableSharedFlow<NetPosition>()
    private val balanceFormatter = BalanceFormatter()

    /**
     * Keys are the handled balance types and values are their display names, as
     * getBalanceNameByType and needToHandleBalance use them.
     */
    private val configBalances: Map<String, String>
        get() = repository.configs.licenseeSettings.allBalances

    private val defaultBalanceType: String
        get() = repository.configs.licenseeSettings.defaultBalanceType

    val balanceStateFlow: Flow<Unit>
        get() = balanceStateSharedFlow

    val totalBalanceFlow: Flow<Long>
        get() = totalBalanceSharedFlow

    /**
     * Each config entry names, through popupBalance, a user balance, and that balance is re-keyed
     * by the entry's key. Entries whose balance is absent are dropped, and a missing config gives
     * an empty map.
     */
    fun getPopUpHeaderBalances(): Map<String, Balance> {
        return repository.configs.balancesConfigs.getBalances()?.getAllEntries()?.mapNotNull { (key, config) ->
            repository.userInfo.balanceInfo.balances[config.popupBalance]?.let { key to it }
        }?.toMap().orEmpty()
    }

    /**
     * Same lookup as getPopUpHeaderBalances, but through each entry's buttonBalance.
     */
    fun getButtonBalances(): Map<String, Balance> {
        return repository.configs.balancesConfigs.getBalances()?.getAllEntries()?.mapNotNull { (key, config) ->
            repository.userInfo.balanceInfo.balances[config.buttonBalance]?.let { key to it }
        }?.toMap().orEmpty()
    }

    /**
     * Loyalty balances are put last, so when a key appears in both maps the loyalty value wins.
     */
    fun getUserBalance(): Map<String, Balance> {
        return _balanceMapSharedFlow.value.toMutableMap().apply {
            putAll(loyalty.balanceStateFlow.value)
        }
    }

    /**
     * Does more than set the currency: it clears every balance and switches to demo mode through
     * setDemoBalances.
     */
    fun setDefaultCurrency() {
        setDemoBalances()
    }

    /**
     * Results follow the iteration order of the configured types. Configured types with no value
     * yet are skipped rather than shown as zero.
     */
    fun getSplitBalances(): List<Balance> {
        return getUserBalance().let { userBalance ->
            configBalances.keys.mapNotNull { balanceType ->
                userBalance[balanceType]
            }
        }
    }

    fun getTotalBalance(formatPattern: String?): String {
        // The -1 marker from setDemoBalances returns a text key instead of an amount.
        if (repository.userInfo.balanceInfo.totalBalance < 0) {
            return "demo_game"
        }
        val pattern = formatPattern ?: DEFAULT_BALANCE_FORMAT
        // Cents become units before formatting, so 12345 with the default pattern gives "123.45"
        // in a locale that uses a dot.
        return String.format(pattern, repository.userInfo.balanceInfo.totalBalance / 100.0)
    }

    /**
     * A configured name wins. The default type falls back to a fixed key even when it is not
     * configured, and any other type gets an empty string.
     */
    fun getBalanceNameByType(balanceType: String): String {
        return configBalances[balanceType]
            ?: if (isTotalBalance(balanceType)) "LOBBY_BALANCE_POPUP_TOTAL_BALANCE" else ""
    }

    override fun formatMoney(cents: Long, currencyId: String, withSign: Boolean): String {
        val money = repository.configs.currencyConfig.getCurrencyFormat(currencyId)
        val sign = repository.configs.currencyConfig.getCurrencySign(currencyId)
        return balanceFormatter.centsToString(cents, money, sign, withSign)
    }

    /**
     * flattenConcat collects the inner flows one after another, so a zero position in the current
     * currency always comes first. Only net-position changes emitted after that point follow,
     * because the shared flow keeps no replay.
     */
    fun getNetPositionFlow(): Flow<NetPosition> {
        return flowOf(
            flowJust {
                val defaultCurrency = formatMoney(0L, repository.userInfo.balanceInfo.currencyId)
                NetPosition(0L, repository.userInfo.balanceInfo.currencyId, defaultCurrency)
            },
            netPositionSharedFlow
        ).flattenConcat()
    }

    private fun handleGameBalanceChange(gameBalance: Long) {
        repository.userInfo.balanceInfo.gameBalance = gameBalance
        gameBalanceStateSharedFlow.onNext(BalanceState(gameBalance))
    }

    /**
     * Types that are neither configured nor the default are ignored completely, with no store, no
     * flow update and no analytics.
     */
    private fun handleBalanceChange(balanceType: String, currencyId: String, totalBalance: Long) {
        if (needToHandleBalance(balanceType)) {
            val balanceInfo = repository.userInfo.balanceInfo
            val amount = formatMoney(totalBalance, currencyId)
            val name = getBalanceNameByType(balanceType)
            val balance = Balance(amount, name, balanceType)

            balanceInfo.setBalance(balanceType, balance)
            // update re-runs the lambda if another thread replaced the map in between, so
            // concurrent changes to different types are both kept.
            _balanceMapSharedFlow.update { current ->
                current.toMutableMap().apply {
                    this[balanceType] = balance
                }
            }

            // Only the default type updates totalBalance, the total flow and the analytics event,
            // which carries both the formatted amount and the raw cents.
            if (isTotalBalance(balanceType)) {
                val event = Events.just("real_balance_update")
                event.withPlaceholder("{amount}", amount)
                event.withPlaceholder("{amount_cents}", totalBalance.toString())
                event.withPlaceholder("{currency}", currencyId)
                analytics.sendEvent(event)
                // Writing a real total also clears the -1 demo marker, so getTotalBalance starts
                // returning a formatted amount.
                balanceInfo.totalBalance = totalBalance
                totalBalanceSharedFlow.onNext(totalBalance)
            }
        }
    }

    private fun handleNetPositionChange(cents: Long, currencyCode: String) {
        val amount = formatMoney(cents, currencyCode)
        netPositionSharedFlow.onNext(NetPosition(cents, currencyCode, amount))
    }

    private fun handleBalanceChangeNotification(data: NotifyBalanceChangeInfo) {
        data.balances.onEach {
            val balanceType = it.balanceType
            val currencyId = it.balance.currencyCode
            // toLong drops any fraction of a cent, so an amount of 12.345 becomes 1234 cents.
            val cents = BigDecimal(it.balance.amount).multiply(100.toBigDecimal()).toLong()
            handleBalanceChange(balanceType, currencyId, cents)
        }
        // One signal is sent after the whole batch, not one per balance.
        balanceStateSharedFlow.onNext()
    }

    private fun handleBalanceChangeNotification(data: DynamicBalancesInfo) {
        data.balances.onEach {
            val balanceType = it.balanceType
            val currencyId = it.balance.currencyCode
            val balanceAmount = it.balance.amount
            // BigDecimal.valueOf uses the double's shortest decimal form, so 0.29 becomes 29
            // cents. Building it from the raw binary value would give 28.999… and truncate to 28.
            val cents = BigDecimal.valueOf(balanceAmount.toDouble()).multiply(BigDecimal(100)).toLong()
            handleBalanceChange(balanceType, currencyId, cents)
        }
        balanceStateSharedFlow.onNext()
    }

    /**
     * Every step of the chain is null-safe, so a missing suite, token or amount leaves the stored
     * value unchanged. Any exception is printed and the stored value also stays as it was. No flow
     * is signalled from here.
     */
    private fun handleBalanceChangeNotification(data: GetPlayerGameSuiteInfoInfo) {
        Logger.d("GamePlayerToken", data.playerGameSuites.toString())
        try {
            data.playerGameSuites
                .find { it.code == "kingdoms_rise" }
                ?.tokenBalances
                ?.find { it.balanceType == "game_token_balance_by_context" }
                ?.balance
                ?.amount
                ?.let { repository.userInfo.setKriseBalance(it.toLong()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The comparison ignores case, so "REAL" and "real" count as the same type.
     */
    private fun isTotalBalance(balanceType: String): Boolean =
        balanceType.equals(defaultBalanceType, true)

    /**
     * The default type is handled even when it is missing from the configured balances.
     */
    private fun needToHandleBalance(balanceType: String): Boolean =
        configBalances.let {
            isTotalBalance(balanceType) || it.containsKey(balanceType)
        }

    /**
     * Only merges when some dynamic type is missing; existing entries keep their values since the
     * current map is on the right of the plus.
     */
    fun refreshDummyBalancesIfNecessary() {
        // Adds placeholder entries for dynamic balance types that have no value yet
        _balanceMapSharedFlow.update { current ->
            if (!current.keys.containsAll(dynamicBalancesRepository.getBalanceTypes().toSet())) {
                // The dummy entries go only into the flow map, not into balanceInfo. They use the
                // same display names as real balances because the resolver is passed in.
                dynamicBalancesRepository.getDummyBalances(::getBalanceNameByType) + current
            } else current
        }
        // The signal is sent even when the map did not change.
        balanceStateSharedFlow.onNext()
    }

    /**
     * Placeholders are added first so entries exist while the fetch runs. Each fetched item then
     * goes to the handleBalanceChangeNotification overload that matches its type, all on the IO
     * dispatcher.
     */
    suspend fun refreshDynamicBalances() = withContext(Dispatchers.IO) {
        refreshDummyBalancesIfNecessary()
        val dynamicBalances = dynamicBalancesRepository.fetchDynamicBalances()
        dynamicBalances.forEach(::handleBalanceChangeNotification)
    }

    fun onLogout() {
        // The balances reset only if the user is no longer logged in when this is called.
        if (!repository.userInfo.isLoggedIn) {
            setDemoBalances()
        }
    }

    /**
     * Clears the stored balances and the flow map, sets the -1 demo marker, resets the currency to
     * the licensee default and sets the demo game balance. Loyalty balances still show through
     * getUserBalance.
     */
    fun setDemoBalances() {
        val balanceInfo = repository.userInfo.balanceInfo
        balanceInfo.balances.clear()
        balanceInfo.totalBalance = -1L
        _balanceMapSharedFlow.onNext(emptyMap())
        balanceInfo.currencyId = repository.configs.licenseeSettings.defaultCurrencyCode
        handleGameBalanceChange(DEMO_BALANCE)
    }

    /**
     * Nothing changes from server messages until these handlers are registered.
     */
    fun subscribe(networkManager: NCNetworkManager) {
        networkManager.registerEventHandler({ message: GameDynamicBalanceChangeNotification ->
            val data = message.data
            // A null or 0 type means the game balance. Nonzero types other than 4 are ignored.
            if (data.typeBalance != null && data.typeBalance != 0) {
                // Balance type 4 carries the net position
                if (data.typeBalance == 4) {
                    handleNetPositionChange(data.balanceInCents.toLong(), data.currency)
                }
            } else {
                handleGameBalanceChange(data.balanceInCents.toLong())
            }
        }, GameDynamicBalanceChangeNotification::class.java)

        networkManager.registerEventHandler({ message: UMSGW_GetPlayerGameSuiteInfoResponse ->
            val data = message.data
            handleBalanceChangeNotification(data)
        }, UMSGW_GetPlayerGameSuiteInfoResponse::class.java)

        networkManager.registerEventHandler({ message: UMSGW_NotifyBalanceChangeNotification ->
            val data = message.data
            handleBalanceChangeNotification(data)
        }, UMSGW_NotifyBalanceChangeNotification::class.java)

        networkManager.registerEventHandler({ message: UMSGW_DynamicBalancesNotification ->
            val data = message.data
            // Picks the first default-type entry that has a balance. If there is none, the rest of
            // the message is not processed either.
            data.balances?.find {
                defaultBalanceType.let { defaultBalanceType ->
                    defaultBalanceType.equals(it.balanceType, true)
                } && it.balance != null
            }?.balance?.let {
                handleGameBalanceChange(try {
                    // The amount goes through BigDecimal like the dynamic balances path. A parse
                    // failure sets the game balance to 0 rather than skipping the update.
                    BigDecimal.valueOf(it.amount.toDouble()).multiply(BigDecimal(100)).toLong()
                } catch (e: Exception) {
                    Logger.e(e)
                    0L
                })
                // The whole message is then processed as balance changes as well, so the default
                // type's amount updates both gameBalance and totalBalance.
                handleBalanceChangeNotification(data)
            }
        }, UMSGW_DynamicBalancesNotification::class.java)
    }

}
