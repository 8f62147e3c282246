package com.bralevo.unified.commons.utils

import android.app.PendingIntent
import android.os.Build

object PendingIntentUtils {
    /**
     * This class contains utils and helper methods
     * for android.app.PendingIntent class.
     */

    val oneShotFlag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_ONE_SHOT

    val updateCurrentFlag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
}
