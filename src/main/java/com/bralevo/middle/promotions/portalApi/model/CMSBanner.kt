/*
 * Models one CMS banner and adds helpers that decide whether it applies to a user and that turn it
 * into a lobby promotion item. Segmentation is checked at two levels: the banner's own groups,
 * chosen by guest or logged-in state, and the parent frame groups that getBanners stamps onto the
 * mutable fields. Both levels must pass. Device type picks which SlideContent supplies the action,
 * while screen orientation picks the image.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass
import android.content.Context
import com.bralevo.middle.data.Repository
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.promotions.DateFilter
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.UserInfo
import java.text.ParseException

@JsonClass(generateAdapter = true)
data class CMSBanner(
    val id: String,
    val name: String,
    val isEnabledForGuest: Boolean,
    val isEnabledForLoggedIn: Boolean,
    val isCustomSchedulerEnabled: Boolean,
    val isCustomSegmentationEnabled: Boolean,
    val schedulerTimeZone: String,
    val scheduler: List<List<Scheduler>>,
    val guestSegmentation: List<List<Segmentation>> = emptyList(),
    val loggedInSegmentation: List<List<Segmentation>> = emptyList(),
    val desktop: SlideContent,
    val tablet: SlideContent,
    val mobile: SlideContent
) {
    /**
     * These are declared in the class body, so they are outside data-class equals, hashCode and
     * copy, and a copied banner starts with empty lists.
     */
    var parentGuestSegmentation: List<List<Segmentation>> = emptyList()
    var parentLoggedInSegmentation: List<List<Segmentation>> = emptyList()
}

/**
 * Collects the date filters of every scheduler of this banner.
 */
@Throws(ParseException::class)
fun CMSBanner.getDateFilters(): java.util.ArrayList<DateFilter> {
    // Filters are appended layer by layer, and each layer's entries in order.
    val dateFilters = java.util.ArrayList<DateFilter>()
    scheduler.forEach { layers ->
        layers.forEach {
            dateFilters.addAll(it.convertToDateFilter())
        }
    }
    return dateFilters
}

fun CMSBanner.getAction(context: Context): ActionType = (if (AndroidUtils.isTablet(context)) tablet else mobile).getAction()

fun CMSBanner.getActionData(context: Context): LobbyAction = (if (AndroidUtils.isTablet(context)) tablet else mobile).getActionData()

// Valid when there are no groups, or when every segmentation of at least one group is valid
fun List<List<Segmentation>>.checkSegmentation(servers: List<String>, isParent: Boolean, countryCode: String, language: String, userInfo: UserInfo):Boolean{
    // An empty outer list means no restriction. With [[a,b],[c]] the check passes if a and b are
    // both valid or if c is valid; an empty inner group counts as valid because all on an empty
    // group is true.
    if(this.isEmpty()){
        return true
    }
    return this.any { group -> group.all { segmentation ->
        segmentation.isValid(servers,isParent, countryCode, language, userInfo)
    } }
}

fun CMSBanner.isSegmentationValid(ids: List<String>,isParent: Boolean, countryCode: String, language: String, userInfo: UserInfo):Boolean{
    // isParent selects the logged-in rules. If the matching enabled flag is off, the banner's own
    // segmentation is treated as empty and therefore passes, while the parent segmentation is
    // still checked without regard to flags.
    val segmentations = if(isParent && isEnabledForLoggedIn){
        loggedInSegmentation
    } else if(!isParent && isEnabledForGuest){
        guestSegmentation
    } else{
        emptyList()
    }
    val parentSeg = if(isParent){
        parentLoggedInSegmentation
    } else{
        parentGuestSegmentation
    }
    val parentValid = parentSeg.checkSegmentation(ids, isParent, countryCode, language, userInfo)
    val segValid = segmentations.checkSegmentation(ids, isParent, countryCode, language, userInfo)
    // Both levels must pass. For example, an invalid parent group list [[x]] fails the banner even
    // when the banner has no groups of its own.
    return parentValid && segValid
}

fun CMSBanner.isValidState(isParent: Boolean): Boolean {
    // true only when the banner is enabled for the state that isParent selects: logged-in when
    // true, guest when false.
    return (isParent && isEnabledForLoggedIn) || (!isParent && isEnabledForGuest)
}

fun CMSBanner.toCasinoBanners(style: Style? = null, repository: Repository, context: Context): PromotionItem {
    val id = id
    val name = name
    // Trailing slashes are trimmed from the base URL so that the path from getUrl joins it
    // directly. Landscape orientation picks the tablet image, whereas the action follows isTablet.
    val imageUrl = "${repository.configs.licenseeEnvironmentConfig.cms?.apiUrl?.trimEnd('/')}${if (AndroidUtils.isLandscape(context)) tablet.getUrl() else mobile.getUrl()}"
    val action = getAction(context)
    val actionData = getActionData(context)
    // Without an explicit style, the style is looked up through nested config keys ending in this
    // banner's id; a miss at any step gives a null styleItem.
    val styleItem = if (style == null) {
        repository.commonStyles.getConfigStyle("screen_tabs:promotions_and_external")?.orderedContent?.get("tab_element:promotions")
            ?.getStyleByKey("screen_promotions:promotions")?.getStyleByKey("promotion_cell_styles:styles")?.getStyleByKey(id)
    } else {
        style
    }
    // Apart from id, name, image URL, action, action data and style, the remaining arguments are
    // passed as empty, null or false.
    return PromotionItem(id, name, "", imageUrl, action, actionData, null, null, false, false, null, styleItem, null)
}
