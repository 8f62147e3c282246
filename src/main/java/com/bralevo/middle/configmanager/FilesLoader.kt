package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.file.ConfigFile
import java.util.Date

/**
 * Loads configuration files by URL, as JSON text or as Base64 of the raw bytes; every file a
 * loader reports loaded is passed to the interceptors added to it.
 */
abstract class FilesLoader {

    enum class ContentType { JSON, BASE64 }

    private val interceptors = mutableListOf<FilesLoaderInterceptor>()

    abstract suspend fun loadConfigFile(url: String, contentType: ContentType): ConfigFile

    suspend fun loadFile(url: String): String = loadConfigFile(url, ContentType.JSON).content

    fun addInterceptor(interceptor: FilesLoaderInterceptor) {
        interceptors.add(interceptor)
    }

    protected suspend fun notifyFileLoaded(url: String, lastModified: Date?, content: String, contentType: ContentType) {
        interceptors.forEach { it.onFileLoaded(url, lastModified, content, contentType) }
    }
}
