/*
 * Realm record named GameRecord and keyed by gameId, holding the favorite flag, two Long date
 * fields that default to 0, and an optional betsPerLine string.
 */
package com.bralevo.database.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass("GameRecord")
internal open class RealmGameRecord(
    @PrimaryKey
    var gameId: String? = null,
    var isFavorite: Boolean = false
) : RealmObject() {
    var lastPlayedDate: Long = 0
    var favoritesChangeDate: Long = 0
    var betsPerLine: String? = null
}
