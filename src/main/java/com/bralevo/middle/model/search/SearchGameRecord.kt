/*
 * Plain copy of a search record, built field by field from its Realm-managed counterpart.
 */
package com.bralevo.middle.model.search

import java.util.Date

data class SearchGameRecord(
    var id: String? = null,
    var lastSearchedDate: Date? = null
) {
    constructor(searchGameRecord: RealmSearchGameRecord) : this(
        searchGameRecord.id,
        searchGameRecord.lastSearchedDate
    )
}
