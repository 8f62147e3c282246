/*
 * Suspends while promotions syncs CMS banners; updateCmsBanners does the enabled check.
 */
package com.bralevo.middle

internal suspend fun MiddleLayer.syncCmsBanners() {
    promotions.syncCMSBanners()
}
