/*
 * Routes each view click to DebugWindow.handleClickLambda5, passing the clicked view unchanged.
 */
package com.bralevo.unified.debug

import android.view.View

class DebugWindowClickAction5 : View.OnClickListener {
    override fun onClick(view: View) = DebugWindow.handleClickLambda5(view)
}
