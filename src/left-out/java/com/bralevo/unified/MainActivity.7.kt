package com.bralevo.unified

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.permissions.PermissionsHelper
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.isGPSEnabled
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.transit.TransitAction
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.registrationabandon.RegistrationAbandonHelper
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.strategy.selectCasinoMenuItem
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val KEY_SELECTED_BOTTOM_NAVIGATION_ITEM = "SELECTED_BOTTOM_NAVIGATION_ITEM"

class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder {

    lateinit var permissionsHelper: PermissionsHelper

    private var menu: LobbyMenu? = null

    var isMenuDisabled = false

    /**
     * True only for a BottomNavigationView with more than one item, despite the name.
     */
    fun isNavigationViewWithOneItem(v: View) =
        v is BottomNavigationView && v.menu.children.count() > 1

    /**
     * A disabled item is never selectable. An item that requires a connection is selectable only
     * while checkConnection() passes.
     */
    fun menuItemCanBeSelected(item: MenuItemWrapperStyle): Boolean {
        if (item.disabled) return false
        if (item.isRequireConnection && !checkConnection()) return false
        return true
    }

    override fun navigateToForceUpdateScreen() {
        startForceUpdateScreen()
    }

    override fun navigateToRedirectUrl(url: String) {
        Utils.openUrlWithMode(
            this,
            middleLayer.getUrls,
            url,
            middleLayer.repository.configs.licenseeSettings.clientType
        )
    }

