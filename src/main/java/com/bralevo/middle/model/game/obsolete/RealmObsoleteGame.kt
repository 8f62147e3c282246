/*
 * Realm row keyed by gameId that keeps a game's technology as text, converted by the accessor
 * pair.
 */
package com.bralevo.middle.model.game.obsolete

import com.bralevo.unified.commons.model.GameInfo

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmObsoleteGame(
    @PrimaryKey
    var gameId : String? = null
) : RealmObject() {

    // Stored as the enum constant's name
    internal var gameTechnology: String? = null

    /**
     * Null when unset; a stored name matching no constant makes valueOf throw.
     */
    open fun getGameTechnology(): GameInfo.GameTechnology? =
        gameTechnology?.let { GameInfo.GameTechnology.valueOf(it) }

    open fun setGameTechnology(gameTechnology: GameInfo.GameTechnology) {
        this.gameTechnology = gameTechnology.name
    }
}
