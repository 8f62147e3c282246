/*
 * Hands a forced close off to the activity's displayGameRouter and suspends until its finalize
 * call returns.
 */
package com.bralevo.unified.multiple

internal class MultipleGamesActivityCloseForceFromWrapper(
    private val activity: MultipleGamesActivity
) {
    suspend operator fun invoke() {
        activity.displayGameRouter.finalize()
    }
}
