/*
 * Extensions that style an ImageView from lobby config and load bitmaps into it. applyStyle hides
 * the view for a missing or hidden style, otherwise sets an orientation-specific image and an
 * optional rounded background colour. applyGameIconBackgroundColor resolves one background colour
 * and applies it through a Style or directly. setLoadedImage fetches the bitmap on the IO
 * dispatcher, sets it back on the UI scope and then calls the completion callback.
 */
package com.bralevo.unified.utils.extentions

import android.view.View
import android.widget.ImageView
import com.bralevo.middle.model.config.lobby.style.ImageStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

infix fun ImageView.applyStyle(style: ImageStyle?) {
	if (style == null || style.isHidden) {
		this.visibility = View.GONE
		return
	}
	when {
		// The landscape URL is used only in landscape and when it is non-null; if neither URL
		// exists, no image is set but the background below still applies.
		AndroidUtils.isLandscape(this.context) && style.imageUrlLand != null -> {
			this.setBgImage(style.imageUrlLand, style.imageUrlLandPressed, style.imageUrlLandActivated, false)
		}
		style.imageUrl != null -> {
			this.setBgImage(style.imageUrl, imagePressed = style.imageUrlPressed, imageActivated = style.imageUrlActivated, false)
		}
	}
	style.backgroundColor?.let { color ->
		val radius = style.cornerRadius?.let{ cornerRadius -> AndroidUtils.dpToPx(this.context, cornerRadius.toInt()).toFloat() } ?: 0f
		this.setViewBackground(color, radius)
	}
}

fun ImageView.applyGameIconBackgroundColor(style: Style?, backgroundColor: String?, defaultBackgroundColor: String?) {
	val styleCopy = style?.let { Style(style) }
	// Precedence: explicit backgroundColor, then the style's colour, then defaultBackgroundColor
	// when there is no style.
	var bgColor = backgroundColor
	if (bgColor == null && styleCopy == null) {
		bgColor = defaultBackgroundColor
	} else if (bgColor == null) {
		bgColor = styleCopy?.backgroundColor
	}
	if (styleCopy != null) {
		styleCopy.backgroundColor = bgColor
		applyBackground(styleCopy)
	} else {
		setViewBackground(bgColor)
	}
}

/**
 * Asynchronously loads the image at [path] into this ImageView.
 */

fun ImageView.setLoadedImage(path: String, adjustViewForImageSize: Boolean = false, loadImageCompletable: () -> Unit = {}) {
	val uiScope = uiScopeNonCancelable
	uiScope.launch(EmptyCoroutineContext) {
		try {
			val job = Job()
			val ioContext = Dispatchers.IO + job
			val bitmap = withContext(ioContext) {
				ImageHandlerContainer.instance?.getBitmap(context, path)
			}
			bitmap?.let {
				setImageBitmap(bitmap)
				if (adjustViewForImageSize) {
					// Keeps the aspect ratio at the current height, e.g. height 100 with a 200x50
					// bitmap gives width 400.
					layoutParams.width = ((layoutParams.height.toFloat() / bitmap.height) * bitmap.width).toInt()
				}
			}
		} catch (ignored: Throwable) {
			// Cancellation is rethrown so it still propagates; other errors are only logged.
			if (ignored is CancellationException) {
				throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}").initCause(
					ignored)
			}
			Logger.v("${this.javaClass.simpleName} does not have loaded an image to the bitmap because ${ignored.message}")
		} finally {
			// Runs after success or failure, in a new coroutine on the same scope.
			uiScope.launch {
				loadImageCompletable.invoke()
			}
		}
	}
}
