package com.bralevo.singleapp

import android.content.Context

import com.bralevo.middle.R
import com.bralevo.unified.commons.AndroidUtils

object SingleAppUtils {

    /**
     * A CI-provided resource named singleAppConfigFromCI takes precedence; otherwise the bundled
     * string resource is used.
     */
    fun getSingleAppConfigUrl(context: Context): String =
            AndroidUtils.getResourceValueByName(context, "singleAppConfigFromCI", String::class.java, context.getString(R.string.single_app_config))

    /**
     * Every caller through instance uses SingleAppImpl; without a single-app config it finds no
     * region, so the casino path runs as before.
     */
    val instance : SingleAppInterface = SingleAppImpl
}
