/*
 * Loads images through Glide for views that are ImageViews. It clears the disk and memory caches,
 * fetches bitmaps on the calling thread by downloading to a file and decoding it, preloads URL
 * lists, and binds images to views. Views get their request from ImageLoaderBuilder: its setters
 * store options in fields, and build() turns them into one Glide request. That request carries
 * placeholder and error drawables, a center-crop or fit-center step optionally followed by rounded
 * corners, a priority, the same transforms for animated WebP, and an optional fallback load from a
 * second URI.
 */
package com.bralevo.unified.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.FileInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlideImageProvider : ImageProviderAbstractClass<ImageView> {
    override fun clearCache(context: Context) {
        // Disk clearing runs on the I/O scope because Glide does not allow it on the main thread.
        // Memory clearing is posted to the UI scope from finally, so it runs whether or not the
        // disk step fails.
        ioScopeNonCancelable.launch {
            try {
                Glide.get(context).clearDiskCache()
            } catch (e: Throwable) {
                // Failures other than cancellation are swallowed. A cancellation is rethrown,
                // wrapped with a message naming the class found at stack frame index 2 of the
                // current thread.
                if (e is CancellationException) {
                    throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
                }
            } finally {
                uiScopeNonCancelable.launch {
                    try {
                        Glide.get(context).clearMemory()
                    } catch (e: Throwable) {
                        if (e is CancellationException) {
                            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
                        }
                    }
                }
            }
        }
    }

    override fun getBitmap(context: Context, url: String): Bitmap? {

        val requestManager: RequestManager = Glide.with(context)
        // A URL ending in ".9.png" gets noTransformation as its request option, so it is
        // not scaled or cropped.
        var options = RequestOptions()
        if (url.endsWith(".9.png")) {
            options = RequestOptions.noTransformation()
        }

        try {
            // submit().get() blocks the calling thread until Glide has the file.
            // BitmapFactory.decodeStream yields null for data it cannot decode, so null can come
            // from here as well as from the catch.
            return requestManager.asFile().load(url).apply(options).submit().get().let { file ->
                FileInputStream(file).use { BitmapFactory.decodeStream(it) }
            }
        } catch (ex: Exception) {
            // a failed download or decode yields no bitmap
        }

        return null
    }

    override suspend fun prefetchImages(context: Context, urls: Array<String>) {
        // On the Unconfined dispatcher the loop starts in the caller's thread. preload() only
        // enqueues each request and does not wait for it, so this returns before any image is
        // cached.
        withContext(Dispatchers.Unconfined) {
            urls.forEach {
                Glide.with(context).load(it).preload()
            }
        }
    }

    override fun recycleImage(view: ImageView) {
        // Cancels any pending load for the view and releases the resource it was showing.
        Glide.with(view).clear(view)
    }

    override fun setImageURI(view: ImageView, uri: Uri) {
        // Only the path is set, so the builder's defaults apply: center crop, no corner radius and
        // no placeholder.
        ImageLoaderBuilder.forView(view).path(uri)
            .build()
    }

    @Throws(Exception::class)
    override fun getBitmap(context: Context, url: Uri): Bitmap? {
        // Goes through the String overload, so the ".9.png" check and the swallowing of errors
        // apply to Uri input too.
        return getBitmap(context, url.toString())
    }

    @Throws(Exception::class)
    override fun getBitmap(context: Context, file: File): Bitmap {
        // Unlike the String overload, nothing is caught here, so load and decode failures reach
        // the caller.
        return Glide.with(context)
            .asFile()
            .load(file)
            .submit()
            .get()
            .let { imageFile ->
                FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
            }
    }

    /**
     * Create instances with forView, because build() dereferences view with !!. Each setter
     * returns this so calls can be chained.
     */
    class ImageLoaderBuilder {
        private var uri: Uri? = null
        private var errorUri: Uri? = null
        private var view: ImageView? = null
        /**
         * A radius of 0 or less means no corner rounding is added.
         */
        var radius: Int = 0
        /**
         * When null, Glide's RoundedCorners rounds all four corners. When set, the corner-type
         * transformation with margin 0 rounds only the chosen corners.
         */
        private var cornerType: RoundedCornersTransformation.CornerType? = null
        @DrawableRes
        private var placeholder: Int = -1
        private var errorDrawable: Drawable? = null
        private var placeholderDrawable: Drawable? = null
        private var priority: Priority? = null
        var listener: RequestListener<Drawable>? = null
        var doNotTransform: Boolean = false
        var fitCenter: Boolean = false

        fun path(path: String): ImageLoaderBuilder {
            path(Uri.parse(path))
            return this
        }

        fun errorPath(errorPath: String): ImageLoaderBuilder {
            errorPath(Uri.parse(errorPath))
            return this
        }

        fun path(uri: Uri): ImageLoaderBuilder {
            this.uri = uri
            return this
        }

        fun errorPath(errorUri: Uri): ImageLoaderBuilder {
            this.errorUri = errorUri
            return this
        }

        fun radius(radius: Int): ImageLoaderBuilder {
            this.radius = radius
            return this
        }

        fun cornerType(cornerType: RoundedCornersTransformation.CornerType?): ImageLoaderBuilder {
            this.cornerType = cornerType
            return this
        }

        fun placeholder(@DrawableRes placeholder: Int): ImageLoaderBuilder {
            this.placeholder = placeholder
            return this
        }

        fun errorDrawable(drawable: Drawable): ImageLoaderBuilder {
            this.errorDrawable = drawable
            return this
        }

        fun placeholderDrawable(drawable: Drawable): ImageLoaderBuilder {
            this.placeholderDrawable = drawable
            return this
        }

        fun priority(priority: Priority): ImageLoaderBuilder {
            this.priority = priority
            return this
        }

        fun listener(listener: RequestListener<Drawable>): ImageLoaderBuilder {
            this.listener = listener
            return this
        }

        fun doNotTransform(doNotTransform: Boolean): ImageLoaderBuilder {
            this.doNotTransform = doNotTransform
            return this
        }

        fun fitCenter(): ImageLoaderBuilder {
            fitCenter = true
            return this
        }

        @SuppressLint("CheckResult")
        fun build() {
            // A null placeholder or error drawable here, with no placeholder resource id, leaves
            // Glide's default of showing nothing.
            val requestOptions = RequestOptions()
            requestOptions.placeholder(placeholderDrawable)
            requestOptions.error(errorDrawable)
            // A placeholder drawable wins over a resource id; the id is used only when no drawable
            // was given.
            if (placeholderDrawable == null && placeholder != -1) requestOptions.placeholder(placeholder)
            val transforms = mutableListOf<Transformation<Bitmap>>()
            // The crop or fit step comes first, so the corners are cut on the final bounds. For
            // example, radius 16 with no corner type gives CenterCrop, then RoundedCorners(16).
            val centralTransform = if (fitCenter) FitCenter() else CenterCrop()
            transforms.add(centralTransform)
            if (radius > 0) {
                val transformation = if (cornerType != null) {
                    RoundedCornersTransformation(radius, 0, cornerType!!)
                } else {
                    RoundedCorners(radius)
                }
                // The same list feeds the WebP transformation below, so animated WebP frames get
                // the same crop and corners as still images.
                transforms.add(transformation)
                requestOptions.transform(centralTransform, transformation)
            } else {
                requestOptions.transform(centralTransform)
            }

            priority?.let { requestOptions.priority(it) }
            // dontTransform removes the transformations set on these options above.
            if (doNotTransform) requestOptions.dontTransform()
            val builder: RequestBuilder<Drawable> = Glide
                .with(view!!)
                .applyDefaultRequestOptions(requestOptions)
                .load(uri)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(MultiTransformation(transforms))
                )
            // RESOURCE stores only the decoded, transformed result on disk, not the source data.
            builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))

            // If the main load fails, this second request loads the fallback URI into the view. It
            // is given the same listener, which is therefore told about both requests.
            if (errorUri != null && errorUri.toString().isNotBlank()) {
                val error = Glide
                    .with(view!!)
                    .load(errorUri)
                    .listener(listener)
                builder.error(error)
            }

            builder.listener(listener).into(view!!)
        }

        companion object {
            fun forView(view: ImageView): ImageLoaderBuilder = ImageLoaderBuilder().also { loader ->
                loader.view = view
            }
        }
    }

    interface RecyclableView {
        fun recycle()
    }
}
