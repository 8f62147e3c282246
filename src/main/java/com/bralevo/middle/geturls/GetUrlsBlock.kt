package com.bralevo.middle.geturls

import com.bralevo.ums.common.types.clientconfig.GetUrlsResponseUrlNewWrapper

/**
 * Retrieves the block of URLs considering the cached URLs.
 *
 * This [suspend] function maps the requested URL types and, if all of them are present in the
 * cached URLs map, copies the cached URLs. It then checks the network connection.
 * If no cached URLs were taken, it retrieves the URLs via [GetUrlsImpl.getUrlsInternal].
 * The URLs are processed and, for each URL type, the first URL is returned.
 *
 * # Parameters
 * @param urlTypes A list of URL types to fetch.
 * @return A map containing the URL type as the key and the corresponding URL as the value.
 */
suspend fun getUrlsBlock(urlTypes: List<String>, impl: GetUrlsImpl): Map<String, String> {
    val types = urlTypes.map(impl::getUrlMapping)
    // The cache is used only when every requested type is present; one missing type sends all
    // types to the fetch.
    val cachedUrlsMapAvailable = types.all {
        impl.urlsMap.containsKey(it)
    }

    val cachedUrls = if (cachedUrlsMapAvailable) {
        types.flatMap { type ->
            impl.urlsMap[type]!!.map {
                // New wrappers are built so later processing works on copies rather than the
                // entries held in urlsMap.
                val copiedUrl = GetUrlsResponseUrlNewWrapper(
                    it.urlType,
                    it.url,
                    it.priority,
                )
                copiedUrl
            }
        }
    } else {
        listOf()
    }

    // The network is checked even when every URL came from the cache.
    impl.network.checkNetworkConnection()

    // The fetch also runs when all types are cached but their lists are empty. Only the first URL
    // per type survives, so the order from processUrls decides which one.
    val map = cachedUrls.ifEmpty { impl.getUrlsInternal(types.toList()) }
        .let { urls ->
            impl.processUrls(
                urls = urls,
                overriddenPlaceholders = mapOf(),
                queryParams = mapOf(),
                urlTypes = urlTypes,
            )
        }
        .groupBy(
            keySelector = { it.urlType },
            valueTransform = { it.url }
        )
        .mapValues { it.value.first() }

    return map
}
