/*
 * Constrains the passkey list. It spans from the parent's start to its end and sits vertically
 * between the header's bottom and the add button's top.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ListConstraintLambda(
    private val headerTextLabel: ConstrainedLayoutReference,
    private val addButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(con: ConstrainScope) {
        val parent = con.parent
        con.linkTo(parent.start, parent.end)
        con.linkTo(headerTextLabel.bottom, addButton.top, topMargin = 8.dp, bottomMargin = 16.dp)
        // The list fills exactly the space between the margins. For example, a header ending at
        // 100dp and a button starting at 600dp give a height of 600 − 16 − 100 − 8 = 476dp.
        con.height = Dimension.fillToConstraints
    }
}
