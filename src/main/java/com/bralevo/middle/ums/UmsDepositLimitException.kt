/*
 * Exception subclass carrying an optional message and an optional underlying cause, which defaults
 * to none.
 */
package com.bralevo.middle.ums

class UmsDepositLimitException(message: String?, cause: Throwable? = null) : Exception(message, cause)
