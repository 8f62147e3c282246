package com.bralevo.unified.main.gamelist

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.filters.FilterData
import com.bralevo.middle.model.config.filters.FilterSection
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.recentlyplayed.RecentlyPlayed
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class FilterRules(val rules: LinkedHashMap<String, MutableMap<ContentRule, Boolean>> = LinkedHashMap()) {

    private fun analyticsSendEvent(layer: IMiddleLayer) {

        val filtersWithTruthValues = rules
            .flatMap { it.value.filter { (_, value) -> value }.toList() }
        
        // Entries are destructured by key, so the event lists rule ids, while the category
        // placeholders below use localized texts.
        val filterNames = filtersWithTruthValues.joinToString(separator = ", ") { (key) ->
            key.id
        }

        val filterTopCategoryNames = filterTopSectionContentMap()?.filter { (_, value) -> value }?.map { (key) ->
            I18N.get(key.text)
        }?.joinToString(separator = ", ")

        val filterOtherCategoryNames = filterBottomSectionContentMap()?.filter { (_, value) -> value }?.map { (key) ->
            I18N.get(key.text)
        }?.joinToString(separator = ", ")

        val analytics = layer.analytics
        val event = Events.just("filters_applied")
        event.withPlaceholder("{filter}", filterNames)
        event.withPlaceholder("{category}", filterTopCategoryNames)
        event.withPlaceholder("{name}", filterOtherCategoryNames)

        analytics.sendEvent(event)
    }

    fun apply(categoryTag: String, middleLayer: IMiddleLayer, uiScope: CoroutineScope) {
        // The top section is toggled before the state is saved, so the stored state and the
        // analytics event both reflect the click.
        update(categoryTag)
        apply(middleLayer, uiScope)
    }

    fun apply(middleLayer: IMiddleLayer, uiScope: CoroutineScope) {
        middleLayer.settings.mainScreenFiltersState.state = createDataForOptionState()

        // A fresh Job makes the IO work a child of that Job rather than of uiScope, so cancelling
        // uiScope does not cancel the work already running inside withContext.
        val context = Dispatchers.IO + Job()
        uiScope.launch(EmptyCoroutineContext) {
            try {
                withContext(context) {
                    GameListInteractor.reEmit()
                }
            } catch (throwable: Throwable) {
                // Cancellation is wrapped with the name of the calling class from the stack so the
                // log shows where it came from; other errors are logged unchanged.
                Logger.e(
                    if (throwable is CancellationException) CancellationException(
                        "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                        throwable
                    ) else throwable
                )
            }
        }

        analyticsSendEvent(middleLayer)
    }

    /**
     * Passes the text of the first selected filter to the callback and stops.
     * Every section without a selected filter before it reports null.
     */
    fun applyTitleText(
        selectedFilterCallback: (String?) -> Unit
    ) {
        rules.values.forEach { filters ->
            val selectedFilter = filters.keys.firstOrNull { filters[it] == true }
            if (selectedFilter != null) {
                selectedFilterCallback(selectedFilter.text)
                return
            } else {
                selectedFilterCallback(null)
            }
        }
    }

    /**
     * Keys join the rule id with its section key, so "slots" in section "TOP" becomes "slotsTOP";
     * the same rule id in two sections yields two separate entries.
     */
    fun createDataForOptionState(): Map<String, Boolean> =
        rules.flatMap { item ->
            item.value.map { it.key.id + item.key to it.value }
        }.toMap(HashMap())

    /**
     * @param sections filtration section list of MW config. Used to get requested order of content and type of section.
     * @param filtersContent mw config content of filters
     * @param recentlyPlayedList recently played configuration of MW.
     * @return [MainGamesFiltration] object filled with data for fetching.
     */
    fun createMainGamesFiltration(
        sections: List<FilterSection>,
        filtersContent: List<FilterData>,
        recentlyPlayedList: RecentlyPlayed,
        filtersStatus: Map<String, Map<ContentRule, Boolean>> = rules
    ): MainGamesFiltration {
        // "all" is excluded, so selecting only "all" gives empty content sets, the same as
        // selecting nothing.
        val explicitlySelectedFilters = filtersStatus.values
            .flatMap { it.entries }
            .filter { it.value }
            .filter { it.key.id != "all" }
            .map { it.key }
            .toSet()

        // Order follows the section config, not the selection order; rules that appear in several
        // sections keep only their first position because of toSet.
        val orderedContentList = sections.filter { it.type == "list" }
            .flatMap { it.content.orderedContent }
            .filter { explicitlySelectedFilters.contains(it) }
            .toSet()

        // Every section whose type is not "list" goes into the second set, so any new section type
        // lands here.
        val otherOrderedContentList = sections.filter { it.type != "list" }
            .flatMap { it.content.orderedContent }
            .filter { explicitlySelectedFilters.contains(it) }
            .toSet()

        return MainGamesFiltration(orderedContentList, otherOrderedContentList, filtersContent, recentlyPlayedList)
    }

    fun filterBottomSectionContentMap(): MutableMap<ContentRule, Boolean>? {
        return rules["LOBBY_FILTER_BOTTOM_TITTLE"]
    }

    fun filterTopSectionContentMap(): MutableMap<ContentRule, Boolean>? {
       return rules["LOBBY_FILTER_TOP_TITTLE"]
    }

    fun getContentRule(categoryTag: String): Map.Entry<ContentRule, Boolean>? {
        return filterTopSectionContentMap()?.entries?.find{
            it.key.id == categoryTag
        }
    }

    fun getTitleGameCategoryText(filterId: String): String {
        return filterTopSectionContentMap()?.entries?.find {
            it.key.id == filterId
        }?.key?.text?.let { I18N.get(it) } ?: ""
    }

    fun isAnyFilterSelected() = rules.flatMap{
        it.value.map{filter ->
            filter
        }
    }.any {
        it.value && it.key.id != "all"
    }

    fun isStateChanged(filtersMapToCheck: Map<String, Map<ContentRule, Boolean>>): Boolean {
        return rules.any{
            // This is true when a section is missing from the given map or its map differs;
            // sections present only in the given map are ignored.
            filtersMapToCheck[it.key] != it.value
        }
    }

    /**
     * Updates filter data.
     * All top section filters are reset, then the one matching [categoryTag] is selected,
     * so at most one top filter is true at a time; a tag that matches no rule selects none.
     */
    private fun update(categoryTag: String) {
        val clickedCategory = getContentRule(categoryTag)
        filterTopSectionContentMap()?.let { map ->
            map.keys.forEach {
                map[it] = false
            }
            // The entry is live, so it reads false after the reset and the clicked filter always
            // ends selected; the category strip clears a selection by sending the initial tag.
            clickedCategory?.key?.let { map[it] = !map[it]!! }
        }
    }
}
