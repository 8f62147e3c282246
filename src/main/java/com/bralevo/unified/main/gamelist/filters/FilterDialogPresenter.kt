/*
 * Holds and edits the lobby game filter selections behind a filter dialog, keeping a
 * section-to-rule-to-flag map in the companion object so it outlives a single presenter. The map
 * is seeded from ContentManaging on construction, changed by toggles or reset, and replaced with
 * an empty map on dismiss so the next presenter seeds it again. After each change, a snapshot of
 * the map is filtered on the IO dispatcher and the view's reset button, close button and games
 * count are updated on uiScope. Toggles are ignored until onResume clears paused.
 */
package com.bralevo.unified.main.gamelist.filters

import android.annotation.SuppressLint
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.FilterRules
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FilterDialogPresenter(private val middleLayer: MiddleLayer,
                                     private val view: FilterDialogContract.View,
                                     private val uiScope:CoroutineScope,
                                     private val initiativeScreenName: String
) :
    FilterDialogContract.Presenter {

    /**
     * Gate for onFilterStateChanged: while true, toggles from the view are dropped and reported as
     * unselected, and only onResume sets it to false.
     */
    var paused = true

    init {
        if (!isFiltersInitialized) {
            // Seeds only when the shared map is empty, and the inner maps are copied so toggling
            // here does not write into the map returned by ContentManaging.getFilters.
            setFiltersMap(ContentManaging.getFilters(middleLayer).rules.mapValues { it.value.toMutableMap() }.toMutableMap())
        }
        paused = true
    }

    fun createFilterRules(): FilterRules {
        // Copies each inner map so the returned rules keep the current selection even if the
        // shared map is toggled while filtering runs on another thread.
        return FilterRules(LinkedHashMap(filtersMap.mapValues { it.value.toMutableMap() }))
    }

    override fun getFilterName(sectionName: String, name: String): String {
        // Looks up the section by name, then the entry whose id equals name, and returns its
        // display text; yields "" when the config has no filter rules or nothing matches.
        middleLayer.repository.configs.filters.filterRules?.let { filterRules ->
            filterRules.orderedContent.forEach { section ->
                if (section.name == sectionName) {
                    section.content.orderedContent.forEach {
                        if (it.id == name) {
                            return it.text
                        }
                    }
                }
            }
        }
        return ""
    }

    fun getFilteredGames(): List<LobbyGameInfo> {
        return ContentManaging.getFilteredGames(middleLayer, createFilterRules())
    }

    override fun getSectionType(name: String): String {
        middleLayer.repository.configs.filters.filterRules?.let { filterRules ->
            filterRules.orderedContent.forEach { section ->
                if (section.name == name) {
                    // A section without a type, an unknown section or a missing config all fall
                    // back to "list".
                    return@getSectionType section.type ?: "list"
                }
            }
        }
        return "list" // default
    }

    /**
     * True as soon as any flag in any group is set, e.g. {genre:{all:false, slots:true}} gives
     * true, while an empty map or all-false flags give false.
     */
    private fun isAnyFilterOptionSelected(): Boolean {
        if (filtersMap.isEmpty()) {
            return false
        }
        for (filterGroup in filtersMap) {
            val filterMap = filterGroup.value
            if (filterMap.isEmpty()) continue
            for (filter in filterMap) {
                if (filter.value) return true
            }
        }
        return false
    }

    fun isStateChanged(): Boolean {
        // Compares the edited map with the filter state ContentManaging holds; the result decides
        // whether the games count is shown and the close button enabled.
        return ContentManaging.getFilters(middleLayer).isStateChanged(filtersMap)
    }

    @SuppressLint("CheckResult")
    override fun onApply() {
        // Takes a fresh snapshot and hands it to FilterRules.apply together with the UI scope.
        createFilterRules().apply(middleLayer,uiScope )
    }

    override fun onDismiss(cancel: Boolean) {
        // Emptying the map also clears isFiltersInitialized, so the next presenter reloads the
        // stored filters and unapplied edits are dropped.
        setFiltersMap(HashMap())
        // Statistics for the initiating screen are recorded only when the dialog closes without
        // cancel.
        if (!cancel) {
            middleLayer.statistics.onScreenOpened(initiativeScreenName)
        }
    }

    override fun onPause() {
        paused = true
    }

    override fun onResume() {
        paused = false
    }

    override fun onConfigurationChanged() {
        // Re-pushes the whole map so a recreated view shows the current selection.
        view.setFilterState(filtersMap)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated() {
        // if all other options selected in group then "All" option should also be selected
        filtersMap.values.forEach { filter ->
            var value: Boolean? = null
            // value takes the first non-"all" flag, and the group qualifies only if every other
            // non-"all" flag equals it.
            if (filter.filterNot { it.key.id == "all" }.all {
                    if (value == null) value = it.value
                    it.value == value
                }) {
                // Null means the group has no entries besides "all", so it is left alone;
                // otherwise {all:false, a:true, b:true} becomes all true and {all:true, a:false}
                // becomes all false.
                if (value != null) {
                    filter.forEach {
                        filter[it.key] = value as Boolean
                    }
                }
            }
        }

        view.setFilterState(filtersMap)
        view.disableExit(!isStateChanged()) // keep close button if any option enabled
        uiScope.launch {
            try {
                // The snapshot is built before switching to IO, so filtering works on a copy
                // instead of the shared map.
                val rules = createFilterRules()
                val filteredGames = withContext(Dispatchers.IO + Job()) { ContentManaging.getFilteredGames(middleLayer, rules) }
                view.disableReset(!isAnyFilterOptionSelected())
                if (isStateChanged()) { // show games count
                    view.showGamesCount(filteredGames.size)
                } else {
                    view.hideGamesCount() // hide cause not applied
                }
            } catch (e: Throwable) {
                // failures are only logged, a cancellation is wrapped with the caller's class name
                val error = if (e is CancellationException) {
                    CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                } else e
                Logger.e(error.message, error)
            }
        }
    }


    override fun onFilterStateChanged(sectionName: String, filter: ContentRule): Boolean {
        // Returns false without touching the map.
        if (paused) {
            return false
        }
        // The close button is disabled at once, and the coroutine below re-enables it only for a
        // non-empty result that differs from the applied state; for an unknown section it stays
        // disabled.
        view.allowExit(false) // disable close button when filter option was enabled
        // A missing section skips all edits and returns false; a rule absent from its group is
        // inserted as false rather than toggled.
        filtersMap[sectionName]?.let { filterGroup ->
            filterGroup[filter] = filterGroup[filter]?.not() ?: false // invert state
            // if All option will set for all in group
            if (filter.id == "all") {
                // Toggling "all" pushes its new value to every child, e.g. selecting "all" in
                // {all:false, a:true, b:false} sets a and b true; if the children already match,
                // nothing else changes.
                val selected = filterGroup[filter] == true
                val isAllChildrenMatch = filterGroup.filterNot { it.key.id == "all" }
                    .all { it.value == selected }
                if (!isAllChildrenMatch) {
                    filterGroup.filterNot { it.key.id == "all" }
                        .forEach { (group, _) ->
                            filterGroup[group] = selected
                            view.setFilterState(sectionName, group, selected)
                        }
                }
                // if all other options selected in group then "All" option should also be selected
            } else {
                var selected: Boolean? = null
                // "All" follows the children only when they all agree and is cleared otherwise,
                // e.g. unselecting b in {all:true, a:true, b:true} leaves a true and b false, so
                // "all" becomes false.
                val selectAll =
                    filterGroup.filterNot { it.key.id == "all" }.all {
                        if (selected == null) selected = it.value
                        it.value == selected
                    }
                // all child options agree, so "All" option follows them
                if (selectAll) {
                    filterGroup.filter { it.key.id == "all" }.forEach { (group, _) ->
                        filterGroup[group] = selected == true
                        view.setFilterState(sectionName, group, selected == true)
                    }
                } else {
                    filterGroup.filter { it.key.id == "all" }.forEach { (group, _) ->
                        filterGroup[group] = false
                        view.setFilterState(sectionName, group, false)
                    }
                }
            }
            uiScope.launch {
                try {
                    val rules = createFilterRules()
                    val filteredGames = withContext(Dispatchers.IO + Job()) { ContentManaging.getFilteredGames(middleLayer, rules) }
                    val isStateChanged = isStateChanged()
                    // The count is hidden and exit disabled both when nothing matches and when the
                    // selection equals the applied state.
                    val hideCount = filteredGames.isEmpty() || !isStateChanged
                    view.disableExit(hideCount)
                    view.disableReset(!isAnyFilterOptionSelected())
                    view.allowExit(filteredGames.isNotEmpty() && isStateChanged) // enable close button cause filter option was enabled
                    if (hideCount) { // hide games count
                        view.hideGamesCount()
                    } else { // show games count
                        view.showGamesCount(filteredGames.size)
                    }
                } catch (e: Throwable) {
                    val error = if (e is CancellationException) {
                        CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                    } else e
                    Logger.e(error.message, error)
                }
            }
            // Returns the toggled rule's new flag so the caller can reflect it.
            return filterGroup[filter] == true
        }
        return false
    }

    override fun reset() {
        // Every flag, including each "all" option, is cleared, while the groups and their rules
        // stay.
        filtersMap.forEach {
            it.value.keys.forEach { filter ->
                it.value[filter] = false
            }
        }
        view.setFilterState(filtersMap)
        // Reset is disabled at once because no flag remains set.
        view.disableReset(true)
        uiScope.launch {
            try {
                val rules = createFilterRules()
                val filteredGames = withContext(Dispatchers.IO + Job()) { ContentManaging.getFilteredGames(middleLayer, rules) }
                val isStateChanged = isStateChanged()
                val hideCount = filteredGames.isEmpty() || !isStateChanged
                view.disableExit(hideCount) // disable close button
                view.allowExit(filteredGames.isNotEmpty() && isStateChanged) // enable close button cause filter options was changed
                if (hideCount) { // hide games count
                    view.hideGamesCount()
                } else { // show games count
                    view.showGamesCount(filteredGames.size)
                }
            } catch (e: Throwable) {
                val error = if (e is CancellationException) {
                    CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                } else e
                Logger.e(error.message, error)
            }
        }
    }

    companion object {
        /**
         * Static, so every presenter instance shares this selection and it survives the presenter
         * being recreated; toggles and reset mutate it in place.
         */
        private var filtersMap: MutableMap<String, MutableMap<ContentRule, Boolean>> = HashMap()

        private fun setFiltersMap(value: MutableMap<String, MutableMap<ContentRule, Boolean>>) {
            // Initialized means non-empty, so storing an empty map makes the next init reload from
            // ContentManaging.
            isFiltersInitialized = value.isNotEmpty()

            filtersMap = value
        }

        private var isFiltersInitialized = false

    }
}
