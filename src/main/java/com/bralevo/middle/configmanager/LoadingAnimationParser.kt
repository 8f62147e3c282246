package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.file.ConfigFile
import org.json.JSONObject

/**
 * Loads an app loading animation file; a JSON animation that does not parse throws, so the caller
 * moves on to the next extension.
 */
internal object LoadingAnimationParser {
    suspend fun extract(filesLoader: FilesLoader, path: String, contentType: FilesLoader.ContentType): ConfigFile =
        filesLoader.loadConfigFile(path, contentType).also {
            if (contentType == FilesLoader.ContentType.JSON) JSONObject(it.content)
        }
}
