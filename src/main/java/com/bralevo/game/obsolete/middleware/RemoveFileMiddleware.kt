/*
 * Removes the entry named at construction from the technology's module directory, or does nothing
 * if there is none; coroutineScope waits for the launched removal, so the chain continues only
 * afterwards.
 */
package com.bralevo.game.obsolete.middleware

import android.content.Context
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RemoveFileMiddleware(private val fileName: String) : ObsoleteGamesMiddleware() {

    override suspend fun checkCurrent(technology: GameTechnology, context: Context) {
        coroutineScope {
            launch {
                technology.getDirectory(context).removeFile(fileName)
            }
        }
    }
}
