/*
 * Pins the header label to the parent's top and places it horizontally with a 16dp start margin.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object PasskeyHeaderConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(con: ConstrainScope) {
        val parent = con.parent
        // A bias of 0 pushes the label fully to the start side instead of centring it between
        // start and end.
        con.linkTo(parent.start, parent.end, startMargin = 16.dp, bias = 0f)
        con.top.linkTo(con.parent.top)
    }
}
