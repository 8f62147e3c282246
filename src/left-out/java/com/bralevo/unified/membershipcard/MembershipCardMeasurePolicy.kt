/*
 * Measures and places the card's children through a ConstraintLayout Measurer. It uses the given
 * constraint set and optimization level. It also reads two states whose values it never uses, only
 * so that writes to them trigger another measurement.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class MembershipCardMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: androidx.constraintlayout.compose.Measurer,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the value subscribes this measure pass to the state, so each content
        // recomposition that writes the tracker forces a remeasure.
        contentTracker.value
        with(measurer) {
            val layoutSize = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel,
            )
            // Toggling the requester likewise invalidates measurement. performLayout then places
            // the children at the positions computed by performMeasure.
            remeasureRequesterState.value
            return layout(layoutSize.width, layoutSize.height) {
                performLayout(measurables)
            }
        }
    }
}
