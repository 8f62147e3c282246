/*
 * Realm record under the schema name FavoriteAction that holds one favorite flag per game id,
 * unique by primary key.
 */
package com.bralevo.database.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass("FavoriteAction")
internal open class RealmFavoriteAction(
    @PrimaryKey
    var gameId: String = "",
    var isFavorite: Boolean = false
) : RealmObject()
