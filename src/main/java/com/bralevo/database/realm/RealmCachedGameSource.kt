/*
 * Realm record keyed by game technology, stored as the enum name, that holds one
 * distributed-source flag per technology.
 */
package com.bralevo.database.realm

import com.bralevo.unified.commons.model.GameInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

internal open class RealmCachedGameSource(
    @PrimaryKey
    private var gameTechnology: String? = null,
    var useDistributedSource: Boolean = false
) : RealmObject() {
    /**
     * valueOf throws if the stored name matches no current enum constant.
     */
    open fun getGameTechnology(): GameInfo.GameTechnology? =
        gameTechnology?.let { GameInfo.GameTechnology.valueOf(it) }

    open fun setGameTechnology(gameTechnology: GameInfo.GameTechnology) {
        this.gameTechnology = gameTechnology.name
    }
}
