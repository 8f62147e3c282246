/*
 * Records which zip packages of each game are installed and which files each package unpacked.
 * installPackages unzips every existing .zip in parallel into the zip's own folder, handing each
 * job a per-package list file under a private app directory, then deletes the zip. It appends the
 * new package names to a comma-joined string in shared preferences, keyed by game id.
 * uninstallPackage reads that list back one path per line and deletes each file, then drops the
 * list and the name. onGameUninstalled removes every list and the whole entry for the game.
 */
package com.bralevo.game.download

import android.content.Context
import android.content.SharedPreferences
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.asyncIO
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

class GamePackageManager(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val packageFileListDirectory = context.getDir(PACKAGE_FILE_LIST_DIRECTORY, Context.MODE_PRIVATE)
    /**
     * Taken only in clearInstalledPackageFiles, around its read-modify-write of the preference
     * entry.
     */
    private val installedPackagesMutex = Mutex()

    private suspend fun clearInstalledPackageFiles(gameId: String, packageName: String?) {
        val packageFileListFile = getPackageFileListFile(gameId, packageName)
        packageFileListFile.delete()
        // Clear package file list and update installed packages
        installedPackagesMutex.withLock {
            val currentPackages = getInstalledPackages(gameId)
            val notInstalledYet = currentPackages.toMutableList()
            // Package names are zip file names, so removing "a.zip" from "a.zip,b.zip" stores
            // "b.zip". A null name removes nothing, but the entry is still rewritten.
            packageName?.let { notInstalledYet.remove(it) }
            preferences.edit()
                .putString(gameId, notInstalledYet.joinToString(PACKAGE_SEPARATOR))
                .apply()
        }
    }

    private suspend fun getInstalledPackageFiles(gameId: String, packageName: String?): List<File> = withContext(Dispatchers.IO) {
        val lines = mutableListOf<File>()
        // Any read error is swallowed, and the paths gathered so far are returned; a missing list
        // file gives an empty list.
        runCatching {
            val packageFileListFile = getPackageFileListFile(gameId, packageName)
            if (packageFileListFile.exists()) {
                val sourceBuffer = packageFileListFile.source().buffer()
                while (true) {
                    val line = sourceBuffer.readUtf8Line() ?: break
                    lines.add(File(line))
                }
                sourceBuffer.close()
            }
        }
        return@withContext lines
    }

    suspend fun getInstalledPackages(gameId: String?): Set<String> = withContext(Dispatchers.IO) {
        val installedPackages = preferences.getString(gameId, null) ?: ""
        // Splitting a string that has no separator yields the whole string, so this check keeps an
        // absent or blank entry from becoming a set with one blank name.
        val result = if (installedPackages.isNotEmpty()) {
            installedPackages.split(PACKAGE_SEPARATOR).toSet()
        } else {
            emptySet()
        }
        Logger.d(LOG_TAG, "Installed packages for $gameId: $result")
        return@withContext result
    }

    private fun getPackageFileListFile(gameId: String, packageName: String?): File {
        val gamePackageFileListDir = File(packageFileListDirectory, gameId)
        if (!gamePackageFileListDir.exists()) {
            gamePackageFileListDir.mkdirs()
        }
        // The list name is the package name plus "_file_list", so "maps.zip" gives
        // "maps.zip_file_list" and a null name gives "null_file_list".
        val fileListName = String.format(PACKAGE_FILE_LIST_NAME, packageName)
        return File(gamePackageFileListDir, fileListName)
    }

    suspend fun installPackages(gameId: String, packages: List<File>) {
        withContext(Dispatchers.IO) {
            val createdFiles = mutableListOf<Deferred<File>>()
            packages.forEach { zipPackage ->
                if (zipPackage.exists() && zipPackage.name.endsWith(ZIP_EXTENSION)) {
                    // Each job unpacks into the zip's parent folder and returns the File object,
                    // whose name is still usable after the file is deleted.
                    createdFiles.add(asyncIO {
                        ZipUtils.unpackZipObservable(zipPackage, zipPackage.parentFile!!, SinkHelper(getPackageFileListFile(gameId, zipPackage.name)))
                        zipPackage.delete()
                        zipPackage
                    })
                }
            }
            // Waits for every job and rethrows the first failure, in which case preferences are
            // left unchanged.
            createdFiles.awaitAll()

            val installedPackages: MutableSet<String> = HashSet()
            createdFiles.forEach {
                val zipPackage = it.await()
                installedPackages.add(zipPackage.name)
            }
            // With stored "a.zip" and new {"a.zip","b.zip"}, the duplicates are removed, leaving
            // {"b.zip"}, and a separator is added, giving "a.zip,b.zip". If every new name is
            // already stored, no separator is added and the text is unchanged.
            if (installedPackages.isNotEmpty()) {
                val currentInstalledPackages = getInstalledPackages(gameId)
                val installedPackagesText = StringBuilder(currentInstalledPackages.joinToString(PACKAGE_SEPARATOR))
                if (currentInstalledPackages.isNotEmpty()) {
                    installedPackages.removeAll(currentInstalledPackages)
                    if (installedPackages.isNotEmpty()) {
                        installedPackagesText.append(PACKAGE_SEPARATOR)
                    }
                }
                installedPackagesText.append(installedPackages.joinToString(PACKAGE_SEPARATOR))
                preferences.edit()
                    .putString(gameId, installedPackagesText.toString())
                    .apply()
            }
        }
    }

    /**
     * The folder's files are deleted first because a non-empty directory cannot be deleted. The
     * entry is written with commit, so the Boolean returned reports whether the write succeeded.
     */
    suspend fun onGameUninstalled(gameId: String): Boolean = withContext(Dispatchers.IO) {
        // Delete the game's package file lists
        val gamePackageFileListDir = File(packageFileListDirectory, gameId)
        if (gamePackageFileListDir.exists()) {
            gamePackageFileListDir.listFiles()?.forEach { it.delete() }
        }
        gamePackageFileListDir.delete()
        // Clear installed packages
        preferences.edit()
            .remove(gameId)
            .commit()
    }

    suspend fun uninstallPackage(gameId: String, packageName: String?) {
        // Failed deletions are only logged; the list file and the preference name are cleared
        // either way afterwards.
        getInstalledPackageFiles(gameId, packageName).forEach {
            val deleted = it.delete()
            if (deleted) {
                Logger.v(LOG_TAG, "Deleted package file ${it.absolutePath}")
            } else {
                Logger.w(LOG_TAG, "Unable to delete package file ${it.absolutePath}")
            }
        }
        // Clear package file list and update installed packages
        clearInstalledPackageFiles(gameId, packageName)
    }

    companion object {
        private const val LOG_TAG = "GamePackageManager"

        private const val PREFERENCES_NAME = "game_packages"
        private const val PACKAGE_SEPARATOR = ","
        private const val PACKAGE_FILE_LIST_DIRECTORY = "game_package_file_list"
        private const val PACKAGE_FILE_LIST_NAME = "%1\$s_file_list"
        private const val ZIP_EXTENSION = ".zip"
    }
}
