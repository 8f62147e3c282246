/*
 * Extracts each entry of a zip archive into a destination directory on the IO dispatcher and
 * reports progress through an optional SinkHelper. The File overload opens the archive and hands
 * it to the ZipFile overload. unpackZipObservable calls onStart before that. So a caller sees
 * onStart, then onNext for each written file, then either onComplete or onError. Entries that
 * resolve outside the destination raise a SecurityException, which is reported as onError like an
 * IOException and is not rethrown. The opened archive is closed in a finally block.
 */
package com.bralevo.game.download

import com.bralevo.unified.utils.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object ZipUtils {

    /**
     * The added Job() replaces the caller's job in this context, so the block does not run as a
     * child of the calling coroutine.
     */
    suspend fun unpackZip(
        zipFile: ZipFile,
        destinationPath: File,
        sinkHelper: SinkHelper? = null,
    ) = withContext(Dispatchers.IO + Job()) {
        // One 1024-byte buffer is reused for every entry, and each write copies only the len bytes
        // just read.
        val buffer = ByteArray(1024)
        try {
            if (!destinationPath.exists()) {
                // Only the top directory is created here; missing parents of each file are created
                // just before that file is written.
                destinationPath.mkdir()
            }
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement()
                // Entry names are resolved against destinationPath, so names containing ".." or
                // passing through symlinks are caught only by the canonical-path check below.
                val zipEntryFilePath = File(destinationPath, zipEntry.name)
                Logger.d("unpackZip: zizFile: ${zipEntryFilePath.absoluteFile}")

                // Entries must stay inside the destination directory itself, not a sibling sharing its prefix
                val entryCanonicalPath = zipEntryFilePath.canonicalPath
                val destinationCanonicalPath = destinationPath.canonicalPath
                // Example: with destination /data/games, entry "../games2/x" becomes
                // /data/games2/x. That path starts with "/data/games" but not "/data/games/", so
                // it is rejected. An entry that resolves to the destination itself is allowed.
                if (entryCanonicalPath != destinationCanonicalPath &&
                    !entryCanonicalPath.startsWith(destinationCanonicalPath + File.separator)) {
                    throw SecurityException("Found Zip Path Traversal Vulnerability with:destinationPath: ${destinationPath.canonicalPath}zipEntryFilePath: $zipEntryFilePath.canonicalPath")
                }

                // Directory entries only create folders and produce no onNext call.
                if (zipEntry.isDirectory) {
                    zipEntryFilePath.mkdirs()
                } else {
                    // Parents are created here because an archive need not list a directory entry
                    // before the files inside it.
                    zipEntryFilePath.parentFile?.mkdirs()
                    FileOutputStream(zipEntryFilePath).use { fos ->
                        zipFile.getInputStream(zipEntry).use { ins ->
                            var len: Int
                            // The also block stores the count, so the condition and the write use
                            // the same value; the loop ends when read returns -1.
                            while (ins.read(buffer).also { len = it } > 0)
                                fos.write(buffer, 0, len)
                        }
                    }
                    // onNext fires only after the file is fully written and both streams are
                    // closed.
                    sinkHelper?.onNext(zipEntryFilePath)
                }
            }
            // onComplete is reached only when every entry was extracted; a failure skips it.
            sinkHelper?.onComplete()
        } catch (e: IOException) {
            // Files already extracted before the failure stay on disk, and onError carries no
            // detail; the stack trace is only printed.
            sinkHelper?.onError()
            e.printStackTrace()
        } catch (e: SecurityException) {
            sinkHelper?.onError()
            e.printStackTrace()
        } finally {
            zipFile.close()
        }
    }

    /**
     * Opening the archive can throw FileNotFoundException or another IOException before the inner
     * overload runs; it is logged and reported through sinkHelper.onError.
     */
    suspend fun unpackZip(
        zipFile: File,
        destinationPath: File,
        sinkHelper: SinkHelper? = null,
    ) = try {
        // Failures during extraction are caught inside the inner overload, so these catches only
        // see exceptions from opening the archive.
        unpackZip(
            zipFile = ZipFile(zipFile),
            destinationPath = destinationPath,
            sinkHelper = sinkHelper,
        )
    } catch (e: FileNotFoundException) {
        sinkHelper?.onError()
        Logger.e("FileNotFoundException: ", e)
    } catch (e: IOException) {
        sinkHelper?.onError()
        Logger.e("IOException: ", e)
    }

    /**
     * The only difference from unpackZip is the onStart call, which runs before the work moves to
     * the IO dispatcher.
     */
    suspend fun unpackZipObservable(
        zipFile: File,
        destinationPath: File,
        sinkHelper: SinkHelper? = null,
    ) {
        sinkHelper?.onStart()
        unpackZip(
            zipFile = zipFile,
            destinationPath = destinationPath,
            sinkHelper = sinkHelper,
        )
    }

}
