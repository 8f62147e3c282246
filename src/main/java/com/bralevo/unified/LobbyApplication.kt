/*
 * Builds the process-wide MiddleLayer in onCreate and then acts as the provider behind many
 * interfaces, mostly by handing out objects taken from or built around middleLayer. Because
 * middleLayer is lateinit, every provider method, lifecycle callback and crash-handler path that
 * reads it must run after onCreate has assigned it. Process lifecycle events from
 * ProcessLifecycleOwner drive the foreground and background switch, which updates appBackgrounded
 * and notifies reconnection, notification, location and analytics components. Activity lifecycle
 * callbacks forward pause, resume, start and stop of each FragmentActivity to the middle layer's
 * managers, so those managers always follow the current visible activity.
 */
package com.bralevo.unified

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager.LayoutParams.FLAG_SECURE

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bralevo.app.ApplicationProvider
import com.bralevo.core.model.ui.account.history.review.AccountHistoryReviewRepository
import com.bralevo.core.model.ui.account.history.review.AccountHistoryReviewRepositoryProvider
import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepository
import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepositoryProvider
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingContract
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingContractProvider
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContract
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContractProvider
import com.bralevo.core.model.ui.utils.repository.TimestampFormatterRepository
import com.bralevo.core.model.ui.utils.repository.TimestampFormatterRepositoryProvider
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactoryProvider
import com.bralevo.database.realm.createCachedGameSourceDatabase
import com.bralevo.database.realm.createGamesDatabase
import com.bralevo.database.realm.createObsoleteGamesDatabase
import com.bralevo.database.realm.createRealmDbInitializer
import com.bralevo.database.realm.createSearchHistoryDb
import com.bralevo.middle.DefaultTimestampFormatterRepository
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.deeplink.DeepLinkHelper
import com.bralevo.middle.deeplink.isExternalDeepLinkSource
import com.bralevo.middle.notifications.LocalNotificationsAppInterface
import com.bralevo.middle.push.PushProvider
import com.bralevo.singleapp.AppType
import com.bralevo.singleapp.SingleAppUtils
import com.bralevo.unified.bingo.nextgen.BingoLobbyNextGenNavigatorImpl
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.ReconnectionManagerProvider
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.realmdb.RealmDbInitializer
import com.bralevo.unified.di.AppModule
import com.bralevo.unified.di.DaggerAppComponent
import com.bralevo.unified.dialogs.account.history.review.DefaultAccountHistoryReviewRepository
import com.bralevo.unified.dialogs.reverification.prompt.KmpReverificationPromptRepositoryProvider
import com.bralevo.unified.dialogs.reverification.prompt.UnifiedReverificationPromptRepositoryImpl
import com.bralevo.unified.digital.membership.card.MembershipRepository
import com.bralevo.unified.digital.membership.card.MembershipRepositoryProvider
import com.bralevo.unified.features.reverificationprompt.ReverificationPromptRepository
import com.bralevo.unified.main.welcome.ComposeDebugButtonFactory
import com.bralevo.unified.main.welcome.onboarding.WelcomeOnboardingContractImpl
import com.bralevo.unified.membershipcard.DefaultMembershipRepository
import com.bralevo.unified.reverification.prompt.api.ReverificationPromptRepositoryProvider
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepository
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepositoryProvider
import com.bralevo.unified.splashscreen.SplashScreenActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.ImageHandlerContainer

/**
 * Some provide methods build a new object on each call (onboarding contract, debug button factory,
 * timestamp formatter, membership, account history review, unified reverification prompt), while
 * provideReconnectionManager and provideDigitalMembershipCardContract return the single instances
 * held by middleLayer.
 */
