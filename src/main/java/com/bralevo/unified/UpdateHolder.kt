package com.bralevo.unified

import android.view.View

/**
 * Gives the view an update prompt attaches to; null when no view is available.
 */
interface UpdateHolder {
    val rootView: View?

}
