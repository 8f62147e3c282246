/*
 * Shows several games side by side in a ViewPager2 and lets the user move between them by swiping,
 * one game fragment per entry in the model's game list. Touch events go to SwipeGestureDetector,
 * which calls onScrollEvent; that blocks input, marks display states on the neighbouring
 * fragments, animates the pager and tells GamesPreloadingManager the direction. The manager
 * reports back through gamesPreloadingEventListener, which pauses, resumes or stands by each
 * loaded fragment according to its GameDisplayState. displayGame must run first, because it
 * attaches the adapter and sets the starting page that the other paths rely on.
 */
package com.bralevo.unified.multiple.display.strategy.multiple

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.debug.GameDebugComponent
import com.bralevo.unified.html.R
import com.bralevo.unified.html.game.GameScrollContainerInterface
import com.bralevo.unified.html.game.GameScrollFragmentInterface
import com.bralevo.unified.html.model.GameDisplayState
import com.bralevo.unified.memory.DeviceRAMInfo
import com.bralevo.unified.multiple.MultipleGamesContract
import com.bralevo.unified.multiple.display.strategy.GameDisplay
import com.bralevo.unified.multiple.display.strategy.multiple.matcher.FragmentMatcher
import com.bralevo.unified.multiple.display.strategy.multiple.matcher.IFragmentMatcher
import com.bralevo.unified.multiple.gamescroll.detector.scroll.ScrollDirection
import com.bralevo.unified.multiple.gamescroll.detector.scroll.SwipeGestureDetector
import com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.GameScrollTutorial
import com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.viewmodel.GameScrollTutorialViewModel
import com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.viewmodel.GameScrollTutorialViewModelFactory
import com.bralevo.unified.multiple.gamescroll.ui.utils.GameScrollAnalytics
import com.bralevo.unified.multiple.gamescroll.ui.utils.GameScrollViewPagerWrapper
import com.bralevo.unified.multiple.gamescroll.ui.utils.ScreenSlidePagerAdapter
import com.bralevo.unified.multiple.gamescroll.ui.utils.ScrollVibrator
import com.bralevo.unified.multiple.gamescroll.ui.view.HintAnimationView
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

/**
 * Uses the activity's lifecycle as its own, so coroutines on lifecycleScope are cancelled with the
 * activity, and forwards every IFragmentMatcher member to fragmentMatcher.
 */
