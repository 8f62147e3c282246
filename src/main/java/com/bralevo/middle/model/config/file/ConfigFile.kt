package com.bralevo.middle.model.config.file

import com.bralevo.middle.configmanager.FilesLoader

/**
 * Both values are non-null, so callers never need a fallback for missing content or an unknown
 * type.
 */
interface ConfigFile {

    val content: String

    val contentType: FilesLoader.ContentType

    /**
     * Stands for the built-in loading animation when no configured animation file could be loaded.
     */
    class DefaultLoadingAnimation : ConfigFile {
        override val content: String = ""
        override val contentType: FilesLoader.ContentType = FilesLoader.ContentType.JSON
    }
}
