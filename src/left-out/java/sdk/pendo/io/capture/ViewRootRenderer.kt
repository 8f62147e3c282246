/*
 * Paints view roots onto a bitmap in software. renderRoots draws each root in list order, so later
 * roots land on top, then hands the bitmap to the listener. drawRootToBitmap2 handles one root and
 * is also used by ScreenshotComposer.
 */
package sdk.pendo.io.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManager
import sdk.pendo.io.utilities.WindowRoots
import sdk.pendo.io.logging.PendoLogger

class ViewRootRenderer {
    companion object {
        fun renderRoots(viewRoots: List<WindowRoots.ViewRootData>, bitmap: Bitmap, listener: ScreenshotListener) {
            for (root in viewRoots) {
                drawRootToBitmap2(root, bitmap)
            }
            listener.onScreenshot(bitmap)
        }

        fun drawRootToBitmap2(rootData: WindowRoots.ViewRootData?, bitmap: Bitmap) {
            val root = rootData?.bounds()
            val params = rootData?.params()
            val viewRef = rootData?.viewRef
            // A missing bounds, params or view reference skips this root with a log instead of
            // throwing.
            if (rootData == null || root == null || params == null || viewRef == null) {
                PendoLogger.e("drawRootToBitmap() config can't be null")
                return
            }
            val view = viewRef.get()
            if (view == null) {
                PendoLogger.e("drawRootToBitmap() -> root view is null")
                return
            }
            if ((params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                val dimCanvas = Canvas(bitmap)
                // For example, a dimAmount of 0.6 gives alpha (255 * 0.6).toInt() = 153 of black
                // over the whole bitmap. It is drawn before the view so only what lies beneath is
                // darkened.
                val dim = (0xFF * params.dimAmount).toInt()
                dimCanvas.drawARGB(dim, 0x00, 0x00, 0x00)
            }
            val canvas = Canvas(bitmap)
            // Moves the origin to the window's screen position; bounds with top 300 draw the view
            // 300 pixels down.
            canvas.translate(root.left.toFloat(), root.top.toFloat())
            view.draw(canvas)
        }
    }
}
