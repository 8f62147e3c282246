/*
 * Realm object, stored as SearchGameRecord, keyed by a primary-key id with the date it was last
 * searched.
 */
package com.bralevo.middle.model.search

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(name = "SearchGameRecord")
open class RealmSearchGameRecord(
        @PrimaryKey var id: String? = null,
        var lastSearchedDate: Date? = null
): RealmObject()
