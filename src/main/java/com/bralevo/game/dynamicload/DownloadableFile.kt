/*
 * Pairs a local target file with whether it may be updated: Default is updatable unless told
 * otherwise, Content carries text and is always updatable, and Game carries game metadata and is
 * never updatable.
 */
package com.bralevo.game.dynamicload

import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import java.io.File

abstract class DownloadableFile constructor(
    val file: File, val updatable: Boolean
) {
    class Default(file: File, updatable: Boolean = true) : DownloadableFile(file, updatable)
    class Content(file: File, val fileContent: String?) : DownloadableFile(file, true)
    class Game(
        file: File,
        val gameId: String,
        val technology: GameTechnology?,
        val shouldUseDistributedSource: Boolean
    ) : DownloadableFile(file, false)

}
