/*
 * Requests showing deposit, with a force flag defaulting to false.
 */
package com.bralevo.unified.commons.webkit

interface DepositNavigator {
    fun showDeposit(force: Boolean = false)
}
