/*
 * Runs consistency checks over the game content config, the filter config and an optional jackpot
 * list, and reports each check as a text line. startTests pairs each TestCase with a private check
 * that returns a suffix such as ": PASS (...)" or ": FAIL (...)", and keeps only the requested
 * cases. It returns a cold flow that runs the checks only when collected, emitting each line and
 * appending it to resultsToSave. startTests clears that list, so getTextToSave returns only the
 * lines collected since the last call to startTests.
 */
package com.bralevo.middle.data

import com.bralevo.middle.jackpot.JackpotManager
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.middle.model.config.filters.FilterData
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.utils.Logger
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GamesRepositoryTesterImpl(
    private val gameContentConfig: GameContentConfig,
    private val filtersConfig: FiltersConfig,
    private val jackpotList: List<JackpotManager.JackpotInfo>?,
) : GamesRepositoryTester {

    /**
     * Builds a tab-separated table with one row per brand game and logs every row; names that
     * getGame cannot resolve are skipped. The leading ":\n" puts the table on the lines after the
     * case label.
     */
    private fun gamesTable(): String {

        val result: MutableList<String> = LinkedList();

        result.add("Title\tId\tTechnology\tType\tJackpotIds\tHas jackpot")

        gameContentConfig.gamesNames.mapNotNull {
            gameContentConfig.getGame(it)
        }.forEach { game: GameInfo ->
            val jackpotId: String? = jackpotList?.map { it.jackpotId }?.find { jackpotId ->
                game.jackpotIds?.firstNotNullOfOrNull { it.takeIf { jackpotId.startsWith(it) } }
                    ?.isNotBlank() ?: false
            }


            // "Has jackpot" is true when some jackpot in jackpotList has an id that starts with
            // one of the game's jackpot id prefixes, and the first prefix that matches is
            // non-blank. For example, prefix "mega" matches jackpot "mega_2". It is always false
            // when jackpotList is null.
            result.add(
                "${game.title}\t${game.id}\t${game.gameTechnology}\t${game.gameType}\t${game.jackpotIds}\t${jackpotId != null}"
            )
        }

        result.forEach { Logger.d(it) }

        return ":\n" + result.joinToString("\n")
    }

    /**
     * Takes the ids from sortFiltersContent. Only when that is null does it flatten the content of
     * every filterRules entry, and it returns null when both are null.
     */
    private fun getFiltersIds(): List<String>? {

        return filtersConfig.sortFiltersContent?.map { it -> it.value.id }
            ?: filtersConfig.filterRules?.flatMap { (_, sortRule) ->
                sortRule.content.map { it.value.id }
            }

    }

    private fun getFilterGameIds(): List<String> = getUsedFilterData().flatMap { it.gameIds }.distinct()

    /**
     * A null id list becomes empty, so no filterData is used and every filter-based check sees no
     * filters.
     */
    private fun getUsedFilterData(): List<FilterData> = (getFiltersIds() ?: emptyList()).let { filterIds ->
        gameContentConfig.filterData.filter { it.filterId in filterIds }
    }

    private fun getGameIds(): List<String> = gameContentConfig.games.map { it.id }

    /**
     * Each filter with repeated ids adds `"id" - [dups],\n`, and dropLast(2) removes the final
     * ",\n". For example, filter "slots" with [a, a] gives ": FAIL (duplicates :"slots" - [a])".
     */
    private fun noFiltersDuplications(): String =
        getUsedFilterData().fold("") { acc, item ->
            acc + getNoDuplicationsTestSuffix(
                item.gameIds,
                prefix = "\"${item.filterId}\" - ",
                ok = "",
                ending = ",\n"
            )
        }.let {
            if (it.isNotEmpty()) ": FAIL (duplicates :" + it.dropLast(2) + ")" else ": PASS (no duplicates)"
        }

    private fun noGamesDuplications(): String = getNoDuplicationsTestSuffix(getGameIds())
    private fun noBrandGamesDuplications(): String = getNoDuplicationsTestSuffix(gameContentConfig.gamesNames)

    /**
     * Counts how often each id occurs and reports those seen more than once as a set. For example,
     * [a, b, a] gives ": FAIL (duplicates: [a])".
     */
    private fun getNoDuplicationsTestSuffix(
        list: List<String>,
        prefix: String = ": FAIL (duplicates: ",
        ok: String = ": PASS (no duplicates)",
        ending: String = ")",
    ): String =
        list.groupingBy { it }.eachCount().filter { it.value > 1 }.keys.takeIf { it.isNotEmpty() }
            ?.let {
                "$prefix$it$ending"
            } ?: ok

    /**
     * Every game id in the used filters must also be in the brand list.
     */
    private fun getNoUnexpectedGamesInFiltersSuffix(): String =
        getNoUnexpectedItems(getFilterGameIds(), gameContentConfig.gamesNames, "\"brand_game_list\"")

    /**
     * Every brand game must exist in the full game list.
     */
    private fun getNoUnexpectedGamesInBrandListSuffix(): String =
        getNoUnexpectedItems(gameContentConfig.gamesNames, getGameIds(), "\"full_game_list\"")

    /**
     * Every brand game must appear in at least one used filter.
     */
    private fun getAllBrandGamesAreInFiltersSuffix(): String =
        getNoUnexpectedItems(gameContentConfig.gamesNames, getFilterGameIds(), "\"game_filters\"")

    /**
     * Collects the items of itemsIn that are missing from itemsOut, in order and with repeats
     * kept; destinationListName names the list that lacks them. For example, in [a, b] with out
     * [a] gives ": FAIL (games are missed in ... : [b])".
     */
    private fun getNoUnexpectedItems(
        itemsIn: List<String>,
        itemsOut: List<String>,
        destinationListName: String,
    ) = (itemsIn.fold(listOf<String>()) { acc, item ->
        acc + if (item !in itemsOut) listOf(item) else listOf()
    }.takeIf { it.isNotEmpty() }
        ?.let { ": FAIL (games are missed in $destinationListName : $it)" }
        ?: ": PASS (all games available)")

    /**
     * A title is invalid when it is empty or its first character is whitespace. The offending game
     * ids are gathered into a set.
     */
    private fun getValidateAllGameNamesSuffix(): String =
        gameContentConfig.games.fold(setOf<String>()) { acc, gameInfo ->
            acc + if (gameInfo.title.isEmpty() || gameInfo.title[0].isWhitespace()) setOf(gameInfo.id) else setOf()
        }.takeIf { it.isNotEmpty() }?.let { ": FAIL (game names are not valid : $it)" } ?: ": PASS (all names valid)"


    /**
     * Checks only brand games that are found in the full game list, and visits the used filters in
     * filterData order.
     */
    private fun getUnexpectedGameTypesSuffix(): String {
        val gamesConfigs = gameContentConfig.gamesNames.mapNotNull { gameID ->
            gameContentConfig.games.find { it.id == gameID }
        }
        val usedFilterData = getUsedFilterData()
        val validationErrors: List<String> = gamesConfigs.flatMap { game ->
            var usedInSuitableFilterForType = false
            val gamesUsedInIncorrectFilters = mutableListOf<String>()
            // Stops at the first unrelated filter that contains the game
            filterLoop@ for (filter in usedFilterData) {
                // The game counts as placed correctly when any related filter visited before the
                // loop stops contains it.
                if (game.relatedToFilter(filter.filterId)) {
                    usedInSuitableFilterForType = usedInSuitableFilterForType || game.id in filter.gameIds
                    continue@filterLoop
                }
                if (game.id in filter.gameIds) {
                    gamesUsedInIncorrectFilters.add("Game  \"${game.id}\" with \"${game.gameType}\" type is incorrectly in \"${filter.filterId}\" filter")
                    break@filterLoop
                }
            }
            // The missing-related message starts with a newline, so each game's errors begin on a
            // new line inside the printed list.
            if (!usedInSuitableFilterForType) {
                listOf("\nGame \"${game.id}\" with \"${game.gameType}\" isn't in related filter") + gamesUsedInIncorrectFilters
            } else {
                gamesUsedInIncorrectFilters
            }
        }

        return if (validationErrors.isNotEmpty()) ": FAIL ($validationErrors)" else ": PASS (all brand games are in valid filters)"
    }

    // Jackpot games also belong to "jackpot", card and roulette games to "table"
    private fun GameInfo.relatedToFilter(filterId: String): Boolean =
        gameType == filterId || (jackpotIds.isNullOrEmpty() != true && filterId == "jackpot") || (filterId == "table" && (gameType == "card" || gameType == "roulette"))


    /**
     * Prefixes the check's result with the case label, so every emitted line reads label plus
     * suffix.
     */
    private class TestItem(val testCase: TestCase, val testFunction: () -> String) {
        operator fun invoke(): String = testCase.value + testFunction()
    }

    /**
     * Shared between startTests, which clears it, the flow, which fills it, and getTextToSave,
     * which reads it.
     */
    private val resultsToSave: MutableList<String> = mutableListOf()

    /**
     * Separates the stored results with a blank line.
     */
    override fun getTextToSave(): String {
        return buildString {
            resultsToSave.forEach {
                append(it)
                append("\n\n")
            }
        }
    }

    /**
     * Checks run in the order of this list, not the order of testCases, and a case listed twice in
     * testCases still runs once.
     */
    override fun startTests(testCases: List<TestCase>): Flow<String> {
        resultsToSave.clear()
        return listOf(
            TestItem(
                TestCase.GAMES_TABLE,
                ::gamesTable
            ),
            TestItem(
                TestCase.DUPLICATES_IN_FULL_GAMES,
                ::noGamesDuplications
            ),
            TestItem(
                TestCase.DUPLICATES_IN_BRAND_GAMES,
                ::noBrandGamesDuplications
            ),
            TestItem(
                TestCase.DUPLICATES_IN_FILTERS_GAMES,
                ::noFiltersDuplications
            ),
            TestItem(
                TestCase.UNEXPECTED_GAMES_BRAND_LIST,
                ::getNoUnexpectedGamesInBrandListSuffix
            ),
            TestItem(
                TestCase.UNEXPECTED_GAMES_IN_FILTERS,
                ::getNoUnexpectedGamesInFiltersSuffix
            ),
            TestItem(
                TestCase.MISSED_GAMES_IN_FILTERS,
                ::getAllBrandGamesAreInFiltersSuffix
            ),
            TestItem(
                TestCase.VALIDATE_GAME_NAMES,
                ::getValidateAllGameNamesSuffix
            ),
            TestItem(
                TestCase.UNEXPECTED_GAME_TYPES,
                ::getUnexpectedGameTypesSuffix
            )
        ).filter { it.testCase in testCases }
            .run {
                flow {
                    forEach {
                        // The check runs here, at collection time. Collecting the same flow again
                        // runs the checks again and appends their results a second time.
                        it().let {
                            resultsToSave.add(it)
                            emit(it)
                        }
                    }
                }
            }
    }
}
