/*
 * Turns licensee tag configuration into player tag lists, fills in their placeholder values, and
 * sends or removes them through the network manager on the IO scope. On creation it watches login
 * state. A login sends the login tags, may send the tracking-consent tag, and checks whether a
 * deposit acknowledgment is needed; a logout hides that dialog. It also watches tag change
 * notifications and shows the rate-app dialog for enabled trigger tags that have not expired. The
 * activity held between onResume and onPause is needed for every dialog and for the AppsFlyer
 * lookup, and each send first waits for the latest removal job.
 */
package com.bralevo.middle.features.playertags

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.bralevo.core.client.ums.info.PlayerTagData
import com.bralevo.core.client.ums.info.PlayerTagValuesData
import com.bralevo.core.client.ums.messages.RemovePlayerTagsErrorResponse
import com.bralevo.core.client.ums.messages.RemovePlayerTagsRequest
import com.bralevo.core.client.ums.messages.RemovePlayerTagsResponse
import com.bralevo.core.client.ums.messages.SetPlayerTagsErrorResponse
import com.bralevo.core.client.ums.messages.SetPlayerTagsRequest
import com.bralevo.core.client.ums.messages.SetPlayerTagsResponse
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.network.Network
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.userservice.UserService
import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.ext.toInt
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.model.PlayerTagValue
import com.bralevo.unified.commons.model.TrackUserActivityType
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.collectIn
import com.bralevo.unified.utils.coroutines.execute
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PlayerTagsHelper(
    val repository: Repository,
    val umsService: UmsService,
    userService: UserService,
    private val network: Network,
    val commonDialogs: CommonDialogs,
    private val settings: Settings,
    internal val analytics: Analytics
) {
    /**
     * Set in onResume and cleared in onPause; while null, dialogs are skipped and "{apsflyer_uid}"
     * resolves to null, so tags using it are dropped.
     */
    private var lastActivity: FragmentActivity? = null
    /**
     * Collector that waits for games to become idle before showing the rate-app dialog; a new
     * request cancels the previous one, so at most one is kept.
     */
    private var gameBusyJob: Job? = null
    /**
     * Only the most recently launched job is stored here, so an earlier job can no longer be
     * joined or cancelled through this field.
     */
    internal var sendTagsJob: Job? = null
    /**
     * sendTags joins this job, so a send started after a removal reaches the server after that
     * removal completes.
     */
    internal var removeTagsJob: Job? = null

    /**
     * Records that the deposit dialog is wanted even when no activity is present, so onResume can
     * show it later.
     */
    internal var needShowDepositThresholdConfirmationDialog: Boolean = false

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, and this shared instance is used from both IO and
         * UI coroutines, so every use holds its lock.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

        /**
         * Fragment tag used to detect an already shown deposit dialog and to hide it.
         */
        internal const val TAG_DEPOSIT_ACKNOWLEDGMENT_DIALOG = "DepositAcknowledgmentDialog"
    }

    init {
        // distinctUntilChanged keeps repeated user states with the same login value from resending
        // the login tags.
        userService.userStateFlow
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .collectIn(ioScopeNonCancelable) { isLoggedIn ->
                if (isLoggedIn) {
                    sendTags(prepareLoginTags())
                    // The consent tag is sent only when configuration allows the request and the
                    // server's stored value differs from the local setting.
                    if (trackUserActivityRequestAllowed() && sendTrackUserActivityValueChanged()) {
                        sendTags(prepareTrackUserActivityRequestAllow())
                    }
                    // Runs after the tag sends are launched, and reads the tags already held in
                    // repository.userInfo.
                    checkDepositAcknowledgment()
                } else {
                    hideDepositAcknowledgmentMessage()
                }
            }

        userService.playerTagsChangeFlow
            .collectIn(uiScopeNonCancelable) {
                // Collected on the UI scope because a match may show a dialog.
                if (isPlayerTagEnabled(it)) {
                    showRateAppDialog(it.date)
                }
            }
    }

    internal fun prepareLoginTags() = mapToPlayerTagData(repository.configs.licenseeSettings.playerTagsConfig.login)
    private fun prepareQualtricsTags(value: String) =
        mapToPlayerTagData(repository.configs.licenseeSettings.playerTagsConfig.qualtrics, value)

    private fun prepareAppRatingTags(value: Int) =
        mapToPlayerTagData(repository.configs.licenseeSettings.playerTagsConfig.rateAppRating, value.toString())

    private fun prepareAppRatingNavigationTags(value: Boolean) =
        mapToPlayerTagData(
            repository.configs.licenseeSettings.playerTagsConfig.rateAppRatingStoreNavigation,
            value.toInt().toString()
        )

    internal fun prepareDepositAcknowledgmentTags() =
        mapToPlayerTagData(repository.configs.licenseeSettings.playerTagsConfig.depositAcknowledgment)

    internal fun prepareTrackUserActivityRequestAllow() = mapToPlayerTagData(
        map = repository.configs.licenseeSettings.playerTagsConfig.trackingActivityRequestTag,
        arg1Value = settings.allowTrackingActivity.toString()
    )

    /**
     * Each config entry becomes one PlayerTagData with its placeholder value replaced, and entries
     * whose replacement is null are dropped. For example, "{arg1}" with a null arg1Value gives no
     * tag. The !! operators mean each entry must carry both a value and a type.
     */
    private fun mapToPlayerTagData(
        map: Map<String, PlayerTagValue>,
        arg1Value: String? = null
    ) =
        map.asSequence().map {
            replaceValuePlaceholder(it.value.value!!, arg1Value)?.let { value ->
                getPlayerTagData(
                    name = it.key,
                    type = it.value.type!!,
                    value = value
                )
            }
        }.filterNotNull().toList()


    internal fun sendTags(playerTags: List<PlayerTagData>) {
        // The job is launched on the non-cancelable IO scope, so leaving the screen does not stop
        // it.
        sendTagsJob = ioScopeNonCancelable.execute(task = {
            // Wait for a pending tag removal before sending new tags
            removeTagsJob?.join()
            sendTagsAsync(playerTags)
        })
    }

    fun removePlayerTag(name: String?) {
        removeTagsJob = ioScopeNonCancelable.execute(task = {
            removePlayerTagAsync(name)
        })
    }

    /**
     * Suspends until the network manager's apiCall finishes, and the response and error classes
     * tell apiCall how to read the reply.
     */
    suspend fun sendTagsAsync(playerTags: List<PlayerTagData>) {
        network.networkManager.apiCall(
            SetPlayerTagsResponse::class.java,
            SetPlayerTagsErrorResponse::class.java
        ) { networkManager ->
            val request = SetPlayerTagsRequest()
            request.tags = playerTags

            networkManager.getConnector().write(request)
        }
    }

    suspend fun removePlayerTagAsync(name: String?) {
        network.networkManager.apiCall(
            RemovePlayerTagsResponse::class.java,
            RemovePlayerTagsErrorResponse::class.java
        ) { networkManager ->
            val request = RemovePlayerTagsRequest()
            // The removal request holds one entry with only the name set, so a null name is sent
            // as it is.
            request.tags = listOf(PlayerTagValuesData().also { it.name = name })

            networkManager.getConnector().write(request)
        }
    }

    /**
     * All three conditions must hold: tracking is enabled, the change is not a removal (a null
     * removed counts as not removed), and the tag is listed among the configured triggers.
     */
    fun isPlayerTagEnabled(playerTag: NotificationPlayerTagChangeInfo): Boolean {
        return repository.configs.licenseeSettings.enablePlayerTagEventTracking &&
                playerTag.removed != true &&
                repository.configs.licenseeSettings.playerTagEventTriggers.contains(playerTag.tag)
    }

    /**
     * Only whole-value matches are replaced. For example, "{server_time}_{arg1}" with arg1 "5"
     * gives "<formatted server time>_5", while any unknown string passes through unchanged.
     */
    private fun replaceValuePlaceholder(playerTagValue: String, arg1Value: String? = null) =
        when (playerTagValue) {
            "{server_time}" -> getFormattedServerTime()
            "{arg1}" -> arg1Value
            "{apsflyer_uid}" -> lastActivity?.baseContext?.let { context ->
                AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            }

            "{device_os}" -> "Android ${Build.VERSION.RELEASE}"
            "{server_time}_{arg1}" -> "${getFormattedServerTime()}_${arg1Value}"
            else -> playerTagValue
        }

    fun onResume(activity: Activity) {
        // Callers must pass a FragmentActivity, because the cast throws otherwise.
        lastActivity = activity as FragmentActivity

        // Shows the deposit dialog again in the new activity if it is still wanted and not already
        // shown there.
        shouldShowDepositThresholdConfirmationDialog()
    }

    fun onPause() {
        lastActivity = null
    }

    fun sendQualtricsTags(count: String) {
        sendTags(prepareQualtricsTags(count))
    }

    fun sendAppRatingTags(value: Int) {
        sendTags(prepareAppRatingTags(value))
    }

    fun sendAppRatingNavigationTags(value: Boolean) {
        sendTags(prepareAppRatingNavigationTags(value))
    }

    fun parseToDate(date: String): Date? = toDate(date)

    internal fun showRateAppDialog(tagDate: String?) {
        // A missing date counts as now, so the check below always passes for it.
        val date: Date = tagDate?.let { toDate(it) } ?: Date()
        // For example, with an expiry of 7 days, a tag dated 3 days ago shows the dialog, while
        // one dated 10 days ago is ignored.
        if (date.after(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(repository.configs.licenseeSettings.rateApp.tagExpiryPeriodDays.toLong())))) {
            lastActivity?.let { lastActivity ->
                gameBusyJob?.cancel()
                gameBusyJob = null

                val activity = lastActivity as? GameWrapper
                val busyManager = activity?.busyManager
                // When a game is busy, showing the dialog waits until the busy flow reports idle;
                // when the activity is not a GameWrapper, the dialog is shown at once.
                if (busyManager?.isAnyGameBusy() == true) {
                    gameBusyJob = busyManager
                        .isAnyGameBusyFlow()
                        .onEach { isAnyGameBusy ->
                            if (!isAnyGameBusy) {
                                commonDialogs.showRateAppDialog(lastActivity)
                                // Stops waiting after the first idle value, so the dialog appears
                                // only once per request.
                                gameBusyJob?.cancel()
                                gameBusyJob = null
                            }
                        }
                        .collectIn(lastActivity.lifecycleScope) {}
                } else {
                    commonDialogs.showRateAppDialog(lastActivity)
                }
            }
        }
    }

    internal fun checkDepositAcknowledgment() {
        // Matches any held tag named "depositThresholdConfirmation" whose value is "required"; a
        // null tag list shows nothing.
        if (repository.userInfo.playerTags?.tags?.filter {
            it.name == "depositThresholdConfirmation" &&
            it.value == "required"
            }.isNullOrEmpty().not()) {
            showDepositAcknowledgmentMessage()
        }
    }

    private fun shouldShowDepositThresholdConfirmationDialog() {
        // The fragment lookup prevents a second copy of the dialog when the first one survived in
        // the same activity.
        if (lastActivity != null &&
            needShowDepositThresholdConfirmationDialog &&
            lastActivity?.supportFragmentManager?.findFragmentByTag(TAG_DEPOSIT_ACKNOWLEDGMENT_DIALOG) == null) {
            showDepositAcknowledgmentMessage()
        }
    }

    internal fun hideDepositAcknowledgmentMessage() {
        // The flag is cleared before the activity check, so a later onResume will not show the
        // dialog again.
        needShowDepositThresholdConfirmationDialog = false

        lastActivity?.let {
            commonDialogs.hideDialog(it, TAG_DEPOSIT_ACKNOWLEDGMENT_DIALOG)
        }
    }

    internal fun showDepositAcknowledgmentMessage() {
        // Set before checking the activity, so the dialog can still be shown on the next onResume.
        needShowDepositThresholdConfirmationDialog = true

        lastActivity?.let { lastActivity ->
            lastActivity
                .lifecycleScope
                .execute(task = {
                    val playerTagsList: List<PlayerTagData> = prepareDepositAcknowledgmentTags()

                    var showDialog: Boolean = false

                    playerTagsList.forEach { playerTagData ->
                        if (playerTagData.type.isNullOrEmpty() == false &&
                            playerTagData.value.isNullOrEmpty() == false) {

                            // Each prepared tag with a non-empty type and value is compared with
                            // the user's held tags. Any exact match whose value is not "required"
                            // sets showDialog, and return@forEach only moves on to the next tag.
                            repository.userInfo.playerTags?.tags?.firstOrNull {
                                it.name == playerTagData.name &&
                                it.type == playerTagData.type &&
                                it.value == playerTagData.value &&
                                playerTagData.value != "required"
                            }?.let {
                                showDialog = true
                            }

                            return@forEach
                        }
                    }

                    if (showDialog) {
                        // After showing the dialog, an expiration tag is sent for each prepared
                        // tag, and then the show flag is cleared.
                        commonDialogs.showDepositAcknowledgmentMessage(lastActivity, TAG_DEPOSIT_ACKNOWLEDGMENT_DIALOG)
                                playerTagsList.forEach { playerTagData ->
                                    sendExpirationTag(
                                        name = playerTagData.name,
                                        expirationDate = playerTagData.expirationDate
                                    )
                                }

                                hideDepositAcknowledgmentMessage()
                    }
                })
        }
    }

    /**
     * The tag carries only a name and an expiration date, with no type or value.
     */
    fun sendExpirationTag(name: String, expirationDate: String) {
        sendTags(
            listOf<PlayerTagData>(
                PlayerTagData().also {
                    it.name = name
                    it.expirationDate = expirationDate
                }
            )
        )
    }

    /**
     * Both switches are needed: the request must be allowed, and tracking mode must be
     * ENABLED_IF_USER_AGREE.
     */
    internal fun trackUserActivityRequestAllowed(): Boolean {
        return repository.configs.licenseeSettings.trackUserActivityRequestAllow &&
                repository.configs.licenseeSettings.trackUserActivity == TrackUserActivityType.ENABLED_IF_USER_AGREE
    }

    fun sendTrackUserActivityRequestAllow() {
        if (trackUserActivityRequestAllowed()) {
            // Cancels whichever send job was launched last before sending the current consent
            // value.
            sendTagsJob.cancelSafely()

            sendTags(prepareTrackUserActivityRequestAllow())
        }
    }

    fun sendTrackUserActivityRequestAllowedAnalyticsEvent() {
        if (trackUserActivityRequestAllowed()) {
            analytics.sendEvent(Events.just("tracking_activity_request_allow"))
        }
    }


    /**
     * Returns true when no config tag is defined, when the user holds no tag with that name, or
     * when the held value differs. For example, a local setting of true against a stored "false"
     * returns true.
     */
    internal fun sendTrackUserActivityValueChanged(): Boolean {
        mapToPlayerTagData(repository.configs.licenseeSettings.playerTagsConfig.trackingActivityRequestTag).firstOrNull()?.let { preparedTag ->
            repository.userInfo.playerTags?.tags?.firstOrNull { it.name == preparedTag.name }?.let { currentTag ->
                return currentTag.value != settings.allowTrackingActivity.toString()
            } ?: return true
        } ?: return true
    }

    private fun getFormattedServerTime(): String {
        // Server time is the local clock minus the offset, and toDate adds the same offset back.
        val serverTime = Date(System.currentTimeMillis() - umsService.serverTimeOffsetValue.offsetFromCurrentTimezone)

        return synchronized(dateFormat) { dateFormat.format(serverTime) }
    }

    internal fun toDate(date: String): Date? {
        // DateFormat.parse throws ParseException for text that does not match the pattern, and the
        // lock is held because the formatter is shared.
        val parsedDate = synchronized(dateFormat) { dateFormat.parse(date) }

        return parsedDate?.let {
            Date(it.time + umsService.serverTimeOffsetValue.offsetFromCurrentTimezone)
        }
    }

    /**
     * Builds the tag with its name, type and value; the expiration date is left unset.
     */
    private fun getPlayerTagData(
        name: String,
        type: String,
        value: String
        ): PlayerTagData =
        PlayerTagData().also {
            it.name = name
            it.type = type
            it.value = value
    }
}
