/*
 * Syncs CMS banners in a timed lap, only when the licensee setting enables them.
 */
package com.bralevo.middle

internal suspend fun MiddleLayer.updateCmsBanners() {
    if (!repository.configs.licenseeSettings.cms_banner_enabled) return
    timeLap("cmsBannerUpdate") { syncCmsBanners() }
}
