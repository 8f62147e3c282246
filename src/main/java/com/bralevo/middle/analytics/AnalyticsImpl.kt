/*
 * Collects analytics events, fills them with user, device and session placeholders, and forwards
 * them to a hub of trackers built from the licensee SDK configuration. Events only reach the hub
 * after init has built the trackers, I18N is initialized and user-activity tracking is allowed.
 * Until then they are queued in memory and, as JSON strings, in a SharedPreferences set.
 * initialize replays that queue once the hub is ready. setEnabled replays the queue when tracking
 * is turned on and wipes the preferences file when it is turned off. Normal events are filled in
 * and forwarded on a coroutine scope, while screen tags and the first-login event go to the hub on
 * the caller's thread.
 */
package com.bralevo.middle.analytics

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build

import com.google.firebase.analytics.FirebaseAnalytics
import com.bralevo.game.GameManagementImpl
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.analytics.appsflyer.AppsFlyerTracker
import com.bralevo.middle.analytics.elasticsearch.ElasticSearchTracker
import com.bralevo.middle.analytics.gts.GoogleTagManagerTracker
import com.bralevo.middle.analytics.mexos.MexosAppsFlyerTracker
import com.bralevo.middle.analytics.mixpanel.MixPanelTracker
import com.bralevo.middle.analytics.pendo.PendoTracker
import com.bralevo.middle.analytics.vaix.VaixTracker
import com.bralevo.middle.analytics.xtremepush.XtremePushTracker
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.network.DefaultNetworkConfiguration
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.analytics.SimpleTracker
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.TrackUserActivityType
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.squareup.moshi.Moshi

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every placeholder value is read from middleLayer when the send coroutine runs, not when
 * sendEvent is called. So values such as login state or game counts reflect the moment of sending.
 */
