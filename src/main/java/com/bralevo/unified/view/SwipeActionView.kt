/*
 * A horizontally swipeable control: the user drags a round image sideways to reveal a background
 * and a text label, and dragging it past the swipe width fires an action. Touch moves on the image
 * and ValueAnimator frames from close, open and bounce all feed one signed pixel offset through
 * changeCurrentSwipeWidth. That method requests layout, reports progress and moves the view
 * between closed, swiping and opened states, notifying listeners. onMeasure widens the view by the
 * offset's magnitude, and onLayout places the image, background and text from it. Glide loads the
 * image, with a placeholder shrunk to fit the image radius, and SavedState keeps the state and the
 * swipe-disabled flag across recreation.
 */
package com.bralevo.unified.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.GlideImageProvider

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmField
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Children are created only in initialize, which every constructor calls, so the non-null
 * assertions on draweeView and textView hold after construction.
 */
class SwipeActionView : ViewGroup {
    @IntDef(MODE_LEFT, MODE_RIGHT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode

    @IntDef(STATE_CLOSED, STATE_SWIPING, STATE_OPENED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class State

    /**
     * MODE_LEFT lets the offset run from 0 up to swipeWidth + 1, and MODE_RIGHT from -swipeWidth -
     * 1 up to 0. It is read from attributes and defaults to MODE_RIGHT.
     */
    @Mode
    var mode: Int = 0
        private set
    private var autoClose = false

    /**
     * Derived from currentSwipeWidth inside changeCurrentSwipeWidth. It is never assigned
     * directly, except in initialize and on restore.
     */
    @State
    var state: Int = 0
        private set
    /**
     * True only while a bounce runs. It suppresses the action and keeps the background and text
     * out of measure and layout.
     */
    private var isActionDisabled: Boolean = false
    var isSwipeDisabled: Boolean = false
    /**
     * Signed pixel offset of the image. The view counts as opened only when its magnitude is
     * strictly greater than swipeWidth.
     */
    private var currentSwipeWidth: Int = 0
    private var swipeWidth: Int = 0
    /**
     * A negative value, the default -1, means the text is limited only by swipeWidth.
     */
    private var swipeTextMaxWidth: Int = 0
    private var swipeTextOffset: Int = 0
    /**
     * Bounce amplitude as a fraction of swipeWidth, 0.33 by default.
     */
    private var bounce: Float = 0.toFloat()
    private var previousX: Float = 0.toFloat()
    private var closeDuration: Long = 0
    private var bounceDuration: Long = 0

    private var backgroundImageView: ImageView? = null
    private var draweeView: ImageView? = null
    private var textView: TextView? = null
    private var foregroundImageView: ImageView? = null

    /**
     * The running animation, cleared by the listeners' onAnimationEnd and cancelled before any new
     * one starts.
     */
    private var animator: Animator? = null
    /**
     * Copy-on-write lists let a listener add or remove listeners while a notify loop is iterating,
     * without ConcurrentModificationException.
     */
    private val swipeListenerList = CopyOnWriteArrayList<SwipeListener>()
    private val stateListenerList = CopyOnWriteArrayList<StateListener>()
    private val actionListenerList = CopyOnWriteArrayList<ActionListener>()
    private val imageListenerList = CopyOnWriteArrayList<ImageListener>()
    private val draweeViewRadius = resources.getDimension(R.dimen.phone_24dp_w)

    /**
     * Decodes again on every read, using a drawable named in the application's layout config. A
     * failed decode yields an empty BitmapDrawable. scale is the aspect ratio and is always at
     * least 1; for example, 200x100 gives 2.
     */
    private val placeholder: BitmapDrawable
        get() {
            val activity = context.applicationContext as LobbyApplication
            val res = context.resources
            val removeImage = activity.middleLayer.repository.configs.layoutInfo.placeholderImage
            val placeholderDrawableId = AndroidUtils.drawableByName(context, removeImage)
            val bitmap = BitmapFactory.decodeResource(res, placeholderDrawableId)
                    ?: return BitmapDrawable()
            val scale = max(
                bitmap.width.toFloat() / bitmap.height,
                bitmap.height.toFloat() / bitmap.width
            )
            val size = getScaledWidthAndHeight(
                    bitmap.width,
                    bitmap.height, scale, draweeViewRadius
            )
            return BitmapDrawable(res, Bitmap.createScaledBitmap(bitmap, size.first, size.second, true))
        }

    /**
     * Swiping can start only on the image, because only the image gets this listener.
     */
    private val draweeTouchListener = OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // When swiping is disabled, DOWN falls through to the final false, so Android
                // sends no further events of that gesture to the image.
                if (!isSwipeDisabled) {
                    animator?.cancel()
                    previousX = event.rawX
                    return@OnTouchListener true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX
                val dX = rawX - previousX
                previousX = rawX
                // Example: offset 50 and dX 12.6 give 63. In left mode with swipeWidth 200, a raw
                // 250 clamps to 201, which is past the open threshold.
                val newSwipeWidth = this.currentSwipeWidth + dX.roundToInt()
                changeCurrentSwipeWidth(
                        when (mode) {
                            MODE_LEFT -> max(0, min(swipeWidth + 1, newSwipeWidth))
                            MODE_RIGHT -> max(-swipeWidth - 1, min(0, newSwipeWidth))
                            else -> newSwipeWidth
                        }
                )
                return@OnTouchListener true
            }
            // A release while swiping animates back to closed. An opened view stays open unless
            // autoClose has already closed it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (state == STATE_SWIPING) {
                    close()
                }
                return@OnTouchListener true
            }
            else -> return@OnTouchListener false
        }
        false
    }
    /**
     * Animated values take the same path as touch, so state changes and listeners fire during
     * animations too.
     */
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { valueAnimator -> changeCurrentSwipeWidth(valueAnimator.animatedValue as Int) }
    private val swipeAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            this@SwipeActionView.animator = null
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }
    /**
     * Keeps the action blocked and the reveal hidden for the whole bounce.
     */
    private val bounceAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            isActionDisabled = false
            this@SwipeActionView.animator = null
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            isActionDisabled = true
        }
    }

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    /**
     * Mode is already set by initialize during construction, so the sign of the restored offset
     * matches it. A saved swiping state comes back as closed. Opened comes back at exactly
     * swipeWidth, not one past it, so no action fires on restore.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        when (savedState.state) {
            STATE_CLOSED, STATE_SWIPING -> {
                this.state = STATE_CLOSED
                this.currentSwipeWidth = 0
            }
            STATE_OPENED -> {
                this.state = STATE_OPENED
                this.currentSwipeWidth = if (mode == MODE_LEFT) {
                    this.swipeWidth
                } else {
                    -this.swipeWidth
                }
            }
        }
        this.isSwipeDisabled = savedState.isSwipeDisabled
    }

    /**
     * Gives the image a grey oval background inset by the 6dp dimension. A null uri clears any
     * pending Glide request and shows the centred placeholder.
     */
    fun setImageUri(uri: Uri?) {
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(ContextCompat.getColor(context, R.color.button_dark_grey))
        backgroundDrawable.shape = GradientDrawable.OVAL
        val pad = resources.getDimension(R.dimen.phone_6dp_w).toInt()
        draweeView!!.background = InsetDrawable(backgroundDrawable, pad, pad, pad, pad)
        if (uri == null) {
            Glide.with(draweeView!!).clear(draweeView!!)
            draweeView!!.scaleType = ImageView.ScaleType.CENTER
            draweeView!!.setImageDrawable(placeholder)
            return
        }
        // A loaded image is switched to CENTER_CROP, while the placeholder stays CENTER.
        GlideImageProvider.ImageLoaderBuilder.forView(draweeView!!)
            .path(uri)
            .apply { radius = draweeViewRadius.toInt() }
            .placeholderDrawable(placeholder)
            .errorDrawable(placeholder)
            .listener(object : RequestListener<Drawable> {
                // Makes sure notifyImageLoaded runs at most once for this request, even if Glide
                // reports ready more than once.
                private var onImageLoadedNotificationWasSent: Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    draweeView!!.scaleType = ImageView.ScaleType.CENTER_CROP
                    if (!onImageLoadedNotificationWasSent) {
                        onImageLoadedNotificationWasSent = true
                        notifyImageLoaded()
                    }
                    // Returning false lets Glide put the resource into the target itself. The same
                    // holds for the error drawable in onLoadFailed.
                    return false
                }

                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Listeners receive the exception's cause, which is null when the exception or
                    // its cause is null.
                    notifyImageLoadFailed(exception?.cause)
                    return false
                }
            }).build()
    }

    fun setImageUri(uri: String?) {
        setImageUri(if (uri != null) Uri.parse(uri) else null)
    }

    fun setSwipeText(@StringRes resId: Int) {
        textView!!.setText(resId)
    }

    fun setSwipeText(text: CharSequence?) {
        textView!!.text = text
    }

    /**
     * Each listener is added at most once. The remove methods ignore unknown or null listeners.
     */
    fun addSwipeListener(listener: SwipeListener) {
        if (!swipeListenerList.contains(listener)) {
            swipeListenerList.add(listener)
        }
    }

    fun removeSwipeListener(listener: SwipeListener?) {
        swipeListenerList.remove(listener)
    }

    fun addStateListener(listener: StateListener) {
        if (!stateListenerList.contains(listener)) {
            stateListenerList.add(listener)
        }
    }

    fun removeStateListener(listener: StateListener?) {
        stateListenerList.remove(listener)
    }

    fun addActionListener(listener: ActionListener) {
        if (!actionListenerList.contains(listener)) {
            actionListenerList.add(listener)
        }
    }

    fun removeActionListener(listener: ActionListener?) {
        actionListenerList.remove(listener)
    }

    fun addImageListener(listener: ImageListener) {
        if (!imageListenerList.contains(listener)) {
            imageListenerList.add(listener)
        }
    }

    fun removeImageListener(listener: ImageListener?) {
        imageListenerList.remove(listener)
    }

    /**
     * The old animator is cancelled before the new one is assigned. Its onAnimationEnd nulls the
     * field first, so it cannot clear the new animator.
     */
    private fun animateSwipe(duration: Long, animatorListener: Animator.AnimatorListener, vararg values: Int) {
        animator?.cancel()
        val animator = ValueAnimator.ofInt(*values)
        animator.addUpdateListener(animatorUpdateListener)
        animator.addListener(animatorListener)
        animator.duration = duration
        this.animator = animator
        animator.start()
    }

    /**
     * Keyframes run current, 0, ±bounceWidth, 0. With swipeWidth 200 and bounce 0.33, bounceWidth
     * is 66, and in right mode the peak is -66.
     */
    fun bounce() {
        val bounceWidth = (swipeWidth * bounce).toInt()
        animateSwipe(
                bounceDuration,
                bounceAnimatorListener,
                currentSwipeWidth,
                0,
                when (mode) {
                    MODE_RIGHT -> -bounceWidth
                    else -> bounceWidth
                },
                0
        )
    }

    /**
     * Does nothing when the value is unchanged. Progress is |offset| / swipeWidth, so 201 / 200
     * reports 1.005. If swipeWidth is 0, the float division gives Infinity or NaN instead of
     * throwing.
     */
    private fun changeCurrentSwipeWidth(currentSwipeWidth: Int) {
        if (currentSwipeWidth != this.currentSwipeWidth) {
            this.currentSwipeWidth = currentSwipeWidth
            requestLayout()
            notifySwipe(abs(this.currentSwipeWidth).toFloat() / swipeWidth)
            if (this.currentSwipeWidth == 0) {
                if (this.state != STATE_CLOSED) {
                    this.state = STATE_CLOSED
                    notifyStateChanged(STATE_CLOSED)
                }
            } else if (abs(this.currentSwipeWidth) > swipeWidth) {
                if (this.state != STATE_OPENED) {
                    this.state = STATE_OPENED
                    notifyStateChanged(STATE_OPENED)
                    // The action fires once per entry into opened, never during a bounce or while
                    // swiping is disabled. With autoClose, it is followed at once by an animated
                    // close.
                    if (!isActionDisabled && !isSwipeDisabled) {
                        notifyAction()
                        if (autoClose) {
                            close()
                        }
                    }
                }
            } else {
                if (this.state != STATE_SWIPING) {
                    this.state = STATE_SWIPING
                    notifyStateChanged(STATE_SWIPING)
                }
            }
        }
    }

    fun close() {
        animateSwipe(closeDuration, swipeAnimatorListener, currentSwipeWidth, 0)
    }

    /**
     * Targets ±(swipeWidth + 1) so that the strict threshold is crossed, and the action fires
     * unless it is disabled.
     */
    fun open() {
        animateSwipe(
            closeDuration,
            swipeAnimatorListener,
            currentSwipeWidth,
            when (mode) {
                MODE_RIGHT -> -swipeWidth - 1
                else -> swipeWidth + 1
            }
        )
    }

    /**
     * Jumps straight to 0 with no animation. Listeners are notified synchronously if the view was
     * not already closed.
     */
    fun closeImmediate() {
        animator?.cancel()
        if (state != STATE_CLOSED) {
            changeCurrentSwipeWidth(0)
        }
    }

    /**
     * Shrinks the size step by step until half of the diagonal is at most radius. Each step takes
     * (rate*2).toInt() from the longer side and 2 from the shorter side or from both equal sides.
     * Example: 100x100 with radius 50 stops at 70x70, whose half-diagonal is 49.5. Non-positive
     * sizes give (0, 0).
     */
    private fun getScaledWidthAndHeight(
        width: Int,
        height: Int,
        rate: Float,
        radius: Float
    ): Pair<Int, Int> {
        return if (width <= 0 || height <= 0) {
            Pair<Int, Int>(0, 0)
        } else {
            val diagonal = sqrt((height * height + width * width).toDouble()) / 2
            if (diagonal <= radius) {
                Pair(width, height)
            } else {
                val newWidth: Int
                val newHeight: Int
                if (width > height) {
                    newWidth = width - (rate * 2).toInt()
                    newHeight = height - 2
                } else if (height > width) {
                    newWidth = width - 2
                    newHeight = height - (rate * 2).toInt()
                } else {
                    newWidth = width - 2
                    newHeight = height - 2
                }
                getScaledWidthAndHeight(newWidth, newHeight, rate, radius)
            }
        }
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val res = resources
        // Attributes are read first, and the children are added after recycle in the order
        // background, image, text, foreground. ViewGroup draws children in index order, so the
        // foreground sits on top.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeActionView)
        val textViewStyle = typedArray.getResourceId(R.styleable.SwipeActionView_android_textAppearance, -1)
        this.mode = typedArray.getInteger(R.styleable.SwipeActionView_swipeMode, MODE_RIGHT)
        this.swipeWidth = typedArray.getDimensionPixelSize(
                R.styleable.SwipeActionView_swipeWidth,
                res.getDimensionPixelSize(R.dimen.swipe_action_view_default_swipe_width)
        )
        val backgroundImage = typedArray.getDrawable(R.styleable.SwipeActionView_swipeBackground)
        val backgroundPadding =
                typedArray.getDimensionPixelSize(R.styleable.SwipeActionView_swipeBackgroundHorizontalPadding, 0)
        this.swipeTextOffset = typedArray.getDimensionPixelSize(R.styleable.SwipeActionView_swipeTextOffset, 0)
        this.swipeTextMaxWidth = typedArray.getDimensionPixelSize(R.styleable.SwipeActionView_swipeTextMaxWidth, -1)
        typedArray.getDimensionPixelSize(R.styleable.SwipeActionView_imagePadding, 0)
        val foregroundImage = typedArray.getDrawable(R.styleable.SwipeActionView_imageForeground)
        this.autoClose = typedArray.getBoolean(R.styleable.SwipeActionView_autoClose, false)
        this.closeDuration = typedArray.getInteger(R.styleable.SwipeActionView_closeDuration, DEFAULT_CLOSE_DURATION_MS).toLong()
        // Bases of 1 resolve both fraction and percent forms to a plain factor.
        this.bounce = typedArray.getFraction(R.styleable.SwipeActionView_bounce, 1, 1, DEFAULT_BOUNCE)
        this.bounceDuration = typedArray.getInteger(R.styleable.SwipeActionView_bounceDuration, DEFAULT_BOUNCE_DURATION_MS).toLong()
        typedArray.recycle()
        if (backgroundImage != null) {
            backgroundImageView = ImageView(context)
            backgroundImageView!!.setPadding(backgroundPadding, 0, backgroundPadding, 0)
            backgroundImageView!!.scaleType = ImageView.ScaleType.FIT_XY
            backgroundImageView!!.setImageDrawable(backgroundImage)
            addView(backgroundImageView)
        }
        draweeView = ImageView(context)
        draweeView!!.scaleType = ImageView.ScaleType.CENTER
        addView(draweeView)
        draweeView!!.setOnTouchListener(draweeTouchListener)
        textView = TextView(context)
        textView!!.maxLines = 1
        textView!!.ellipsize = TextUtils.TruncateAt.END
        if (textViewStyle != -1) {
            textView!!.setTextAppearance(context, textViewStyle)
        }
        addView(textView)
        if (foregroundImage != null) {
            foregroundImageView = ImageView(context)
            foregroundImageView!!.scaleType = ImageView.ScaleType.FIT_XY
            foregroundImageView!!.setImageDrawable(foregroundImage)
            addView(foregroundImageView)
        }
        // Resets the runtime state so every view starts closed, at rest and enabled.
        state = STATE_CLOSED
        isActionDisabled = false
        isSwipeDisabled = false
        currentSwipeWidth = 0
        previousX = 0f
        animator = null
    }

    private fun notifySwipe(fraction: Float) {
        for (listener in swipeListenerList) {
            listener.onSwipe(fraction)
        }
    }

    private fun notifyStateChanged(@State state: Int) {
        for (listener in stateListenerList) {
            listener.onStateChanged(state)
        }
    }

    private fun notifyAction() {
        for (listener in actionListenerList) {
            listener.onAction()
        }
    }

    private fun notifyImageLoaded() {
        for (listener in imageListenerList) {
            listener.onImageLoaded()
        }
    }

    /**
     * Passes the throwable through unchanged, and it may be null.
     */
    private fun notifyImageLoadFailed(throwable: Throwable?) {
        for (listener in imageListenerList) {
            listener.onImageLoadFailed(throwable)
        }
    }

    /**
     * Stops a running animation, so no further offset updates or listener calls come after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    /**
     * The side is chosen by the sign of the offset, not by mode. A positive offset moves the image
     * right by the offset. Otherwise the image stays at 0 and the view grows on the right.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val isLeftMode = this.currentSwipeWidth >= 0
        val vl = 0
        val vt = 0
        val vr = this.measuredWidth
        val vb = this.measuredHeight
        val ivWidth = draweeView!!.measuredWidth
        val ivHeight = draweeView!!.measuredHeight
        val ivL = if (isLeftMode) this.currentSwipeWidth else 0
        val ivR = ivL + ivWidth
        draweeView!!.layout(ivL, 0, ivR, ivHeight)
        foregroundImageView?.layout(ivL, 0, ivR, ivHeight)
        if (this.currentSwipeWidth != 0 && !isActionDisabled) {
            // The background spans the full measured width, ivWidth + |offset|.
            backgroundImageView?.layout(vl, vt, ivWidth + abs(this.currentSwipeWidth), vb)
            val tvWidth = textView!!.measuredWidth
            val tvHeight = textView!!.measuredHeight
            val tvT = (vb - tvHeight) / 2
            // Text sits swipeTextOffset away from the image on the revealed side. Example: ivWidth
            // 100, offset 60, text width 40 and swipeTextOffset 10 give tvL = 160 - 100 - 10 - 40
            // = 10.
            val tvL = if (isLeftMode)
                vr - ivWidth - swipeTextOffset - tvWidth
            else
                ivWidth + swipeTextOffset
            val tvR = tvL + tvWidth
            val tvB = tvT + tvHeight
            textView!!.layout(tvL, tvT, tvR, tvB)
        } else {
            // At rest or while bouncing, the background collapses to zero size.
            backgroundImageView?.layout(0, 0, 0, 0)
        }
    }

    /**
     * The image and foreground get the parent's specs unchanged. The view's width is the image
     * width plus |offset|, and its height is the image height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        draweeView!!.measure(widthMeasureSpec, heightMeasureSpec)
        foregroundImageView?.measure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = draweeView!!.measuredWidth + abs(this.currentSwipeWidth)
        val measuredHeight = draweeView!!.measuredHeight
        if (this.currentSwipeWidth != 0 && !isActionDisabled) {
            backgroundImageView?.measure(
                makeMeasureSpec(measuredWidth, AT_MOST),
                makeMeasureSpec(measuredHeight, AT_MOST)
            )
            // Text width is capped at swipeWidth, or at swipeTextMaxWidth when that is smaller and
            // non-negative.
            textView!!.measure(
                    makeMeasureSpec(
                            if (swipeTextMaxWidth < 0) swipeWidth else min(swipeWidth, swipeTextMaxWidth),
                            AT_MOST
                    ),
                    makeMeasureSpec(getSize(heightMeasureSpec), AT_MOST)
            )
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Only state and the swipe-disabled flag are saved, and onRestoreInstanceState rebuilds the
     * offset from them.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), state, isSwipeDisabled)
    }

    /**
     * Progress is |offset| / swipeWidth and can slightly exceed 1 once opened.
     */
    interface SwipeListener {
        fun onSwipe(progress: Float)
    }

    interface StateListener {
        fun onStateChanged(@State state: Int)
    }

    interface ActionListener {
        fun onAction()
    }

    interface ImageListener {
        fun onImageLoaded()
        fun onImageLoadFailed(throwable: Throwable?)
    }

    /**
     * The Parcel constructor must read an int and then a byte, in the same order writeToParcel
     * writes them.
     */
    private class SavedState : BaseSavedState {
        @State
        val state: Int
        val isSwipeDisabled: Boolean

        internal constructor(`in`: Parcel) : super(`in`) {
            state = `in`.readInt()
            isSwipeDisabled = `in`.readByte().toInt() != 0
        }

        constructor(superState: Parcelable?, @State state: Int, isSwipeDisabled: Boolean) : super(superState) {
            this.state = state
            this.isSwipeDisabled = isSwipeDisabled
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(state)
            out.writeByte((if (isSwipeDisabled) 1 else 0).toByte())
        }

        companion object {

            /**
             * JvmField exposes CREATOR as the static field that Parcelable unmarshalling looks up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Durations are in milliseconds. Mode and state values match the IntDef annotations above.
     */
    companion object {

        const val MODE_LEFT = 1
        const val MODE_RIGHT = 2

        const val STATE_CLOSED = 1
        const val STATE_SWIPING = 2
        const val STATE_OPENED = 3

        const val DEFAULT_CLOSE_DURATION_MS = 300
        const val DEFAULT_BOUNCE_DURATION_MS = 500
        const val DEFAULT_BOUNCE = .33f
    }
}
