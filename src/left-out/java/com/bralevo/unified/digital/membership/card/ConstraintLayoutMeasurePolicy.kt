package com.bralevo.unified.digital.membership.card

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

/**
 * This [MeasurePolicy] measures and places the children through the [Measurer2].
 */
@SuppressLint("RestrictedApiAndroid")
internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequester: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(measurer) {
            // Keeps insertion order so performLayout places children in the order performMeasure
            // measured them.
            val placeableMap = LinkedHashMap<Measurable, Placeable>()
            // We observe contentTracker so if there is a recomposition this method will re-run.
            contentTracker.value
            // Size is computed from the constraint set using the current layout direction and
            // optimization level.
            val layoutSize =
                performMeasure(
                    constraints,
                    layoutDirection,
                    constraintSet,
                    measurables,
                    placeableMap,
                    optimizationLevel
                )
            // We read the state so if the state changes, we trigger a new measurement.
            remeasureRequester.value
            // Placement is deferred to the layout block and reuses the placeables produced by
            // performMeasure.
            layout(
                layoutSize.width,
                layoutSize.height
            ) {
                performLayout(measurables, placeableMap)
            }
        }
}
