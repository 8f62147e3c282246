/*
 * Fills the shared segmentation id container with URLs whose type matches the name mapped for
 * promotion segmentation ids.
 */
package com.bralevo.middle.promotions

import com.bralevo.ums.common.types.clientconfig.GetUrlsResponseUrlNewWrapper
import com.bralevo.unified.commons.UrlType

/**
 * Initializes promo segmentation ids container
 */
class SegmentationIdsSetupUseCase(
    private val urlsMapping: Map<String, String>,
    private val internalUrls: List<GetUrlsResponseUrlNewWrapper>,
    private val container: SegmentationIdsContainer
) {

    operator fun invoke() {
        val promosTypeName = urlsMapping[UrlType.PROMOTION_SEGMENTATION_IDS.id]
        // With no mapping the container keeps its contents; otherwise they are replaced, so zero
        // matching URLs leave it empty.
        promosTypeName?.let { promoType ->
            val ids = internalUrls.filter { wrapper -> wrapper.urlType == promoType }.map { wrapper -> wrapper.url }
            container.segmentationIds.clear()
            container.segmentationIds.addAll(ids)
        }
    }
}
