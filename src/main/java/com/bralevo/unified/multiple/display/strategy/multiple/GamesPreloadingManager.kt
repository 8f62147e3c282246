/*
 * Decides which game fragments around the pager's current item stay loaded, loading those inside a
 * window and removing the rest. The window size, set through gamesPreloadingSize, is split into
 * slots ahead of and behind the current preloading direction. Scroll events, low memory,
 * authentication errors and the on and off switches change these inputs and then call
 * launchGamesRemoveLoadJob. That pass first removes fragments outside the window, then builds a
 * priority-ordered queue of unloaded game tags, which a single loading coroutine works through one
 * game at a time. Fragments come from the delegated IFragmentMatcher, and their positions come
 * from GameFragmentPositionIdentifier.
 */
package com.bralevo.unified.multiple.display.strategy.multiple

import androidx.fragment.app.Fragment

import com.bralevo.unified.html.game.ViewPagerItemWrapperFragment
import com.bralevo.unified.commons.analytics.SimpleAnalytics
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.html.game.GameScrollContainerInterface
import com.bralevo.unified.html.model.GameDisplayState
import com.bralevo.unified.multiple.display.strategy.multiple.matcher.IFragmentMatcher
import com.bralevo.unified.multiple.gamescroll.detector.scroll.ScrollDirection
import com.bralevo.unified.multiple.gamescroll.ui.utils.GameScrollAnalytics
import com.bralevo.unified.utils.Logger
import java.util.LinkedList
import java.util.Queue
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.jetbrains.annotations.VisibleForTesting

