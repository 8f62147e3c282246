package com.bralevo.middle

/**
 * Clears the cookies, writes the caching interceptor's data to the file cache and resets it.
 */
internal suspend fun MiddleLayer.writeCachingInterceptorCache() {
    timeLap("cachingInterceptor.writeToCache") {
        // Cookies are cleared before the cache is written, and reset only follows a finished
        // write.
        cookies.clear()
        cachingInterceptor.writeToCache(fileCache)
        cachingInterceptor.reset()
    }
}
