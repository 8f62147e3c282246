/*
 * Realm record of an obsolete game keyed by gameId that stores its technology as the enum name, so
 * queries can match it as a string; reading a name with no enum constant throws.
 */
package com.bralevo.database.realm

import com.bralevo.unified.commons.model.GameInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

internal open class RealmObsoleteGame(
    @PrimaryKey
    var gameId: String? = null
) : RealmObject() {
    private var gameTechnology: String? = null

    open fun getGameTechnology(): GameInfo.GameTechnology? =
        gameTechnology?.let { GameInfo.GameTechnology.valueOf(it) }

    open fun setGameTechnology(gameTechnology: GameInfo.GameTechnology) {
        this.gameTechnology = gameTechnology.name
    }
}
