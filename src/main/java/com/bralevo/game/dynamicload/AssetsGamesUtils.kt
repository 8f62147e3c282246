/*
 * Copies the bundled game modules from the APK's "games" assets folder into internal storage, once
 * per install, and returns the copied game ids grouped by technology. copyGamesFromAssets checks a
 * "copied" flag in the "games" shared preferences and, if it is unset, runs
 * copyFolderFromAssetsToInternal and then sets it. That method maps each top-level assets folder
 * to a technology and hands it to copyModule. copyModule keeps only the game folders the
 * repository recognises, copies the module's shared entries, then copies each recognised game
 * through copyContentRecursively. copyContentRecursively and copyFileFromAssetsToInternal log
 * IOExceptions and carry on.
 */
package com.bralevo.game.dynamicload

import android.content.Context
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import com.bralevo.unified.utils.Logger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object AssetsGamesUtils {
    /**
     * Returns false when the flag was never written, so the first call to copyGamesFromAssets
     * performs the copy.
     */
    fun getCopiedStatus(context: Context): Boolean {
        val preferences = context.getSharedPreferences("games", Context.MODE_PRIVATE)
        return preferences.getBoolean("copied", false)
    }

    fun setCopiedStatus(context: Context): Boolean {
        val preferences = context.getSharedPreferences("games", Context.MODE_PRIVATE)
        // commit writes synchronously and reports success, but copyGamesFromAssets ignores the
        // result.
        return preferences.edit().putBoolean("copied", true).commit()
    }

    // Paths without a dot count as folders; dotted paths only if they have entries
    fun isAssetsFolder(path: String, context: Context): Boolean {
        if (path.contains(".")) {
            // For a dotted name such as "games/a.zip", a file lists as empty and returns false,
            // while a dotted folder with entries returns true; a dotless path counts as a folder
            // even when it has no entries.
            val files = context.assets.list(path)
            return if (files != null) {
                if (files.size > 0) true else false
            } else {
                false
            }
        } else {
            return true
        }
    }

    fun copyGamesFromAssets(
        context: Context,
        repository: GamesRepository
    ): Map<GameTechnology, List<String>> {
        if (!getCopiedStatus(context)) {
            val technologyListMap = copyFolderFromAssetsToInternal(context, repository)
            // The flag is set even when IOExceptions were logged during the copy, so later calls
            // return an empty map without copying again.
            setCopiedStatus(context)
            return technologyListMap
        } else {
            return mapOf()
        }
    }

    fun copyFolderFromAssetsToInternal(
        context: Context,
        gamesRepository: GamesRepository
    ): Map<GameTechnology, List<String>> {
        val technologyListMap: MutableMap<GameTechnology,List<String>>  = mutableMapOf()
        try {
            // The !! throws a NullPointerException if the listing is null, and the catch below
            // does not handle it.
            val folders = context.assets.list("games")!!
            for (folder in folders) {
                val technology = ModuleResource.getGameTechnologyByFolder(folder)
                // A folder is copied only if it maps to a technology, its name does not contain
                // "META", and it counts as a folder.
                if (isAssetsFolder("games" + "/" + folder, context) && !folder.contains("META") && technology != null) {
                    val games = copyModule("games" + "/" + folder, technology, context, gamesRepository)
                    // If two folders map to the same technology, the later one replaces the
                    // earlier entry.
                    technologyListMap[technology] = games
                }
            }
        } catch (e: IOException) {
            // An IOException stops the remaining folders, but the map keeps the technologies
            // already copied.
            Logger.e(Exception(e))
        }
        return technologyListMap
    }

    fun copyModule(
        assetsFolder: String, technology: GameTechnology, context: Context,
        gamesRepository: GamesRepository
    ): List<String> {
        val gamesFolderName = ModuleResource.getGamesSubfolder(technology)
        val games = ArrayList<String>()
        // Each entry under "<assetsFolder>/<games subfolder>" is treated as a game code and looked
        // up in the repository; unknown codes are skipped.
        val gamesFolders = context.assets.list("$assetsFolder/$gamesFolderName")
        if (gamesFolders != null) {
            for (gameCodeDir in gamesFolders) {
                val game = gamesRepository.getGame(gameCodeDir)
                if (game != null) {
                    games.add(game.id)
                }
            }
        }
        // Nothing is copied for a module that contains no recognised games.
        if (games.size > 0) {
            val allDirs = context.assets.list(assetsFolder)!!
            val directories = ArrayList<String>()
            //not to copy games, they will be copied later
            for (folder in allDirs) {
                // The games subfolder is left out here so that only the recognised games are
                // copied below, and "META" entries are never copied.
                if (folder != gamesFolderName && !folder.contains("META")) {
                    directories.add(folder)
                }
            }
            for (folder in directories) {
                if (isAssetsFolder("$assetsFolder/$folder", context)) {
                    copyContentRecursively(
                        "$assetsFolder/$folder",
                        File(ModuleResource.getModulesDir(context, technology).getPath(), folder),
                        context
                    )
                } else if (folder.contains(".")) {
                    copyFileFromAssetsToInternal(
                        "$assetsFolder/$folder",
                        File(ModuleResource.getModulesDir(context, technology).getPath(), folder),
                        context
                    )
                }
            }
            // Each game folder goes to "<modules dir>/<games subfolder>/<id>", so each id must
            // also be the game's asset folder name.
            for (game in games) {
                copyContentRecursively(
                    assetsFolder + "/" + gamesFolderName + "/" + game,
                    File(
                        ModuleResource.getModulesDir(context, technology).getPath(),
                        gamesFolderName + "/" + game
                    ), context
                )
            }
        }
        return games
    }

    fun copyFileFromAssetsToInternal(assetsPath: String, file: File, context: Context) {
        // mkdir creates only the immediate parent; when this method is called from
        // copyContentRecursively, that parent already exists.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdir()
        }

        try {
            val `in`: InputStream = BufferedInputStream(context.assets.open(assetsPath))
            // Streams are closed by use, both on success and on an exception.
            `in`.use {
                val out: OutputStream = BufferedOutputStream(FileOutputStream(file))
                out.use {
                    // read returns -1 at the end of the stream, which ends the loop.
                    val buffer = ByteArray(8192)
                    var bytesRead = 0 // used to store a temporary size of the buffer
                    while (`in`.read(buffer, 0, buffer.size).also { bytesRead = it } > 0) { // always write only the bytes read in the current iteration
                        out.write(buffer, 0, bytesRead)
                    }
                }
            }
        } catch (e: IOException) {
            // Only this file is abandoned, and a partly written target may remain; the caller goes
            // on to the next entry.
            Logger.e(Exception(e))
        }
    }

    fun copyContentRecursively(assetsPath: String, file: File, context: Context) {
        if (!file.exists()) {
            file.mkdirs()
        }
        // "META" entries are filtered out at every level, and the !! throws if the path cannot be
        // listed.
        val files = context.assets.list(assetsPath)?.filter { !it.contains("META")}
        for (i in files!!.indices) {
            if (isAssetsFolder("$assetsPath/" + files[i], context)) {
                copyContentRecursively("$assetsPath/" + files[i], File(file.path, files[i]), context)
            } else {
                copyFileFromAssetsToInternal("$assetsPath/" + files[i], File(file.path, files[i]), context)
            }
        }
    }
}
