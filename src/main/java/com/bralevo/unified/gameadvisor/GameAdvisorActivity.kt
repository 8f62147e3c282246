/*
 * Hosts the game advisor screen and turns the user's choices on it into an activity result for the
 * screen that started it. onCreate reads an extras bundle under EXTRA_TEMPLATE, copies it into a
 * default RESULT_CANCELED result and caches the real-mode and close-on-return flags. It then adds
 * GameAdvisorFragment only on a fresh start. Launch requests from the navigator contract, the
 * confirmation dialog and the game details screen end in a RESULT_OK result carrying
 * LaunchGameParams. While started, it watches the user state flow and closes a real-mode advisor
 * once the user is logged out.
 */
package com.bralevo.unified.gameadvisor

import android.content.Intent
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.R
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.gamedetails.GameDetailsActivity
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.multiple.MultipleGamesPlatform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GameAdvisorActivity : BaseActivity(), GameAdvisorContract.Navigator {
    /**
     * Read from the REAL_MODE extra in onCreate; when true, logging out closes the screen through
     * onStart's collector.
     */
    var isRealMode: Boolean = false
    /**
     * Overwritten in onCreate by the extra, which reads as false when absent, and then passed to
     * the fragment.
     */
    var closeOnReturn: Boolean = true
    /**
     * Used only to reach the common dialogs for the launch confirmation; if null, no dialog is
     * shown.
     */
    var lobby: GamesLobbyInterface? = null
    /**
     * Holds the current user-state collection so onStart can replace it and onStop can cancel it.
     */
    private var userStateJob: Job? = null

    /**
     * The game id from EXTRA_SUBJECT fills {gameId} in the event. The activity then finishes with
     * whatever result is set, by default the cancelled one from onCreate.
     */
    override fun closeCurrentScreen() {
        middleLayer.analytics.sendEvent(
            Events.just("close_game_adviser")
                .withPlaceholder(
                    "{gameId}",
                    intent.getStringExtra(Intent.EXTRA_SUBJECT)
                )
        )
        ActivityCompat.finishAfterTransition(this)
    }

    override fun enqueueClosingCurrentScreen() {
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Replaces the cancelled default with RESULT_OK and the chosen params under gameParamsResult,
     * the same key the confirmation dialog bundle uses.
     */
    fun finishWithNewGame(params: LaunchGameParams) {
        val data = Intent().apply {
            putExtra("gameParamsResult", params)
        }
        setResult(RESULT_OK, data)
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Like goToMainScreen and onReconnectionDialogClose, this only finishes, so the caller gets
     * the last result that was set.
     */
    override fun goToBingoScreen() {
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Rebuilds the cancelled result from the original extras but forces ga_close_on_return to
     * true.
     */
    override fun goToLobby() {
        setResult(RESULT_CANCELED, Intent().apply {
            putExtras(intent.getBundleExtra(Intent.EXTRA_TEMPLATE)!!)
            putExtra(KEY_GA_CLOSE_ON_RETURN, true)
        })
        ActivityCompat.finishAfterTransition(this)
    }

    override fun goToMainScreen() {
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Code 1000 matches the details screen started by showGameDetailsForce. A successful result
     * with data is forwarded unchanged and closes the advisor; any other outcome keeps it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1000 -> if (resultCode == RESULT_OK && data != null) {
                setResult(resultCode, data)
                ActivityCompat.finishAfterTransition(this)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The two checks are independent: type 107 on request 29 finishes with the dialog's
     * LaunchGameParams, and any button on request 45 closes the screen with the analytics event.
     */
    override fun onAlertButtonClicked(requestId: Int, buttonType: Int, extras: Bundle?) {
        super.onAlertButtonClicked(requestId, buttonType, extras)
        if (requestId == 29 && buttonType == 107) {
            val params = extras?.getParcelable<LaunchGameParams>("gameParamsResult")
            finishWithNewGame(params!!)
        }
        if (requestId == 45) {
            closeCurrentScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lobby = MultipleGamesPlatform.lobby
        val intent = intent
        // Setting the result before anything else means finishing at any later point, including
        // back, returns RESULT_CANCELED with the caller's original extras.
        setResult(RESULT_CANCELED, Intent().apply {
            val extras = intent.getBundleExtra(Intent.EXTRA_TEMPLATE)!!
            putExtras(extras)
            this@GameAdvisorActivity.isRealMode = extras.getBoolean("REAL_MODE")
            this@GameAdvisorActivity.closeOnReturn = extras.getBoolean(KEY_GA_CLOSE_ON_RETURN)
        })
        setContentView(R.layout.activity_game_advisor)

        // Skipping this on recreation stops a second advisor fragment from stacking over the one
        // the fragment manager restores.
        if (savedInstanceState == null) {
            val gameId = intent.getStringExtra(Intent.EXTRA_SUBJECT)!!
            supportFragmentManager.beginTransaction()
                .replace(
                    fragmentContainerId,
                    GameAdvisorFragment.newInstance(gameId, closeOnReturn),
                    FM_TAG_GAME_ADVISOR
                )
                .commit()
        }
    }

    override fun onReconnectionDialogClose() {
        ActivityCompat.finishAfterTransition(this)
    }

    @get:IdRes
    override val fragmentContainerId: Int get() {
        return R.id.content_layout
    }

    @get:IdRes
    override val popupFragmentContainerId: Int get() {
        return R.id.popup_content_layout
    }

    override fun handlePromotionClick(promotionItem: PromotionItem) {}
    override fun navigateToForceUpdateScreen() {
        startForceUpdateScreen()
    }

    override fun openExternalApp(packageName: String) {}
    override fun showDeposit(isFromMenu: Boolean) {}

    override fun showGameDetailsForce(
        gameInfo: LobbyGameInfo,
        itemView: IGameItemView?,
        gameSource: String
    ) {
        startActivityForResult(
            GameDetailsActivity.createStartingIntent(this, gameInfo, gameSource),
            1000
        )
    }

    override fun showGameDownloadScreen(
        gameInfo: LobbyGameInfo,
        gameSource: String,
        item: Bundle?,
        isRealMode: Boolean
    ) {
        super.showGameDownloadScreen(gameInfo, gameSource, item, isRealMode)
    }

    /**
     * A null gameId becomes an empty string, and analytics params are set only when given. The
     * params go into the dialog bundle under gameParamsResult, the key onAlertButtonClicked reads
     * back.
     */
    fun showLaunchGameConfirmationMessage(
        gameId: String?,
        analyticsParams: Map<String, String>?,
        realMode: Boolean
    ) {
        val bundle = Bundle()
        val launchGameParams = LaunchGameParams(gameId ?: "")
        launchGameParams.isRealMode = realMode
        if (analyticsParams != null) {
            launchGameParams.analyticsParams = analyticsParams
        }
        bundle.putParcelable("gameParamsResult", launchGameParams)
        val dialogs = lobby?.getCommonDialogs()
        dialogs?.showLaunchGameConfirmationMessage(this, bundle)
    }

    fun showLogin(isLobbyLogin: Boolean) {}
    override fun showMenu() {}

    /**
     * Mutates the caller's params to real mode before returning them as the result.
     */
    override fun runGame(params: LaunchGameParams) {
        params.isRealMode = true
        finishWithNewGame(params)
    }

    override fun runGameForDemo(
        gameInfo: GameInfo,
        options: Bundle?,
        analyticsParams: Map<String, String>?
    ) {
        // Only the game id is carried into the result; options and analyticsParams are dropped.
        val params = LaunchGameParams(gameInfo.id)
        params.isRealMode = false
        finishWithNewGame(params)
    }

    override fun showRegistration(gameInfo: GameInfo?, isFromGame: Boolean) {}
    override fun openUrlInBrowser(url: String) {
        AndroidUtils.handleWebViewScheme(this, url)
    }
    override fun showSearch(text: String?) {}
    override fun showStandardLogin(
        action: AfterLoginAction?,
        selectBottomNavigationItem: Boolean
    ) {
    }

    override fun showSuccessfulRegistrationMessage() {}

    override fun onStart() {
        // Collection runs in lifecycleScope and is started on every onStart and cancelled in
        // onStop.
        super.onStart()
        // Close the real-mode advisor as soon as the user is no longer logged in
        userStateJob?.cancel()
        // Cancelling first keeps a single collector. Upstream work runs on IO, while onEach runs
        // in lifecycleScope on the main thread.
        userStateJob = middleLayer.userService
            .userStateFlow
            .flowOn(Dispatchers.IO)
            .onEach { userState ->
                if (isRealMode && !userState.isLoggedIn) {
                    // Uses plain finish, so the caller receives the last result that was set.
                    finish()
                }
            }
            .onCompletion {
            }
            .catch { t ->
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Clearing the reference leaves nothing for the next onStart to cancel.
     */
    override fun onStop() {
        userStateJob?.cancel()
        userStateJob = null
        super.onStop()
    }

    /**
     * KEY_GA_CLOSE_ON_RETURN is both read from the incoming extras and written into the goToLobby
     * result.
     */
    companion object {
        const val FM_TAG_GAME_ADVISOR = "GameAdvisorFragment"
        const val KEY_GA_CLOSE_ON_RETURN = "ga_close_on_return"
    }
}
