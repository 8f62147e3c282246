/*
 * Builds a screenshot of several window roots in one shared bitmap, finalBitmap, which every step
 * writes into. captureScreens runs on a coroutine and sends the first root through captureRoot.
 * captureRoot asks PixelCopy to copy the current activity window into finalBitmap, then suspends
 * until PixelCopyResultListener resumes it or five seconds pass. Each later root is then painted
 * over the same bitmap by ViewRootRenderer.drawRootToBitmap2, and the listener receives the
 * finished bitmap.
 */
package sdk.pendo.io.capture

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import sdk.pendo.io.utilities.WindowRoots
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.lifecycle.ActivityTracker

class ScreenshotComposer (
    val screens: List<WindowRoots.ViewRootData>,
    private val finalBitmap: Bitmap,
    val listener: ScreenshotListener) {

    @RequiresApi(Build.VERSION_CODES.O)
    fun captureScreens() {
        GlobalScope.launch {
            // next() is called without a check, so screens must hold at least one root. The first
            // root is copied from the window surface and the rest are painted on top in list
            // order.
            val window = screens.iterator()
            val firstRoot = window.next()
            captureRoot(firstRoot);
            for (root in window.asSequence()) {
                ViewRootRenderer.drawRootToBitmap2(root, finalBitmap)
            }
            listener.onScreenshot(finalBitmap)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun captureRoot(screen: WindowRoots.ViewRootData): Pair<Int, Bitmap>? {
        var result: Pair<Int, Bitmap>? = null
        // Waits at most TIMEOUT ms. On timeout the block is cancelled and result stays null.
        withTimeoutOrNull(TIMEOUT.toLong()) {
            result = suspendCancellableCoroutine<Pair<Int, Bitmap>> { continuation ->
                val listener = PixelCopyResultListener(continuation, this@ScreenshotComposer)
                val activity = ActivityTracker.getInstance().getCurrentActivity()
                try {
                    // Only the root's bounds are copied, and the callback is posted to the main
                    // looper. If request throws, the error is logged and the coroutine waits until
                    // the timeout.
                    PixelCopy.request(activity.window, screen.bounds(), finalBitmap, listener, Handler(Looper.getMainLooper()))
                } catch (e: Exception) {
                    PendoLogger.e(e, e.message, "PixelCopy.request")
                }
            }
        }
        return result
    }

    /**
     * Listens to updates from PixelCopy.OnPixelCopyFinishedListener and resumes capture continuation once
     * completed
     */
    private class PixelCopyResultListener(
        private val continuation: Continuation<Pair<Int, Bitmap>>,
        private val composer: ScreenshotComposer
    ) : PixelCopy.OnPixelCopyFinishedListener {
        override fun onPixelCopyFinished(copyResult: Int) {
            if (copyResult != PixelCopy.SUCCESS) {
                PendoLogger.e("PixelCopyCaptureScreen -> PixelCopyFinished: ${copyResult}")
            }
            // Resumes even when the copy failed, so the caller gets the result code paired with
            // finalBitmap.
            continuation.resume(copyResult to composer.finalBitmap)
        }
    }

    companion object {
        /**
         * Five seconds in milliseconds, the unit withTimeoutOrNull expects.
         */
        private const val TIMEOUT = 5 * 1000
    }
}
