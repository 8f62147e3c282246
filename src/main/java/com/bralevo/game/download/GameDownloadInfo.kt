/*
 * Describes one game's download (its dependencies, files to fetch and zip support) and keeps its
 * install progress in one SharedPreferences store shared by every instance. The dependency list
 * and file map live only in memory. `zipSupport` and `setDownloadFiles` work only while
 * `insideFiller` is true, which `DownloadInfoFiller.fill` sets around its `fillImpl` call. Stored
 * values are keyed by the `id_gameTechnology` prefix. The `state` getter combines the stored value
 * with the states of all dependencies, recursively.
 */
package com.bralevo.game.download

import android.content.Context
import android.content.SharedPreferences

import com.bralevo.game.dynamicload.DownloadableFile

class GameDownloadInfo(
    private val context: Context?,
    val id: String,
    val gameTechnology: String
) {

    val dependencies: MutableList<GameDownloadInfo> = mutableListOf()
    val downloadFiles: MutableMap<String, DownloadableFile> = HashMap()

    // Can only be changed while a DownloadInfoFiller is filling this info
    @get:JvmName("zipSupport")
    var zipSupport: Boolean = false
        set(value) {
            // Throws IllegalStateException when a value is set outside a filler.
            checkFillerState()
            field = value
        }
    var isNotRequiredFilesCanBeSkipped = false
    /**
     * `DownloadInfoFiller.fill` sets this to true before `fillImpl` and back to false after it,
     * which opens the guarded setters for that call only.
     */
    var insideFiller = false

    fun checkFillerState() {
        if (!insideFiller) {
            throw IllegalStateException("GameDownloadInfo can be filled with data only inside of GameDownloadInfoProvider.DownloadInfoFiller subclass")
        }
    }

    fun setDownloadFiles(downloadFiles: Map<String, DownloadableFile>) {
        checkFillerState()
        this.downloadFiles.clear()
        this.downloadFiles.putAll(downloadFiles)
    }

    /**
     * Walks the dependencies depth-first and returns the first state that is not Installed.
     * Because each dependency's own `state` getter also checks that dependency's children, a
     * grandchild stored as not Installed makes its parent report Installing, and that state is
     * what reaches this method.
     */
    fun getDependenciesState(): GameState {
        dependencies.forEach { dependency ->
            val state = dependency.state
            if (state != GameState.Installed) {
                return state
            } else {
               val subState = dependency.getDependenciesState()
                if (subState != GameState.Installed) {
                    return subState
                }
            }
        }
        // An empty dependency list also gives Installed.
        return GameState.Installed
    }

    var gameVersion: String?
        get() {
            // With id "puzzle" and technology "html", the key is "puzzle_html_game_version".
            return preferences.getString("${getKey()}_game_version", null)
        }
        set(gameVersion) {
            // `commit()` writes synchronously, as `state` does too. The other setters use
            // `apply()`, which returns before the write reaches disk.
            preferences.edit().putString("${getKey()}_game_version", gameVersion).commit()
        }

    var installationDate: Long
        get() {
            // Returns -1 when no date has been stored.
            return preferences.getLong(getInstallationDateKey(), -1L)
        }
        set(installDate) {
            preferences.edit().putLong(getInstallationDateKey(), installDate).apply()
        }

    fun getInstallationDateKey() : String {
        // This key has no separator after the prefix, so the example above gives
        // "puzzle_htmlinstallationDate".
        return "${getKey()}installationDate"
    }

    fun getKey() = "${id}_${gameTechnology}"

    /**
     * The per-resource keys use only the technology, version and file name, not this info's id.
     * Any info asking with the same three values therefore reads and writes the same entry.
     */
    fun getLastGameResourcePath(technology: String, version: String, fileName: String): String? {
        return preferences.getString(lastGameResourcePathKey(technology, version, fileName), null)
    }

    fun getLastUpdateDate(technology: String, version: String, fileName: String): Long {
        return preferences.getLong(lastUpdateDateKey(technology, version, fileName), -1L)
    }

    var progress: Int
        get() {
            return preferences.getInt("${getKey()}_progress", 0)
        }
        set(progress) {
            preferences.edit().putInt("${getKey()}_progress", progress).apply()
        }

    var state: GameState
        set(gameState) {
            preferences.edit().putString(getKey(), gameState.toString()).commit()
        }
        get() {
        // If nothing is stored, this falls back to Non. `valueOf` throws IllegalArgumentException
        // if the stored text is not the name of a GameState constant.
        val state = GameState.valueOf(preferences.getString(getKey(), GameState.Non.toString()) ?: "")
        if (state != GameState.Installed) {
            return state
        } else {
            // A stored Installed is reported as Installing while any dependency is unfinished. The
            // stored value itself is left unchanged.
            if (getDependenciesState() != GameState.Installed) {
                return GameState.Installing
            }
            return GameState.Installed
        }
    }

    var totalSize: Long
        get() {
            // Returns 0 until a size has been stored.
            return preferences.getLong("${getKey()}_size", 0L)
        }
        set(totalSize) {
            preferences.edit().putLong("${getKey()}_size", totalSize).apply()
        }

    fun lastGameResourcePathKey(technology: String, gameVersion: String, fileName: String): String {
        // Technology "html", version "1.2" and file "main.zip" give
        // "html_1.2_main.zip_game_resource_path".
        return "${technology}_${gameVersion}_${fileName}_game_resource_path"
    }

    fun lastUpdateDateKey(technology: String, gameVersion: String, fileName: String): String {
        return "${technology}_${gameVersion}_${fileName}_last_update_date"
    }

    fun removeLastGameResourcePath(technology: String, version: String, fileName: String) {
        preferences.edit().remove(lastGameResourcePathKey(technology, version, fileName)).apply()
    }

    fun removeLastUpdateDate(technology: String, version: String, fileName: String) {
        preferences.edit().remove(lastUpdateDateKey(technology, version, fileName)).apply()
    }

    fun setLastGameResourcePath(technology: String, version: String, fileName: String, resourcePath: String) {
        preferences.edit().putString(lastGameResourcePathKey(technology, version, fileName), resourcePath).apply()
    }

    fun setLastUpdateDate(technology: String, version: String, fileName: String, date: Long) {
        preferences.edit().putLong(lastUpdateDateKey(technology, version, fileName), date).apply()
    }

    private val preferences: SharedPreferences
        get() = getPreferences(context)!!

    override fun toString(): String {
        // Reading `state` here hits preferences and walks the whole dependency tree.
        return "GameDownloadInfo{" + "context=" + context + ", id='" + id + '\'' +
                ", state='" + state + '\'' + ", dependencies=" + dependencies +
                ", downloadFiles=" + downloadFiles + ", insideFiller=" + insideFiller +
                ", zipSupport=" + zipSupport + ", notRequiredFilesCanBeSkipped=" +
                isNotRequiredFilesCanBeSkipped + '}'
    }

    companion object {
        // Shared by all instances, created from the first context it is requested with
        private var preferences: SharedPreferences? = null

        private fun getPreferences(context: Context?): SharedPreferences? {
            if (preferences == null) {
                // Only the first call uses its context. If that context is null, `!!` throws a
                // NullPointerException.
                preferences = context!!.getSharedPreferences("GameStatePrefs", Context.MODE_PRIVATE)
            }
            return preferences
        }
    }

}
