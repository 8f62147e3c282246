/*
 * AndServer web config that passes a directory name, modulesdir_bingo unless another is given, to
 * a three-argument onConfig call.
 */
package com.bralevo.unified.html.webserver

import android.content.Context
import com.yanzhenjie.andserver.framework.config.WebConfig

/**
 * AndServer config serving files from [dir].
 */
class BINGOServerConfig : WebConfig {
    val dir : String

    constructor() : this("modulesdir_bingo")

    constructor(dir: String) {
        this.dir = dir
    }

    override fun onConfig(context: Context, delegate: WebConfig.Delegate) {
        onConfig(context, delegate, dir)
    }
}
