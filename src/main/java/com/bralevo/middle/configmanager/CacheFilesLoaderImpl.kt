/*
 * Serves config files from a FileCache on the IO dispatcher, and notifies FilesLoader of each
 * file's date and content before returning it as a CacheConfigFile.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.file.CacheConfigFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheFilesLoaderImpl(
    private val fileCache: FileCache
) : FilesLoader() {

    override suspend fun loadConfigFile(
        url: String,
        contentType: FilesLoader.ContentType
    ): CacheConfigFile {
        return withContext(Dispatchers.IO) {
            val data = fileCache.load(url, contentType)
            // The notification runs before the result is returned, while still on the IO
            // dispatcher.
            notifyFileLoaded(url, data.date, data.content, contentType)
            CacheConfigFile(data.content, contentType)
        }
    }
}
