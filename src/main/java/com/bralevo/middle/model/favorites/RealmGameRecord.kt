/*
 * Realm record of a game's favorite flag, bet-per-line text and two timestamps, keyed by a
 * nullable gameId primary key.
 */
package com.bralevo.middle.model.favorites

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass("GameRecord")
open class RealmGameRecord(
        @PrimaryKey
        var gameId: String? = null,
        var isFavorite: Boolean = false
) : RealmObject() {
    var betsPerLine: String? = null
    /**
     * Both timestamps stay 0 until assigned.
     */
    var favoritesChangeDate = 0L
    var lastPlayedDate = 0L
}
