/*
 * Download error subtype that holds a GameInfo list and no message.
 */
package com.bralevo.unified.commons.game.download.exception

import com.bralevo.unified.commons.model.GameInfo

class OnlyWifiException(override val gameInfoList: List<GameInfo>) : DownloadGameException()
