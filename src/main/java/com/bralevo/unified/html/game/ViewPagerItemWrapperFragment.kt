/*
 * Acts as one page of a ViewPager that hosts a single HtmlGameFragment as a child fragment and
 * forwards nearly every game, menu, alert and login call to it. Loading runs through the suspend
 * function coldLoadGame. It revalidates the game cache, creates the child, commits it into the
 * container view, and then suspends until the child reports loaded or destroyed, all within a
 * timeout. The game info and REAL_MODE flag come from the arguments that newInstance sets, so the
 * fragment must be built through newInstance. The shared state is gameFragment (null before
 * loading and after removeGameFragment), the isGameLoaded flag, and the last display state, which
 * a later-created child starts with.
 */
package com.bralevo.unified.html.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bralevo.gameplatform.component.GameContextProvider
import com.bralevo.gameplatform.context.IGameBusyInterface
import com.bralevo.unified.HtmlMenuFragmentInterface
import com.bralevo.unified.html.R
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.menu.Action
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.debug.GameDebugComponent
import com.bralevo.unified.html.model.GameDisplayState
import com.bralevo.unified.multiple.gamescroll.ui.utils.GameScrollAnalytics
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.withTimeout
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This is a wrapper for [HtmlGameFragment]. Using as an item in ViewPager
 */
