package com.bralevo.unified.login.passkeylogin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Pins the element to the parent's bottom, spanning the parent's full width.
 */
internal object ConstrainToParentBottom: Function1<ConstrainScope, Unit> {
    /**
     * Centred horizontally between parent start and end; fillToConstraints then stretches the
     * width to span that whole gap.
     */
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.fillToConstraints
    }
}
