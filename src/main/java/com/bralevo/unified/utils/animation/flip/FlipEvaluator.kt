/*
 * Describes one half of a flip as pivot fractions plus start and end values for X translation, as
 * a fraction of view width, and for Y rotation in degrees. It applies them to a view by linear
 * interpolation. Four shared presets cover turning out and turning in for each direction. Rotation
 * and translation are applied by separate calls, so each can be driven by its own progress value.
 */
package com.bralevo.unified.utils.animation.flip

import android.view.View

class FlipEvaluator(
    val pivotX: Float,
    val pivotY: Float,
    private val startTranslationX: Float,
    private val endTranslationX: Float,
    private val startRotationY: Float,
    private val endRotationY: Float
) {

    companion object {
        val flipRightInEvaluator = FlipEvaluator(
            pivotX = 1.0f,
            pivotY = 0.5f,
            startTranslationX = -0.5f,
            endTranslationX = 0.0f,
            startRotationY = -90f,
            endRotationY = 0.0f
        )

        val flipRightOutEvaluator = FlipEvaluator(
            pivotX = 0.0f,
            pivotY = 0.5f,
            startTranslationX = 0.0f,
            endTranslationX = 0.5f,
            startRotationY = 0.0f,
            endRotationY = 90f
        )

        val flipLeftInEvaluator = FlipEvaluator(
            pivotX = 0.0f,
            pivotY = 0.5f,
            startTranslationX = 0.5f,
            endTranslationX = 0.0f,
            startRotationY = 90f,
            endRotationY = 0.0f
        )

        val flipLeftOutEvaluator = FlipEvaluator(
            pivotX = 1.0f,
            pivotY = 0.5f,
            startTranslationX = 0.0f,
            endTranslationX = -0.5f,
            startRotationY = 0.0f,
            endRotationY = -90f
        )

        fun evaluateRotationUsing(
            evaluator: FlipEvaluator,
            rotationPercent: Float,
            targetView: View
        ) {
            // The pivot is recomputed from the current size on every call, so a view not yet
            // measured, with size 0, pivots at its top-left corner.
            targetView.pivotX = targetView.width * evaluator.pivotX
            targetView.pivotY = targetView.height * evaluator.pivotY
            targetView.rotationY = evaluator.getRotationY(rotationPercent)
        }

        fun evaluateTranslationUsing(
            evaluator: FlipEvaluator,
            pivotPercent: Float,
            targetView: View
        ) {
            // The fraction is scaled by width. For example, flipLeftOutEvaluator at 0.5 gives
            // -0.25, so a 200 px view moves 50 px left.
            targetView.translationX = targetView.width * evaluator.getTranslationX(pivotPercent)
        }
    }

    fun getRotationY(rotationPercent: Float): Float {
        // Example: flipRightInEvaluator at 0.25 gives -90 + 90 * 0.25 = -67.5 degrees. Progress
        // outside 0..1 extrapolates past the end values.
        return startRotationY + (endRotationY - startRotationY) * rotationPercent
    }

    fun getTranslationX(rotationPercent: Float): Float {
        return startTranslationX + (endTranslationX - startTranslationX) * rotationPercent
    }
}
