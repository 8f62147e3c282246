/*
 * Holds the parameters of a window session: an id, a name, a game type, and lists of player tags,
 * action types, balance types, bonus events and requested player data. Every property is nullable
 * and can only be written through the nested Builder. The Builder creates one instance when it is
 * built, and each setter writes a field on it and returns the Builder for chaining. createData
 * hands back that same instance.
 */
package com.bralevo.middle.windowsession

class WindowSessionData {

    var sessionId: String? = null
        private set

    var name: String? = null
        private set

    var subPlayerTagsData: List<String>? = null
        private set

    var subActionTypes: List<String>? = null
        private set

    var subBalanceTypes: List<String>? = null
        private set

    var subBonusEvents: List<String>? = null
        private set

    var gameType: String? = null
        private set

    var subRequestedPlayerData: List<Int>? = null
        private set

    class Builder {
        private val data: WindowSessionData

        fun setName(name: String?): Builder {
            data.name = name
            return this
        }

        /**
         * Writes subPlayerTagsData. Like the other setters, it stores the given list reference
         * directly.
         */
        fun setPlayerTagsData(subPlayerTagsData: List<String>?): Builder {
            data.subPlayerTagsData = subPlayerTagsData
            return this
        }

        fun setSessionId(sessionId: String?): Builder {
            data.sessionId = sessionId
            return this
        }

        fun setSubActionTypes(subActionTypes: List<String>?): Builder {
            data.subActionTypes = subActionTypes
            return this
        }

        fun setSubBalanceTypes(subBalanceTypes: List<String>?): Builder {
            data.subBalanceTypes = subBalanceTypes
            return this
        }

        fun setSubBonusEvents(subBonusEvents: List<String>?): Builder {
            data.subBonusEvents = subBonusEvents
            return this
        }

        fun setGameType(gameType: String?): Builder {
            data.gameType = gameType
            return this
        }

        fun setSubRequestedPlayerData(subRequestedPlayerData: List<Int>?): Builder {
            data.subRequestedPlayerData = subRequestedPlayerData
            return this
        }

        /**
         * Returns the instance the setters wrote to, so repeated calls give the same object. A
         * setter called afterwards still changes that returned object.
         */
        fun createData(): WindowSessionData {
            return data
        }

        /**
         * Assigns the single instance that every setter writes into. Nothing replaces it later.
         */
        init {
            data = WindowSessionData()
        }
    }
}
