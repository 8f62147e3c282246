package com.bralevo.unified.multiple

import android.view.View

/**
 * Listener that does nothing, so the click stops here.
 */
internal class MultipleGamesActivityOnClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // Consumes the click without further action.
    }
}
