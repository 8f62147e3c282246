/*
 * Reports loading progress: the JSON field "progress" arrives as a string and is converted to an
 * Int for showGameLoadingProgress.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.platform.ClientPlatform

class GameLoadingProgressNotification(iD: Long) : PlatformMessage(iD) {
    @SerializedName("progress")
    var gameLoadingPercent: String? = null
        private set

    override fun execute(platform: ClientPlatform) {
        try {
            val progress = gameLoadingPercent
            // A missing or empty value sends nothing to the platform.
            if (progress == null || progress.isEmpty()) return

            platform.showGameLoadingProgress(progress.toInt())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

}
