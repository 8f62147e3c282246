package com.bralevo.unified.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.StatFs

import com.bralevo.unified.commons.AndroidUtils

import java.io.File

object PicassoUtils {

    const val PICASSO_CACHE = "picasso-cache"

    const val MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024 // 5MB
    const val MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024 // 50MB

    /**
     * Calculate the size of Picasso's file system cache.
     *
     * @param dir The directory used to store file system cache
     */
    @TargetApi(18)
    fun calculateDiskCacheSize(dir: File): Long {
        // Stays at the 5 MB minimum if StatFs rejects the path.
        var size: Long = MIN_DISK_CACHE_SIZE.toLong()
        try {
            val statFs = StatFs(dir.absolutePath)
            // One fiftieth of the volume's total size, e.g. a 1000 MB volume gives 20 MB, before
            // clamping below.
            size = statFs.blockCountLong * statFs.blockSizeLong / 50
        } catch (ignored: IllegalArgumentException) {
        }

        // Clamped to the 5 MB to 50 MB range, so a 100 MB volume still gets 5 MB and a 10 GB one
        // 50 MB.
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE.toLong()), MIN_DISK_CACHE_SIZE.toLong())
    }

    fun clearCache(context: Context) {
        AndroidUtils.removeDirectory(getCacheDirectory(context))
    }

    /**
     * Create the default disk-cache on file
     *
     * @param context The context to use
     * @return The directory to be used for caching
     */
    fun createDefaultCacheDir(context: Context): File {
        val cache = getCacheDirectory(context)
        if (!cache.exists()) {
            cache.mkdirs()
        }
        return cache
    }

    fun getCacheDirectory(context: Context): File {
        // Uses the application context so a short-lived context never picks a different cache
        // root.
        return File(context.applicationContext.cacheDir, PICASSO_CACHE)
    }
}
