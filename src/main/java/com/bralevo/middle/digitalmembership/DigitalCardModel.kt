/*
 * Wraps a single card URL and is visible only inside the module.
 */
package com.bralevo.middle.digitalmembership

internal data class DigitalCardModel(val url: String)
