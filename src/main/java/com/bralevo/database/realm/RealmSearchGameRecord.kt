/*
 * Realm schema class for one searched game, stored under its id as primary key with its last
 * search time.
 */
package com.bralevo.database.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass(name = "SearchGameRecord")
open class RealmSearchGameRecord(@PrimaryKey open var id: String? = null, open var lastSearchedDate: Date? = null) : RealmObject()
