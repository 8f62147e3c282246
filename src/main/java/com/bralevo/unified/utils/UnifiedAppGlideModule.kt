/*
 * Registers app-wide Glide settings, which Glide picks up through the GlideModule annotation, and
 * here lowers its logging to errors only.
 */
package com.bralevo.unified.utils

import android.content.Context
import android.util.Log

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class UnifiedAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
    }

}
