/*
 * Mutable balance holder: balances keyed by type string, replaced on a duplicate type, plus
 * currency id and totals.
 */
package com.bralevo.unified.commons.model

class BalanceInfo {
    val balances: MutableMap<String, Balance> = HashMap()
    var currencyId: String = ""
    var totalBalance: Long = -1L
    var gameBalance: Long = 0L

    fun setBalance(balanceType: String, balance: Balance) {
        balances[balanceType] = balance
    }
}
