package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass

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
     * Declared outside the constructor, so the generated adapter ignores them and equals, hashCode
     * and copy leave them out; they stay empty until getBanners sets them.
     */
    var parentGuestSegmentation: List<List<Segmentation>> = emptyList()
    var parentLoggedInSegmentation: List<List<Segmentation>> = emptyList()
}
