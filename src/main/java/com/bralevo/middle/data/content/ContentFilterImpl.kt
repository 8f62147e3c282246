/*
 * Decides whether content items may be shown to the current user by checking each item's optional
 * Filter against login and deposit state, locale, country, platform, regulation, licensee
 * features, player tags and segmentation rules. The snapshot methods read the current values once
 * per call, while the Flow methods check again whenever login or deposit status changes. Country
 * and locale are read afresh on each emission but are not watched themselves. Every path ends in
 * filterItem, which stops at the first failing check.
 */
package com.bralevo.middle.data.content

import com.bralevo.middle.data.Repository
import com.bralevo.middle.promotions.portalApi.model.Segmentation
import com.bralevo.middle.promotions.portalApi.model.SegmentationItemSetting
import com.bralevo.middle.promotions.portalApi.model.isValid
import com.bralevo.middle.userservice.UserStateService
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.UserInfo
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.bralevo.unified.commons.model.filter.Visibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ContentFilterImpl(
    private val userService: UserStateService,
    private val repository: Repository,
    private val i18n: I18N
) : ContentFilter {

    /**
     * Snapshot of the user-dependent values so that all checks in one pass see the same state.
     */
    private class Parameters(
        val userState: UserState,
        val country: String?,
        val language: String
    )

    private fun currentParameters() = Parameters(
        userState = userService.userState,
        country = repository.currentCountryCode,
        language = i18n.currentLocale
    )

    /**
     * Emits the item on each parameter change while it passes; a failing check throws inside the
     * flow and ends collection unless the collector catches it.
     */
    override fun <T : FilteredItem> filter(item: T): Flow<T> = parameters.map {
        if (!item.filterItem(it))
            throw ContentFilter.ItemNotAllowedException()
        item
    }

    /**
     * Refilters the whole collection on every emission and keeps the input order.
     */
    override fun <T : FilteredItem> filter(items: Collection<T>): Flow<List<T>> {
        return parameters.map {
            items.filter { item -> item.filterItem(it) }
        }
    }

    /**
     * Null stays null; fresh parameters are read on each call.
     */
    override fun <T : FilteredItem> filterItem(item: T?): T? {
        return item?.takeIf { it.filterItem(currentParameters()) }
    }

    /**
     * Accepts every item through the predicate, so only the secondary filter can drop items, and
     * secondaryFilter is left to the interface's default.
     */
    override fun <T : FilteredItem> filterItems(items: Collection<T>): List<T> {
        return filterItems(
            items = items,
            p = object : ContentFilter.Predicate<T> {
                override fun call(t: T): Boolean = true
            }
        )
    }

    /**
     * Each access builds a new flow; a new UserState is only let through when isLoggedIn or
     * withDeposit differs, so other user-state changes cause no refiltering.
     */
    private val parameters
        get() = userService.userStateFlow
            .distinctUntilChanged { old, new ->
                old.isLoggedIn == new.isLoggedIn &&
                        old.withDeposit == new.withDeposit
            }
            .map { Parameters(it, repository.currentCountryCode, i18n.currentLocale) }

    override fun <T : FilteredItem> filterItems(
        items: Collection<T>,
        p: ContentFilter.Predicate<T>,
        secondaryFilter: Boolean,
    ): List<T> {
        val parameters = currentParameters()
        return items.filter {
            // The predicate runs first; with secondaryFilter false, the item filter is skipped
            // entirely.
            p.call(it) && (!secondaryFilter || it.filterItem(parameters))
        }
    }

    private fun <T : FilteredItem> T.filterItem(parameters: Parameters): Boolean {
        // An item without a Filter has no restrictions and passes.
        val f = filter ?: return true //null is ok
        return f.filterByUserState(parameters.userState) &&
                f.filterByLanguage(parameters.language) &&
                f.filterByCountry(parameters.country) &&
                f.filterByPlatform() &&
                f.filterByRegulation() &&
                f.filterByFeature() &&
                f.filterByUserTags() &&
                f.filterBySegmentationItems(repository.userInfo, parameters.userState)
    }

    /*            ----------FILTER BY USER STATE----------- */
    private fun Filter.filterByUserState(userState: UserState) = allowedUserState?.run {
        // A null allowedUserState passes via the elvis, and unlisted Visibility values also pass.
        when (this) {
            Visibility.all -> true
            Visibility.loggedOut -> !userState.isLoggedIn
            Visibility.loggedIn -> userState.isLoggedIn
            Visibility.loggedInWithDeposit -> userState.isLoggedIn && userState.withDeposit
            else -> true
        }
    } ?: true

    /*            ----------FILTER BY LANGUAGE----------- */
    private fun Filter.filterByLanguage(language: String): Boolean = when {
        // An allow list takes priority, so a block list is ignored when both are set; matching
        // ignores case.
        !allowedLanguages.isNullOrEmpty() -> allowedLanguages?.any { it.equals(language, true) } == true
        !blockedLanguages.isNullOrEmpty() -> blockedLanguages?.any { it.equals(language, true) } != true
        else -> true
    }

    /*            ----------FILTER BY COUNTRY----------- */
    private fun Filter.filterByCountry(country: String?): Boolean {
        return when {
            // An unknown or empty country passes every country rule.
            country.isNullOrEmpty() -> true
            !allowedCountries.isNullOrEmpty() -> allowedCountries?.any { it.equals(country, true) } == true
            !blockedCountries.isNullOrEmpty() -> blockedCountries?.any { it.equals(country, true) } != true
            else -> true
        }
    }

    /*            ----------FILTER BY PLATFORM----------- */
    private fun Filter.filterByPlatform() = when {
        // Unlike language and country, the block list wins here, so an allow list is ignored when
        // both are set.
        !blockedPlatforms.isNullOrEmpty() -> blockedPlatforms?.any { it.equals("android", true) } != true
        !allowedPlatforms.isNullOrEmpty() -> allowedPlatforms?.any { it.equals("android", true) } == true
        else -> true
    }

    /*            ----------FILTER BY REGULATION----------- */
    private fun Filter.filterByRegulation() = when {
        // Compared with the repository's regulation type, with the same block-first priority as
        // platforms.
        !blockedRegulations.isNullOrEmpty() -> blockedRegulations?.any { it.equals(repository.regulationConfig.type, true) } != true
        !allowedRegulations.isNullOrEmpty() -> allowedRegulations?.any { it.equals(repository.regulationConfig.type, true) } == true
        else -> true
    }

    /*            ----------FILTER BY FEATURE----------- */
    // Turns the first required feature (snake_case) into an "isFeatureName" getter and reads it from the licensee settings
    private fun Filter.filterByFeature() = if (!requiredFeatures.isNullOrEmpty()) {
        var featureName = requiredFeatures!!.first()
        // Folds each underscore into an uppercase letter, from right to left: "live_casino_games"
        // becomes "live_casinoGames", then "liveCasinoGames", and finally "isLiveCasinoGames". An
        // underscore at index 0 is left in place.
        while (featureName.lastIndexOf("_") > 0) {
            val index = featureName.lastIndexOf("_")
            val replaceString = featureName[index + 1].toString().uppercase()
            featureName = featureName.replaceRange(index..index + 1, replaceString)
        }
        val functionName = "is" + featureName[0].toString().uppercase() + featureName.substring(1)
        // Only the first required feature is checked, and a getter with no matching name makes
        // getMethod throw.
        val method = repository.configs.licenseeSettings::class.java.getMethod(functionName)
        method(repository.configs.licenseeSettings) as Boolean
    } else true

    /*            ----------FILTER BY USER TAGS----------- */
    private fun Filter.filterByUserTags(): Boolean {
        // A null tag list passes, but an empty one fails, because any on an empty list is false.
        val userTags = allowedUserImsTags ?: return true
        return userTags.any { tag ->
            repository.userInfo.playerTags?.tags?.map { it.name }?.run {
                isNotEmpty() && contains(tag)
            } ?: false
        }
    }

    /*            ----------FILTER BY SEGMENTATION ITEMS----------- */
    private fun Filter.filterBySegmentationItems(
        userInfo: UserInfo,
        userState: UserState
    ): Boolean {
        // A null list means there are no segmentation rules to enforce.
        val availableItems = segmentationItems ?: return true

        val segmentationItems = availableItems.map {
            SegmentationItemSetting(
                conditionType = it.type,
                conditionName = it.name,
                conditionValue = it.value,
            )
        }
        // Wraps the item's conditions in a "playerTag" segmentation with no ids, and lets isValid
        // judge them against sign-in state, country, locale and user info.
        return Segmentation("playerTag", segmentationItems).isValid(
            ids = emptyList(),
            isUserSignedIn = userState.isLoggedIn,
            countryCode = repository.currentCountryCode,
            language = i18n.currentLocale,
            userInfo = userInfo
        )
    }
}
