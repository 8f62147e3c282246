/*
 * Wraps the quickDepositScreenLambda1 call as a no-argument function object returning its result.
 */
package com.bralevo.unified.quickdeposit

class QuickDepositScreenLambda1 : () -> Any? {
    override fun invoke(): Any? {
        return quickDepositScreenLambda1()
    }
}
