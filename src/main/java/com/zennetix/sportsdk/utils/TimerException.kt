/*
 * Exception carrying a TimerErrorTypes value, with that type's message as its own.
 */
package com.zennetix.sportsdk.utils

class TimerException(val type: TimerErrorTypes): Exception(type.message)
