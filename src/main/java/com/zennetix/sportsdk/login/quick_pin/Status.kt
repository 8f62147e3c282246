/*
 * Two status singletons; Check.didSucceed returns its argument unchanged.
 */
package com.zennetix.sportsdk.login.quick_pin

sealed class Status {
    object Setup : Status()
    object Check : Status() {
        fun didSucceed(success: Boolean): Boolean {
            return success
        }
    }
}
