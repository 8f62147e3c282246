/*
 * Keeps cached text as files in the app cache directory, one per URL, and mirrors them in a map
 * from a URL-derived id to the date and file. The first call of any public method fills the map by
 * scanning existing file names. Every public method runs under one mutex, so scans, reads and
 * writes never interleave. Each file name is the date's epoch milliseconds, or "null", then an
 * underscore and the id, so dates survive restarts.
 */
package com.bralevo.middle.configmanager

import android.content.Context
import android.net.Uri
import com.bralevo.middle.configmanager.FileCache.Data
import com.bralevo.middle.configmanager.FileCache.NoCachedFileException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.util.Date

class FileCacheImpl(context: Context, folderName: String?) : FileCache {
    private val mutex = Mutex()

    companion object {
        const val DATE_NULL = "null"
    }

    private val cacheFileMap = HashMap<String, Pair<Date?, File>>()

    private val cacheFolder = if (folderName != null) {
            File(context.applicationContext.cacheDir, folderName)
    } else {
            context.applicationContext.cacheDir
    }

    private var isInitialized = false

    /**
     * Runs only inside the mutex, so the folder is scanned once.
     */
    private fun checkInitialization() {
        if (!isInitialized) {
            initialize()
        }
    }

    override suspend fun clear() = mutex.withLock {
        checkInitialization()

        cacheFileMap.values.forEach { it.second.delete() }
        cacheFileMap.clear()
    }

    override suspend fun contains(url: String): Date? = mutex.withLock{
        checkInitialization()

        val id = getCacheFileId(url)
        // Null means either no entry or an entry saved without a date.
        cacheFileMap[id]?.first
    }

    private fun getCacheFileId(url: String): String {
        val uri = Uri.parse(url)
        return "${uri.host?.replace('.', '_')}${uri.path?.replace('/', '_')}"
    }

    private fun getCacheFileName(url: String, date: Date?): String {
        return "${date?.time ?: DATE_NULL}_${getCacheFileId(url)}"
    }

    private fun initialize() {
        isInitialized = true

        if (cacheFolder.exists()) {
            cacheFolder.listFiles()?.forEach {
                val name = it.name
                // The first underscore ends the time prefix because ids contain underscores
                // themselves, so 1234_example_com_a.json yields id example_com_a.json.
                val delimPos = name.indexOf('_')
                if (delimPos < 0) return@forEach
                val fileId = name.substring(delimPos + 1)
                // A prefix that is neither "null" nor digits marks a file that is not a cache
                // entry, so it is skipped.
                val contentTime = name.substring(0, delimPos).let { timeStr ->
                    if (timeStr == DATE_NULL) null else timeStr.toLongOrNull() ?: return@forEach
                }
                cacheFileMap[fileId] = Pair(contentTime?.let { time -> Date(time) }, it)
            }
        } else {
            cacheFolder.mkdirs()
        }
    }

    override suspend fun load(url: String, type: FilesLoader.ContentType): Data = mutex.withLock{
        checkInitialization()

        val id = getCacheFileId(url)
        val (timeStamp, file) = cacheFileMap[id] ?: throw NoCachedFileException("URL: $url")
        file.source().buffer().run {
            val content = readUtf8()
            close()
            return@run Data(timeStamp, content, type)
        }
    }

    override suspend fun save(url: String, date: Date?, content: String) = mutex.withLock{
        checkInitialization()

        val id = getCacheFileId(url)
        val fileName = getCacheFileName(url, date)
        // A new date makes a new file name; the old file is deleted once the new one is written.
        val previous = cacheFileMap[id]?.second
        val file = File(cacheFolder, fileName).apply {
            sink().buffer().run {
                writeUtf8(content)
                flush()
                close()
            }
        }
        // With an unchanged date the name is the same, so the file was overwritten in place and
        // must not be deleted.
        if (previous != null && previous != file) previous.delete()
        cacheFileMap[id] = Pair(date, file)
    }
}
