/*
 * Loads a config file through the online loader with retries. It falls back to the offline loader
 * when online loading fails for any reason other than a missing file, an unknown service or
 * cancellation; those three are rethrown.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.file.ConfigFile
import com.bralevo.unified.utils.coroutines.withRetry
import java.io.FileNotFoundException
import java.net.UnknownServiceException
import java.util.concurrent.CancellationException

class FileLoaderImpl(private val onlineFileLoader: FilesLoader, private val offlineFileLoader: FilesLoader) : FilesLoader() {

    private val retryTimes = 3

    /**
     * Allows another attempt while times is below 3 and the error is not FileNotFoundException.
     */
    private val retryPredicate = { times: Int, throwable: Throwable ->
        val fileNotFound = isFileNotFound(throwable)
        (times < retryTimes) && !fileNotFound
    }

    private fun isFileNotFound(e: Throwable): Boolean {
        return (e is FileNotFoundException)
    }

    override suspend fun loadConfigFile(
        url: String,
        type: ContentType
    ): ConfigFile {
        try {
            return withRetry(retryPredicate) {
                onlineFileLoader.loadConfigFile(url, type)
            }
        } catch (e: FileNotFoundException) {
            throw e
        } catch (e: UnknownServiceException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // any other failure falls back to the offline loader below
        }

        return offlineFileLoader.loadConfigFile(url, type)
    }
}
