/*
 * Realm row per game technology, keyed by the enum constant's name and holding its
 * distributed-source flag; the accessors convert between enum and text.
 */
package com.bralevo.middle.model.game.source

import com.bralevo.unified.commons.model.GameInfo

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmCachedGameSource(
    // Stored as the enum constant's name
    @PrimaryKey
    internal var gameTechnology: String? = null,
    var useDistributedSource: Boolean = false,
) : RealmObject() {

    /**
     * Null when no key is set; an unknown name makes valueOf throw.
     */
    open fun getGameTechnology(): GameInfo.GameTechnology? =
        gameTechnology?.let { GameInfo.GameTechnology.valueOf(it) }

    open fun setGameTechnology(gameTechnology: GameInfo.GameTechnology) {
        this.gameTechnology = gameTechnology.name
    }
}