class MultipleGameDisplayStrategy(
    private val fragmentActivity: FragmentActivity,
    private val model: MultipleGamesContract.Model,
    private val lobby: GamesLobbyInterface,
    private val fragmentMatcher: FragmentMatcher
) : GameDisplay, IFragmentMatcher by fragmentMatcher, LifecycleOwner {

    private val pagerWrapper by lazy {
        GameScrollViewPagerWrapper(fragmentActivity)
    }

    /**
     * Resolved on first access, so the activity's layout holding R.id.pager must already be set by
     * then.
     */
    private val pager by lazy {
        fragmentActivity.findViewById<ViewPager2>(R.id.pager)
    }

    /**
     * The lambda reads pager.currentItem each time it is asked, so any position difference is
     * measured from the page showing at that moment.
     */
    private val gameFragmentPositionIdentifier by lazy {
        GameFragmentPositionIdentifier {
            pager.currentItem
        }
    }

    private val hintAnimationView by lazy {
        fragmentActivity.findViewById<HintAnimationView>(R.id.edge_light_view)
    }

    private val gamesPreloadingEventListener = object : GamesPreloadingEventListener {
        // The direction name is stored in the lobby; the preloading manager reads it back through
        // ScrollDirection.valueOf when it is first built.
        override fun gamesPreloadingDirectionChanged(gamesPreloadingDirection: ScrollDirection) {
            hintAnimationView.onPreloadingDirectionChanged(fragmentMatcher.center3Fragments, gamesPreloadingDirection)
            lobby.setGameScrollScrollDirection(gamesPreloadingDirection.name)
        }

        override fun onGameLoaded(gameId: String?, gamesPreloadingDirection: ScrollDirection) {

            // The offset is taken before the fragment's state is applied, so the hint view and the
            // debug toast both see where the game sits relative to the page now shown.
            val positionDiffrenceFromCenter = gameFragmentPositionIdentifier.getPositionDiffrenceFromCenter(gameId)
            validateLoadedFragmentState(gameId)
            hintAnimationView.onGameLoaded(positionDiffrenceFromCenter, gamesPreloadingDirection)
            displayDebugGameLoadedToast(positionDiffrenceFromCenter, gamesPreloadingDirection)
        }
    }

    /**
     * ScrollDirection.valueOf throws IllegalArgumentException if the stored lobby string is not
     * exactly a ScrollDirection constant name.
     */
    private val gamesPreloadingManager by lazy {
        GamesPreloadingManager(
            lobby.getAnalytics(), lifecycleScope, gameFragmentPositionIdentifier, gamesPreloadingEventListener, fragmentMatcher,
            lobby.getLicenseeSettings().gameScroll.android.gamesPreloadingSize,
            ScrollDirection.valueOf(lobby.gameScrollScrollDirection)
        )
    }
    private val pagerAdapter by lazy {
        ScreenSlidePagerAdapter(
            fragmentActivity,
            model.gameInfoList,
            model.isRealMode
        )
    }
    /**
     * Obtained through the activity's viewModels delegate, so the tutorial state is scoped to the
     * activity and outlives configuration changes.
     */
    private val gameScrollTutorialViewModel by fragmentActivity.viewModels<GameScrollTutorialViewModel> { GameScrollTutorialViewModelFactory(lobby) }
    /**
     * Each recognised swipe reaches onScrollEvent with the target page index and its direction.
     */
    private val swipeGestureDetector by lazy { SwipeGestureDetector(fragmentActivity, pager, ::onScrollEvent) }
    private val scrollVibrator by lazy { ScrollVibrator(fragmentActivity) }

    /*
       DO NOT USE THIS VALUE DIRECCLY,
       USE blockUserInput() and unblockUserInput() instead.
    */
    private var blockUserGameInput: Boolean = false

    override val lifecycle: Lifecycle
        get() = fragmentActivity.lifecycle


    override fun onConfigurationChanged(newConfig: Configuration) {
        pagerWrapper.onConfigurationChanged()
        hintAnimationView.onOrientationChanged(newConfig.orientation)
    }

    /**
     * Both flags go up together, so neither a new swipe nor game touches get through while a
     * scroll is running.
     */
    private fun blockUserInput() {
        swipeGestureDetector.blockScrollGesture = true
        blockUserGameInput = true
    }

    /**
     * Game input returns at once, but swipes stay blocked for BLOCK_IMMEDIATE_SCROLL_TIME (500
     * ms), so a second swipe cannot start straight after the first lands.
     */
    private fun unblockUserInput() {
        blockUserGameInput = false
        pager.postDelayed({
            swipeGestureDetector.blockScrollGesture = false
        }, BLOCK_IMMEDIATE_SCROLL_TIME)
    }

    /**
     * center3Fragments is indexed left, current, right: a RIGHT swipe takes index 2 and any other
     * direction takes index 0. The current page drops to LIME and the incoming one becomes GREEN
     * before the animation. If that neighbour is null, no state changes.
     */
    private fun updateGameDisplayStateBeforeScroll(direction: ScrollDirection) {
        val closestFragment: GameScrollFragmentInterface? = when (direction) {
            ScrollDirection.RIGHT -> fragmentMatcher
                .center3Fragments[2]
            else -> fragmentMatcher
                .center3Fragments[0]
        }
        closestFragment ?: return
        currentViewPagerContainer?.updateGameDisplayState(GameDisplayState.LIME)
        closestFragment.updateGameDisplayState(GameDisplayState.GREEN)
    }

    private fun onScrollEvent(nextItem: Int, direction: ScrollDirection) {
        if (!lobby.isGameScrollEnabled) return
        // A target of GAME_ID_NOT_FOUND (-1), or one equal to the list size, is ignored. With five
        // games, nextItem 5 does nothing.
        if(nextItem != GAME_ID_NOT_FOUND && nextItem != model.gameInfoList.size) {
            if(!verifyGameIsNotBusy()) return
            GameScrollAnalytics.sendOnScrollEventAnalytics(
                lobby.getAnalytics(),
                this,
                direction,
                pager.currentItem,
                nextItem
            )
            // Runs in order: block input, set display states, move the page, inform the preloader,
            // release input, vibrate, then refresh hints with the new centre fragments and the
            // manager's direction.
            lifecycleScope.launch {
                blockUserInput()
                updateGameDisplayStateBeforeScroll(direction)
                pagerWrapper.setCurrentItemSmooth(nextItem)
                gamesPreloadingManager.onScrollEvent(direction)
                unblockUserInput()
                scrollVibrator.vibrate()
                hintAnimationView.onScrollEvent(
                    fragmentMatcher.center3Fragments,
                    gamesPreloadingManager.gamesPreloadingDirection
                )
            }
            // Called outside the coroutine, so the tutorial learns of the scroll before the
            // launched steps run.
            gameScrollTutorialViewModel.onGameScrollEvent()
        }
    }

    /**
     * Order matters: configurePager attaches the adapter and queues the first page before the
     * tutorial and the memory analytics start.
     */
    override fun displayGame(gameInfo: LobbyGameInfo) {
        configurePager()
        displayTutorial()
        GameScrollAnalytics.resetAnalyticsCounters()
        GameScrollAnalytics.registerMemoryUsageAnalytics(fragmentActivity, lobby.getAnalytics(), gamesPreloadingManager)
    }

    /**
     * Every event reaches the swipe detector first. The returned flag is true from blockUserInput
     * until unblockUserInput.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        swipeGestureDetector.dispatchTouchEvent(event)
        return blockUserGameInput
    }

    /**
     * Expects the bundle that switchGame attaches to its redirect dialog. A null bundle or a
     * missing parcel is ignored silently.
     */
    override fun redirectAway(bundle: Bundle?) {
        bundle ?: return
        val redirectAwayParams = bundle.getParcelable<LaunchGameParams>(REDIRECT_AWAY_GAME_LAUNCH_PARAMS)
        redirectAwayParams ?: return
        lobby.switchGame(fragmentActivity, redirectAwayParams)
    }

    override fun toggleGameScroll() {
        // The flag is read again after being flipped, so the branch follows the new value.
        lobby.setGameScrollEnabled(!lobby.isGameScrollEnabled)
        if(lobby.isGameScrollEnabled) {
            gamesPreloadingManager.turnOnPreloading()
        } else {
            gamesPreloadingManager.turnOffPreloading()
            hintAnimationView.resetAnimationJob()
        }
    }

    override fun onReconnect() {}

    fun onReconnected() {}

    override fun onFinishingDestroy() {
        GameScrollAnalytics.sendGameScrollUserAcitivtyAnalytics(lobby.getAnalytics())
    }

    override fun onGLContextError() {
        GameScrollAnalytics.sendGLContextError(lobby.getAnalytics(), gamesPreloadingManager, lifecycleScope)
    }

    private fun configurePager() : Boolean {
        pagerWrapper.configurePager()
        pager.adapter = pagerAdapter
        // The outer post waits until the adapter has been laid out before jumping, without
        // animation, to the start page for LaunchGameParams.gameIndex. The inner post waits one
        // more loop, so currentViewPagerContainer refers to that page's fragment. The return value
        // is post's result, which says whether the runnable was queued.
        return pager.post {
            pager.setCurrentItem(
                pagerAdapter.getInitialScrollPosition(
                    LaunchGameParams.gameIndex
                ),
                false
            )
            pager.post {
                gamesPreloadingManager.launchGamesRemoveLoadJob()
                hintAnimationView.setInitialVisibleGameId(currentViewPagerContainer?.containerGameId)
                currentViewPagerContainer?.addOnGameLoadedListener {
                    gameScrollTutorialViewModel.onGameLoaded()
                }
            }
        }
    }

    private fun displayTutorial() {
        // Requires a ComposeView with id game_scroll_tutorial in the activity layout; findViewById
        // returns null otherwise and the apply call would fail.
        fragmentActivity.findViewById<ComposeView>(R.id.game_scroll_tutorial).apply {
            setContent {
                GameScrollTutorial(gameScrollTutorialViewModel)
            }
        }
    }

    private fun verifyGameIsNotBusy() : Boolean {
        // Returns true only when there is a current fragment and it reports not busy. A null
        // current fragment counts as busy and brings up dialog 131.
        return if((currentFragment?.isGameplayStateBusy() == false)) {
            true
        } else {
            lobby.getCommonDialogs().showMessageDialog(
                fragmentActivity,
                "GAME_SCROLL_GAME_BUSY",
                131,
                I18N.get("GAME_SCROLL_GAMEPLAY_IS_BUSY_MESSAGE"),
                null,
                false,
                true
            )
            false
        }
    }

    /**
     * The position is the index of params.gameId in the model list, or -1. With ids [a, b, c] and
     * gameId c, the index is 2. If that game is already on screen, the lobby switches it directly.
     * If it is in the list, the pager jumps without animation and preloading restarts after
     * layout. Otherwise a dialog offers a redirect, carrying the params for redirectAway.
     */
    override fun switchGame(params: LaunchGameParams) {
        val switchGamePosition = model.gameInfoList
            .map { it.id }
            .indexOf(params.gameId)
        if(currentViewPagerContainer?.containerGameId == params.gameId) {
            lobby.switchGame(fragmentActivity, params)
        } else if (switchGamePosition != GAME_ID_NOT_FOUND) {
            pager.setCurrentItem(pagerAdapter.getInitialScrollPosition(switchGamePosition), false)
            pager.post {
                gamesPreloadingManager.launchGamesRemoveLoadJob()
            }
        } else {
            lobby.getCommonDialogs().showMessageDialog(
                fragmentActivity,
                "GAME_SCROLL_REDIRECT_AWAY",
                132,
                I18N.get("GAME_SCROLL_GAME_NAVIGATION_SWIPE_NOT_SUPPORTED"),
                Bundle().apply { putParcelable(REDIRECT_AWAY_GAME_LAUNCH_PARAMS, params) },
                false,
                true
            )
        }
    }

    /**
     * A positive offset reads as that many pages to the right, a negative one as that many to the
     * left (-2 gives "2L"), and zero gives a null message. Both direction branches map offsets the
     * same way.
     */
    private fun displayDebugGameLoadedToast(positionDifference: Int, direction: ScrollDirection) {
        val toastMessage = when(direction) {
            ScrollDirection.RIGHT -> {
                when (positionDifference) {
                    in 1..Int.MAX_VALUE ->
                        positionDifference.toString() + 'R'
                    in Int.MIN_VALUE until 0 ->
                        positionDifference.absoluteValue.toString() + 'L'
                    else -> {
                        null
                    }
                }
            }
            else -> {
                when (positionDifference) {
                    in 1..Int.MAX_VALUE ->
                        positionDifference.toString() + 'R'
                    in Int.MIN_VALUE .. -1 ->
                        positionDifference.absoluteValue.toString() + 'L'
                    else -> {
                        null
                    }
                }
            }
        }
        Toast.makeText(fragmentActivity, toastMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onSoundUpdate(gameId: String, soundEnabled: Boolean) {
        // Only the visible container, and only while it is GREEN, may change the lobby's sound
        // setting; other games' reports are dropped.
        if(currentViewPagerContainer?.containerGameId == gameId &&
            currentViewPagerContainer?.gameDisplayState == GameDisplayState.GREEN) {
            lobby.setSoundEnabled(soundEnabled)
        }
    }

    override fun onGameAuthenticationError(gameId: String) {
        // Each game fragment is cast with `as`, so one that does not implement
        // GameScrollContainerInterface throws ClassCastException. Only a matching game that has
        // finished loading is passed to the preloader.
        val fragmentToBeRemoved = gameFragments
            .map { it as GameScrollContainerInterface }
            .firstOrNull { it.containerGameId == gameId }
        if(fragmentToBeRemoved?.isGameLoaded() != true) return

        gamesPreloadingManager.onGameAuthenticationError(fragmentToBeRemoved)
    }

    override fun onLowMemory() {
        // ignore onLowMemory -- we have plenty of ram
        if (DeviceRAMInfo.create(fragmentActivity).availableRAMIntMB > 500) return
        GameScrollAnalytics.sendOnLowMemoryAnalytics(fragmentActivity, lobby.getAnalytics(), gamesPreloadingManager)
        gamesPreloadingManager.onLowMemory()
    }

    override val currentFragment: GameContract.View?
        get() = fragmentMatcher.currentFragment

    /**
     * Null when there is no current fragment or it is not a scroll container.
     */
    private val currentViewPagerContainer: GameScrollContainerInterface?
        get() = currentFragment as? GameScrollContainerInterface

    /**
     * Finds the fragment by its container game id and forwards the command. It does nothing if
     * none matches, and the cast throws if the fragment is not a GameDebugComponent.
     */
    fun sendDebugUCIPCommandToGame(receiverGameId: String, command: String) {
        val fragmentToReceiveCommand = gameFragments
            .map { it as GameScrollContainerInterface }
            .firstOrNull { it.containerGameId == receiverGameId }
        fragmentToReceiveCommand ?: return
        (fragmentToReceiveCommand as GameDebugComponent).sendUCIPCommandToGame(receiverGameId, command)
    }

    /**
     * Same lookup as sendDebugUCIPCommandToGame, but forwards to the receiving side instead.
     */
    fun receiveDebugUCIPCommandFromGame(receiverGameId: String, command: String) {
        val fragmentToReceiveCommand = gameFragments
            .map { it as GameScrollContainerInterface }
            .firstOrNull { it.containerGameId == receiverGameId }
        fragmentToReceiveCommand ?: return
        (fragmentToReceiveCommand as GameDebugComponent).receiveUCIPCommandFromGame(receiverGameId, command)
    }

    /**
     * Looks up the loaded fragment by its game id used as the fragment tag, and returns without
     * action if there is none. The require calls throw IllegalArgumentException if it lacks either
     * interface. A GREEN game gets the inverse of lobby.isSoundEnabled(), resume and standby off.
     * Any other game gets true, pause, and then standby off when LIME or standby on when BLUE.
     */
    private fun validateLoadedFragmentState(gameId: String?) {
        val loadedFragment = fragmentActivity.supportFragmentManager.findFragmentByTag(gameId)
        if (loadedFragment != null) {
            require(loadedFragment is GameScrollContainerInterface)
            require(loadedFragment is GameContract.View)
            when(loadedFragment.gameDisplayState) {
                GameDisplayState.GREEN -> {
                    loadedFragment.updateSoundSetting(!lobby.isSoundEnabled())
                    loadedFragment.sendGameResumeCommand()
                    loadedFragment.sendGameStandByOFFCommand()
                }
                else -> {
                    loadedFragment.updateSoundSetting(true)
                    loadedFragment.sendGamePauseCommand()
                    when(loadedFragment.gameDisplayState) {
                        GameDisplayState.LIME -> {
                            loadedFragment.sendGameStandByOFFCommand()
                        }
                        GameDisplayState.BLUE -> {
                            loadedFragment.sendGameStandByONCommand()
                        }
                        GameDisplayState.GREEN -> {
                            //It is already handled in the first case
                        }
                        null -> {}
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds before swipes are accepted again; GAME_ID_NOT_FOUND matches the -1
         * that indexOf returns for a missing id.
         */
        const val BLOCK_IMMEDIATE_SCROLL_TIME = 500L
        const val GAME_ID_NOT_FOUND = -1
        const val REDIRECT_AWAY_GAME_LAUNCH_PARAMS = "REDIRECT_AWAY_GAME_LAUNCH_PARAMS"
    }
}
