/*
 * Runs the placement step of the constraint layout. Inside a placement scope, it passes that
 * scope, the measurables and the placeable map it was built with to the measurer's performLayout.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ContentPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(
            placementScope,
            measurables,
            placeableMap,
        )
    }
}
