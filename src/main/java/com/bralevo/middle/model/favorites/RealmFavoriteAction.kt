/*
 * Realm record holding one game's favorite flag, one row per gameId primary key.
 */
package com.bralevo.middle.model.favorites

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass("FavoriteAction")
open class RealmFavoriteAction(
    @PrimaryKey
    var gameId: String = "",
    var isFavorite: Boolean = false
) : RealmObject()
