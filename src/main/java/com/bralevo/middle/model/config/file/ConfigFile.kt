package com.bralevo.middle.model.config.file

import com.bralevo.middle.configmanager.FilesLoader

/**
 * Both values are non-null, so callers never need a fallback for missing content or an unknown
 * type.
 */
interface ConfigFile {

    val content: String

    val contentType: FilesLoader.ContentType

}
