/*
 * Shows a vertical section whose header can collapse or expand the content below it, plus an
 * optional start image loaded from a URL. The layout is inflated straight into this view, so the
 * header views become its own children. Tapping the header image toggles the visibility of every
 * child after the first. setStartImage resolves and fetches the bitmap off the main thread, then
 * shows or hides the image on the UI scope.
 */
package com.bralevo.unified.bingo

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BingoClosableContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout and returns this container, so this
     * property must be set up first for the findViewById calls below to find their views.
     */
    private val containerStartImage: ImageView =
        LayoutInflater.from(context).inflate(R.layout.bingo_closable_container, this)
            .findViewById(R.id.container_start_image)
    private val containerHeaderText: TextView = findViewById(R.id.container_header_text)
    private val containerHeaderImage: ImageView = findViewById(R.id.container_header_image)


    init {
        orientation = VERTICAL
        // Every child after the header is shown or hidden on click
        containerHeaderImage.setOnClickListener {
            this.children.drop(1).forEach {
                it.visibility = if (it.visibility == View.VISIBLE) GONE else VISIBLE
                containerHeaderImage.rotation = if (containerHeaderImage.rotation > 0F) 0F else 180F
            }
        }
    }

    fun applyActive(show: Boolean) {
        this.visibility = if (show) VISIBLE else GONE
    }

    fun applyStyle(headerStyle: Style?, headerImageStyle: Style?) {
        // A null header style leaves the text's current look untouched.
        headerStyle?.let { containerHeaderText applyTextStyle it }
        containerHeaderImage applyStyle headerImageStyle
    }

    fun setHeaderContent(text: String) {
        containerHeaderText.text = text
    }

    fun setStartImage(url: String) {
        getNewUiScope().launch {
            try {
                // URL resolution and the Glide fetch run on the IO dispatcher; a null resolved URL
                // skips the fetch and yields a null bitmap.
                val bitmap = withContext(Dispatchers.IO + Job()) {
                    ImageHandlerContainer.instance?.resolveImageUrl(
                        context, url
                    )?.let {
                        val imageProvider = GlideImageProvider()
                        imageProvider.getBitmap(context, it)
                    }
                }
                // A null bitmap hides the image rather than showing an empty drawable.
                containerStartImage.visibility = if (bitmap == null) GONE else VISIBLE
                containerStartImage.setImageDrawable(BitmapDrawable(context.resources, bitmap))
            } catch (e: Throwable) {
                // Loading failures are ignored; the start image keeps its previous state
            }
        }
    }
}
