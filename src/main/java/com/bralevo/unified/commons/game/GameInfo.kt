package com.bralevo.unified.commons.game

import org.json.JSONObject

/**
 * The game titles and descriptions loaded from the brand's translation files. Titles map a game's
 * name to the title shown for it; a name without a title is shown as it is.
 */
class GameInfo private constructor() {

    private val gameTitles = HashMap<String, String>()

    private var gameDescriptions: String? = null

    /**
     * Adds the titles of a translation file, a JSON object of game name to title; a later file
     * overrides the titles of an earlier one.
     */
    fun addGameTitles(titlesJson: String) {
        val titles = JSONObject(titlesJson)
        titles.keys().forEach { name -> gameTitles[name] = titles.optString(name) }
    }

    fun setGameDescriptions(descriptionsJson: String?) {
        gameDescriptions = descriptionsJson
    }

    fun getGameName(name: String): String = gameTitles[name] ?: name

    companion object {
        private val instance = GameInfo()

        @JvmStatic
        fun get(): GameInfo = instance
    }
}
