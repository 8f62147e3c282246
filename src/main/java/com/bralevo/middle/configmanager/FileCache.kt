/*
 * Declares a suspending cache of downloaded text keyed by URL, where each entry has an optional
 * date and is read back as Data holding the content as a CacheConfigFile of the requested type.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.file.CacheConfigFile
import java.util.Date

interface FileCache {

    /**
     * Raised by load when no entry exists for the URL.
     */
    class NoCachedFileException(message: String) : Exception(message)

    suspend fun clear()

    suspend fun contains(url: String): Date?

    suspend fun load(url: String, type: FilesLoader.ContentType): Data

    suspend fun save(url: String, date: Date?, content: String)

    class Data(
        date: Date?,
        content: String,
        contentType: FilesLoader.ContentType,
    ) {
        val date: Date? = date
        val content: String = content
        val configFile: CacheConfigFile = CacheConfigFile(content, contentType)
    }
}
