/*
 * Places the previously measured children by handing the measurables and their placeables to the
 * measurer's performLayout.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PasskeyEnrollmentPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
): (Placeable.PlacementScope) -> Unit {

    /**
     * Runs in the placement phase, with the measurer as receiver.
     */
    override fun invoke(
        scope: Placeable.PlacementScope
    ) = with(measurer) {
        scope.performLayout(
            measurables,
            placeableMap
        )
    }
}
