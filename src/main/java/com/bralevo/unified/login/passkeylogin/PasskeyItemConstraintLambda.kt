/*
 * Centres an item vertically within its parent and keeps its end 8dp from the parent's end edge.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object PasskeyItemConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(con: ConstrainScope) {
        val parent = con.parent
        con.linkTo(parent.top, parent.bottom)
        con.end.linkTo(con.parent.end, margin = 8.dp)
    }
}
