/*
 * Delegates club selector setup to tryToInitClubSelector, without a timed lap.
 */
package com.bralevo.middle

internal fun MiddleLayer.initClubSelector() {
    tryToInitClubSelector()
}