@StabilityInferred(parameters = 0)
open class LobbyApplication : Application(),
    LifecycleEventObserver,
    LocalNotificationsAppInterface,
    ApplicationProvider,
    PushProvider,
    WelcomeOnboardingContractProvider,
    DebugButtonFactoryProvider,
    DepositLimitRepositoryProvider,
    ReverificationPromptRepositoryProvider,
    TimestampFormatterRepositoryProvider,
    MembershipRepositoryProvider,
    ReconnectionManagerProvider,
    DigitalMembershipCardContractProvider,
    AccountHistoryReviewRepositoryProvider,
    UnifiedReverificationPromptRepositoryProvider,
    HasAndroidInjector {

    /**
     * Filled by the Dagger inject call in onCreate; androidInjector() throws if it is read before
     * that call.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Assigned once in onCreate, after the crash handler is installed and before Dagger injection,
     * deep linking setup and callback registration, all of which need it.
     */
    lateinit var middleLayer: MiddleLayer
    /**
     * Holds the handler that was the default before onCreate replaced it; if none was set it stays
     * null and the finally block forwards nothing.
     */
    private var releaseDefaultUeh: Thread.UncaughtExceptionHandler? = null
    /**
     * Runs on any thread that crashes; it reads middleLayer, so a crash before middleLayer is
     * assigned in onCreate throws UninitializedPropertyAccessException inside the handler, which
     * still passes the crash on to the saved default handler.
     */
    private val releaseAnalyticsUeh = Thread.UncaughtExceptionHandler { thread, e ->
        try {
            Logger.e(tag = "Fatal crash, sending to analytics", throwable = e)
            middleLayer.analytics.trySendEvent(Events.just("crash"))
            middleLayer.localNotificationsManager.onAppBackgrounded()
        } finally {
            // Being in finally, the crash reaches the previous handler even when logging,
            // analytics or the notification call throws.
            releaseDefaultUeh?.uncaughtException(thread, e)
        }
    }
    /**
     * Starts true so isAppBackgrounded reports background until the first process ON_START reaches
     * onAppForegrounded.
     */
    private var appBackgrounded = true

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    /**
     * Runs on every process start, so a live chat URL saved by an earlier run is never reused.
     */
    private fun clearLiveChatSavedUrl() {
        middleLayer.settings.customerSupportLiveChatUrl = null
    }

    /**
     * True once either the casino config is initialized or a single-app config exists; either one
     * alone is enough.
     */
    override fun configsDownloaded() =
        middleLayer.repository.isCasinoConfigInitialized || middleLayer.repository.singleAppConfig != null

    override fun isAppBackgrounded() = appBackgrounded

    /**
     * Uses the same singleAppConfig fallback, so a single-app config counts as initialized even
     * before middleLayer.isLoaded turns true.
     */
    override fun isMiddleInitialized() = middleLayer.isLoaded || middleLayer.repository.singleAppConfig != null

    /**
     * Runs on the process ON_STOP event and sets the flag first, so isAppBackgrounded is already
     * true while the managers below react.
     */
    private fun onAppBackgrounded() {
        appBackgrounded = true
        middleLayer.reconnectionManager.onAppBackgrounded()
        middleLayer.localNotificationsManager.onAppBackgrounded()
        middleLayer.geoLocationHelper.onAppBackgrounded()
        // Send all TaggedEvent from here with the source
        middleLayer.analytics.run {
            // The {source} placeholder gets the action of the last tagged screen, or an empty
            // string when no screen has been tagged yet.
            sendEvent(
                Events.just("app_enter_background").withPlaceholder("{source}", lastTaggedScreen?.action
                    ?: "")
            )
            saveEvents()
        }
    }

    /**
     * Runs on the process ON_START event, clearing the flag before the managers are told.
     */
    private fun onAppForegrounded() {
        appBackgrounded = false
        middleLayer.reconnectionManager.onAppForegrounded()
        middleLayer.localNotificationsManager.onAppForegrounded()
        middleLayer.geoLocationHelper.onAppForegrounded()
        middleLayer.analytics.sendPendingEvents()
        // Biometric validation needs the fully loaded middle layer; having only a single-app
        // config is not enough here, unlike in isMiddleInitialized.
        if (middleLayer.isLoaded){
            middleLayer.biometricsLogin.validateBiometrics()
        }
    }

    @CallSuper
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the same density fix that onCreate applies, because a configuration change can
        // reset the display metrics it adjusts.
        Utils.fixDensityDpi(this)
        middleLayer.onConfigurationChanged(newConfig)
        middleLayer.bottomToastManager.onConfigurationChanged()
    }

    override fun onCreate() {
        // Logger is set up before anything else in startup runs.
        Logger.init("UnifiedNativeClient", BuildConfig.DEBUG)
        super.onCreate()
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        // The previous default handler is saved before it is replaced so releaseAnalyticsUeh can
        // chain to it instead of swallowing crashes.
        releaseDefaultUeh = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(releaseAnalyticsUeh)
        setupGlide()
        Utils.fixDensityDpi(this)
        FirebaseApp.initializeApp(this)
        // One Realm initializer is shared by all four databases handed to the middle layer.
        val realmDbInitializer: RealmDbInitializer = createRealmDbInitializer(this)
        middleLayer = MiddleLayer(
            context = this,
            lobby = UnifiedLobby(this),
            bingoNextGenNavigator = BingoLobbyNextGenNavigatorImpl(),
            obsoleteGamesDatabase = createObsoleteGamesDatabase(realmDbInitializer),
            gamesDatabase = createGamesDatabase(realmDbInitializer),
            cachedGameSourceDatabase = createCachedGameSourceDatabase(realmDbInitializer),
            searchHistoryDb = createSearchHistoryDb(realmDbInitializer),
        )
        DaggerAppComponent.builder().application(this).appModule(AppModule(this)).build().inject(this)
        // This call and the next two read middleLayer, so they must stay after its assignment
        // above.
        prepareDeepLinking()
        ImageHandlerContainer.create(middleLayer)
        clearLiveChatSavedUrl()

        // These callbacks only see activities that go through lifecycle changes after
        // registration, which in practice covers all app activities since this runs in
        // Application.onCreate.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Looks up a resource named preventScreenCaptureFromCI as a string, falling back
                // to the isPreventScreenCaptureEnabled boolean turned into text; only the text
                // "true", in any letter case, turns on FLAG_SECURE.
                val preventScreenCaptureFromCI = AndroidUtils.getResourceValueByName(activity, "preventScreenCaptureFromCI", String::class.java, activity.resources.getBoolean(R.bool.isPreventScreenCaptureEnabled).toString()).toBoolean()
                if(preventScreenCaptureFromCI) activity.window.setFlags(FLAG_SECURE, FLAG_SECURE)
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
                // Activities that are not FragmentActivity instances skip the manager
                // notifications entirely.
                if (activity is FragmentActivity) {
                    middleLayer.apply {
                        toasterMessagesManager.onPause()
                        popupMessagesManager.onPause()
                        geoLocationHelper.onPause()
                        phoneVerificationHelper.onPause()
                        playerTagsHelper.onPause()
                        // Passing null drops the waiting-messages manager's reference to the
                        // paused activity until the next resume supplies one.
                        waitingMessagesManager.updateActivity(null)
                        loyaltyImpl.onPause()
                        bottomToastManager.onPause(activity)
                        windowSessionManager.onPause(activity)
                        connectManager.onPause()
                        permissionManager.onPause()
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is FragmentActivity) {
                    middleLayer.apply {
                        toasterMessagesManager.onResume(activity)
                        popupMessagesManager.onResume(activity)
                        geoLocationHelper.onResume(activity)
                        phoneVerificationHelper.onResume(activity)
                        playerTagsHelper.onResume(activity)
                        waitingMessagesManager.updateActivity(activity)
                        loyaltyImpl.onResume()
                        bottomToastManager.onResume(activity)
                        windowSessionManager.onResume(activity)
                        connectManager.onResume(activity)
                        permissionManager.onResume()
                    }
                }
                // This check runs for any activity, not only FragmentActivity, and location is
                // validated only once a single-app config has been loaded.
                if (activity is MainActivity || SingleAppUtils.instance.isSdkInterface(activity)) {
                    if (middleLayer.repository.singleAppConfig != null) {
                        SingleAppUtils.instance.validateLocation(activity)
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
                if (activity is FragmentActivity) {
                    middleLayer.bottomToastManager.onStart(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is FragmentActivity) {
                    middleLayer.bottomToastManager.onStop(activity)
                }
            }
        })

        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
        // after the last one stops, which is what onStateChanged maps to foreground and
        // background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this@LobbyApplication)
    }

    override fun onDeviceReboot() {
        middleLayer.localNotificationsManager.onDeviceReboot()
    }

    /**
     * Events other than ON_START and ON_STOP are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onAppForegrounded()
            Lifecycle.Event.ON_STOP -> onAppBackgrounded()
            else -> {}
        }
    }

    private fun prepareDeepLinking() {
        if (resources.getBoolean(R.bool.isDeepLinkingEnabled)) {
            // When the isDeepLinkingEnabled resource is true, a real navigator is installed;
            // otherwise the stub in the else branch is used.
            middleLayer.prepareDeepLinkNavigator(object : DeepLinkHelper(this@LobbyApplication, middleLayer) {
                // For example, an internal link in a sports region opens the SingleAppUtils
                // activity, an internal link with casino config initialized opens MainActivity,
                // and any external link or an internal one with neither condition opens
                // SplashScreenActivity.
                override fun getActivityEndpoint(isExternalDeepLink: Boolean): Class<*> {
                    if (!isExternalDeepLink) {
                        val appRegion = SingleAppUtils.instance.getAppRegion(middleLayer)
                        if (appRegion?.appType === AppType.sports) {
                            return SingleAppUtils.instance.getActivityClass(middleLayer)
                        } else if (middleLayer.repository.isCasinoConfigInitialized) {
                            return MainActivity::class.java
                        }
                    }
                    return SplashScreenActivity::class.java
                }

                override fun setActionFromTrustedSource(command: Uri) {
                    // SingleAppUtils gets the first chance at the command; the default
                    // DeepLinkHelper handling runs only when it returns false.
                    if (!SingleAppUtils.instance.interceptDeepLink(command)) {
                        super.setActionFromTrustedSource(command)
                    }
                }
            })
        } else {
            middleLayer.setStubDeepLinkNavigator()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun pushService() = middleLayer.push

    /**
     * The lambdas read middleLayer lazily, each time the contract calls them, rather than once
     * when the contract is built.
     */
    override fun provideWelcomeOnboardingContract(): WelcomeOnboardingContract =
        WelcomeOnboardingContractImpl(
            { middleLayer.repository },
            { middleLayer.settings },
            { middleLayer.analytics },
            { middleLayer.welcomeOnboardingFlow },
            this
        )

    override fun provideDebugButtonFactory(): DebugButtonFactory {
        return ComposeDebugButtonFactory()
    }

    /**
     * Sets Glide to log only errors; onCreate calls this early in startup, before any activity
     * exists.
     */
    fun setupGlide() {
        val builder = GlideBuilder()
        builder.setLogLevel(Log.ERROR)
        Glide.init(
            this, builder
        )
    }

    override fun provideDepositLimitRepository(): DepositLimitRepository {
        return middleLayer.createDepositLimitRepository()
    }

    /**
     * Always relaunches through SplashScreenActivity; only when the current intent carries the
     * DEEP_LINK_OPEN action are its action, data, extras and external-source flag copied over, so
     * any other intent restarts without them.
     */
    override fun restartApp(activity: Activity) {
        val intent = Intent(this, SplashScreenActivity::class.java)
        with(activity.intent) {
            if (action == "com.bralevo.unified.DEEP_LINK_OPEN") {
                intent.action = action
                intent.data = data
                extras?.let { intent.putExtras(it) }
                intent.putExtra("isExternalDeepLinkSource", isExternalDeepLinkSource())
            }
        }
        activity.startActivity(intent)
    }

    override fun provideReverificationPromptRepository(): ReverificationPromptRepository {
        return KmpReverificationPromptRepositoryProvider(middleLayer).provideReverificationPromptRepository()
    }


    override fun provideTimestampFormatterRepository(): TimestampFormatterRepository {
        return DefaultTimestampFormatterRepository()
    }

    override fun provideMembershipRepository(): MembershipRepository {
        return DefaultMembershipRepository(
            this,
            middleLayer.analytics,
            middleLayer.userService,
            middleLayer.repository,
            middleLayer.digitalMembershipCardContract
        )
    }

    override fun provideReconnectionManager(): ReconnectionManager {
        return middleLayer.reconnectionManager
    }

    override fun provideDigitalMembershipCardContract(): DigitalMembershipCardContract {
        return middleLayer.digitalMembershipCardContract
    }

    override fun provideAccountHistoryReviewRepository(): AccountHistoryReviewRepository {
        // Each call also gets a new timestamp formatter from provideTimestampFormatterRepository.
        return DefaultAccountHistoryReviewRepository(
            this,
            middleLayer,
            provideTimestampFormatterRepository()
        )
    }

    override fun provideUnifiedReverificationPromptRepository(): UnifiedReverificationPromptRepository {
        return UnifiedReverificationPromptRepositoryImpl(
            appCtx = this,
            middle = middleLayer
        )
    }

}
