/*
 * Shows lobby games as icons on a rotating wheel that slides in from the left or right edge. An
 * arrow button animates the wheel open and closed, and a label names the selected game. update
 * reorders the games so the first one sits in the middle, wraps each in a WheelGameItem, and
 * installs an Adapter plus click and selection listeners that map wheel positions back to that
 * order. Icons are fetched only while an item is visible: a coroutine loads the bitmap on the IO
 * dispatcher and createIcon composites it into a round image over a border bitmap, while hidden
 * items have their icon recycled. The lateinit views and icon geometry are filled in
 * onFinishInflate, so alignWheelLeft and update must only be used after inflation, as newInstance
 * does.
 */
package com.bralevo.unified.game.gameswheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.unified.R
import com.bralevo.unified.commons.game.multiple.MultipleGamesWheel
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.game.gameswheel.view.WheelView
import com.bralevo.unified.game.gameswheel.view.WheelViewUnified
import com.bralevo.unified.game.gameswheel.view.adapter.WheelAdapter
import com.bralevo.unified.game.gameswheel.view.adapter.WheelArrayAdapter
import com.bralevo.unified.game.gameswheel.view.transformer.WheelItemTransformer
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects child views with ids arrow_button, wheelViewInner, closedBackground and game_name, which
 * onFinishInflate binds into the lateinit fields below.
 */
class MultipleGamesWheelView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), MultipleGamesWheel {

    private lateinit var arrowButton: ImageView
    private lateinit var wheelView: WheelViewUnified
    private lateinit var gameNameView: TextView
    private lateinit var closedBackground: View

    // Kept so that a new open or close can cancel the slide still in progress before starting its
    // own.
    private var lastAnimation: ViewPropertyAnimator? = null
    // Starts true, and the custom setter drives what is shown. Open shows the wheel and the name
    // label, closed shows only closedBackground, and both states refresh the arrow.
    private var opened: Boolean = true
        private set(value) {
            field = value
            wheelView.visibility = if (value) VISIBLE else INVISIBLE
            closedBackground.visibility = if (!value) VISIBLE else INVISIBLE
            gameNameView.visibility = if (!value) GONE else VISIBLE
            updateArrows(value)
        }
    // Read only when update builds icon URIs, so a change takes effect on the next update.
    private var loginState: Boolean = false

    // Every assignment, even of the current value, reruns updateWheelPositionDependsOnHand, which
    // touches the lateinit views; set it only after onFinishInflate.
    private var alignWheelLeft: Boolean = false
        set(value) {
            field = value
            updateWheelPositionDependsOnHand()
        }

    /** The translation distance to hide the wheel */
    private var hideTranslationDistance: Int = 0
    private var onGameClickListener: MultipleGamesWheel.OnGameClickListener? = null

    private val uiScope: CoroutineScope = getNewUiScope()

    // Holds the running icon load per item; it is replaced when the item becomes visible again and
    // cancelled when the item leaves view.
    private val iconLoads = HashMap<WheelGameItem, Job>()

    // This geometry is computed once in onFinishInflate and read by createIcon, including from the
    // IO dispatcher during icon loads.
    private var shadowBitmap: Bitmap? = null
    private var shadowRect: Rect? = null
    private var shadowDestRect: Rect? = null
    private var iconDestRect: Rect? = null
    private var iconBounds: Rect? = null

    private var totalItemRadius: Int = 0
    private var totalItemDiameter: Int = 0

    private var iconItemRadius: Int = 0
    private var iconDiameter: Int = 0

    private val clipToCircle: Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()

        arrowButton = findViewById(R.id.arrow_button)
        wheelView = findViewById(R.id.wheelViewInner)

