/*
 * Downloads a URL over HTTP into a destination file, resuming a partial file when it can. prepare
 * sends a HEAD request, adds the content length to the owner's totalSize and decides whether
 * appending is allowed. startDownload then sends a GET, with a Range header when appending, and
 * opens the input and destination streams. The isAppending flag and the owner's downloadedSize are
 * shared by both steps, so prepare must run before startDownload. The lastUpdate and size
 * properties each send their own HEAD request.
 */
package com.bralevo.middle.downloadmanager

import com.bralevo.unified.utils.Logger
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Class [DownloadFileByUrl] that download file by its [url]
 * and saves all data to [destination] file
 */
open class DownloadFileByUrl(url: String,
                             destination: File,
                             private val httpClient: OkHttpClient) : DownloadFile(url, destination) {

    override val isStarted: Boolean
        get() = inputStream != null && outputStream != null

    override val lastUpdate: Long
        get() {
            // A non-successful HEAD yields Long.MAX_VALUE. A network error, or a missing or
            // unparseable Last-Modified header (where the !! throws), is caught and yields the
            // current time instead.
            return try {
                performHeadRequest(Long.MAX_VALUE) {
                    it.headers.getDate("Last-Modified")!!.time
                }
            } catch (e: Exception) {
                System.currentTimeMillis()
            }
        }

    override val size: Long
        get() = performHeadRequest {
            val lengthFromBody = it.body!!.contentLength()
            // Only a reported length of exactly 0 falls back to the Content-Length header. An
            // unknown length of -1 is returned as is, and a missing or non-numeric header keeps 0.
            if (lengthFromBody == 0L) {
                try {
                    it.header("Content-Length")!!.toLong()
                } catch (e: Exception) {
                    Logger.e("Error while obtaining content-length header for $url: ${e.message}", e)
                    lengthFromBody
                }
            } else {
                lengthFromBody
            }
        }

    internal fun cancel() {
        // Only the state changes here. No request or stream is touched.
        state = DownloadItem.State.Canceled
    }

    fun createBuilder() = Request.Builder().url(url)

    open fun createInputStream(response: Response) {
        inputStream = response.body!!.byteStream()
    }

    fun executeGetRequest(): Response {
        val request = createBuilder().get()

        // A missing file has length 0, so no Range is sent. For example, an existing 1500-byte
        // file asks for "bytes=1500-".
        val fileSize = destination.length()
        if (isAppending) {
            if (fileSize > 0) {
                request.addHeader("Range", "bytes=$fileSize-")
            }
        }
        return httpClient.newCall(request.build()).execute()
    }

    fun executeHeadRequest(): Response {
        return httpClient.newCall(createBuilder().head().build()).execute()
    }

    fun initializeStreams(response: Response) {
        createInputStream(response)
        initDestination()
    }

    fun <T> performHeadRequest(alternativeResult: T? = null,
                               parse: (Response) -> T): T {
        val response = executeHeadRequest()
        val responseCode = response.code
        if (response.isSuccessful) {
            response.close()
            return parse(response)
        }
        // Without a default, a non-successful status becomes an HttpException carrying the code.
        // With a default, the response is closed and the default is returned.
        if (alternativeResult == null) {
            response.close()
            throw HttpException(responseCode)
        }
        return alternativeResult.apply {
            response.close()
        }

    }

    override fun prepare(owner: DownloadItem) {
        super.prepare(owner)
        Logger.d("Head request for $url")
        val response = try {
            executeHeadRequest()
        } catch (e: IOException) {
            // A network error is only logged, and the file is not marked failed here.
            Logger.e("Error while downloading $url: ${e.message}", e)
            return
        }
        val statusCode = response.code
        // Only exactly 200 is accepted, so a 204 or a redirect code fails the file.
        if (statusCode != 200) {
            failed(HttpException(statusCode))
        } else {
            var contentLength = response.body!!.contentLength()
            if (contentLength == 0L) {
                try {
                    contentLength = response.header("Content-Length")!!.toLong()
                } catch (e: Exception) {
                    Logger.e("Error while obtaining content-length header for $url: ${e.message}", e)
                }
            }

            try
            {
                owner.totalSize += contentLength
                // Appending stays on only if the server answers Accept-Ranges: bytes, the file
                // exists, and its local modification time is not older than the server's
                // Last-Modified. A missing Last-Modified becomes Long.MAX_VALUE and disables
                // appending.
                isAppending =
                    isAppending &&
                            "bytes".equals(response.header("Accept-Ranges"), ignoreCase = true) &&
                            destination.exists() &&
                            destination.lastModified() >= (response.headers.getDate("last-modified")?.time ?: Long.MAX_VALUE)

                if (isAppending) {
                    // Bytes already on disk count as downloaded, so progress starts from the
                    // existing length.
                    downloadItem!!.downloadedSize += destination.length()
                }

            } catch(e: IOException) {
                Logger.e("Error while downloading $url: ${e.message}", e)
                return
            }
        }

        try {
            response.close()
        } catch (e: IOException) {
            Logger.e("Error while downloading $url: ${e.message}", e)
        }
    }

    override fun startDownload() {
        Logger.d("Downloading: $url")
        try {
            state = DownloadItem.State.Downloading
            val getResponse = executeGetRequest()
            val responseCode = getResponse.code
            if (responseCode == 200 || responseCode == 206) {
                // A 200 reply to a Range request means the whole file is coming again, so the
                // bytes credited in prepare are taken back.
                if (isAppending && responseCode == 200) {
                    downloadItem!!.downloadedSize -= destination.length()
                }
                isAppending = isAppending && responseCode == 206
                initializeStreams(getResponse)
            } else if (responseCode == 416) {
                getResponse.close()
                if (isAppending) downloadItem!!.downloadedSize -= destination.length()
                isAppending = false
                startDownload()
            } else {
                getResponse.close()
                failed(HttpException(responseCode))
            }
        } catch (e: IOException) {
            failed(e)
        }
    }
}
