/*
 * Rewrites bingo game URLs under a localhost base and reads game names from JSON path names,
 * optionally stripping an "-sa" suffix or inserting a version segment into the base.
 */
package com.bralevo.unified.commons.webkit

import org.json.JSONObject

class BingoGamesParser {
    companion object {
        const val PATH_NAME = "pathName"
        const val PATH_DELIMITER = "/"
        const val SA_FOLDER_NAME = "-sa"
        const val DEFAULT_DELIMITER_BINGO_EVENT = ";"

        const val BASE_URL_BINGO_LOCALHOST = "https://localhost:8080/game/"
        const val BASE_URL_BINGO_LOCALHOST_SIZE = 28
        const val BASE_URL_BINGO_LOCALHOST_WITH_VERSION = "https://localhost:8080/{VERSION}/game/"
        const val VERSION_PLACEHOLDER = "{VERSION}"

        /**
         * Example: for .../game/bingo-sa/index.html the name found is bingo, so the first bingo-sa
         * in the url becomes bingo.
         */
        fun convertUrlForBingoGames(url: String): String {
            val bingoName = getGameNameByUrl(url).replace(SA_FOLDER_NAME, "")
            return url.replaceFirst(bingoName + SA_FOLDER_NAME, bingoName)
        }

        fun getBingoNameFromPathNameWithSA(bingoJsonObject: JSONObject?): String {
            bingoJsonObject?.run {
                // For "/games/x-sa" the split gives ["", "games", "x-sa"], so index 2 is x-sa; a
                // null object returns an empty string.
                return getString(PATH_NAME).split(PATH_DELIMITER)[2].replaceFirst(SA_FOLDER_NAME, "")
            }
            return ""
        }

        fun getBingoNameFromPathNameWithoutSA(bingoJsonObject: JSONObject?): String {
            bingoJsonObject?.run {
                return getString(PATH_NAME).split(PATH_DELIMITER)[2]
            }
            return ""
        }

        fun getGameNameByUrl(url: String): String {
            // The size constant equals the prefix length, so the name starts right after the
            // prefix; the url is expected to contain it.
            val substrIndex = url.indexOf(BASE_URL_BINGO_LOCALHOST) + BASE_URL_BINGO_LOCALHOST_SIZE
            return url.substring(substrIndex).split(PATH_DELIMITER)[0]
        }

        fun addGameVersion(url: String, version: String): String {
            var gameUrl = url
            // The check matches the version anywhere in the url; otherwise base/game/x becomes
            // base/V/game/x.
            if (!gameUrl.contains(version)) {
                val gameVersion = BASE_URL_BINGO_LOCALHOST_WITH_VERSION
                    .replace(VERSION_PLACEHOLDER, version)
                gameUrl = gameUrl.replace(BASE_URL_BINGO_LOCALHOST, gameVersion)
            }
            return gameUrl
        }
    }
}
