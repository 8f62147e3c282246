/*
 * Runs the placement step of the measurer's layout for the given measurables and their placeables.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class PasskeyItemViewConstraintLayoutPlacement(
  private val measurer: Measurer2,
  private val measurables: List<Measurable>,
  private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    // Placement is handed to the measurer, which positions each placeable from the map.
    measurer.performLayout(placementScope, measurables, placeableMap)
  }
}
