/*
 * Describes one audience rule as a type string plus a list of item settings, and decides through
 * isValid whether the current user passes it. isValid picks a check from segmentationType and
 * passes when at least one item setting matches, because find stops at the first item whose check
 * is true. Player-tag and URL-template rules always pass for users who are not signed in. A
 * segmentationType matching no branch always passes, and an empty settings list fails every branch
 * except the anonymous-user shortcut.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.bralevo.unified.commons.model.UserInfo
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Segmentation(
    val segmentationType: String,
    val segmentationItemSettings: List<SegmentationItemSetting>
) {
    companion object {
        /**
         * TYPE_TAG and TYPE_PLAYER_TAG hold the same text, as do TYPE_TEMPLATE and TYPE_URL;
         * isValid compares against TYPE_PLAYER_TAG and TYPE_URL.
         */
        const val TYPE_COUNTRY = "country"
        const val TYPE_LANGUAGE = "language"
        const val TYPE_OS = "os"
        const val TYPE_TAG = "playerTag"
        const val TYPE_TEMPLATE = "URLTemplate"
        const val TYPE_PLAYER_TAG = "playerTag"
        const val TYPE_URL = "URLTemplate"
    }
}

fun Segmentation.isValid(
    ids: List<String>,
    isUserSignedIn: Boolean,
    countryCode: String,
    language: String,
    userInfo: UserInfo
): Boolean = when (segmentationType) {
    Segmentation.TYPE_PLAYER_TAG -> { // rules are not applied to anonymous user
        !isUserSignedIn
                ||
        segmentationItemSettings.find {
        // An item with an unrecognized conditionType counts as a match here, so it makes the whole
        // rule pass.
        when (it.conditionType) {
            SegmentationItemSetting.IS -> userInfo.getTagValue(it.conditionName) ==
                    it.conditionValue
            SegmentationItemSetting.IS_NOT -> userInfo.getTagValue(it.conditionName) !=
                    it.conditionValue
            SegmentationItemSetting.EXIST -> userInfo.hasTag(it.conditionName) == true
            SegmentationItemSetting.NOT_EXIST -> userInfo.hasTag(it.conditionName) == false
            else -> true
        }
    } != null }
    // Items are combined with OR: for [IS_NOT "DE", IS_NOT "FR"] and countryCode "DE", the first
    // item fails but the second passes, so the result is true.
    Segmentation.TYPE_COUNTRY -> segmentationItemSettings.find {
        when (it.conditionType) {
            SegmentationItemSetting.IS -> it.conditionValue == countryCode
            SegmentationItemSetting.IS_NOT -> it.conditionValue != countryCode
            else -> true
        } } != null

    Segmentation.TYPE_LANGUAGE -> segmentationItemSettings.find {
        when (it.conditionType) {
            // Only primary language subtags are compared: conditionValue "pt-BR" gives "pt", which
            // matches language "pt".
            SegmentationItemSetting.IS -> Locale.forLanguageTag(it.conditionValue).language ==
                    Locale(language).language
            SegmentationItemSetting.IS_NOT -> Locale.forLanguageTag(it.conditionValue).language !=
                    Locale(language).language
            else -> true
        }
    } != null

    // Depends only on the settings and VALID_OS, not on any argument of isValid.
    Segmentation.TYPE_OS -> segmentationItemSettings.find {
        when (it.conditionType) {
            SegmentationItemSetting.IS -> it.conditionValue ==
                    SegmentationItemSetting.VALID_OS
            SegmentationItemSetting.IS_NOT -> it.conditionValue !=
                    SegmentationItemSetting.VALID_OS
            else -> true
        }
    } != null

    Segmentation.TYPE_URL -> { // rules are not applied to anonymous user
        !isUserSignedIn
                ||
        segmentationItemSettings.find { settings ->
            when (settings.conditionType) {
                // Unlike the other branches, an unrecognized conditionType here counts as no
                // match.
                SegmentationItemSetting.IS -> settings.conditionValue in ids
                SegmentationItemSetting.IS_NOT -> settings.conditionValue !in ids
                else -> false
            }
        } != null
    }

    else -> true
}
