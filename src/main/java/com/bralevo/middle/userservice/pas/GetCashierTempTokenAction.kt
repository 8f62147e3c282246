/*
 * Returns the cashier temporary token string obtained from PAS.
 */
package com.bralevo.middle.userservice.pas

class GetCashierTempTokenAction(private val pas: PAS) {
    suspend operator fun invoke(): String {
        return pas.sendCashierTempRequest()
    }
}
