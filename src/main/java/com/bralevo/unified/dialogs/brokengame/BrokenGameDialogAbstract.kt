package com.bralevo.unified.dialogs.brokengame

import android.app.Activity
import com.bralevo.unified.commons.dialogs.AlertButtonListener

/**
 * What BrokenGameDialog needs from the dialog fragment that hosts it (the framework and the
 * support fragment flavours).
 */
interface BrokenGameDialogAbstract {
    val listener: AlertButtonListener?
    val dialogActivity: Activity
    fun dismissDialog()
}
