/*
 * Backs a sorting dialog. It edits a working copy of the sort options held in a companion map that
 * is shared by all instances, keeps at most one option true, and on apply stores it in sortState,
 * re-emits the game list on IO and logs the choice. The map lives until onDismiss clears it, and
 * the methods that use it with !! need it set first.
 */
package com.bralevo.unified.main.gamelist.sort

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.settings.OptionState
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.gamelist.SortsConfigHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SortingDialogPresenter(
    private val middleLayer: MiddleLayer,
    private val view: OrderDialogContract.View,
    val uiScope: CoroutineScope,
    private val initiativeScreenName: String,
    val sortState: OptionState,
    private val sortsConfigHandler: SortsConfigHandler = SortsConfigHandler.Factory.create(middleLayer, sortState),
) : OrderDialogContract.Presenter {

    companion object {

        var sortingMap: MutableMap<String, Boolean>? = null
    }

    private var paused = true

    init {
        // A presenter created before onDismiss keeps the unsaved choices, and only a cleared map
        // is reloaded from the config.
        sortingMap = sortingMap ?: sortsConfigHandler.getSorting().toMutableMap()
    }

    /**
     * True when any config entry differs from the map; a key absent from the map reads null, so it
     * counts as changed. False when the map is null.
     */
    fun isStateChanged() =
            sortingMap?.let { map -> sortsConfigHandler.getSorting().any { map[it.key] != it.value } } == true

    override fun onApply() {
        // Stores a copy, so later toggles do not alter the applied state.
        sortState.state = sortingMap!!.toMutableMap()

        val context = Dispatchers.IO + Job()
        uiScope.launch {
            try {
                withContext(context) { GameListInteractor.reEmit() }
            } catch (e: Throwable) {
                // Failures are swallowed; a cancellation is rethrown wrapped
                if (e is CancellationException) {
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
            }
        }

        // For example, {name=true, date=false} sends "name".
        with(sortingMap!!.filter { it.value }.keys.joinToString(", ")) {
            val analytics: Analytics = middleLayer.analytics
            analytics.sendEvent(Events.just("sorting_applied").withPlaceholder("{sorting}", this))
        }
    }

    override fun onConfigurationChanged() {
        view.showSorting(sortingMap!!)
    }

    override fun onDismiss(applied: Boolean) {
        // Makes the next presenter reload the map from the config.
        sortingMap = null

        if (!applied) {
            middleLayer.statistics.onScreenOpened(initiativeScreenName)
        }
    }

    override fun onSortingStateChanged(name: String) {
        sortingMap?.let { map ->
            val state = map[name]!!

            // Tapping the option already selected does nothing; name must be a key, or the !!
            // above throws.
            if (!state) {
                map.keys.forEach { map[it] = false }

                map[name] = true

                view.updateSorting(map)

                view.disableExit(!isStateChanged())
            }
        }
    }

    override fun onViewCreated() {
        view.showSorting(sortingMap!!)

        view.disableExit(!isStateChanged())
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun getPaused() = paused
}