        wheelView?.setOnWheelItemVisibilityChangeListener(object : WheelView.OnWheelItemVisibilityChangeListener {
            override fun onItemVisibilityChange(adapter: WheelAdapter, position: Int, visible: Boolean) {
                // Assumes the adapter is the Adapter set in update, whose items are WheelGameItem.
                val item = (adapter as WheelArrayAdapter<*>).mItems[position] as WheelGameItem
                if (visible) {
                    // Cancels any earlier load of the same item so two jobs never race to set its
                    // icon.
                    iconLoads.remove(item)?.cancel()
                    iconLoads[item] = uiScope.launch {
                        try {
                            // Fetching and compositing run off the main thread; the assignment and
                            // invalidate below resume in the UI scope.
                            val loaded = withContext(Dispatchers.IO) {
                                item.iconUri.getBitmap()
                            }
                            val previous = item.icon
                            item.icon = loaded
                            // Recycles the replaced bitmap only when it is a different object, so
                            // the icon just set is not freed.
                            if (previous !== loaded) previous?.bitmap?.recycle()
                            wheelView?.invalidateWheelItemDrawable(position)
                        } catch (e: Throwable) {
                            // a failed or cancelled load leaves the item without an icon
                        }
                    }
                } else {
                    // For a hidden item, any pending load is stopped and the icon is cleared
                    // before its bitmap is recycled, so getDrawable never returns a recycled
                    // bitmap.
                    iconLoads.remove(item)?.cancel()
                    val icon = item.icon
                    item.icon = null
                    icon?.bitmap?.recycle()
                }
            }
        })

        wheelView?.apply {
            setWheelWidth(resources.getDimensionPixelOffset(R.dimen.wheel_width))
        }
        closedBackground = findViewById(R.id.closedBackground)
        gameNameView = findViewById(R.id.game_name)

        totalItemRadius = resources.getDimensionPixelOffset(R.dimen.total_wheel_item_radius)
        iconItemRadius = resources.getDimensionPixelOffset(R.dimen.icon_wheel_item_radius)

        // This border image is drawn behind every icon; shadowRect takes its full size as the
        // source area.
        shadowBitmap = BitmapFactory.decodeResource(resources, R.drawable.game_border_wheel)

        shadowRect = Rect(0, 0, shadowBitmap?.width as Int, shadowBitmap?.height as Int)

        totalItemDiameter = totalItemRadius * 2
        iconDiameter = iconItemRadius * 2

        shadowDestRect = Rect(0, 0, totalItemDiameter, totalItemDiameter)

        // Centres the icon inside the item square. For example, radii 50 and 40 give diameters 100
        // and 80 and a margin of 10, so iconDestRect is (10,10,90,90).
        val iconMargins = (totalItemDiameter - iconDiameter) / 2
        iconDestRect = Rect(iconMargins, iconMargins, iconMargins + iconDiameter, iconMargins + iconDiameter)

        iconBounds = Rect(0, 0, iconDiameter, iconDiameter)

        // Toggles by the settled state. Because opened only changes when a slide ends, a tap
        // during a slide acts on the previous state.
        arrowButton.setOnClickListener {
            if (opened) {
                animateClose()
            } else {
                animateOpen()
            }
        }

        wheelView.setWheelItemTransformer(object : WheelItemTransformer {
            override fun transform(itemState: WheelView.ItemState, itemBounds: Rect) {
                val scaleIndexMax = 1.15f
                val scaleFactor = scaleIndexMax - min(0.25f, abs(itemState.angleFromSelection * 0.014f))
                val bounds = itemState.bounds
                val radius = bounds.radius * min(1.12f, scaleFactor)
                // Rounds to whole pixels around the unchanged centre, so items grow or shrink
                // symmetrically.
                itemBounds.set(
                        Math.round(bounds.centerX - radius),
                        Math.round(bounds.centerY - radius),
                        Math.round(bounds.centerX + radius),
                        Math.round(bounds.centerY + radius))
            }
        })

