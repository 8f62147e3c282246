package com.bralevo.middle.downloadmanager

import com.bralevo.game.dynamicload.DownloadableFile
import okhttp3.OkHttpClient

class DownloadGameFile(
    url: String,
    private val logicalBundleRepository: LogicalBundleRepository?,
    private val downloadable: DownloadableFile.Game,
    okHttpClient: OkHttpClient
) : DownloadFileByUrl(url, downloadable.file, okHttpClient) {

    /**
     * Computed once per instance; with no repository or no path this becomes an empty string, which is then
     * substituted into the URL.
     */
    val gamePathFromLogicalBundle by lazy {
        logicalBundleRepository?.getGameResourcePath(
            downloadable.gameId,
            downloadable.technology
        )?.toString() ?: ""
    }

    override fun transformUrl(url: String): String {
        val distributedGameSourceBaseUrl = logicalBundleRepository?.distributedGameSourceBaseUrl
        // Placeholders in the URL are filled in place; a missing repository turns {domain} into an
        // empty string.
        return url
            .replace("{domain}", distributedGameSourceBaseUrl ?: "")
            .replace("{game_path}", gamePathFromLogicalBundle)
            .replace("{game_code}", downloadable.gameId)
    }
}
