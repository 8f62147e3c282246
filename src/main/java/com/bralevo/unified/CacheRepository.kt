package com.bralevo.unified

import kotlin.coroutines.cancellation.CancellationException

// Reads and transforms the cached value; on any failure other than cancellation the cache is
// cleared and null is returned.
suspend fun <T> CacheRepository.getCacheSafely(
    key: String,
    transform: (String) -> T,
): T? {
    return try {
        val cache = this.getCache(key)

        // An empty cached string counts as a miss and returns null without calling transform.
        if (cache.isNotEmpty()) {
            transform(cache)
        } else {
            null
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Clears the whole cache, not just this key.
        clearCache()

        Logger.error(
            error.message ?: error.stackTraceToString(),
            this::class.simpleName ?: "Unknown",
        )

        null
    }
}
