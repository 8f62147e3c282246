/*
 * Captures a view into an ARGB bitmap and builds a blurred copy of it. blur calls convertToBitmap,
 * shrinks the capture to 40 percent, runs RenderScript's intrinsic blur from one allocation into
 * another, and copies the result back into a bitmap.
 */
package com.zennetix.sportsdk.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import kotlin.math.roundToInt

/**
 * Extension function that will blur the content of a view
 */
fun View.blur(context: Context) : Bitmap {
    val bitmap = this.convertToBitmap()
    // Scaling by 0.4 turns a 500×300 capture into 200×120, and the returned blurred bitmap keeps
    // that reduced size.
    val resizedBitmap =
        Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * 0.4f).roundToInt(),
            (bitmap.height * 0.4f).roundToInt(),
            false
        )
    val blurredBitmap = Bitmap.createBitmap(resizedBitmap)


    val renderScript = RenderScript.create(context)
    val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    val allocation = Allocation.createFromBitmap(renderScript, resizedBitmap)
    val output = Allocation.createFromBitmap(renderScript, blurredBitmap)

    // The blur intrinsic accepts radii above 0 and up to 25 pixels.
    script.setRadius(7.5f)
    script.setInput(allocation)
    script.forEach(output)
    output.copyTo(blurredBitmap)
    // Each call creates its own RenderScript context, so all four native objects are released here
    // before returning.
    allocation.destroy()
    output.destroy()
    script.destroy()
    renderScript.destroy()

    return blurredBitmap
}


/**
 * Extension function that will convert the contents of a view into a bitmap
 */
fun View.convertToBitmap(): Bitmap {
    val measureSpec =
        View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
    this.measure(measureSpec, measureSpec)
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)

    // A view that measures zero in either dimension makes this call throw, because a bitmap needs
    // a positive width and height.
    val bitmap = Bitmap.createBitmap(
        this.measuredWidth,
        this.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    bitmap.eraseColor(Color.TRANSPARENT)
    val canvas = Canvas(bitmap)
    this.draw(canvas)

    return bitmap
}
