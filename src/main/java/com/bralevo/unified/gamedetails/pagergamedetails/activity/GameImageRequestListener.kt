/*
 * Glide listener for a game image that, on success, may restyle the holder's text and build a
 * palette background from the bitmap. It also decides whether Glide itself puts the image into the
 * target.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GameImageRequestListener(
    private val adapter: PagerGameDetailsAdapter,
    private val holder: PagerGameDetailsAdapter.GameViewHolder,
    private val skipMemoryCache: Boolean
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide and the target as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (adapter.isPalletBackgroundColor) {
            with(holder) {
                applyTextStyle(adapter.gameInfoConfig)
                createPaletteAsyncAndSetBackground(resource.toBitmap())
            }
        }
        // True only when memory caching is allowed and this holder is at the initial item
        // position. True means Glide skips setting the image on the target; false lets Glide set
        // it, after switching to center-crop.
        val result = !skipMemoryCache && holder.mMiddleLayer.gameListHolderForPagerGameDetails.initItemPosition == holder.bindingAdapterPosition
        if (!result) {
            holder.binding.gameImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return result
    }

}
