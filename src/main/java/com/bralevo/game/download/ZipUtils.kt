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
     * Extracts every entry under destinationPath on the IO dispatcher. IOException and
     * SecurityException are caught here and reported through sinkHelper.onError, so callers never
     * see them thrown.
     */
    suspend fun unpackZip(
        zipFile: ZipFile,
        destinationPath: File,
        sinkHelper: SinkHelper? = null,
    ) = withContext(Dispatchers.IO + Job()) {
        val buffer = ByteArray(1024)
        try {
            if (!destinationPath.exists()) {
                // Only the top directory is created here; deeper parents are expected to come from
                // the archive's own directory entries.
                destinationPath.mkdir()
            }
            val zis = zipFile.entries()
            while (zis.hasMoreElements()) {
                val zipEntry = zis.nextElement()
                val zipEntryFilePath = File(destinationPath, zipEntry.name)
                Logger.d("unpackZip: zizFile: ${zipEntryFilePath.absoluteFile}")

                // Entries must stay inside the destination directory itself, not a sibling sharing its prefix
                val entryCanonicalPath = zipEntryFilePath.canonicalPath
                val destinationCanonicalPath = destinationPath.canonicalPath
                // Comparing canonical paths resolves ".." and symlinks, so an entry named "../x"
                // is rejected before anything is written.
                if (entryCanonicalPath != destinationCanonicalPath &&
                    !entryCanonicalPath.startsWith(destinationCanonicalPath + File.separator)) {
                    throw SecurityException("Found Zip Path Traversal Vulnerability with:destinationPath: ${destinationPath.canonicalPath}zipEntryFilePath: $zipEntryFilePath.canonicalPath")
                }

                if (zipEntry.isDirectory) {
                    zipEntryFilePath.mkdirs()
                } else {
                    val fos = FileOutputStream(zipEntryFilePath)
                    val ins = zipFile.getInputStream(zipEntry)
                    var len: Int
                    // read returns -1 at end of stream; a zero-length read also ends the loop.
                    while (ins.read(buffer).also { len = it } > 0)
                        fos.write(buffer, 0, len)
                    ins.close()
                    fos.close()
                    // onNext fires once per extracted file, after its stream is closed. Directory
                    // entries are not reported.
                    sinkHelper?.onNext(zipEntryFilePath)
                }
            }
            // onComplete is reached only when every entry extracted without an exception.
            zipFile.close()
            sinkHelper?.onComplete()
        } catch (e: IOException) {
            sinkHelper?.onError()
            e.printStackTrace()
        } catch (e: SecurityException) {
            sinkHelper?.onError()
            e.printStackTrace()
        }
    }

    /**
     * Opening the archive can throw FileNotFoundException before the inner overload runs; it is
     * only logged, and sinkHelper is not notified.
     */
    suspend fun unpackZip(
        zipFile: File,
        destinationPath: File,
        sinkHelper: SinkHelper? = null,
    ) = try {
        unpackZip(
            zipFile = ZipFile(zipFile),
            destinationPath = destinationPath,
            sinkHelper = sinkHelper,
        )
    } catch (e: FileNotFoundException) {
        Logger.e("FileNotFoundException: ", e)
    }

    suspend fun unpackZipObservable(
        zipFile: File,
        destinationPath: File,
        sinkHelper: SinkHelper? = null,
    ) {
        // onStart is always sent before extraction begins, even if the archive cannot be opened.
        sinkHelper?.onStart()
        unpackZip(
            zipFile = zipFile,
            destinationPath = destinationPath,
            sinkHelper = sinkHelper,
        )
    }

}
