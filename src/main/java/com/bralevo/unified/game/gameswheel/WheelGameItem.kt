package com.bralevo.unified.game.gameswheel

import android.graphics.drawable.BitmapDrawable
import android.net.Uri

/***
 * Encapsulates metadata for a game to be displayed on the wheel
 */
data class WheelGameItem(
    val gameId: String,
    val gameName: String,
    val iconUri: Uri,
) {
    /**
     * Filled in separately from the URI, so it stays null until an icon has been loaded.
     */
    var icon: BitmapDrawable? = null
}
