/*
 * Runs the placement step: invoke hands the placement scope, the measurables and their measured
 * placeables to measurer.performLayout, which positions the children.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

import kotlin.jvm.internal.Lambda

public class PasskeyEnrollmentViewKtPasskeyBenefitItemViewInlinedConstraintLayout21(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: Map<Measurable, Placeable>
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
