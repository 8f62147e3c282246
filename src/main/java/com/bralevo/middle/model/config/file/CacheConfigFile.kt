/*
 * Holds cache configuration text together with the loader's content type.
 */
package com.bralevo.middle.model.config.file

import com.bralevo.middle.configmanager.FilesLoader

data class CacheConfigFile(
    override val content: String,
    override val contentType: FilesLoader.ContentType
) : ConfigFile
