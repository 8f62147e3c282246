/*
 * Renames the technology's local directory to the version string from the settings map whenever
 * the local and configured versions differ.
 */
package com.bralevo.game.obsolete.middleware

import android.content.Context
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameTechnologySettingWrapper
import com.bralevo.unified.utils.Logger
import java.io.File

class RenameVersionDirectoryMiddleware(
    private val gameTechnologySettings: Map<String, GameTechnologySettingWrapper>
) : ObsoleteGamesMiddleware() {

    override suspend fun checkCurrent(technology: GameInfo.GameTechnology, context: Context) {
        val oldLocalVersions: String? = technology.getLocalGameTechnologyVersion(context)
        val newLocalVersions: String? = technology.getConfigGameTechnologyVersion(gameTechnologySettings)
        // Equal values, including both being null, mean the folder already matches, so nothing is
        // renamed.
        if (oldLocalVersions == newLocalVersions) return

        val currentFolder: File? = technology.getDirectory(context)
        renameDirectory(currentFolder, newLocalVersions)
    }

    private fun renameDirectory(currentFolder: File?, newLocalVersions: String?) {
        if (currentFolder == null || newLocalVersions == null) return
        // The new folder keeps the same parent, so a directory /games/1.2 with configured version
        // 1.3 becomes /games/1.3.
        val newFolder =
            File(currentFolder.parentFile?.path, newLocalVersions)
        try {
            // Only SecurityException is caught and logged, and a rename that does not happen
            // leaves the old directory in place.
            currentFolder.renameTo(newFolder)
        } catch (e: SecurityException) {
            Logger.d(null, "unable to rename main dir:", e)
        }
    }

}
