/*
 * Builds a timestamped JPEG path inside a named subfolder of the shared Pictures directory. It
 * returns null when external storage is not mounted. Only the folder is created, not the file.
 */
package com.bralevo.unified.externalpage

import android.os.Environment
import java.io.File

class PhotoStorageWrapper {
    fun getImageFile(parentFolderName: String): File? {
        if (!isExternalStorageAvailable()) {
            return null
        }
        val parentFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            parentFolderName
        )
        if (!parentFolder.exists()) {
            // mkdirs also creates any missing parent folders.
            parentFolder.mkdirs()
        }
        // This gives names such as IMG_1700000000000.jpg, so two calls in the same millisecond
        // give the same path.
        return File(
            parentFolder.toString() +
            File.separator +
            IMAGE_FILE_PREFIX + System.currentTimeMillis() +
            IMAGE_FILE_EXT
        )
    }

    fun isExternalStorageAvailable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    companion object {
        private const val IMAGE_FILE_PREFIX = "IMG_"
        private const val IMAGE_FILE_EXT = ".jpg"
    }
}
