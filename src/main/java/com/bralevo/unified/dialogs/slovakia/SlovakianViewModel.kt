/*
 * Loads a player's lifetime and current-month bet and win totals for the Casino and SB products
 * and exposes them, a loading flag and a countdown value as LiveData for a dialog. Calling
 * getStatistic creates the statistic holder and starts loadData, which runs four wallet requests
 * in sequence and posts one Data object. Calling enableContinueButton either signals at once or
 * starts a SlovakianCountDownTimer that feeds timerValueLiveData. The clear method and onCleared
 * drop the lazily made holders, so a result that arrives afterwards is discarded.
 */
package com.bralevo.unified.dialogs.slovakia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bralevo.middle.MiddleLayer
import com.bralevo.ums.client.wallet.proxy.api.IWalletService
import com.bralevo.ums.common.types.wallet.response.GetPlayerLifetimeStatisticsInfo
import com.bralevo.ums.common.types.wallet.response.GetTransactionTotalAmountsInfo
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsErrorResponse
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsResponse
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetTransactionTotalAmountsErrorResponse
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetTransactionTotalAmountsResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.Logger

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SlovakianViewModel(private val middleLayer: MiddleLayer, private val continueButtonEnabledImmediately: Boolean): ViewModel() {

    private val networkManager = middleLayer.network.networkManager

    /**
     * Null until the first getStatistic call creates it, and nulled again by clear and onCleared.
     */
    private var statistic: MutableLiveData<Data>? = null
    private var enableContinueButton: MutableLiveData<Unit>? = null
    private val _loadingLiveData = MutableLiveData(false)
    /**
     * Written only by the countdown timer, from its own thread, through postValue.
     */
    private val _timerValueLiveData = MutableLiveData<Long>()

    fun clear() {
        statistic = null
        enableContinueButton = null
    }

    /**
     * The pattern writes literal zeros for minutes and seconds, so 14:37:52 becomes 14:00:00 on
     * the same day.
     */
    private fun currentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.getDefault())
        val currentDate = sdf.format(Date())
        return currentDate.toString()
    }

    /**
     * The holder is built only once; later calls return it unchanged. With the immediate flag it
     * gets Unit straight away; otherwise the countdown reports remaining ticks through
     * timerValueLiveData, starting from the configured continueButtonDelay.
     */
    fun enableContinueButton(): MutableLiveData<Unit>? {
        if (enableContinueButton==null){
            enableContinueButton = MutableLiveData()
            if (continueButtonEnabledImmediately)
                enableContinueButton!!.value = Unit
            else {
                val countComp = SlovakianCountDownTimer(_timerValueLiveData, middleLayer.repository.configs.licenseeSettings.slovakianAfterLoginPopup.continueButtonDelay, 1)
                countComp.start()
            }
        }
        return enableContinueButton
    }

    /**
     * Asks for transaction totals between the first hour of this month and the current hour, for
     * one product. A response of the error class is handled by apiCall.
     */
    private suspend fun getBalanceTransactionAmount(product: String) = networkManager.apiCall(UMSGW_GetTransactionTotalAmountsResponse::class.java, UMSGW_GetTransactionTotalAmountsErrorResponse::class.java) {
        it.getServiceImplementation(IWalletService::class.java).getTransactionTotalAmounts(null, null, getFirstDateOfCurrentMonth(), currentDate(), product)
    }

    /**
     * Only the day and the hour are reset; the pattern zeroes minutes and seconds. For any moment
     * in a month, this gives the first day of that month at 00:00:00.
     */
    private fun getFirstDateOfCurrentMonth(): String{
        val calendar = Calendar.getInstance();

        // Set the date to the minimum (first) day of the current month and the first hour of that day
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY));

        // Format the date
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    /**
     * Requests only the totalwins and totalbets statistics for one product.
     */
    private suspend fun getLifeTimeStatistic(product: String) = networkManager.apiCall(UMSGW_GetPlayerLifetimeStatisticsResponse::class.java, UMSGW_GetPlayerLifetimeStatisticsErrorResponse::class.java) {
        it.getServiceImplementation(IWalletService::class.java).getPlayerLifetimeStatistics(null, null, listOf("totalwins", "totalbets"), null, product)
    }

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    /**
     * The first call starts a load; repeated calls return the same holder without reloading until
     * clear resets it.
     */
    fun getStatistic(): LiveData<Data>? {
        if (statistic == null) {
            statistic = MutableLiveData()
            loadData()
        }
        return statistic
    }

    val timerValueLiveData: LiveData<Long>
        get() = _timerValueLiveData


    fun loadData() {
        // Uses setValue, so loadData must be called on the main thread; the later resets use
        // postValue because they may run elsewhere.
        _loadingLiveData.value = true
        val statisticData = Data()
        viewModelScope.launch {
            try {
                // The four requests run one after another on the IO dispatcher. A failure in any
                // of them drops the whole result; only the end of loading is posted.
                val data = withContext(Dispatchers.IO + Job()) {
                    //life time casino
                    val lifeTimeCasino = getLifeTimeStatistic("Casino")
                    val bets = (lifeTimeCasino.data as GetPlayerLifetimeStatisticsInfo).statisticsList.firstOrNull { s -> s.statisticsType == "totalbets"}?.monetaryValue
                    val wins = (lifeTimeCasino.data as GetPlayerLifetimeStatisticsInfo).statisticsList.firstOrNull { s -> s.statisticsType == "totalwins" }?.monetaryValue
                    statisticData.totalBetsCasino = "${bets?.amount} ${bets?.currencyCode}"
                    statisticData.totalWinsCasino = "${wins?.amount} ${wins?.currencyCode}"

                    //life time sb
                    val lifeTimeSB = getLifeTimeStatistic("SB")
                    val betsSB = (lifeTimeSB.data as GetPlayerLifetimeStatisticsInfo).statisticsList.firstOrNull { s -> s.statisticsType == "totalbets"}?.monetaryValue
                    val winsSB = (lifeTimeSB.data as GetPlayerLifetimeStatisticsInfo).statisticsList.firstOrNull { s -> s.statisticsType == "totalwins" }?.monetaryValue
                    statisticData.totalBetsSB = "${betsSB?.amount} ${betsSB?.currencyCode}"
                    statisticData.totalWinsSB = "${winsSB?.amount} ${winsSB?.currencyCode}"

                    //monthly statistic
                    val monthlyCasino = getBalanceTransactionAmount("Casino")
                    // Same null rule as the lifetime figures: a missing totalBet yields "null
                    // null".
                    val monthlyBetsCasino = (monthlyCasino.data as GetTransactionTotalAmountsInfo).totalBet
                    val monthlyWinsCasino = (monthlyCasino.data as GetTransactionTotalAmountsInfo).totalWin
                    statisticData.monthlyBetsCasino = "${monthlyBetsCasino?.amount} ${monthlyBetsCasino?.currencyCode}"
                    statisticData.monthlyWinsCasino = "${monthlyWinsCasino?.amount} ${monthlyWinsCasino?.currencyCode}"

                    //monthly statistic SB
                    val monthlySB = getBalanceTransactionAmount("SB")
                    val monthlyBetsSB = (monthlySB.data as GetTransactionTotalAmountsInfo).totalBet
                    val monthlyWinsSB = (monthlySB.data as GetTransactionTotalAmountsInfo).totalWin
                    statisticData.monthlyBetsSB = "${monthlyBetsSB?.amount} ${monthlyBetsSB?.currencyCode}"
                    statisticData.monthlyWinsSB = "${monthlyWinsSB?.amount} ${monthlyWinsSB?.currencyCode}"


                    statisticData
                }
                // If clear or onCleared ran while loading, statistic is null and the result is
                // dropped.
                statistic?.postValue(data)
                _loadingLiveData.postValue(false)
            } catch (t: Throwable) {
                // Coroutine cancellation surfaces as this exception type, so a cancelled load is
                // logged apart from a failed one. In both cases the loading flag is cleared.
                if (t is CancellationException) {
                    Logger.d("Cancellation of ${Thread.currentThread().stackTrace[2]}")
                } else {
                    Logger.d("Loading statistic failed: $t")
                }
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Only the statistic holder is reset here; the continue-button holder and a running countdown
     * are left as they are.
     */
    override fun onCleared() {
        statistic = null
    }

    /**
     * The value passed as millisInFuture is decremented by one per tick. With 5 and a one-second
     * interval, it posts 5, 4, 3, 2, 1 and 0 about a second apart, then stops.
     */
    class SlovakianCountDownTimer(private val tickLiveData: MutableLiveData<Long>, millisInFuture: Long, private val intervalInSeconds: Long) {
        private val timer = Timer()
        private val timeLeftInSeconds = AtomicLong(millisInFuture)
        fun start() {
            // Delay 0 makes the first post happen at once. The task runs on the Timer's own
            // thread, hence postValue.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    tickLiveData.postValue(timeLeftInSeconds.get())
                    if (timeLeftInSeconds.get() == 0L) {
                        // Cancelling the timer stops later runs and ends its thread, but the
                        // decrement below still runs once more, leaving the counter at -1 after 0
                        // was posted.
                        timer.cancel()
                    }
                    timeLeftInSeconds.decrementAndGet()
                }

            },
                0,
                TimeUnit.SECONDS.toMillis(intervalInSeconds)
            )
        }
    }
}
