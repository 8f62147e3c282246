/*
 * Registers two websites on an AndServer config, both rooted at the app-private directory named by
 * dir.
 */
@file:JvmName("WebServerKt")

package com.bralevo.unified.html.webserver

import android.content.Context
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.AssetsWebsite
import com.yanzhenjie.andserver.framework.website.StorageWebsite
import java.io.File

fun WebConfig.onConfig(context: Context, delegate: WebConfig.Delegate, dir: String) {
    // Android's getDir creates the directory if it does not exist.
    val dirFile: File = context.getDir(dir, Context.MODE_PRIVATE)
    val filesPath: String = dirFile.absolutePath
    delegate.addWebsite(AssetsWebsite(context, filesPath))
    delegate.addWebsite(StorageWebsite(filesPath))
}
