/*
 * Routes each view click to DebugWindow.handleClickLambda34, passing the clicked view unchanged.
 */
package com.bralevo.unified.debug

import android.view.View

class DebugWindowClickAction34 : View.OnClickListener {
    override fun onClick(view: View) = DebugWindow.handleClickLambda34(view)
}