class AnalyticsImpl(
    private val context: Application,
    private val settings: Settings,
    private var middleLayer: MiddleLayer,
    override val tracker: TrackersHub = TrackersHub(),
    private val coroutineScope: CoroutineScope = getIoScopeNonCancelable(),
) : Analytics, SimpleTracker {

    /**
     * Set for every tagged screen, including one that is only queued because the hub is not ready
     * yet.
     */
    override var lastTaggedScreen: AnalyticsEvent? = null
    private val mPrefs: SharedPreferences
    /**
     * Replaced by a new list at each replay. A copy-on-write list lets saveEvent append during the
     * replay loop without disturbing that loop, which walks a snapshot.
     */
    private var savedEvents: MutableList<AnalyticsEvent> = CopyOnWriteArrayList()
    /**
     * Start times keyed by event name; a second save under the same name overwrites the first.
     */
    private val eventsStartTime = HashMap<String, Long>()
    /**
     * Gates all tracking. setEnabled computes it as the enabled flag OR
     * trackAnalyticsRegardlessPermissions, so the second flag keeps it true even when the user
     * disables tracking.
     */
    var canTrackUserActivity = true
        private set
    var trackAnalyticsRegardlessPermissions = false
        private set
    private val eventJsonAdapter = Moshi.Builder().build().adapter(AnalyticsEvent::class.java)
    /**
     * False while trackers are being rebuilt and after dispose. While it is false, sendEvent and
     * tagScreen queue instead of forwarding.
     */
    private var isInitialized = false

    init {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Placeholders already set by the caller always win: each default is added only when its key
     * is absent. Some keys are conditional. {state} and {country} need a known address,
     * {country_code} needs a non-blank code, {installed_games_number} needs the game layer
     * initialized, and {customerID}/{userId} need a non-empty customer id.
     */
    private fun addNecessaryParams(event: AnalyticsEvent) {
        val placeholders = event.placeholders
        if (!placeholders.containsKey("{username}")) {
            val userName = middleLayer.repository.userInfo.loginCredentials.userName
            if (!userName.isNullOrEmpty())
                event.withPlaceholder("{username}", userName)
            else
                placeholders.remove("{username}")
        }
        // Two login-derived keys use different wording. {playMode} yields "real" or "anonymous"
        // from repository user info, while {mode} below yields "real" or "guest" from the user
        // service state.
        if (!placeholders.containsKey("{playMode}")) {
            event.withPlaceholder("{playMode}", if (middleLayer.repository.userInfo.isLoggedIn) "real" else "anonymous")
        }
        if (!placeholders.containsKey("{originId}"))
            event.withPlaceholder("{originId}", middleLayer.repository.configs.licenseeEnvironmentConfig.casinoName)

        if (!placeholders.containsKey("{serial}"))
            event.withPlaceholder("{serial}", (middleLayer.network.networkConfiguration as DefaultNetworkConfiguration).deviceId)

        if (!placeholders.containsKey("{env}"))
            event.withPlaceholder(
                "{env}", (middleLayer.network.networkConfiguration as DefaultNetworkConfiguration).osName + ";" + Build.VERSION.RELEASE + ";" + AndroidUtils.getDeviceManufacturerAndModel()
            )

        if (!placeholders.containsKey("{clientVersion}"))
            event.withPlaceholder("{clientVersion}", middleLayer.repository.aboutInfo?.versionName)

        if (!placeholders.containsKey("{clientSessionId}"))
            event.withPlaceholder("{clientSessionId}", middleLayer.repository.clientSessionId)

        // getAppVersion can throw when the package lookup fails; the exception is printed and
        // {app_version} is simply left unset.
        if (!placeholders.containsKey("{app_version}"))
            try {
                event.withPlaceholder("{app_version}", getAppVersion(context))
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        val state = middleLayer.address?.adminArea
        if (!placeholders.containsKey("{state}") && state != null)
            try {
                event.withPlaceholder("{state}", state)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        val country = middleLayer.address?.countryCode
        if (!placeholders.containsKey("{country}") && country != null)
            try {
                event.withPlaceholder("{country}", country)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        val regulationConfig = middleLayer.repository.regulationConfig.type
        if (!placeholders.containsKey("{regulation}"))
            try {
                event.withPlaceholder("{regulation}", regulationConfig)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        if (!placeholders.containsKey("{orientation}")) event.withPlaceholder("{orientation}", getDeviceOrientation(context))

        if (!placeholders.containsKey("{network}")) event.withPlaceholder("{network}", AndroidUtils.getNetworkType(context))

        if (!placeholders.containsKey("{device_type}")) event.withPlaceholder("{device_type}", AndroidUtils.getDeviceType())

        if (!placeholders.containsKey("{device_resolution}")) event.withPlaceholder("{device_resolution}", AndroidUtils.getResolution(context))

        if (!placeholders.containsKey("{device_model}")) event.withPlaceholder("{device_model}", Build.MODEL)

        if (!placeholders.containsKey("{country_code}") && middleLayer.repository.currentCountryCode.isNotBlank()) event.withPlaceholder(
            "{country_code}",
            middleLayer.repository.currentCountryCode,
        )

        // The count comes from an atomic counter in GameManagementImpl, read as a snapshot at send
        // time.
        if (!placeholders.containsKey("{installed_games_number}") && middleLayer.gameLayer.isInitialized) event.withPlaceholder(
            "{installed_games_number}",
            (middleLayer.gameManagement as GameManagementImpl).downloadedGamesCount.get().toString(),
        )

        if (!placeholders.containsKey("{favorites_games_number}")) event.withPlaceholder(
            "{favorites_games_number}",
            middleLayer.gamesRepository.getFavoritesCount().toString(),
        )

        if (!placeholders.containsKey("{playerid}")) {
            event.withPlaceholder("{playerid}", playerId)
        }

        if (!placeholders.containsKey("{user_id}")) {
            // A missing player code becomes the literal "undefined", matching the fallback used
            // for the customer, custom-field and VIP placeholders below.
            event.withPlaceholder("{user_id}", middleLayer.repository.userInfo.playerCode?.toString() ?: "undefined")
        }

        if (!placeholders.containsKey("{clientPlatform}")) {
            event.withPlaceholder("{clientPlatform}", middleLayer.repository.configs.licenseeEnvironmentConfig.clientPlatform)
        }

        if (!placeholders.containsKey("{casino}")) {
            event.withPlaceholder("{casino}", middleLayer.repository.configs.licenseeEnvironmentConfig.casinoName)
        }

        if (!placeholders.containsKey("{language}")) {
            event.withPlaceholder("{language}", I18N.get().currentLocale)
        }

        if (!placeholders.containsKey("{timeStamp}")) {
            // The timestamp is taken when the coroutine fills the event, not when sendEvent was
            // called.
            event.withPlaceholder("{timeStamp}", java.lang.Long.toString(System.currentTimeMillis()))
        }

        if (!placeholders.containsKey("{mode}")) {
            event.withPlaceholder("{mode}", if (middleLayer.userService.getUserState().isLoggedIn) "real" else "guest")
        }

        if (!tracker.userData.customerId.isNullOrEmpty()) {
            if (!placeholders.containsKey("{customerID}")) {
                event.withPlaceholder("{customerID}", tracker.userData.customerId)
            }
            if (!placeholders.containsKey("{userId}")) {
                event.withPlaceholder("{userId}", tracker.userData.customerId.takeUnless { it.isNullOrBlank() } ?: "undefined")
            }
        }

        if (!placeholders.containsKey("{custom_field}")) {
            event.withPlaceholder("{custom_field}", middleLayer.repository.userInfo.playerInfoData?.custom15.takeUnless { it.isNullOrBlank() } ?: "undefined")
        }

        if (!placeholders.containsKey("{login_status}")) {
            event.withPlaceholder("{login_status}", middleLayer.userService.getUserState().isLoggedIn.toString())
        }

        if (!placeholders.containsKey("{vip_level}")) {
            event.withPlaceholder("{vip_level}", middleLayer.repository.userInfo.playerInfoData?.vipLevel.takeUnless { it.isNullOrBlank() } ?: "undefined")
        }
    }

    /**
     * After dispose, isInitialized is false, so later events are queued until init runs again.
     */
    fun dispose() {
        tracker.stop()
        tracker.clearTrackers()
        isInitialized = false
    }

    /**
     * The flags are stored before initialize so that replaying saved events at its end sees the
     * new permission state.
     */
    override fun init(initialIntent: Intent, canTrackUserActivity: Boolean, trackAnalyticsRegardlessPermissions: Boolean) {
        this.canTrackUserActivity = canTrackUserActivity
        this.trackAnalyticsRegardlessPermissions = trackAnalyticsRegardlessPermissions
        initialize(initialIntent)
    }

    /**
     * Rebuilds the hub from scratch on every call, so calling init twice does not duplicate
     * trackers. Each SDK entry maps by name to at most one tracker. OtherLevels, UrbanAirship,
     * Meta and unknown names add nothing. The flag is raised only after tracker.init, and the
     * replay comes last, because replaying earlier would just re-queue every event.
     */
    private fun initialize(intent: Intent) {
        val sdks: Map<String, SdkInfo> = middleLayer.repository.requireLicenseeSdkConfig()
        tracker.clearTrackers()
        isInitialized = false
        var trackers: AbstractTracker?
        for (sdkInfo in sdks.values) {
            val sdkName = sdkInfo.name
            trackers = when {
                MIXPANEL.equals(sdkName, ignoreCase = true) -> {
                    MixPanelTracker(middleLayer, context, sdkInfo)
                }
                MEXOS_APPSFLYER.equals(sdkName, ignoreCase = true) -> {
                    MexosAppsFlyerTracker(middleLayer, sdkInfo)
                }
                APPSFLYER.equals(sdkName, ignoreCase = true) -> {
                    AppsFlyerTracker(middleLayer, sdkInfo, intent)
                }
                OTHER_LEVELS.equals(sdkName, ignoreCase = true) -> {
                    null
                }
                GOOGLE_TAG_MANAGER.equals(sdkName, ignoreCase = true) -> {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    GoogleTagManagerTracker(sdkInfo, firebaseAnalytics)
                }
                URBAN_AIRSHIP.equals(sdkName, ignoreCase = true) -> {
                    null
                }
                XTREME_PUSH.equals(sdkName, ignoreCase = true) -> {
                    XtremePushTracker(sdkInfo)
                }
                // ElasticSearch and VAIX are matched by exact string equality, so case must match;
                // all other names ignore case.
                ELASTIC_SEARCH == sdkName -> {
                    ElasticSearchTracker(sdkInfo, middleLayer.okHttpClient)
                }
                PENDO_ANALYTICS.equals(sdkName, ignoreCase = true) -> {
                    PendoTracker(sdkInfo, middleLayer.userService, middleLayer.settings)
                }
                META.equals(sdkName, ignoreCase = true) -> {
                    null
                }
                VAIX == sdkName -> {
                    VaixTracker(sdkInfo, middleLayer.okHttpClient)
                }
                else -> {
                    null
                }
            }
            if (trackers != null) {
                tracker.addTracker(trackers)
            }
        }
        tracker.init(context)
        isInitialized = true
        sendSavedEvents()
    }

    private val trackUserActivityType: TrackUserActivityType
        get() = middleLayer.repository.configs.licenseeSettings.trackUserActivity

    private val playerId: String
        get() = middleLayer.userService.getUserState().userId

    override fun logEvent(actionId: String?, eventName: String, label: String) {
        super<SimpleTracker>.logEvent(actionId, eventName, label)
    }

    /**
     * Walks UrlType entries and returns the event name of the first entry whose id equals urlId
     * ignoring case and is one of five handled types. For example, an id equal to
     * UrlType.DEPOSIT's id gives "deposit_opened", while an id of any other type, or no match,
     * gives null.
     */
    @AnalyticsEvent.AnalyticsEventType
    private fun eventTypeForUrlId(urlId: String?): String? {
        for (value in UrlType.entries) {
            if (value.id.equals(urlId, ignoreCase = true)) when (value) {
                UrlType.REGISTRATION -> return "registration_opened"
                UrlType.DEPOSIT -> return "deposit_opened"
                UrlType.PROMOTIONS -> return "promotions_opened"
                UrlType.WITHDRAW -> return "withdraw_opened"
                UrlType.TRANSACTIONS -> return "transaction_history_opened"
                else -> {}
            }
        }
        return null
    }

    /**
     * URL ids without a mapped event type produce no event at all; the URL travels in the {url}
     * placeholder.
     */
    override fun sendUrlEvent(urlId: String, url: String?) {
        val eventType = eventTypeForUrlId(urlId)
        if (eventType != null) {
            val event = Events.just(eventType)
            event.withPlaceholder("{url}", url)
            sendEvent(event)
        }
    }

    /**
     * Returns the stored start time and forgets it, so a second call for the same name gives null;
     * any exception also yields null.
     */
    override fun removeEventStartTime(eventName: String): Long? {
        return try {
            eventsStartTime.remove(eventName)
        } catch (e: Exception) {
            null
        }
    }

    override fun saveEventStartTime(eventName: String, startTime: Long) {
        eventsStartTime[eventName] = startTime
    }

    override fun tagScreen(screen: AnalyticsEvent) {
        // When tracking is off, screen tags are dropped rather than queued, unlike sendEvent.
        if (!canTrackUserActivity) return
        lastTaggedScreen = screen
        if (isInitialized && I18N.get().isInitialized) {
            tracker.tagScreen(screen)
        } else {
            saveEvent(screen)
        }
    }

    /**
     * When tracking is not allowed, the event is still persisted, so it can be replayed if
     * setEnabled(true) is called later.
     */
    override fun sendEvent(event: AnalyticsEvent) {
        if (!canTrackUserActivity) {
            saveEvent(event)
            return
        }
        if (isInitialized && I18N.get().isInitialized) {
            // The first-login flag defaults to true and is written false after the first sign-in.
            // So "on_first_login" is sent once per stored settings. It goes to the hub
            // synchronously and without placeholders, so it reaches the hub before the enriched
            // sign-in event sent from the coroutine.
            if ("on_sign_in".equals(event.action, ignoreCase = true) &&
                settings.getCustomBool(IS_FIRST_LOGIN, true)
            ) {
                tracker.sendEvent(Events.just("on_first_login"))
                settings.setCustomValue(IS_FIRST_LOGIN, false)
            }
            coroutineScope.launch {
                addNecessaryParams(event)
                tracker.sendEvent(event)
            }
        } else {
            saveEvent(event)
        }
    }

    /**
     * Three outcomes. It forwards when everything is ready. It drops the event silently when
     * initialized and the licensee disables user-activity tracking. Otherwise it queues, which
     * includes the case of being initialized with tracking not permitted under a non-DISABLED
     * setting.
     */
    override fun trySendEvent(event: AnalyticsEvent) {
        if (
            isInitialized &&
            I18N.get().isInitialized &&
            canTrackUserActivity
        ) {
            sendEvent(event)
        } else if (isInitialized && trackUserActivityType == TrackUserActivityType.DISABLED) {
            //no-op
        } else {
            saveEvent(event)
        }
    }

    override fun saveEvents() {
        if (!canTrackUserActivity) return
        tracker.saveEvents()
    }

    override fun sendPendingEvents() {
        if (!canTrackUserActivity) return
        tracker.sendPendingEvents()
    }

    /**
     * Events that still cannot be sent are re-queued by sendEvent through saveEvent, which writes
     * them back to preferences. The final clear empties only the in-memory list, so those stored
     * copies survive for the next replay.
     */
    private fun sendSavedEvents() {
        if (!canTrackUserActivity) return
        savedEvents = CopyOnWriteArrayList()
        try {
            savedEvents.addAll(
                mPrefs.getStringSet(SAVED_EVENTS_KEY, null)
                    ?.mapNotNull { event ->
                        runCatching { eventJsonAdapter.fromJson(event) }.onFailure { Logger.e(it.message.orEmpty()) }.getOrNull()
                    }.orEmpty(),
            )
            // An entry that fails to parse is logged and left out; the stored set is removed once
            // read, as the parsed events are replayed and saved again when they cannot be sent.
            mPrefs.edit().remove(SAVED_EVENTS_KEY).apply()
        } catch (e: Exception) {
            Logger.e(e.message.orEmpty())
        }
        if (savedEvents.isNotEmpty()) {
            for (event in savedEvents) {
                sendEvent(event)
            }
        }
        savedEvents.clear()
    }

    /**
     * Because stored entries are the union of the old set and the whole in-memory list, an event
     * queued earlier in the same run is written again but collapses with its identical copy.
     */
    private fun saveEvent(event: AnalyticsEvent) {
        savedEvents.add(event)
        // The whole in-memory queue is merged into the stored set of JSON strings on every call. Two
        // events that serialize identically collapse into one stored entry, so stored order is not
        // kept.
        mPrefs.edit().putStringSet(SAVED_EVENTS_KEY, mPrefs.getStringSet(SAVED_EVENTS_KEY, null).orEmpty() + savedEvents.map { eventJsonAdapter.toJson(it) }).apply()
    }

    /**
     * The hub receives the raw enabled value even when trackAnalyticsRegardlessPermissions keeps
     * local tracking allowed. Disabling clears every key in the analytics preferences file, not
     * only the saved events.
     */
    override fun setEnabled(enabled: Boolean) {
        canTrackUserActivity = enabled || this.trackAnalyticsRegardlessPermissions
        tracker.setEnabled(enabled)
        if (enabled) {
            sendSavedEvents()
        } else {
            mPrefs.edit().clear().apply()
        }
    }

    override fun getSpecificDataToInjectToWebView(urlId: String): String {
        return tracker.getSpecificDataToInjectToWebView(urlId)
    }

    override fun replaceUrlParameters(urlId: String, url: String): String {
        return tracker.replaceUrlParameters(urlId, url)
    }

    override fun requiresLocationPermission(): Boolean {
        return tracker.requiresLocationPermission()
    }

    /**
     * Null or empty ids are ignored. The update goes to the tracker hub reached through
     * middleLayer's analytics rather than this instance's own field.
     */
    override fun updateCustomerId(cId: String?) {
        if (!cId.isNullOrEmpty()) {
            middleLayer.analytics.tracker.updateWithTrackerData(TrackerData.Builder().also { it.cId = cId }.build())
        }
    }

    companion object {
        /**
         * Compared against each SdkInfo name in initialize to choose a tracker.
         */
        const val MIXPANEL = "MixPanel"
        const val APPSFLYER = "AppsFlyer"
        const val CASINO_ANALYTICS = "CasinoAnalytics"
        const val GOOGLE_TAG_MANAGER = "Firebase"
        const val OTHER_LEVELS = "OtherLevels"
        const val PENDO_ANALYTICS = "pendo"
        const val URBAN_AIRSHIP = "UrbanAirship"
        const val META = "Meta"
        const val ELASTIC_SEARCH = "ElasticSearch"
        const val BRANCH = "Branch"
        const val XTREME_PUSH = "Xtremepush"
        const val MEXOS_APPSFLYER = "Mexos AppsFlyer"
        const val VAIX = "VAIX"
        /**
         * Name of the private preferences file holding the queued events under SAVED_EVENTS_KEY.
         */
        const val PREFS = "analytics_prefs"
        const val SAVED_EVENTS_KEY = "saved_events_key"

        /**
         * Settings key for the one-time first-login flag; absent means the next sign-in counts as
         * the first.
         */
        const val IS_FIRST_LOGIN = "first_login"

        /**
         * Joins the version name and code with a dot. For example, versionName "3.2" with
         * versionCode 45 gives "3.2.45", and a null name gives "null.45".
         */
        @Throws(PackageManager.NameNotFoundException::class)
        private fun getAppVersion(context: Context): String {
            val version = context.packageManager.getPackageInfo(
                context.packageName,
                0,
            ).versionCode

            val name = context.packageManager.getPackageInfo(
                context.packageName,
                0,
            ).versionName

            return String.format("%s.%s", name, version)
        }

        /**
         * Any orientation other than landscape, including undefined, is reported as "portrait".
         */
        private fun getDeviceOrientation(context: Context): String {
            return if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
        }
    }
}
