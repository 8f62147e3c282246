/*
 * Holds the config files loaded together and folds their contents into one JSON string through a
 * JsonMerger, in list order.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.configmanager.JsonMerger
import com.bralevo.middle.model.config.file.ConfigFile
import com.bralevo.middle.model.config.file.ServerConfigFile

class RawLoadedConfigs(val configs: List<ConfigFile>) {

    fun merge(jsonMerger: JsonMerger): String {
        var json = ""
        // The running result is the first argument and each file's content the second, so list
        // order decides the merge sequence.
        configs.forEach { json = jsonMerger.merge(json, it.content) }
        return json
    }

    /**
     * Also true for an empty list, since all() on no elements returns true.
     */
    val noFileHasBeenUpdated: Boolean get() = configs.all { it !is ServerConfigFile }

    companion object {
        // Builds an instance from the given files, skipping null entries
        fun RawLoadedConfigs(vararg configs: ConfigFile?): RawLoadedConfigs =
            RawLoadedConfigs(configs.toList().filterNotNull())
    }
}
