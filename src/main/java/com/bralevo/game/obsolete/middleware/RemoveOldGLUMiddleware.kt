/*
 * Cleans the technology's "glu" folder by deleting each entry whose name the configured gluVersion
 * does not contain, with each removal in its own child coroutine. Because coroutineScope waits for
 * its children, checkCurrent returns only after every launched removal has finished.
 */
package com.bralevo.game.obsolete.middleware

import android.content.Context
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameTechnologySettingWrapper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RemoveOldGLUMiddleware(
    private val gameTechnologySettings: Map<String, GameTechnologySettingWrapper>
) : ObsoleteGamesMiddleware() {

    // Removes every GLU version directory that the config no longer lists
    override suspend fun checkCurrent(technology: GameInfo.GameTechnology, context: Context) =
        coroutineScope {
            // If the directory, its listing, the "glu" folder or the gluVersion setting is
            // missing, the check ends early and nothing is removed.
            val gamesDirectory = technology.getDirectory(context) ?: return@coroutineScope
            val gamesFiles = gamesDirectory.listFiles() ?: return@coroutineScope
            val folderWithGLU = gamesFiles.find { it.name == "glu" } ?: return@coroutineScope
            val gluFiles = folderWithGLU.list() ?: return@coroutineScope
            val gluVersion = technology.getSettings(gameTechnologySettings)?.gluVersion
                ?: return@coroutineScope

            gluFiles.forEach { file ->
                if (!gluVersion.contains(file)) {
                    launch {
                        folderWithGLU.removeFile(file)
                    }
                }
            }
        }
}