internal class GamesPreloadingManager(
    private val analytics: SimpleAnalytics,
    private val coroutineScope: CoroutineScope,
    private val gameFragmentPositionIdentifier: GameFragmentPositionIdentifier,
    private val eventListener: GamesPreloadingEventListener,
    fragmentMatcher: IFragmentMatcher,
    gamesPreloadingSize: Int,
    initialGamesPreloadingDirection: ScrollDirection
) : IFragmentMatcher by fragmentMatcher {

    /**
     * Pages kept loaded beyond the current one on the side the preloading direction points to;
     * this is set only by the gamesPreloadingSize setter.
     */
    private var offscreenPagePreloadInScrollDirection: Int = 1
    /**
     * Pages kept loaded beyond the current one on the side behind the preloading direction.
     */
    private var offscreenPagePreloadInOppositeScrollDirection: Int = 1

    /**
     * The size counts the current page plus both sides, up to 8. For example, 5 gives 3 ahead and
     * 1 behind, and 4 gives 2 ahead and 1 behind. Any value of 8 or more is capped at 5 ahead and
     * 2 behind, and zero or a negative value throws.
     */
    var gamesPreloadingSize: Int = 0
        set(gamesPreloadingSize) {
            when (gamesPreloadingSize) {
                1 -> {
                    offscreenPagePreloadInScrollDirection = 0
                    offscreenPagePreloadInOppositeScrollDirection = 0
                }
                2 -> {
                    offscreenPagePreloadInScrollDirection = 1
                    offscreenPagePreloadInOppositeScrollDirection = 0
                }
                3 -> {
                    offscreenPagePreloadInScrollDirection = 1
                    offscreenPagePreloadInOppositeScrollDirection = 1
                }
                4 -> {
                    offscreenPagePreloadInScrollDirection = 2
                    offscreenPagePreloadInOppositeScrollDirection = 1
                }
                5 -> {
                    offscreenPagePreloadInScrollDirection = 3
                    offscreenPagePreloadInOppositeScrollDirection = 1
                }
                6 -> {
                    offscreenPagePreloadInScrollDirection = 3
                    offscreenPagePreloadInOppositeScrollDirection = 2
                }
                7 -> {
                    offscreenPagePreloadInScrollDirection = 4
                    offscreenPagePreloadInOppositeScrollDirection = 2
                }
                in 8..Int.MAX_VALUE -> {
                    offscreenPagePreloadInScrollDirection = 5
                    offscreenPagePreloadInOppositeScrollDirection = 2
                }
                else -> throw IllegalStateException("gamesPreloadingSize has Illegal value $gamesPreloadingSize")
            }
            // The field is written only after the when succeeds, so an illegal value throws and
            // leaves both the old size and the old slot counts in place.
            field = gamesPreloadingSize
        }
    /**
     * Set by one scroll against the preloading direction; a second such scroll in a row flips the
     * direction in onScrollEvent.
     */
    private var userScrolledOppositeToGamesPreloadDirection = false
    var gamesPreloadingDirection: ScrollDirection
        private set

    /**
     * The single coroutine that works through gameLoadingQueue; it stays null until the first load
     * starts.
     */
    private var gameLoadingJob: Job? = null
    /**
     * Tags of games still to load, in priority order. The head is the game being loaded now, and
     * it is popped only after its load returns.
     */
    private var gameLoadingQueue: Queue<String>

    // used to restore the preloading size when preloading is turned back on
    private var lastGamesPreloadingSize: Int

    /**
     * Assigning through the setter derives the slot counts from the constructor's size and throws
     * there for a size below 1.
     */
    init {
        this.gamesPreloadingSize = gamesPreloadingSize
        gamesPreloadingDirection = initialGamesPreloadingDirection
        gameLoadingQueue = LinkedList()
        lastGamesPreloadingSize = this.gamesPreloadingSize
    }

    @VisibleForTesting
    var generalRemoveLoadJob: Job? = null
        private set
    /**
     * Cancels a pass that is still running and starts a new one, so only the latest positions
     * drive the work. Inside a pass, every removal finishes before loading begins.
     */
    fun launchGamesRemoveLoadJob() {
        generalRemoveLoadJob?.apply {
            if (isActive) cancel()
        }
        generalRemoveLoadJob = coroutineScope.launch {
            removeGames()
            loadGames()
        }
    }

    /**
     * Keeps fragments inside the window. With direction RIGHT, 3 slots ahead and 1 behind, offsets
     * -1 to 3 pass. For LEFT the ahead side is the negative offsets, so -3 to 1 pass.
     */
    private fun filterGamesToLoad(fragments: List<Fragment>): List<Fragment> =
        fragments.filter {
            val differenceFromCenter = getPositionDifferenceFromCenter(it)
            if (gamesPreloadingDirection == ScrollDirection.RIGHT) {
                when {
                    (differenceFromCenter == 0) -> true
                    (differenceFromCenter < 0) -> abs(differenceFromCenter) <= offscreenPagePreloadInOppositeScrollDirection
                    else -> differenceFromCenter <= offscreenPagePreloadInScrollDirection
                }
            } else {
                when {
                    (differenceFromCenter == 0) -> true
                    (differenceFromCenter > 0) -> differenceFromCenter <= offscreenPagePreloadInOppositeScrollDirection
                    else -> abs(differenceFromCenter) <= offscreenPagePreloadInScrollDirection
                }
            }
        }

    /**
     * The exact complement of filterGamesToLoad: it selects the fragments whose offset falls
     * outside the same window.
     */
    private fun filterGamesToRemove(fragments: List<Fragment>): List<Fragment> =
        fragments.filter {
            val differenceFromCenter = getPositionDifferenceFromCenter(it)
            if (gamesPreloadingDirection == ScrollDirection.RIGHT) {
                when {
                    (differenceFromCenter >= -offscreenPagePreloadInOppositeScrollDirection && differenceFromCenter <= offscreenPagePreloadInScrollDirection) -> false
                    else -> true
                }
            } else {
                when {
                    (differenceFromCenter <= offscreenPagePreloadInOppositeScrollDirection && differenceFromCenter >= -offscreenPagePreloadInScrollDirection) -> false
                    else -> true
                }
            }
        }

    private fun getPositionDifferenceFromCenter(fragment: Fragment): Int {
        return gameFragmentPositionIdentifier.getPositionDiffrenceFromCenter(fragment.tag)
    }

    /**
     * Re-queried on every read, so each use sees the fragment manager's current fragments.
     * Untagged fragments are dropped, and any game fragment that is not a Fragment makes the cast
     * throw.
     */
    private val mappedGameFragments: List<Fragment>
        get() {
            return gameFragments.map { it as Fragment }.filter { !it.tag.isNullOrEmpty() }
        }

    private suspend fun loadGames() {
        val fragmentsToLoad = mappedGameFragments
        // Offsets are mirrored for LEFT so that positive always means ahead. The order is the
        // current page, then 1 ahead, 1 behind, 2 to 5 ahead, 2 behind, and anything else last.
        // For example, with direction RIGHT, offsets 2, -1, 0 and 1 load in the order 0, 1, -1, 2.
        filterGamesToLoad(fragmentsToLoad).sortedWith { fragment1, fragment2 ->
            // position relative to the preloading direction
            val x = when (getPositionDifferenceFromCenter(fragment1).let { if (gamesPreloadingDirection == ScrollDirection.LEFT) it * -1 else it }) {
                -2 -> 8
                -1 -> 3
                0 -> 1
                1 -> 2
                2 -> 4
                3 -> 5
                4 -> 6
                5 -> 7
                else -> 9
            }

            val y = when (getPositionDifferenceFromCenter(fragment2).let { if (gamesPreloadingDirection == ScrollDirection.LEFT) it * -1 else it }) {
                -2 -> 8
                -1 -> 3
                0 -> 1
                1 -> 2
                2 -> 4
                3 -> 5
                4 -> 6
                5 -> 7
                else -> 9
            }
            x compareTo y
        }.filterIsInstance<GameScrollContainerInterface>()
            .filter { !it.isGameLoaded }
            .mapNotNull { (it as Fragment).tag }
            .run gameIds@{
                // If nothing in the window is unloaded, the existing queue and job are left
                // untouched.
                if (isEmpty())
                    return
                // A job that has finished is replaced by a fresh one running the new queue.
                gameLoadingJob?.run {
                    if (!isActive) {
                        gameLoadingQueue = LinkedList(this@gameIds)
                        gameLoadingJob = coroutineScope.launch {
                            startGameLoadingJob()
                        }
                    } else {
                        // The running job already loads this top priority, so only the queue
                        // behind it is swapped. The job's later remove() then pops this same head
                        // from the new queue.
                        if (this@gameIds.first() == gameLoadingQueue.first()) {
                            gameLoadingQueue = LinkedList(this@gameIds)
                        } else {
                            // The top priority has changed, so the running job is cancelled, its
                            // in-flight game is unloaded, and loading restarts from the new queue.
                            gameLoadingJob?.cancel()
                            gameLoadingJob = null
                            removeGame(gameLoadingQueue.first())
                            gameLoadingQueue = LinkedList(this@gameIds)
                            gameLoadingJob = coroutineScope.launch {
                                startGameLoadingJob()
                            }
                        }
                    }
                } ?: run {
                    // The first load: no job exists yet.
                    gameLoadingQueue = LinkedList(this)
                    gameLoadingJob = coroutineScope.launch {
                        startGameLoadingJob()
                    }
                }
            }
    }

    /**
     * Loads the head and pops it only after loadGame returns, then recurses until the queue is
     * empty. The queue is re-read on every step, so a queue that loadGames swaps in is picked up
     * mid-run.
     */
    private suspend fun startGameLoadingJob() {
        if (gameLoadingQueue.isEmpty())
            return
        val gameId: String = gameLoadingQueue.first()
        loadGame(gameId)
        gameLoadingQueue.remove()
        startGameLoadingJob()
    }

    /**
     * Returns early if the tag no longer matches a fragment or the game is already loaded.
     * Otherwise it clears the listeners before adding the loaded callback, sets the display state
     * by distance (0 green, 1 lime, otherwise blue), and cold-loads the game.
     */
    private suspend fun loadGame(gameId: String) {
        val fragmentToLoad = mappedGameFragments.firstOrNull { it.tag == gameId } ?: return
        // Throws IllegalArgumentException when the matching fragment does not implement
        // GameScrollContainerInterface.
        require(fragmentToLoad is GameScrollContainerInterface)
        if (fragmentToLoad.isGameLoaded) return
        try {
            fragmentToLoad.clearEventListeners()
            fragmentToLoad.addOnGameLoadedListener {
                eventListener.onGameLoaded(fragmentToLoad.tag, gamesPreloadingDirection)
            }
            val diffFromIndex: Int = abs(gameFragmentPositionIdentifier.getPositionDiffrenceFromCenter(fragmentToLoad.tag))
            fragmentToLoad.updateGameDisplayState(
                when (diffFromIndex) {
                    0 -> GameDisplayState.GREEN
                    1 -> GameDisplayState.LIME
                    else -> GameDisplayState.BLUE
                }
            )
            fragmentToLoad.coldLoadGame()
        } catch (e: TimeoutCancellationException) {
            Logger.e(e.toString())
        }
    }

    /**
     * Removes the first out-of-window game in the calling coroutine and only then launches child
     * coroutines for the rest. coroutineScope waits for all of them, so loadGames runs after every
     * removal.
     */
    private suspend fun removeGames() {
        coroutineScope {
            val fragmentsToRemove = filterGamesToRemove(mappedGameFragments).filterIsInstance<GameScrollContainerInterface>()
            fragmentsToRemove.firstOrNull()?.apply {
                removeGame(this)
            } ?: return@coroutineScope
            fragmentsToRemove.subList(1, fragmentsToRemove.size).forEach {
                launch { removeGame(it) }
            }
        }
    }

    /**
     * Does nothing when no game is present. Otherwise it gives finalize up to
     * GAME_REMOVAL_TIMEOUT, and on timeout it logs and sends analytics. In both cases the game
     * fragment is removed afterwards.
     */
    private suspend fun removeGame(gameFragment: GameScrollContainerInterface) {
        if (!gameFragment.isGameFragmentPresent) return
        try {
            withTimeout(GAME_REMOVAL_TIMEOUT) {
                (gameFragment as GameContract.View).finalize()
            }
        } catch (exception: TimeoutCancellationException) {
            Logger.e(exception)
            GameScrollAnalytics.sendCloseGameRequestTimeoutAnalytics(analytics, gameFragment.containerGameId)
        }
        gameFragment.removeGameFragment()
    }

    /**
     * Finds the fragment by tag and does nothing if it is gone or is not a
     * GameScrollContainerInterface.
     */
    private suspend fun removeGame(gameId: String) {
        (mappedGameFragments.firstOrNull { it.tag == gameId } as? GameScrollContainerInterface)?.also { removeGame(it) }
    }

    /**
     * Unloads the expired game first, then starts a full remove-and-load pass from the same
     * coroutine.
     */
    fun onGameAuthenticationError(sessionExpiredFragment: GameScrollContainerInterface) {
        coroutineScope.launch {
            removeGame(sessionExpiredFragment)
            launchGamesRemoveLoadJob()
        }
    }

    fun onLowMemory() {
        // At size 3 low memory changes nothing. Otherwise the size shrinks by one if every allowed
        // slot is filled, or drops to the number actually loaded. For example, with size 6 and 4
        // loaded it becomes 4. The size never drops below 1.
        if (gamesPreloadingSize == 3) return
        val loadedGamesSize = getLoadedGames().size
        if (loadedGamesSize == gamesPreloadingSize) {
            gamesPreloadingSize = (gamesPreloadingSize - 1).coerceAtLeast(1)
        } else {
            gamesPreloadingSize = loadedGamesSize.coerceAtLeast(1)
        }
        launchGamesRemoveLoadJob()
    }

    /**
     * Recolors every fragment by its distance from the current page. It then flips the preloading
     * direction only after two scroll events in a row go against it; a scroll in the current
     * direction clears the flag. For example, with direction RIGHT, two LEFT scrolls set the flag
     * and then switch to LEFT, notifying the listener. Each fragment is cast to
     * GameScrollContainerInterface, and the cast throws if the fragment is something else.
     */
    fun onScrollEvent(scrollDirection: ScrollDirection) {
        mappedGameFragments.forEach { fragment ->
            when {
                gameFragmentPositionIdentifier.getPositionDiffrenceFromCenter(fragment.tag) == 0 -> {
                    (fragment as GameScrollContainerInterface).updateGameDisplayState(GameDisplayState.GREEN)
                }
                abs(gameFragmentPositionIdentifier.getPositionDiffrenceFromCenter(fragment.tag)) == 1 -> {
                    (fragment as GameScrollContainerInterface).updateGameDisplayState(GameDisplayState.LIME)
                }
                else -> (fragment as GameScrollContainerInterface).updateGameDisplayState(GameDisplayState.BLUE)
            }
        }
        if (scrollDirection != gamesPreloadingDirection) {
            if (userScrolledOppositeToGamesPreloadDirection) {
                userScrolledOppositeToGamesPreloadDirection = false
                gamesPreloadingDirection = scrollDirection
                eventListener.gamesPreloadingDirectionChanged(gamesPreloadingDirection)
            } else {
                userScrolledOppositeToGamesPreloadDirection = true
            }
        } else {
            userScrolledOppositeToGamesPreloadDirection = false
        }
        // A pass runs on every scroll, whether or not the direction changed.
        launchGamesRemoveLoadJob()
    }

    /**
     * Restores the size saved by turnOffPreloading, or the constructor's size if preloading was
     * never turned off.
     */
    fun turnOnPreloading() {
        gamesPreloadingSize = lastGamesPreloadingSize
        launchGamesRemoveLoadJob()
    }

    /**
     * Size 1 leaves zero slots on both sides, so the pass that follows removes every game except
     * the current one.
     */
    fun turnOffPreloading() {
        lastGamesPreloadingSize = gamesPreloadingSize
        gamesPreloadingSize = 1
        launchGamesRemoveLoadJob()
    }

    companion object {
        /**
         * Milliseconds allowed for a game's finalize before its fragment is removed anyway.
         */
        const val GAME_REMOVAL_TIMEOUT = 1000L
    }
}

/**
 * Returns the containerGameId of each tagged fragment whose game is loaded. The cast throws if a
 * tagged game fragment is not a ViewPagerItemWrapperFragment.
 */
internal fun GamesPreloadingManager.getLoadedGames(): List<String> =
    gameFragments
        .map { it as Fragment }
        .filter { !it.tag.isNullOrEmpty() }
        .map { it as ViewPagerItemWrapperFragment }
        .filter { it.isGameLoaded }
        .map { it.containerGameId }
