/*
 * Routes dialog clicks to DebugWindow.handleDialogLambda56 with both the dialog and the clicked
 * index.
 */
package com.bralevo.unified.debug

import android.content.DialogInterface

class DebugWindowDialogAction56 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, index: Int) = DebugWindow.handleDialogLambda56(dialog, index)
}
