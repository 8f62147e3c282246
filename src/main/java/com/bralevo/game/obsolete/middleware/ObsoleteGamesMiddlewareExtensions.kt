/*
 * Extension helpers that find a technology's installed module directory and its entry in the
 * settings map, and derive from them the local version, the configured games version and the games
 * folders, or remove a named entry.
 */
package com.bralevo.game.obsolete.middleware

import android.content.Context
import com.bralevo.game.dynamicload.ModuleResource
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import com.bralevo.unified.commons.model.GameTechnologySetting
import com.bralevo.unified.commons.model.GameTechnologySettingWrapper
import java.io.File

suspend fun File?.removeFile(fileName: String) {
    if (this == null) return
    val directoryFile = File(this.path, fileName)
    AndroidUtils.removeFileSuspendable(directoryFile)
}

fun GameTechnology.getDirectory(context: Context): File? {
    // Takes the first entry the modules directory lists; listing order is not guaranteed, and the
    // result is null when that directory is missing or empty.
    return ModuleResource.getModulesDir(context, this).listFiles()?.firstOrNull()
}

fun GameTechnology.getGamesDirectories(context: Context): List<File>? {
    // With no module directory the parent path is null, so "games" resolves relative to the
    // working directory.
    return File(getDirectory(context)?.path, "games").listFiles()?.toList()
}

fun GameTechnology.getLocalGameTechnologyVersion(context: Context): String? {
    // The local version is that entry's name, so a folder named 2.1 yields "2.1".
    return getDirectory(context)?.name
}

fun GameTechnology.getConfigGameTechnologyVersion(gameTechnologySettings: Map<String, GameTechnologySettingWrapper>): String? {
    return getSettings(gameTechnologySettings)?.gamesVersion
}

fun GameTechnology.getSettings(gameTechnologySettings: Map<String, GameTechnologySettingWrapper>): GameTechnologySetting? {
    // Settings are keyed by the technology's value.
    return gameTechnologySettings[value]?.setting
}
