/*
 * Loads game icons into ImageViews with Glide. loadGameIcon reads the middle layer from the
 * application, picks a placeholder drawable from the layout configuration, and asks the game info
 * for a main and a spare icon URI based on the login state. loadImage then builds one request that
 * uses the spare URI when the main one fails, caches on disk, and can round the corners.
 */
package com.bralevo.unified.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bralevo.middle.userservice.UserStateService
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.commons.model.LobbyGameInfo

object GameIconLoader {
    fun getIconImageUri(
        gameInfo: LobbyGameInfo,
        userService: UserStateService,
        withBackground: Boolean,
        withGameName: Boolean
    ): IconUrlHolder = gameInfo.getImageIcon("10x10", withBackground, withGameName, userService.userState.isLoggedIn)

    fun ImageView.loadGameIcon(
        gameInfo: LobbyGameInfo,
        withBackground: Boolean,
        withGameName: Boolean,
        cornerRadius: Int? = null,
        skipMemoryCache: Boolean = false
    ) {
        // Throws ClassCastException if the application context is not a LobbyApplication.
        val middleLayer = (context.applicationContext as LobbyApplication).middleLayer

        val placeHolderDrawable: Drawable? =
            context.getDrawable(
                AndroidUtils.drawableByName(
                    context,
                    middleLayer.repository.configs.layoutInfo.placeholderImage
                        .ifBlank { "placeholder_logo" }
                )
            )

        loadImage(this, placeHolderDrawable, skipMemoryCache, getIconImageUri(gameInfo, middleLayer.userService, withBackground, withGameName), cornerRadius)
    }

    fun loadImage(image: ImageView, placeHolderDrawable: Drawable?, skipMemoryCache: Boolean, uri: IconUrlHolder, cornerRadius: Int?) {
        val tmpRequest = Glide.with(image.context)
            .asDrawable()
            .placeholder(placeHolderDrawable)
            .load(uri.mainUri)
            .error(uri.spareUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(skipMemoryCache)

        // transform() applies the rounded corners to the same request
        if (cornerRadius != null) {
            // A zero or negative radius means no rounding.
            val radius = if (cornerRadius <= 0) null else cornerRadius
            radius?.let { tmpRequest.transform(RoundedCorners(it)) }
        }

        tmpRequest.into(image)
    }
}
