/*
 * Hosts a game-details screen: it reads a LobbyGameInfo and a source string from its starting
 * intent, logs an analytics event and shows GameDetailsFragment. Navigation callbacks from its
 * fragments push more fragments (details, search, auto-login), open login, or end the activity.
 * Game launches are not started here; finishWithNewGame returns LaunchGameParams to the caller
 * under "gameParamsResult" with RESULT_OK. A login-event flow, collected from the first onStart,
 * finishes the screen on any state other than LoggedIn.
 */
package com.bralevo.unified.gamedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bralevo.game.GameWrapperFactory
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.R
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.dialogs.biometrics.login.common.CommonBiometricsLoginContract
import com.bralevo.unified.inappsearch.SearchContract
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.login.autologin.AutoLoginFragment
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.multiple.MultipleGamesPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GameDetailsActivity() : BaseActivity(),
    GameDetailsContract.Navigator,
    CommonBiometricsLoginContract.Navigator,
    SearchContract.Navigator,
    AlertButtonListener,
    ICommonNavigator {

    companion object {

        const val EXTRA_GAME_INFO = "game_info"
        const val GAME_SOURCE = "GAME_SOURCE"

        /**
         * onCreate reads both extras back: a null game makes the screen finish at once, and the
         * source string is dereferenced with !!, so it must be present.
         */
        fun createStartingIntent(context: Context?, lobbyGameInfo: LobbyGameInfo?, gameSource: String): Intent {
            val intent = Intent(context, GameDetailsActivity::class.java)
            intent.putExtra(EXTRA_GAME_INFO, lobbyGameInfo)
            intent.putExtra(GAME_SOURCE, gameSource)
            return intent
        }
    }

    /**
     * Both lateinit fields are set in onCreate only after the game check passes; if the screen
     * finished for a missing game, reading them throws.
     */
    lateinit var lobbyGameInfo: LobbyGameInfo
    lateinit var getGameSource: String
    lateinit var lobby: GamesLobbyInterface
    private var loginJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before the game check, so lobby is set even when the activity finishes right
        // away.
        lobby = MultipleGamesPlatform.lobby

        setContentView(R.layout.activity_game_details)

        val game = intent.getParcelableExtra<LobbyGameInfo>(EXTRA_GAME_INFO)

        if (game == null) {
            finish()
            return
        }

        lobbyGameInfo = game
        getGameSource = intent.getStringExtra(GAME_SOURCE)!!

        // On recreation the fields are read again from the intent, but the event and fragment are
        // skipped; the restored fragment is already in place, so running on would add a duplicate
        // fragment and a duplicate event.
        if (savedInstanceState != null) return

        val event = Events.just("game_info_opened")
        // Both "{gameName}" and "{game_name}" get the name, so a template using either spelling is
        // filled.
        event.withPlaceholder("{gameType}", lobbyGameInfo.gameType)
        event.withPlaceholder("{gameName}", lobbyGameInfo.name)
        event.withPlaceholder("{game_name}", lobbyGameInfo.name)

        middleLayer.analytics.sendEvent(event)

        replaceFragment(GameDetailsFragment.newInstance(lobbyGameInfo, getGameSource))

    }

    override fun onAlertButtonClicked(requestCode: Int, buttonPressed: Int, extraData: Bundle?) {
        super.onAlertButtonClicked(requestCode, buttonPressed, extraData)

        // Request code 29 with button 107 relaunches with the game passed in the extras
        if (requestCode == 29 && buttonPressed == 107) {
            // The bundle must hold LaunchGameParams under the same key finishWithNewGame writes; a
            // missing bundle or value throws here.
            val params = extraData?.getParcelable<LaunchGameParams>("gameParamsResult")!!
            finishWithNewGame(params)
        }

    }

    override fun showAutoLogin(
        loginName: String?,
        password: String?,
        extraFields: String?,
        gameSettingsJSON: String?,
        loginInfo: Bundle?
    ) {
        // Replaces the current fragment instead of stacking the login form on top of it.
        replaceFragment(AutoLoginFragment.newInstance(loginName, password, extraFields, gameSettingsJSON, loginInfo))
    }

    override fun showDeposit(accessBoosterClick: Boolean) {
        showDeposit(UrlType.DEPOSIT, I18N["LOBBY_DEPOSIT_SCREEN_TITLE"], accessBoosterClick)
    }

    fun showForgotPasswordScreen(gameInfo: GameInfo?, loginName: String?) {}

    override fun openExternalApp(packageName: String) {}

    /**
     * Leaving for the main or bingo screen is done by finishing this activity.
     */
    override fun goToBingoScreen() {
        supportFinishAfterTransition()
    }

    override fun goToMainScreen() {
        supportFinishAfterTransition()
    }

    override fun onReconnectionDialogClose() {
        supportFinishAfterTransition()
    }

    override fun handlePromotionClick(promotionItem: PromotionItem) {}

    /**
     * Unlike onCreate, this adds the fragment, so the earlier details stay underneath; this event
     * does not fill "{game_name}".
     */
    override fun showGameDetailsForce(gameInfo: LobbyGameInfo, gameItemView: IGameItemView?, gameSource: String) {
        val event = Events.just("game_info_opened")
        event.withPlaceholder("{gameType}", gameInfo.gameType)
        event.withPlaceholder("{gameName}", gameInfo.name)

        middleLayer.analytics.sendEvent(event)

        addFragment(GameDetailsFragment.newInstance(gameInfo, gameSource))
    }

    override fun closeCurrentScreen() {
        supportFinishAfterTransition()
    }

    override fun enqueueClosingCurrentScreen() {
        supportFinishAfterTransition()
    }

    /**
     * The game comes from the params or, failing that, from the repository by id; if both are
     * null, nothing happens.
     */
    override fun runGame(params: LaunchGameParams) {
        val lobbyGameInfo = params.gameInfo ?: middleLayer.gamesRepository.getLobbyGame(params.gameId)

        if (lobbyGameInfo != null) {
            // Looks up the version configured for this game's technology; a missing technology
            // entry or setting gives null.
            val gameVersion =
                middleLayer.repository.configs.gameContent.gameTechnologiesSettings[lobbyGameInfo.gameTechnology]
                    ?.setting?.getGameVersion(lobbyGameInfo.id)

            // A configured version that differs from the one in the game's download info triggers
            // an update and keeps this screen open. For example, configured "2" against local "1"
            // updates, while equal versions or no configured version launch.
            if (gameVersion != null && gameVersion != GameWrapperFactory.getGameWrapper(lobbyGameInfo)
                    .createDownloadInfo(this, lobbyGameInfo)
                    .gameVersion
            ) {
                middleLayer.gameLayer.updateGame(lobbyGameInfo, false)
            } else {
                finishWithNewGame(params)
            }
        }
    }

    override fun runGameForDemo(
        gameInfo: GameInfo,
        fragmentBundle: Bundle?,
        analyticsParamsMap: Map<String, String>?
    ) {
        // Demo launches are built from the id alone and forced out of real mode; analytics params
        // replace the defaults only when a map is given.
        val params = LaunchGameParams(gameInfo.id)
        if (analyticsParamsMap != null) {
            params.analyticsParams = analyticsParamsMap
        }
        params.isRealMode = false
        finishWithNewGame(params)
    }

    /**
     * The caller reads the params from the result intent, and the same key is read in
     * onAlertButtonClicked.
     */
    fun finishWithNewGame(params: LaunchGameParams) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("gameParamsResult", params)
            }
        )
        supportFinishAfterTransition()
    }

    /**
     * Any biometric failure falls back to the standard login with no follow-up action.
     */
    override fun onBiometricsError(extra: Bundle?) {
        showStandardLogin(AfterLoginAction.None)
    }

    override fun showStandardLogin(afterLoginAction: AfterLoginAction?, singleScreenLogin: Boolean) {
        startActivity(
            LoginActivity.getIntent(this, afterLoginAction = afterLoginAction)
        )
    }

    override fun onStart() {
        super.onStart()

        // Collection starts on the first onStart and runs until the screen is destroyed (the flow
        // replays nothing, so a stopped screen must still hear a logout); later starts add none.
        if (loginJob != null) return
        loginJob = middleLayer.userService.loginEventFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // The try keeps an exception from reaching catch below, which would stop
                // collection for good.
                try {
                    // A null event gives a null state, which falls to the else branch and closes
                    // the screen.
                    when (it?.loginState) {
                        LoginState.LoggedIn -> {
                            //Do nothing, keep fragments same
                        }

                        //any other state, close this activity
                        else -> {
                            finish()
                        }
                    }
                } catch (e: Throwable) {
                    // Errors are ignored
                }
            }.onCompletion {

            }.catch {
                // Errors are ignored
            }
            .launchIn(lifecycleScope)
    }

    override fun showSuccessfulRegistrationMessage() {}

    override fun showMenu() {}

    override fun showGameDownloadScreen(
        gameInfo: LobbyGameInfo,
        gameSource: String,
        fragmentBundle: Bundle?,
        startOnItemClick: Boolean
    ) {
        // Picks the ICommonNavigator implementation explicitly.
        super<ICommonNavigator>.showGameDownloadScreen(gameInfo, gameSource, fragmentBundle, startOnItemClick)
    }

    override fun navigateToForceUpdateScreen() {
        startForceUpdateScreen()
    }

    /**
     * Layout ids of the views that host normal and popup fragments.
     */
    override val fragmentContainerId = R.id.content_layout
    override val popupFragmentContainerId = R.id.popup_content_layout

    /**
     * Search is added on top, so closing it returns to the details underneath.
     */
    override fun showSearch() {
        addFragment(
            createSearchFragment()
        )
    }

    /**
     * Same as above, but the search fragment is created with the source string.
     */
    override fun showSearch(gameSource: String?) {
        addFragment(
            createSearchFragment(gameSource)
        )
    }

    override fun launchApp(checkLogin: Boolean) {}

    override fun processDeepLink(isInitial: Boolean) {}

    override fun showRegistration(info: GameInfo?, isFromGame: Boolean) {}

    override fun openUrlInBrowser(url: String) {
        // Opens the URL through AndroidUtils.handleWebViewScheme, with this activity as the
        // context.
        AndroidUtils.handleWebViewScheme(this, url)
    }

    override fun closeLoginScreen(isSuccess: Boolean, landingPageEntities: LandingPageState, hasLoggedIn: Boolean) {}
}
