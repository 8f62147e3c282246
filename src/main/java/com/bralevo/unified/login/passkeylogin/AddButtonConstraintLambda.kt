/*
 * Constrains the enrollment info stub. It is centred horizontally in the parent and placed
 * vertically between the parent's top and a point 16dp above the add button's top.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AddButtonConstraintLambda(
    private val addButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(con: ConstrainScope) {
        val parent = con.parent
        con.linkTo(parent.start, parent.end)
        con.linkTo(parent.top, addButton.top, bottomMargin = 16.dp)
        // The height wraps the content but stays inside those two anchors, so a tall stub is not
        // drawn past them.
        con.height = Dimension.preferredWrapContent
    }
}
