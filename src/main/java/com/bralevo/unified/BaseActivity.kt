package com.bralevo.unified

import com.bralevo.unified.dialogs.ageverification.AgeVerificationClosable
import com.bralevo.unified.dialogs.marketpreference.MarketingPreferenceDialog
import android.content.Intent
import com.bralevo.unified.update.UpdateActivity
import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bralevo.core.ui.common.regulation.panel.lobby.UnifiedLobbyRegulationPanel
import com.bralevo.app.AppStateAwareActivity
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.lobby.LobbyRegulationViewModel
import com.bralevo.regulation.lobby.LobbyRegulationViewModelFactory
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.ServerMessagesListener
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.externalpage.ExternalPageContainer
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.navigation.BackPressedNavigator
import com.bralevo.unified.navigation.GameRunnerNavigator
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Base of the lobby's activities: it is injected with the middle layer, shows its screens as
 * fragments in [fragmentContainerId], opens web pages and IMS pages there, and sends back presses
 * to [handleBackPress] while started.
 */
abstract class BaseActivity : AppStateAwareActivity(), HeaderContract.Navigator, GameRunnerNavigator,
    ExternalPageNavigator, AlertButtonListener, BackPressedNavigator, ServerMessagesListener,
    ReconnectionManager.ReconnectionListener, ExternalPageContainer {

    @Inject
    lateinit var middleLayer: MiddleLayer

    @get:IdRes
    abstract val fragmentContainerId: Int

    @get:IdRes
    abstract val popupFragmentContainerId: Int

    open val rootView: View?
        get() = findViewById(fragmentContainerId)

    private var backPressedCallback: OnBackPressedCallback? = null

    /** While set, back does nothing. */
    var isBackButtonLocked: Boolean = false

    /** The screen shown in [fragmentContainerId], if any. */
    fun getCurrentFragment(): Fragment? = supportFragmentManager.findFragmentById(fragmentContainerId)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The middle layer is injected before the base class checks that it is initialized.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        backPressedCallback = addOnBackPressedCallback(onBackPressedCallback = ::handleBackPress)
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    /**
     * Pops the top screen; with none left the activity closes.
     */
    override fun handleBackPress() {
        if (isBackButtonLocked) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            closeCurrentScreen()
        }
    }

    /**
     * Adds [fragment] over the current screen under [tag]. With [canBeRestored] a fragment already
     * held under that tag is shown again instead of a new one (the screens added over it close);
     * with [checkIsAttached] nothing is done while the fragment is already added.
     */
    open fun addFragment(
        fragment: Fragment,
        tag: String? = null,
        addToBackStack: Boolean = true,
        canBeRestored: Boolean = false,
        backStackName: String? = null,
        checkIsAttached: Boolean = false
    ) {
        if (checkIsAttached && fragment.isAdded) return
        val restored = if (canBeRestored && tag != null) supportFragmentManager.findFragmentByTag(tag) else null
        supportFragmentManager.beginTransaction().apply {
            if (restored != null) {
                supportFragmentManager.fragments.filter { it.id == fragmentContainerId }.dropWhile { it !== restored }.drop(1).forEach { remove(it) }
                show(restored)
            } else {
                add(fragmentContainerId, fragment, tag)
            }
            if (addToBackStack) addToBackStack(backStackName)
        }.commitAllowingStateLoss()
    }

    /**
     * Replaces the current screen with [fragment]. Unless [allowDuplicates], a fragment of the same
     * class already on top is kept.
     */
    fun replaceFragment(fragment: Fragment, shouldAddToStack: Boolean = false, allowDuplicates: Boolean = false) {
        val current = supportFragmentManager.findFragmentById(fragmentContainerId)
        if (!allowDuplicates && current != null && current.javaClass == fragment.javaClass) return
        supportFragmentManager.beginTransaction().apply {
            replace(fragmentContainerId, fragment)
            if (shouldAddToStack) addToBackStack(null)
        }.commitAllowingStateLoss()
    }

    /** A page asked to close: it closes as this activity closes its screens. */
    override fun onCloseScreen() = closeCurrentScreen()

    override fun openUrl(params: ExternalPageParams) {
        addFragment(ExternalPageFragment.forParams(params))
    }

    /**
     * Opens the IMS page of [urlType] in the way its url asks for.
     */
    fun openImsPage(urlType: UrlType, title: String?) {
        lifecycleScope.launch {
            openImsPage(Dispatchers.IO, Logger, urlType, title.orEmpty())
        }
    }

    /**
     * A url of an alert that opens inside the app (web view or custom tab).
     */
    fun onAlertUrlClicked(requestId: Int, url: String) {
        Utils.openUrlWithMode(
            this,
            middleLayer.getUrls,
            url,
            middleLayer.repository.configs.licenseeSettings.clientType
        ) { pageUrl, scope, pageName ->
            addFragment(ExternalPageFragment.forUrl("", pageUrl, scope = scope, pageName = pageName))
        }
    }

    override fun onAlertButtonClicked(alertId: Int, buttonId: Int, data: Bundle?) {}

    /**
     * Opens the cashier page of [urlType] under [title]; [isFromMenu] tells a page opened from the
     * menu from one opened by a screen.
     */
    open fun showDeposit(urlType: UrlType, title: String, isFromMenu: Boolean) {
        openImsPage(urlType, title)
    }

    override fun onReconnected(reLogin: Boolean) {}

    override fun onReconnectionDialogClose() {}

    override fun showResponsibleGaming(responsibleGamingType: String?) {
        openImsPage(UrlType.RESPONSIBLE_GAMING, null)
    }

    override fun showMyAccountFromHeader() {
        openImsPage(UrlType.PROFILE, null)
    }

    /**
     * Screens without a welcome page go to their main screen.
     */
    override fun goToWelcomeScreen(title: String?, message: String?) {
        goToMainScreen()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupRegulationPanel()
    }

    /**
     * Fills the screen's regulation panel, when its layout has one, from the lobby regulation
     * state, and shows it only while that state is visible. A screen without the panel overrides
     * this.
     */
    open fun setupRegulationPanel() {
        val composeView = findViewById<ComposeView>(R.id.regulation_panel_compose) ?: return
        val headerStyle = middleLayer.repository.configs.headerDefaultConfigs["navigation_bar:navigation"] as? Style
        val regulationViewModel = ViewModelProvider(
            this,
            LobbyRegulationViewModelFactory(middleLayer, headerStyle, middleLayer.repository.commonStyles.getConfigStyle("session_panel:lobby_session_panel"), application)
        )[LobbyRegulationViewModel::class.java]
        composeView.setContent {
            val uiState by regulationViewModel.regulationPanelUiState.collectAsState()
            UnifiedLobbyRegulationPanel(
                uiState = uiState,
                onRegulationItemClick = { regulationViewModel.onRegulationItemClick(it, this) }
            )
        }
        lifecycleScope.launch {
            regulationViewModel.regulationPanelUiState
                .catch { RegulationPanelCatchLambda()(this, it) }
                .collect { updateRegulationPanel(it, Logger) }
        }
    }

    /**
     * @return false, after telling the user when the screen is shown, if there is no connection
     */
    fun checkConnection(): Boolean {
        if (AndroidUtils.hasConnection(this)) return true
        showErrorDialog(I18N.get("LOBBY_NO_INTERNET_MESSAGE"))
        return false
    }

    /** Opens the update screen with an update the user cannot skip. */
    fun startForceUpdateScreen() {
        startActivity(Intent(this, UpdateActivity::class.java).putExtra(UpdateActivity.EXTRA_KEY_IS_FORCE, true))
    }

    /** The search screen, started with [query] typed in when one is given. */
    fun createSearchFragment(query: String? = null): Fragment = SearchWithGamesPreviewFragment.newInstance(query)

    fun showErrorDialog(message: String) {
        Alert.builder()
            .message(message)
            .positiveButton(I18N.get("LOBBY_BUTTON_OK"))
            .show(supportFragmentManager, "errorDialog")
    }

    protected fun closeAgeVerificationDialogIfExists() {
        (findLoginPopup("ageVerificationDialogTag") as? AgeVerificationClosable)?.close()
    }

    /** @return true when an open market preference dialog was closed */
    protected fun closeMarketPreferenceDialogIfExists(): Boolean =
        (findLoginPopup("MARKETING_PREFERENCE_DIALOG_TAG") as? MarketingPreferenceDialog)
            ?.let { it.close(); true } ?: false

    // the login popups show in the login form's own fragment manager (BaseLoginFragment), elsewhere in this one
    private fun findLoginPopup(tag: String) = supportFragmentManager.findFragmentByTag(tag)
        ?: supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag(tag) }
}
