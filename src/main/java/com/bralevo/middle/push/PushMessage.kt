/*
 * Holds one push's display fields; extra vibration is off unless set.
 */
package com.bralevo.middle.push

data class PushMessage(
        val title: String?,
        val message: String?,
        val soundId: String?,
        val ledColor: String?,
        val iconUrl: String?,
        val extraVibration: Boolean = false
)
