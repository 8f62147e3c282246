/*
 * Wraps a window's callback so that each callback method logs its call and then hands it to the
 * wrapped callback, if there is one. When there is no wrapped callback, methods that return a
 * Boolean report false and methods that return an object return null. Touch events get extra work:
 * the wrapped callback handles the event first, then a copy of it goes to the gesture detector. On
 * detach, the window's id goes to the removal function before the detach is passed on.
 */
package sdk.pendo.io.window

import android.os.Build
import android.view.ActionMode
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi
import sdk.pendo.io.logging.PendoLogger

/**
 * A window callback that forwards every event to the original callback and feeds touch events
 * to a gesture detector.
 * @property originalCallback The original callback for the window.
 * @property gestureDetector The gesture detector for detecting gestures.
 * @property windowId The ID of the window.
 * @property removeWindowFromList A callback to remove the window from the list of tracked windows.
 */
class PendoWindowCallback(
    private val originalCallback: Window.Callback?,
    private val gestureDetector: GestureDetector,
    private val windowId: Int,
    private val removeWindowFromList: (id: Int) -> Unit,
) : Window.Callback {

    /**
     * Exposes the wrapped callback so other code can reach what sits behind this wrapper. It is
     * null when the window had no callback to wrap.
     */
    fun getOriginalCallback(): Window.Callback? {
        return originalCallback
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        PendoLogger.d(TAG, "dispatchGenericMotionEvent $event")
        // With no wrapped callback the event counts as not handled, so false is returned. The
        // other Boolean methods below follow the same rule.
        return originalCallback?.dispatchGenericMotionEvent(event) ?: false
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        PendoLogger.d(TAG, "dispatchKeyEvent $event")
        return originalCallback?.dispatchKeyEvent(event) ?: false
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        PendoLogger.d(TAG, "dispatchKeyShortcutEvent $event")
        return originalCallback?.dispatchKeyShortcutEvent(event) ?: false
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        PendoLogger.d(TAG, "dispatchPopulateAccessibilityEvent $event")
        return originalCallback?.dispatchPopulateAccessibilityEvent(event) ?: false
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        PendoLogger.d(TAG, "dispatchTouchEvent $event, originalCallback $originalCallback")
        // A null event is passed straight through and never reaches the gesture detector.
        val duplicateEvent = event ?: return originalCallback?.dispatchTouchEvent(null) ?: false
        // The copy is taken before dispatch, so the detector sees the event as it arrived,
        // whatever the wrapped callback's handlers do to the original afterwards.
        val motionEvent = MotionEvent.obtain(duplicateEvent)
        // The wrapped callback's result is the value returned. The detector therefore never
        // changes whether the touch counts as consumed.
        val res = originalCallback?.dispatchTouchEvent(event) ?: false
        // Any exception from the detector is logged and swallowed, so a gesture failure cannot
        // interrupt the app's own touch delivery, which has already happened.
        try {
            gestureDetector.onTouchEvent(motionEvent)
        } catch (e: Exception) {
            PendoLogger.e(TAG, "Error processing touch event in gestureDetector", e)
        } finally {
            // Only the copy is recycled here. The original event belongs to whoever called this
            // method.
            motionEvent.recycle()
        }
        return res
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        PendoLogger.d(TAG, "dispatchTrackballEvent $event")
        return originalCallback?.dispatchTrackballEvent(event) ?: false
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        PendoLogger.d(TAG, "onActionModeFinished $mode")
        originalCallback?.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        PendoLogger.d(TAG, "onActionModeStarted $mode")
        originalCallback?.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        PendoLogger.d(TAG, "onAttachedToWindow ")
        originalCallback?.onAttachedToWindow()
    }

    override fun onContentChanged() {
        PendoLogger.d(TAG, "onContentChanged")
        originalCallback?.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        PendoLogger.d(TAG, "onCreatePanelMenu $featureId $menu")
        return originalCallback?.onCreatePanelMenu(featureId, menu) ?: false
    }

    override fun onCreatePanelView(featureId: Int): View? {
        PendoLogger.d(TAG, "onCreatePanelView $featureId")
        // Returns null when there is no wrapped callback.
        return originalCallback?.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        PendoLogger.d(TAG, "onDetachedFromWindow ")
        // The id is removed before the detach is forwarded. The tracked list is therefore updated
        // even if the wrapped callback's detach handler throws.
        removeWindowFromList(windowId)
        originalCallback?.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        PendoLogger.d(TAG, "onMenuItemSelected $featureId $item")
        return originalCallback?.onMenuItemSelected(featureId, item) ?: false
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        PendoLogger.d(TAG, "onMenuOpened $featureId $menu")
        return originalCallback?.onMenuOpened(featureId, menu) ?: false
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        PendoLogger.d(TAG, "onPanelClosed $featureId $menu")
        originalCallback?.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        PendoLogger.d(TAG, "onPreparePanel $featureId $view $menu")
        return originalCallback?.onPreparePanel(featureId, view, menu) ?: false
    }

    override fun onSearchRequested(): Boolean {
        PendoLogger.d(TAG, "onSearchRequested ")
        return originalCallback?.onSearchRequested() ?: false
    }

    override fun onWindowAttributesChanged(params: WindowManager.LayoutParams?) {
        PendoLogger.d(TAG, "onWindowAttributesChanged $params")
        originalCallback?.onWindowAttributesChanged(params)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        PendoLogger.d(
            TAG,
            "onWindowFocusChanged $hasFocus, originalCallback $originalCallback"
        )
        originalCallback?.onWindowFocusChanged(hasFocus)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        PendoLogger.d(TAG, "onWindowStartingActionMode $callback")
        // Returns null, meaning no action mode is started here, when there is no wrapped callback.
        return originalCallback?.onWindowStartingActionMode(callback)
    }

    /**
     * This overload and the typed action-mode overload below exist only from API 23. The
     * annotation keeps callers from using them on older releases.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        PendoLogger.d(TAG, "onSearchRequested $searchEvent")
        return originalCallback?.onSearchRequested(searchEvent) ?: false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onWindowStartingActionMode(
        callback: ActionMode.Callback?,
        type: Int
    ): ActionMode? {
        PendoLogger.d(TAG, "onWindowStartingActionMode $callback $type")
        return originalCallback?.onWindowStartingActionMode(callback, type)
    }

    companion object {
        /**
         * Shared tag for every log line this class writes.
         */
        private const val TAG = "PendoWindowCallback"
    }
}
