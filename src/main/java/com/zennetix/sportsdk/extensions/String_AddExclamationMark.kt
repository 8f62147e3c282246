/*
 * Appends "!" unless already last; an empty string throws from last().
 */
package com.zennetix.sportsdk.extensions

internal fun String.addExclamationMark() = if (this.last().toString() != "!") "$this!" else this
