/*
 * Holds eleven tuning values, all with defaults, so FillSampleOptions() gives the default set and
 * copy(...) overrides single values. As a data class, equality compares every value.
 */
package sdk.pendo.io.render

internal data class FillSampleOptions(
    val targetSize: Int = 32,
    val borderFraction: Float = 0.18f,
    val minCoverage: Double = 0.06,
    val alphaIgnoreBelow: Int = 8,
    val gamma: Double = 1.0,
    val preserveAlphaInResult: Boolean = true,
    val returnTransparentWhenNoSignal: Boolean = false,
    val enableFastBackgroundPath: Boolean = true,
    val excludeImageViewContent: Boolean = true,
    val suppressEdges: Boolean = true,
    val edgeThreshold: Float = 160f
)
