/*
 * Pairs a licensee translation string with a shared translation string.
 */
package com.bralevo.unified.config.model

class Translation (
    val licenseeTranslation: String,
    val sharedTranslation: String
)
