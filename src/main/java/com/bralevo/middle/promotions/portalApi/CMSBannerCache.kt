/*
 * Fetches a banner feed and a page feed from the CMS configured for the licensee environment and
 * keeps both in mutable fields.
 */
package com.bralevo.middle.promotions.portalApi

import com.bralevo.middle.data.Repository
import com.bralevo.middle.promotions.portalApi.model.BannerFeed
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class CMSBannerCache {

    var bannerCache: BannerFeed? = null

    var pageCache: BannerFeed? = null

    suspend fun syncWithCMS(repository: Repository) {
        // Without a CMS config the method returns early and both cached feeds keep their previous
        // values.
        val config = repository.configs.licenseeEnvironmentConfig.cms ?: return
        val retrofit = Retrofit.Builder()
            .baseUrl(config.apiUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

        val api = retrofit.create(BannerFeedApi::class.java)
        bannerCache = api.getBannerFeed(config.bannerFeed)
        // The page feed is requested only after the banner feed call returns, so a failure there
        // leaves the page feed unchanged.
        pageCache = api.getBannerFeed(config.pageFeed)
    }

}