    fun navigateToSettingsLocation() {
        // The catch keeps the app running on devices with no activity for the location settings
        // action; in that case only a log line is written.
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Request code 1 is matched in onActivityResult to report the GPS outcome to the club
            // selector.
            startActivityForResult(intent, 1)
        } catch (e: Exception) {
            Logger.print("not able to open location cfg screen $e")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // returned from the location settings screen
            1 -> {
                // Only RESULT_OK counts as success here, so backing out of the settings screen
                // reports false.
                middleLayer.clubSelector.onGpsLocationRequest(resultCode == Activity.RESULT_OK)
            }
            10001 -> {
                // The handler runs once, only after the activity is resumed again, so it never
                // acts while the activity is still in the background on return.
                lifecycleScope.launchWhenResumedOnce(lifecycle) {
                    handleMultiAccountMessageEvent(resultCode)
                }
            }

            // Both request codes share one handler: a returned LaunchGameParams under
            // "gameParamsResult" starts that game, and result 10000 returns to the main screen.
            // Any other result code is ignored.
            257, 1000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> data?.extras?.let { extras ->
                        val params =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                extras.getParcelable("gameParamsResult", LaunchGameParams::class.java)
                            } else {
                                extras.getParcelable<LaunchGameParams>("gameParamsResult")
                            }
                        if (params != null) {
                            runGame(params)
                        }
                    }
                    10000 -> {
                        showMainScreen()
                    }
                }
            }

            10003 -> {
                // This result code is 1 rather than RESULT_OK, which is -1, so RESULT_OK from this
                // screen does not show the main screen.
                if (resultCode == 1) {
                    showMainScreen()
                }
            }

            10004 -> {
                if (resultCode == RESULT_OK) {
                    handleActivityResultLoginGeneric(data)
                }
            }

            10002 -> {
                if (resultCode == RESULT_OK) {
                    // This reads the activity's own intent data, not the returned data Intent.
                    handlePush(intent.data)
                }
            }

            10000 -> {
                when (resultCode) {
                    10000 -> showMainScreen()
                    10010 -> if (data != null && data.extras != null) {
                        // The non-null assertion throws if the extras exist but have no
                        // "extraGames" list.
                        val games = data.extras?.getStringArrayList("extraGames")!!
                        (middleLayer.lobby.commonDialogs as CommonDialogsImpl)
                            .showGamesNotAvailableMessage(this, games)
                    }
                    10020 -> data?.extras?.let { extras ->
                        val info =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                extras.getParcelable("GAME_INFO", LobbyGameInfo::class.java)
                            } else {
                                extras.getParcelable<LobbyGameInfo>("GAME_INFO")
                            }
                        if (info != null) {
                            showGameDownloadScreen(info, "game")
                        }
                    }
                }
            }

            // The current fragment sees this result first, before the activity acts on it, so both
            // can react to the same return.
            5674589 -> {
                currentFragment?.onActivityResult(requestCode, resultCode, data)
                if (resultCode == Activity.RESULT_OK) {
                    data?.extras?.let { extras ->
                        if (extras.containsKey("data_info")) {
                            val params =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    extras.getParcelable("data_info", LaunchGameParams::class.java)
                                } else {
                                    extras.getParcelable<LaunchGameParams>("data_info")
                                }
                            if (params != null) {
                                lifecycleScope.launch {
                                    // The game launch is posted to lifecycleScope with a short 20
                                    // ms delay rather than run inline inside onActivityResult. It
                                    // is cancelled if the activity is destroyed before the delay
                                    // ends.
                                    delay(20)
                                    runGameWithParams(params)
                                }
                            }
                        } else {
                            data?.extras?.let { extras ->
                                if (extras.containsKey("data_toaster_transit_action")) {
                                    val action =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            extras.getParcelable(
                                                "data_toaster_transit_action",
                                                TransitAction::class.java
                                            )
                                        } else {
                                            extras.getParcelable<TransitAction>(
                                                "data_toaster_transit_action"
                                            )
                                        }
                                    // A null action, from a missing or unreadable parcelable,
                                    // falls into the empty else branch and does nothing.
                                    when (action) {
                                        is TransitAction.OpenDepositTransitAction ->
                                            showDeposit()

                                        is TransitAction.OpenUrlTransitAction ->
                                            openUrl(action.params)

                                        is TransitAction.OpenGameTransitAction ->
                                            runGameForReal(
                                                action.gameCode,
                                                action.gameSource,
                                                action.isForcedLiveLaunch
                                            )
                                        is TransitAction.OpenShopTransitAction ->
                                            openUrl(
                                                ExternalPageParams(
                                                    url = action.url,
                                                    isPopupOnDesktop = true
                                                )
                                            )
                                        is TransitAction.OpenMapTransitAction ->
                                            openUrl(
                                                ExternalPageParams(
                                                    url = action.url,
                                                    isPopupOnDesktop = true
                                                )
                                            )
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The update manager sees every result, including the codes handled above, so it must
        // ignore codes it does not own.
        updateManager.onActivityResult(requestCode, resultCode)
    }

    override fun onAlertButtonClicked(requestCode: Int, which: Int, extra: Bundle?) {
        super.onAlertButtonClicked(requestCode, which, extra)
        when (requestCode) {
            42 -> {
                val fragment =
                    supportFragmentManager.findFragmentByTag("loginFragment") as? AlertButtonListener
                fragment?.onAlertButtonClicked(requestCode, which, extra)
            }

            120 -> {
                when (which) {
                    0 -> navigateToSettingsLocation()
                }
            }

            121 -> {
                when (which) {
                    // For 121, settings open only when GPS is still off at the time the button is
                    // clicked.
                    0 -> if (!isGPSEnabled()) {
                        navigateToSettingsLocation()
                    }
                }
            }

            // app close confirmation
            100 -> {
                when (which) {
                    0 -> {
                        // The close event is sent before invalidation starts, so it is sent while
                        // the logged-in state that picks "Real Client" or "Fun Client" is still
                        // set.
                        middleLayer.analytics.sendEvent(
                            Events.just("on_app_close").apply {
                                withPlaceholder("{source}", "Main Screen")
                                withPlaceholder(
                                    "{realOrFunClient}",
                                    if (middleLayer.repository.userInfo.isLoggedIn) "Real Client"
                                    else "Fun Client"
                                )
                            }
                        )
                        middleLayer.analytics.sendEvent(Events.just("exit"))

                        // The non-cancelable scope lets invalidation finish even if the activity
                        // is torn down while it runs. onAppCloseCompleted then runs on success or
                        // failure, and receives the failure cause in "it".
                        uiScopeNonCancelable.launch {
                            middleLayer.invalidate()
                        }.invokeOnCompletion { onAppCloseCompleted(this, it) }
                    }
                }
            }
            109 -> {
                if (which == 110) {
                    navigationStrategy.selectCasinoMenuItem()
                    popToMainScreen()
                }
            }

            // registration abandon confirmation
            123 -> {
                // The abandon dialog is dismissed for every button. Only which == 2 closes the
                // screen.
                RegistrationAbandonHelper.getDialog(supportFragmentManager)?.dismiss()

                if (which == 2) {
                    onCloseScreen()
                    extra?.let {
                        // The stored bottom navigation id is restored only when extras were
                        // passed. A missing key yields 0 from getInt.
                        bottomNavigationView?.selectedItemId = it.getInt(
                            KEY_SELECTED_BOTTOM_NAVIGATION_ITEM
                        )
                    }
                }
            }
        }
        // The permissions helper gets every alert click after the handling above, whatever the
        // request code.
        permissionsHelper.onAlertButtonClicked(requestCode, which)
    }

    override fun onBiometricsError(extra: Bundle?) {
        showStandardLogin(AfterLoginAction.None)
    }
}
