/*
 * Extension functions that turn a PromotionRaw into what the lobby needs: a PromotionItem with a
 * resolved image and style, a date-range filter parsed with the configured date format, and checks
 * for image presence and player segment eligibility. Image choice depends on the device
 * orientation read from the Context, and configuration comes from the Repository passed in.
 */
package com.bralevo.middle.model.config.promotions

import android.content.Context
import com.bralevo.middle.data.Repository
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.promotions.DateFilter
import com.bralevo.unified.commons.AndroidUtils
import java.util.Date

/**
 * image becomes an empty string when getImageUrl finds no URL. When no style is passed, the code
 * walks the common styles from the promotions tab config down to the entry keyed by this
 * promotion's id; a missing level at any step yields null.
 */
fun PromotionRaw.toPromotionItem(style: Style? = null, isBanner: Boolean, repository: Repository, context: Context) = PromotionItem(
    id = id,
    name = name,
    description = description,
    image = getImageUrl(isBanner, context) ?: "",
    action = action,
    actionData = actionData,
    actionButtonText = actionButtonText,
    optInPlayerTag = optInPlayerTag,
    isPinned = isPinned,
    showForNonWageredPlayerOnly = showForNonWageredPlayerOnly,
    moreInfoText = moreInfoText,
    style = style ?: (repository.commonStyles.getConfigStyle("screen_tabs:promotions_and_external")?.orderedContent?.get("tab_element:promotions") as Style?)?.getStyleByKey("screen_promotions:promotions")?.getStyleByKey("promotion_cell_styles:styles")?.getStyleByKey(id),
    categories = categories
)

/**
 * Parses with the format pattern from the promotions config and the device's default locale. A
 * null input, a null parse result or any exception (printed via printStackTrace) gives null.
 */
private fun parseDateAndApplyOffset(dateStr: String?, repository: Repository): Date? {
    if (dateStr == null) return null
    return try {
        val promotionsContent = repository.configs.promotionsContent
        val format = java.text.SimpleDateFormat(promotionsContent.dateFormat, java.util.Locale.getDefault())
        val date = format.parse(dateStr)
        date ?: return null
        java.util.Date(date.time)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

fun PromotionRaw.getDateFilter(repository: Repository): DateFilter {

    val startDate = parseDateAndApplyOffset(startDate, repository)
    val endDate = parseDateAndApplyOffset(endDate, repository)
    // A date that is absent or fails to parse is passed as null for its side of the range.
    return DateFilter.DateRangeFilter(startDate, endDate)
}

fun PromotionRaw.getImageUrl(isBanner: Boolean, context: Context): String? {
    // In landscape, a banner falls back to the portrait image when no landscape one exists; in
    // portrait, only the portrait image is used.
    return if (isBanner) {
        if (AndroidUtils.isLandscape(context)) {
            imageBannerLandscape ?: imageBannerPortrait
        } else {
            imageBannerPortrait
        }
    } else {
        imagePromotionPage
    }
}

fun PromotionRaw.hasImageUrl(context: Context): Boolean {
    val bannerUrl = if (AndroidUtils.isLandscape(context)) {
        imageBannerLandscape ?: imageBannerPortrait
    } else {
        imageBannerPortrait
    }
    val pageUrl = imagePromotionPage
    // BANNER_PAGE needs both URLs to be non-empty. An empty string counts as missing here, unlike
    // in getImageUrl.
    return when (type) {
        PromotionType.BANNER -> !bannerUrl.isNullOrEmpty()
        PromotionType.PAGE -> !pageUrl.isNullOrEmpty()
        PromotionType.BANNER_PAGE -> !bannerUrl.isNullOrEmpty() && !pageUrl.isNullOrEmpty()
    }

}

fun PromotionRaw.isSegmentationValid(ids: List<String>): Boolean {
    return isSegmentationValid(segmentationId, ids)
}

private fun PromotionRaw.isSegmentationValid(segmentId: String?, playerSegmentIds: List<String>): Boolean {
    // A promotion with no segment id applies to every player; otherwise the player must belong to
    // that segment. Example: segment "vip" with ids ["new","vip"] is valid, but with an empty list
    // it is not.
    if (segmentId.isNullOrEmpty()) return true
    if (segmentId.isEmpty()) return true
    return segmentId in playerSegmentIds
}
