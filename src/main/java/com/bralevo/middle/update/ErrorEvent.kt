package com.bralevo.middle.update

/**
 * Update event carrying a Throwable; it keeps the base type 0 and intData -1.
 */
class ErrorEvent internal constructor(val throwable: Throwable) : UpdateEvent()
