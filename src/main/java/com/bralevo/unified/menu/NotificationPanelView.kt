/*
 * Shows a notification panel that slides in from its right edge and slides back out after a delay.
 * collect stores a Boolean flow and slides the panel out each time that flow changes to true. show
 * sets the text and waits on the same stored flow for false before sliding the panel in, after
 * which a delayed close follows. animateClose hides the view and passes true to notificationShown,
 * which callers read through notificationShown(). collect must run before show, and both
 * collections live in uiScope, which is cancelled when the view leaves the window.
 */
package com.bralevo.unified.menu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.menu.INotificationPanel
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBgImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class NotificationPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), INotificationPanel {

    /**
     * Set only by collect; show reads it, so calling show first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flow: Flow<Boolean>
    private val uiScope = newUiScope
    var notificationShown = MutableStateFlow(false)
    var textView: TextView? = null
    var imageView: ImageView? = null
    /**
     * Holds show's collection so that a later show, or the collection itself, can cancel it.
     */
    private var job: Job? = null

    override fun getView(): View = this

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both casts throw if the inflated layout lacks these ids.
        imageView = findViewById<View>(R.id.right_menu_notification_label) as ImageView
        textView = findViewById<View>(R.id.right_menu_notification_text) as TextView
    }

    fun applyStyle(
        style: Style?,
        imageStyleKey: String?,
        labelId: String,
        bgImage: String?
    ) {
        // A null style passes null through to applyStyle for both views.
        textView?.applyStyle(style?.getStyleByKey(labelId))
        imageView?.applyStyle(style?.getStyleByKey(imageStyleKey))
        bgImage?.let { setBgImage(it, null, null, false) }
    }

    override fun collect(flow: Flow<Boolean>) {
        this.flow = flow
        // distinctUntilChanged drops repeats, so true, true closes only once; flowOn moves only
        // the upstream to IO, while onEach runs in uiScope.
        flow.distinctUntilChanged().flowOn(Dispatchers.IO).onEach {
            try {
                // Both specs are 0 (UNSPECIFIED), so even a GONE panel reports its natural width;
                // a width of 240 px gives translationX 240, fully off to the right.
                measure(0, 0)
                val currentWidth = measuredWidth
                when (it) {
                    true -> animateClose(currentWidth)
                    else -> {}
                }
            } catch (e: Throwable) {
                Logger.e(e)
            }
        }.onCompletion {

        }.catch {
            // Catches only upstream errors; errors inside onEach are handled by the try block.
            Logger.e(it)
        }.launchIn(uiScope)
    }

    override fun notificationShown(): Flow<Boolean> = notificationShown

    override fun show(text: String) {
        textView?.text = text
        // Each call cancels any earlier collection and starts a new one; it waits for the first
        // false value, slides the panel in, then cancels itself.
        job?.cancelSafely()
        job = flow.distinctUntilChanged().flowOn(Dispatchers.IO).onEach {
            try {
                when (it) {
                    true -> {}
                    else -> {
                        measure(0, 0)
                        val currentWidth = measuredWidth
                        animateOpen(currentWidth)
                        // the panel is shown only once per call
                        job?.cancelSafely()
                    }
                }
            } catch (e: Throwable) {
                Logger.e(e)
            }
        }.onCompletion {
        }.catch {
            Logger.e(it)
        }.launchIn(uiScope)
    }

    fun animateClose(currentWidth: Int) {
        animate().translationX(currentWidth.toFloat()).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Runs only after the slide-out finishes, so observers see true once the panel is
                // off-screen.
                notificationShown.onNext(true)
                visibility = GONE
            }
        }).start()
    }

    private fun animateOpen(currentWidth: Int) {
        // Placing the panel one width to the right before making it visible makes it slide in from
        // the edge rather than appear in place.
        translationX = currentWidth.toFloat()
        visibility = VISIBLE
        animate().translationX(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // slide the panel out again after five seconds
                Handler().postDelayed({ animateClose(currentWidth) }, 5000)
            }
        }).start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels both flow collections started by collect and show.
        uiScope.cancel()
    }

    companion object {
        /**
         * The context must be an Activity or the cast throws; attachToRoot is false, so the
         * inflated panel itself is returned.
         */
        fun newInstance(context: Context, root: ViewGroup) =
            (context as Activity).layoutInflater.inflate(
                R.layout.notification_panel, root, false
            ) as NotificationPanelView
    }
}
