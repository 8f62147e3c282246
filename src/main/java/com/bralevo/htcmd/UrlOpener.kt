package com.bralevo.htcmd

/**
 * A web page screen that htcmd handlers can ask to open or download urls.
 */
interface UrlOpener {
    fun getShownUrl(): String?

    fun openUrlAsExternalPage(url: String)

    fun downloadFileWithJS(url: String, mimeType: String, contentDisposition: String?)
}