class ViewPagerItemWrapperFragment : Fragment(), GameScrollFragmentInterface,
        GameScrollContainerInterface, GameContract.View, GameContextProvider, HtmlMenuFragmentInterface,
        GameDebugComponent {

    /**
     * Read lazily on first use. It throws if the arguments lack GAME_INFO, which happens when the
     * fragment was not created through newInstance.
     */
    private val gameInfo by lazy { requireNotNull(arguments?.getParcelable<LobbyGameInfo>(GAME_INFO)) }
    override fun getContainerGameId(): String = gameInfo.id
    /**
     * Lazy cast of the host activity: it throws if the fragment is not attached or the activity is
     * not a GameWrapper.
     */
    private val gameWrapper by lazy { requireActivity() as GameWrapper }
    /**
     * Null until coldLoadGame commits a child, and null again after removeGameFragment. Most
     * forwarding methods silently do nothing while it is null.
     */
    private var gameFragment: HtmlGameFragment? = null
    private var isGameLoaded = false
    /**
     * Every listener here runs, in the order added, each time a child reports loaded. The list
     * keeps them until clearEventListeners.
     */
    private val gameLoadedListeners = mutableListOf<(() -> Unit)>()
    /**
     * Holds a single listener, so each call to addOnGameDestroyListener replaces the previous one.
     */
    private var gameDestroyListener: (() -> Unit)? = null
    private var launchingTimeStart: Long = 0L
    /**
     * Kept even without a child, so createGameFragment can pass it on. A null value there falls
     * back to GREEN.
     */
    private var gameDisplayState: GameDisplayState? = null
    private val lobby by lazy {
        (requireActivity() as GameWrapper).lobby
    }



    override fun addOnGameDestroyListener(listener: () -> Unit) {
        this.gameDestroyListener = listener
    }

    override fun addOnGameLoadedListener(listener: () -> Unit) {
        gameLoadedListeners.add(listener)
    }

    override fun allowShowFSB2Dialog() = true

    override fun canShowMessage(): Boolean = true

    override fun canShowWaitingMessages(): Boolean {
        return true
    }

    override fun clearEventListeners() {
        gameLoadedListeners.clear()
        gameDestroyListener = null
    }

    /**
     * Throws TimeoutCancellationException after GAME_LOADING_TIMEOUT. It returns normally both on
     * a successful load and when the child is destroyed first, so callers must check isGameLoaded
     * to tell the two apart.
     */
    override suspend fun coldLoadGame() {
        withTimeout(GAME_LOADING_TIMEOUT){
            launchingTimeStart = System.currentTimeMillis()
            gameWrapper.lobby.validateGameCacheByETAG(gameInfo.id)
            // Suspends until one of the two child callbacks below resumes the continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                isGameLoaded = false
                val fragment = createGameFragment()
                fragment.addOnGameLoadedListener {
                    // The listeners run before isGameLoaded becomes true, so a listener that
                    // checks isGameLoaded() still sees false.
                    gameLoadedListeners.forEach { it.invoke() }
                    isGameLoaded = true
                    GameScrollAnalytics.sendGameLaunchingTimeAnalytics(gameWrapper.lobby.getAnalytics(), launchingTimeStart, getContainerGameId())
                    // Detaches the destroy callback once loading succeeds, so a later destruction
                    // of the child cannot resume this continuation a second time.
                    fragment.removeOnGameDestroyListener()
                    continuation.resume(Unit)
                }
                fragment.gameDestoryListener = {
                    Logger.e(GAME_SCROLL, "coldLoadGame error onGameDestroyed: ${gameInfo.id}")
                    continuation.resume(Unit)
                }
                val transaction = childFragmentManager.beginTransaction()
                // Replacing under GAME_FRAGMENT_TAG swaps out any child already in the container.
                transaction.replace(R.id.fragment_submenu_container, fragment, GAME_FRAGMENT_TAG)
                // commit() is asynchronous, so gameFragment is set before the child's view exists.
                // Forwarded calls can therefore reach a child that is not yet created.
                transaction.commit()
                gameFragment = fragment
            }
        }
    }

    /**
     * getBoolean yields false when REAL_MODE is absent, so requireNotNull fails only if the
     * arguments bundle itself is null.
     */
    private fun createGameFragment(): HtmlGameFragment {
        // TODO can user change real/fun mode between?
        return HtmlGameFragment.newInstance(gameInfo, requireNotNull(arguments?.getBoolean(REAL_MODE)), false, gameDisplayState
                ?: GameDisplayState.GREEN, true)
    }

    override suspend fun finalize() {
        gameFragment?.finalize()
    }

    /**
     * Throws IllegalArgumentException when no child is present. getGameContext below behaves the
     * same way.
     */
    override fun getFragment(): Fragment = requireNotNull(gameFragment).getFragment()
    override fun getGameContext(): IGameBusyInterface {
        return requireNotNull(gameFragment).gameContext
    }

    override fun getGameDisplayState(): GameDisplayState? = this.gameDisplayState
    override fun isGameBusy(): AtomicBoolean {
        // Without a child this returns a new AtomicBoolean(false) that nothing else holds, so
        // changing it has no effect.
        return gameFragment?.isGameBusy() ?: AtomicBoolean()
    }

    override fun isGameFragmentPresent(): Boolean {
        return gameFragment != null
    }

    override fun isGameLoaded(): Boolean {
        return isGameLoaded
    }

    override fun isGameplayStateBusy(): Boolean {
        return gameFragment?.isGameplayStateBusy() ?: false
    }

    override fun isLoadingVisible(): Boolean {
        // Without a child, loading counts as visible.
        return gameFragment?.isLoadingVisible() ?: true
    }

    override fun onAfterFinished() {
        gameFragment?.onAfterFinished()
    }

    override fun onAlertButtonClicked(id: Int, buttonId: Int, data: Bundle?) {
        gameFragment?.onAlertButtonClicked(id, buttonId, data)
    }

    override fun onAlertCheckBoxStateChanged(id: Int, checked: Boolean) {
        gameFragment?.onAlertCheckBoxStateChanged(id, checked)
    }

    override fun onAlertUrlClicked(id: Int, url: String) {
        gameFragment?.onAlertUrlClicked(id, url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_submenu_container, container, false)
    }

    override fun onLoggedIn() {
        gameFragment?.onLoggedIn()
    }

    override fun onLoginFailed() {
        gameFragment?.onLoginFailed()
    }

    override fun onMenuItemClick(action: Action, data: String?) {
        gameFragment?.onMenuItemClick(action, data)
    }

    override fun onMenuItemClick(action: Action, checked: Boolean) {
        gameFragment?.onMenuItemClick(action, checked)
    }

    override fun onReconnected() {
        gameFragment?.onReconnected()
    }

    override fun onReconnectionDialogClose() {
        gameFragment?.onReconnectionDialogClose()
    }

    override fun receiveUCIPCommandFromGame(receiverGameId: String, command: String) {
        gameFragment?.receiveUCIPCommandFromGame(receiverGameId, command)
    }

    /**
     * The flag is cleared even when there is no child to remove.
     */
    override suspend fun removeGameFragment() {
        isGameLoaded = false
        gameFragment?.let {
            // Drops the child's destroy callback first, so this deliberate removal is not logged
            // as a failed load.
            it.removeOnGameDestroyListener()
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(it)
            // commitNow removes the child synchronously before the reference is cleared.
            transaction.commitNow()
            gameFragment = null
        }
    }

    override fun sendGamePauseCommand() {
        gameFragment?.sendGamePauseCommand()
    }

    override fun sendGameResumeCommand() {
        gameFragment?.sendGameResumeCommand()
    }

    override fun sendGameStandByOFFCommand() {
        gameFragment?.sendGameStandByOFFCommand()
    }

    override fun sendGameStandByONCommand() {
        gameFragment?.sendGameStandByONCommand()
    }

    override fun sendUCIPCommandToGame(senderGameId: String, command: String) {
        gameFragment?.sendUCIPCommandToGame(senderGameId, command)
    }

    /**
     * Lets callers overwrite the flag independently of the callbacks in coldLoadGame.
     */
    override fun setGameLoaded(loaded: Boolean) {
        this.isGameLoaded = loaded
    }

    override fun setLoadingVisible(show: Boolean) {
        gameFragment?.setLoadingVisible(show)
    }

    override fun shouldSkipMessage(): Boolean {
        return false
    }

    override fun showHelpSearch() {
        if (gameFragment!=null) {
            gameFragment?.showHelpSearch()
        }
    }

    override fun toString(): String {
        return "${ViewPagerItemWrapperFragment::class.simpleName} {gameCode: ${gameInfo.id}, tag: $tag, isGameLoaded: $isGameLoaded, fragment: $gameFragment}"
    }

    /**
     * The state is stored first so that a child created later also receives it.
     */
    override fun updateGameDisplayState(gameDisplayState: GameDisplayState) {
        this.gameDisplayState = gameDisplayState
        gameFragment?.updateGameDisplayState(gameDisplayState)
    }

    override fun updateSoundSetting(soundEnabled: Boolean) {
        gameFragment?.updateSoundSetting(soundEnabled)
    }

    companion object {
        private const val GAME_SCROLL = "GameScroll"

        /**
         * Both values must be put here. gameInfo requires GAME_INFO, and createGameFragment reads
         * REAL_MODE.
         */
        fun newInstance(gameInfo: LobbyGameInfo, isRealMode: Boolean): ViewPagerItemWrapperFragment {
            return ViewPagerItemWrapperFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GAME_INFO, gameInfo)
                    putBoolean(REAL_MODE, isRealMode)
                }
            }
        }

        const val GAME_FRAGMENT_TAG = "GAME_FRAGMENT_AS_SUBFRAGMENT_IN_VIEW_PAGER_TAG"
        const val GAME_INFO = "GAME_INFO"
        const val REAL_MODE = "REAL_MODE"
        /**
         * 120 * 1000 = 120000 ms, which is two minutes for the whole of coldLoadGame, including
         * the cache validation.
         */
        const val GAME_LOADING_TIMEOUT  = 120 * 1000L

    }

}
