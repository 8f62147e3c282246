/*
 * Function object that applies screenContentTabletConstraints to the ConstrainScope it receives
 * and returns nothing.
 */
package com.bralevo.unified.digital.membership.card

import androidx.constraintlayout.compose.ConstrainScope

internal class ScreenContentTabletConstraintsLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        return screenContentTabletConstraints(scope)
    }
}