        // Set visibility and update arrows
        opened = opened
    }

    // Listeners are replaced on each call and capture this call's orderedGames, so wheel positions
    // index the reordered list rather than the input.
    fun update(games: List<LobbyGameInfo>) {
        val orderedGames = repositionItems(games)

        wheelView.setOnWheelItemClickListener(object : WheelView.OnWheelItemClickListener {
            override fun onWheelItemClick(parent: WheelView, position: Int, selected: Boolean) {
                // Positions outside the list, such as negative ones, are ignored instead of
                // indexing out of range.
                if (position >= 0 && position <= orderedGames.size - 1) {
                    val info: LobbyGameInfo = orderedGames[position]
                    onGameClickListener?.onGameClicked(info)
                }
            }
        })

        wheelView.setOnWheelItemSelectedListener(object : WheelView.OnWheelItemSelectListener {
            override fun onWheelItemSelected(parent: WheelView, drawable: Drawable?, position: Int) {
                if (position >= 0 && position <= orderedGames.size - 1) {
                    val info: LobbyGameInfo = orderedGames[position]
                    gameNameView.text = info.name
                }
            }
        })

        // No icon is loaded here; only the URI is stored, and the visibility listener fetches it
        // later.
        val items = orderedGames.map { info ->
            val imageUri = info.getImageIcon("10x10", true, true, loginState)
            WheelGameItem(info.id, info.name, imageUri.mainUri)
        }

        wheelView.adapter = Adapter(items)

        // Selects the middle index, which after repositionItems is always the first input game.
        // Five games select index 2 of [g4,g2,g0,g1,g3], and four games select index 1 of
        // [g2,g0,g1,g3].
        val sizeOdd = games.size % 2
        val sizeHalf = (games.size / 2)
        val halfPositionNumber = if (sizeOdd == 1) sizeHalf else sizeHalf - 1
        wheelView.setSelected(halfPositionNumber)
    }

    /**
     * Update wheel position, drawable etc. depends on what hand user is chose
     */
    fun updateWheelPositionDependsOnHand() {
        wheelView.position = if (alignWheelLeft) WheelView.LEFT else WheelView.RIGHT
        wheelView.selectionAngle = if (alignWheelLeft) 0f else 180f
        wheelView.setBackgroundResource(if (alignWheelLeft) R.drawable.wheel_left else R.drawable.wheel_right)
        closedBackground.setBackgroundResource(if (alignWheelLeft) R.drawable.wheel_left else R.drawable.wheel_right)

        // Only the margin on the wheel's own side is set.
        if (alignWheelLeft) {
            (closedBackground.layoutParams as LayoutParams).leftMargin = resources.getDimensionPixelOffset(R.dimen.wheel_close_bg_margin)
        } else {
            (closedBackground.layoutParams as LayoutParams).rightMargin = resources.getDimensionPixelOffset(R.dimen.wheel_close_bg_margin)
        }

        // Each helper picks its left or right variant from alignWheelLeft. The add calls attach
        // views to the chosen edge and put the label beside the wheel. The remove calls pass their
        // arguments swapped, so they drop the opposite edge's rule left by an earlier setting.
        wheelView.addRule(ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT)
        closedBackground.addRule(ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT)
        arrowButton.addRule(ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT)
        gameNameView.addRule(RIGHT_OF, LEFT_OF, R.id.wheelViewInner)

        wheelView.removeRule(ALIGN_PARENT_RIGHT, ALIGN_PARENT_LEFT)
        closedBackground.removeRule(ALIGN_PARENT_RIGHT, ALIGN_PARENT_LEFT)
        arrowButton.removeRule(ALIGN_PARENT_RIGHT, ALIGN_PARENT_LEFT)
        gameNameView.removeRule(LEFT_OF, RIGHT_OF)

        // The arrow is refreshed because its direction depends on the side as well as the open
        // state.
        updateArrows(opened)
    }

    // These helpers require RelativeLayout.LayoutParams on the child.
    private fun View.addRule(leftRule: Int, rightRule: Int) {
        (layoutParams as LayoutParams).addRule(if (alignWheelLeft) leftRule else rightRule)
    }

    private fun View.addRule(leftRule: Int, rightRule: Int, anchor: Int) {
        (layoutParams as LayoutParams).addRule(if (alignWheelLeft) leftRule else rightRule, anchor)
    }

    private fun View.removeRule(leftRule: Int, rightRule: Int) {
        (layoutParams as LayoutParams).removeRule(if (alignWheelLeft) leftRule else rightRule)
    }

    // Always returns an icon. A null result or any exception from GlideImageProvider yields a 1x1
    // transparent bitmap, which still goes through createIcon so the item shows the round border.
    suspend fun Uri.getBitmap(): BitmapDrawable {
        val loadedIcon = try {
            requireNotNull(GlideImageProvider().getBitmap(context, this@getBitmap))
        } catch (e: Throwable) {
            // fall back to an empty bitmap when the icon can't be loaded
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        return createIcon(loadedIcon)
    }

    // Slides the wheel back from its closed offset; opened becomes true only when the slide ends.
    private fun animateOpen() {
        lastAnimation?.cancel()

        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                opened = true
            }
        }

        wheelView.visibility = VISIBLE
        closedBackground.visibility = INVISIBLE

        // hideTranslationDistance stays 0 until animateClose has run. For a first open, the offset
        // is measured from the current layout: the wheel is moved to the closed position and then
        // animated back by the same amount, ending at translationX 0.
        val translationDistance: Int = if (hideTranslationDistance == 0) {
            val wd = wheelView.width
            val closeBackgroundDistance = if (alignWheelLeft) wd - closedBackground.right else wheelView.left - closedBackground.left
            wheelView.translationX = -closeBackgroundDistance.toFloat()
            closeBackgroundDistance
        } else {
            // After a close, the wheel starts from the stored offset and slides by its negative.
            // For example, an offset of 300 places it at 300 and moves it by -300.
            wheelView.translationX = hideTranslationDistance.toFloat()
            -hideTranslationDistance
        }

        animateTranslationX(translationDistance, listener)
    }

    // Hides the label at once, then slides the wheel toward closedBackground; opened becomes
    // false, hiding the wheel, only when the slide ends.
    private fun animateClose() {
        gameNameView.visibility = View.GONE
        lastAnimation?.cancel()

        // Resets to 0 because animateTranslationX moves relative to the current translation. For
        // example, a right-aligned wheel with closedBackground.left 900 and wheelView.left 600
        // stores an offset of 300.
        wheelView.translationX = 0f
        hideTranslationDistance = if (alignWheelLeft)
            closedBackground.right - wheelView.width
        else
            closedBackground.left - wheelView.left

        animateTranslationX(hideTranslationDistance, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                opened = false
            }
        })
    }

    // translationXBy adds to the wheel's current translation, which is why both callers set
    // translationX first.
    private fun animateTranslationX(translation: Int, adapter: AnimatorListenerAdapter) {
        val animator = wheelView.animate()
                .setDuration(OPEN_ANIMATION_DURATION.toLong())
                .translationXBy(translation.toFloat())
                .setListener(adapter)
        lastAnimation = animator
        animator.start()
    }

    override fun getView() = this

    // Delegates to update, treating every entry as non-null.
    override fun setGames(games: List<LobbyGameInfo?>) {
        @Suppress("UNCHECKED_CAST")
        update(games as List<LobbyGameInfo>)
    }

    override fun setVisible(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else GONE
    }

    fun setLoginState(loginState: Boolean) {
        this.loginState = loginState
    }

    override fun setOnGameClickListener(listener: MultipleGamesWheel.OnGameClickListener) {
        this.onGameClickListener = listener
    }

    // Deferred with post, so it runs later from the view's message queue on the UI thread, showing
    // the view and sliding the wheel in.
    override fun open() {
        post {
            setVisible(true)
            animateOpen()
        }
    }

    // Hides the whole view and marks the wheel closed at once, without a slide.
    override fun close() {
        post {
            setVisible(false)
            opened = false
        }
    }

    // The arrow points the way the wheel will move on the next tap: right when a left wheel is
    // closed or a right wheel is open, left otherwise.
    private fun updateArrows(opened: Boolean) {
        arrowButton.setImageResource(if ((alignWheelLeft && !opened) || (!alignWheelLeft && opened)) R.drawable.arrow_right else R.drawable.arrow_left)
    }

    // Builds a totalItemDiameter square: the border bitmap is stretched over the whole square,
    // then the loaded icon, cut to a circle of iconDiameter, is placed at iconDestRect in the
    // centre.
    private fun createIcon(loadedIcon: Bitmap): BitmapDrawable {

        // generate round bitmap
        val icon = Bitmap.createBitmap(totalItemDiameter, totalItemDiameter, Bitmap.Config.ARGB_8888)
        val drawable = BitmapDrawable(icon)

        val cvs = Canvas(icon)
        if (clipToCircle) {
            cvs.drawARGB(0, 0, 0, 0)

            cvs.drawBitmap(this.shadowBitmap as Bitmap, this.shadowRect, this.shadowDestRect as Rect, null)

            val iconInside = Bitmap.createBitmap(iconDiameter, iconDiameter, Bitmap.Config.ARGB_8888)

            val canvasIcon = Canvas(iconInside)
            canvasIcon.drawARGB(0, 0, 0, 0)

            val p = Paint()
            p.isAntiAlias = true
            p.color = -12434878   // 0xFF424242

            // The filled circle acts as a mask. With SRC_IN, the icon drawn next keeps only the
            // pixels over that circle, so its corners become transparent.
            canvasIcon.drawCircle((iconInside.width / 2).toFloat(), (iconInside.height / 2).toFloat(), (iconInside.width / 2).toFloat(), p)

            p.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            // The loaded bitmap, whatever its size, is scaled into iconBounds.
            canvasIcon.drawBitmap(loadedIcon, Rect(0, 0, loadedIcon.width, loadedIcon.height), iconBounds as Rect, p)

            // ADD sums the colour and alpha channels with the border pixels already in the square,
            // so where the border is transparent the icon appears unchanged.
            p.xfermode = PorterDuffXfermode(PorterDuff.Mode.ADD)

            cvs.drawBitmap(iconInside, iconBounds as Rect, iconDestRect as Rect, p)

            iconInside.recycle()

        } else {
            cvs.drawBitmap(loadedIcon, Rect(0, 0, loadedIcon.width, loadedIcon.height), shadowDestRect as Rect, null)
        }
        return drawable
    }

    // Puts the even-indexed games in descending order and then the odd-indexed ones ascending, so
    // games[0] lands in the middle. Five games give [g4,g2,g0,g1,g3] and two give [g0,g1]. An
    // empty list returns an empty list because both start indices are negative.
    private fun repositionItems(games: List<LobbyGameInfo>): List<LobbyGameInfo> {
        val orderedGames = ArrayList<LobbyGameInfo>()
        val size = games.size
        // Largest even index: size 5 gives 4, and size 4 gives 2.
        val firstIndex = if ((size - 1) % 2 == 0) size - 1 else size - 2
        for (i in firstIndex downTo 0 step 2) {
            orderedGames.add(games[i])
        }
        // Largest odd index: sizes 4 and 5 give 3, and size 1 gives -1, so the loop does not run.
        val lastIndex = if ((size - 1) % 2 == 1) size - 1 else size - 2
        for (i in 1..lastIndex step 2) {
            orderedGames.add(games[i])
        }
        return orderedGames
    }

    // Returns whatever icon the item holds now, which is null before loading or after the item is
    // hidden.
    inner class Adapter(items: List<WheelGameItem>) : WheelArrayAdapter<WheelGameItem>(items) {
        override fun getDrawable(position: Int): Drawable? {
            return mItems[position].icon
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // uiScope is the scope in which every icon load is launched.
        uiScope.cancelChildren()
    }

    companion object {

        /**
         * Slide time in milliseconds for both opening and closing.
         */
        const val OPEN_ANIMATION_DURATION = 300

        /**
         * Inflates without attaching, with the parent only supplying layout params; the layout
         * root must be this class. alignWheelLeft is set after inflation so its setter finds the
         * views, and the setter runs even for false, applying the right-side rules.
         */
        fun newInstance(context: Context, parent: ViewGroup, loginState: Boolean, alignWheelLeft: Boolean): MultipleGamesWheelView =
                (LayoutInflater.from(context).inflate(R.layout.view_multiple_games_wheel, parent, false) as MultipleGamesWheelView).apply {
                    setLoginState(loginState)
                    this.alignWheelLeft = alignWheelLeft
                }
    }
}
