/*
 * Mutable record of an id and when it was last searched.
 */
package com.bralevo.middle.model

import java.util.Date

data class SearchGameRecord(
    var id: String? = null,
    var lastSearchedDate: Date? = null
)
