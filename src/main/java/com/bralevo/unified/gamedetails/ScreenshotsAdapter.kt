/*
 * Shows a row of screenshot images in a RecyclerView and loads each one from its Uri through the
 * GlideImageProvider builder. Each row's image and placeholder views start at the landscape
 * screenshot size. Once the image has loaded, a request listener checks its real width and height
 * and resizes both views to the landscape or portrait dimensions. The ViewHolder sets up the
 * placeholder view once, when it is created, using the shared placeholder name and a background
 * color taken from the application's layout config.
 */
package com.bralevo.unified.gamedetails

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyGameIconBackgroundColor

/**
 * The images list fixes the item count and the order of the rows, and placeholderImage is a
 * drawable name shared by every row; it may be null.
 */
internal class ScreenshotsAdapter(
    private val images: List<Uri>,
    private val placeholderImage: String?
) : RecyclerView.Adapter<ScreenshotsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Binding first sets the landscape size, then starts the load, and the listener may later
     * switch the row to the portrait size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.image) {
            val res = context.resources
            val layoutParams = layoutParams
            val placeholderLayoutParams = holder.placeholder.layoutParams
            // A recycled holder may still have the portrait size from its last row, so the size is
            // reset to landscape before each new load.
            layoutParams.width = res.getDimensionPixelSize(R.dimen.game_details_screenshot_width)
            layoutParams.height = res.getDimensionPixelSize(R.dimen.game_details_screenshot_height)

            // The request listener closes over this row's layoutParams and holder, so each load
            // resizes only the views of the row that started it.
            val imageLoader = GlideImageProvider.ImageLoaderBuilder.forView(this)
                .path(images[position])
                .doNotTransform(true)
                .listener(object : RequestListener<Drawable> {
                    /* Resource can have different dimensions */
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A 1080x1920 image is portrait and gets the portrait dimensions, and a
                        // 1920x1080 image gets the landscape ones; a square image, such as
                        // 1000x1000, is not wider than it is tall, so it also gets the portrait
                        // dimensions.
                        val isLandscape = resource.intrinsicWidth > resource.intrinsicHeight
                        val width = if (isLandscape) {
                            R.dimen.game_details_screenshot_width
                        } else {
                            R.dimen.game_details_portrait_screenshot_width
                        }
                        val height = if (isLandscape) {
                            R.dimen.game_details_screenshot_height
                        } else {
                            R.dimen.game_details_portrait_screenshot_height
                        }
                        layoutParams.width = res.getDimensionPixelSize(width)
                        layoutParams.height = res.getDimensionPixelSize(height)
                        // The placeholder gets the same size as the image, so the two views keep
                        // matching after the resize.
                        placeholderLayoutParams.width = res.getDimensionPixelSize(width)
                        placeholderLayoutParams.height = res.getDimensionPixelSize(height)
                        // Changing layoutParams alone does not redraw a view, so both views ask
                        // for a new layout pass.
                        holder.image.requestLayout()
                        holder.placeholder.requestLayout()
                        // Returning false lets Glide go on and set the drawable on the target as
                        // usual; the listener only adjusts the size.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, and the row keeps the
                        // landscape size set during binding.
                        return false
                    }

                })
            val context = holder.itemView.context
            // The placeholder drawable is looked up by name again on every bind.
            val resourcePlaceholder = AndroidUtils.drawableByName(context, placeholderImage)
            // The placeholder is added to the builder before build(), so it is set before the load
            // request is built.
            imageLoader.placeholder(resourcePlaceholder)
            imageLoader.build()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.game_details_screenshot_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * The holder is an inner class so it can read the adapter's placeholderImage.
     */
    internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.screenshot_view)
        val placeholder: ImageView = itemView.findViewById(R.id.placeholder)

        init {
            // The cast requires the application to be a LobbyApplication; any other Application
            // type throws ClassCastException here.
            val middleLayer =
                (itemView.context.applicationContext as LobbyApplication).middleLayer
            AndroidUtils.setPlaceholder(placeholder, placeholderImage)
            val color =
                middleLayer.repository.configs.layoutInfo.placeholderBgColor
            // ImageHandlerContainer.instance may be null, so the default background color passed
            // here can also be null.
            placeholder.applyGameIconBackgroundColor(style = null, defaultBackgroundColor = ImageHandlerContainer.instance?.defColor,
                backgroundColor = color)
        }

    }

}
