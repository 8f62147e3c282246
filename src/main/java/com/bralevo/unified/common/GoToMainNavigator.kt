/*
 * Adds promotions and casino destinations to the common navigator.
 */
package com.bralevo.unified.common

interface GoToMainNavigator: ICommonNavigator {
    fun goToPromotions()
    fun goToCasino()
}
