/*
 * Feedback entry with text, user, timestamp and version; @Keep keeps it from being removed or
 * renamed when the code is shrunk.
 */
package com.zennetix.sportsdk.ratemyapp

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class Feedback(
    val text:    String,
    val user:    String,
    val date:    Timestamp,
    val version: String
)
