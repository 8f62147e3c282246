/*
 * Collects each file the loader reports into an in-memory map keyed by URL, then flushes the batch
 * to a FileCache later. One Mutex serialises onFileLoaded, reset and writeToCache over that map.
 */
package com.bralevo.middle.configmanager

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date

class FilesLoaderCachingInterceptor : FilesLoaderInterceptor {

    private val urlDataMap = HashMap<String, FileCache.Data>()
    private val mutex = Mutex()

    override suspend fun onFileLoaded(
        url: String,
        date: Date?,
        content: String,
        type: FilesLoader.ContentType
    ) = mutex.withLock {
        // A repeated URL overwrites its earlier entry.
        urlDataMap[url] = FileCache.Data(date, content, type)
    }

    suspend fun reset() {
        mutex.withLock {
            urlDataMap.clear()
        }
    }

    suspend fun writeToCache(cache: FileCache) {
        mutex.withLock {
            urlDataMap.forEach {
                cache.save(it.key, it.value.date, it.value.content)
            }
        }
    }
}
