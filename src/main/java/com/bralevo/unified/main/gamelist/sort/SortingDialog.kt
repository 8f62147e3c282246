/*
 * Shows sort options in a dialog as a list of rows, each with a selection marker, and lets the
 * user pick one and apply it. A SortingDialogPresenter is built lazily with this fragment as its
 * view and receives the view-created, row-click, apply and dismiss events. It answers through
 * showSorting, which builds the rows, and updateSorting, which refreshes the markers; both take a
 * map from order id to selected flag. Styling comes from a shared style entry. adjustDialog places
 * the window on every start, relative to an anchor view on tablets and centred or bottom-aligned
 * otherwise.
 */
package com.bralevo.unified.main.gamelist.sort

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.bralevo.middle.analytics.statistics.Statistics
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.settings.OptionState
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyAccessibility
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

class SortingDialog: DialogFragment(), OrderDialogContract.View {

    companion object {
        const val SCREEN_NAME_KEY = "screen_name_key"

        /**
         * Sets callbacks and state as plain fields on the new instance. Only initiativeScreenName
         * is written to the saved bundle, so after recreation anchor, doOnApply and
         * sortButtonPosition return to their defaults, and sortState starts as a fresh
         * OptionState. A null state also yields a fresh OptionState.
         */
        fun getInstance(anchor: () -> View? = { null },
                        doOnApply: () -> Unit,
                        sortButtonPosition: SortButtonPosition = SortButtonPosition.UNKNOWN,
                        initiativeScreenName: String,
                        state: OptionState? = null
        ) = SortingDialog().apply {
            this.doOnApply = doOnApply
            this.anchor = anchor
            this.sortButtonPosition = sortButtonPosition
            this.initiativeScreenName = initiativeScreenName
            this.sortState = state ?: OptionState()
        }
    }

    /**
     * Resolved on first use, so the fragment must be attached to an activity by then. The `!!`
     * throws if the repository has no entry for styleKey.
     */
    private val style: Style by lazy {
        (activity?.application as LobbyApplication)
            .run {
                middleLayer
                    .repository
                    .commonStyles[styleKey]!!
            }
    }

    private val styleKey = "alert_game_sorts:game_sorts_dialog"

    private val statistics: Statistics by lazy {
        (activity?.application as LobbyApplication).middleLayer.statistics
    }

    private var initiativeScreenName: String = ""

    private var sortState = OptionState()

    /**
     * Built on first access with whatever initiativeScreenName and sortState hold at that moment.
     * Both must be set by getInstance or restored in onCreate before onViewCreated first touches
     * it.
     */
    val presenter: OrderDialogContract.Presenter by lazy {
        val middleLayer = (activity?.application as LobbyApplication).middleLayer
        val lifecycleScope = lifecycleScope

        SortingDialogPresenter(
            middleLayer,
            this,
            lifecycleScope,
            initiativeScreenName,
            sortState
        )
    }

    /**
     * Kept as a function rather than a view so the anchor is looked up each time a position is
     * computed. It may return null, in which case the location array stays at 0,0.
     */
    var anchor: () -> View? = { null }

    var sortButtonPosition: SortButtonPosition = SortButtonPosition.UNKNOWN

    var doOnApply: () -> Unit = {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the screen name survives recreation, and onCreate reads it back under the same key.
        outState.putString(SCREEN_NAME_KEY, initiativeScreenName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(SCREEN_NAME_KEY)?.let {
            initiativeScreenName = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the presenter commits the choice before the caller's callback runs.
        // dismissAllowingStateLoss avoids an exception if state was already saved.
        view.findViewById<AppCompatButton>(R.id.button_apply).setOnClickListener {
            presenter.onApply()
            doOnApply()
            this.dismissAllowingStateLoss()
        }

        presenter.onViewCreated()

        view.findViewById<View>(R.id.background).applyBasicStyle(
            style.getStyleByKey("view:alert_content${if (AndroidUtils.isTablet(requireContext())) "_tablet" else ""}")
        )

        view.findViewById<View>(R.id.label)?.applyButtonStyle(
            style.getStyleByKey("label:alert_title")
        )

        view.findViewById<View>(R.id.button_apply)?.applyButtonStyle(
            style.getStyleByKey("button:alert_positive_button")
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tells the presenter whether this dismissal comes from a configuration change; if the
        // fragment is detached, it reports false.
        presenter.onDismiss((activity?.isChangingConfigurations) ?: false)
    }

    override fun showSorting(sortState: Map<String, Boolean>) {
        // Clears old rows first so repeated calls do not duplicate them. One row is then inflated
        // per map entry, in the map's iteration order.
        view?.findViewById<LinearLayout>(R.id.container_sorting)?.removeAllViews()

        val container = view?.findViewById<LinearLayout>(R.id.container_sorting)

        for (order in sortState) {
            val text = order.key
            val value = order.value
            val orderItem = LayoutInflater.from(activity).inflate(R.layout.view_order_item, container, false)

            orderItem.findViewById<TextView>(R.id.name)?.apply {
                this.applyStyle(style.getStyleByKey("label:checkbox_text"), 1.0f)
                // The visible text is the rule's configured text, or the raw id when there is
                // none, run through I18N.
                this.text = I18N.get(
                    getOrderName(text)
                )
            }

            orderItem.findViewById<View>(R.id.selection)?.apply {
                this.applyButtonStyle(style.getStyleByKey("button:checkbox"))
                // INVISIBLE keeps the marker's space, so rows keep the same width whether selected
                // or not.
                visibility = if (value) View.VISIBLE else View.INVISIBLE
            }

            orderItem.findViewById<View>(R.id.divider).also {
                it.applyBasicStyle(style.getStyleByKey("separator:separator_view"))
            }

            // The order id stored as the tag is what updateSorting uses to look each row up in the
            // new map.
            orderItem.tag = text

            orderItem.setOnClickListener {
                presenter.onSortingStateChanged(text)
            }

            updateContentDescription(orderItem, value)
            container?.addView(orderItem)
        }

        // Hides the divider under the last row. For an empty map the index is -1, getChildAt
        // returns null, and nothing changes.
        container?.let { group ->
            group.getChildAt(sortState.keys.size - 1)?.findViewById<View>(R.id.divider)?.visibility = View.GONE
        }
    }

    override fun updateSorting(sortState: Map<String, Boolean>) {
        val container = view?.findViewById<LinearLayout>(R.id.container_sorting)

        container?.let { group ->
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                val selection = child.findViewById<View>(R.id.selection)

                // Rows whose tag is absent from the map count as unchecked.
                val isChecked = sortState[child.tag] == true
                selection.visibility = if (isChecked) View.VISIBLE else View.GONE

                updateContentDescription(child, isChecked)

                if (isChecked) {
                    // Moves TalkBack focus to the newly checked row so the change is announced.
                    requestTalkBack(child)
                }
            }
        }
    }

    fun updateContentDescription(child: View, isChecked: Boolean) {
        val name = child.findViewById<TextView>(R.id.name).text.toString()
        // A selected row stops being clickable, so tapping it again sends no change to the
        // presenter. The RadioButton role makes accessibility services read the rows as a
        // single-choice group.
        child.isClickable = !isChecked
        child.applyAccessibility(
            name = name,
            description = if (isChecked) I18N.get("LOBBY_POPUP_FILTRATION_SELECTED_DESCRIPTION")
                        else I18N.get("LOBBY_POPUP_FILTRATION_UNSELECTED_DESCRIPTION"),
            role = RadioButton::class.java.name
        )
    }

    fun requestTalkBack(child: View) {
        child.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        child.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }

    fun adjustDialog(sortButtonPosition: SortButtonPosition = SortButtonPosition.UNKNOWN) {
        // Throws if the fragment has no dialog, for example when showsDialog is false.
        dialog!!.let { dialog ->
            val window = dialog.window
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val context = requireContext()
                if (AndroidUtils.isTablet(context)) {
                    // Tablets use a fixed width from resources, falling back to 0, and no dimming
                    // behind the window.
                    val width = context.resources?.getDimension(R.dimen.sorting_dialog_width_tablet)?.toInt() ?: 0
                    it.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                    it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    when (sortButtonPosition) {
                        SortButtonPosition.BOTTOM -> {
                            // With BOTTOM gravity, x and y are offsets from the bottom-left.
                            // Example: anchor at x=100 with width 60 and dialog width 400 gives x
                            // = 100 - (400-60)/2 = -70, centring the dialog over the anchor. With
                            // display height 1000 and anchor top at 800, y = 200 plus the offset,
                            // so the dialog's bottom edge sits above the anchor.
                            it.setGravity(Gravity.BOTTOM or Gravity.START)
                            val intArray = IntArray(2)
                            anchor()?.getLocationInWindow(intArray)

                            val anchorWidth = anchor()?.width ?: 0
                            val anchorBaseMarginX = intArray[0]
                            val metrics = DisplayMetrics()
                            (anchor()?.context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
                            val x = anchorBaseMarginX
                            val y = metrics.heightPixels - intArray[1]
                            val bottomOffset = context.resources?.getDimension(R.dimen.sorting_dialog_bottom_offset)?.toInt()
                                    ?: 0
                            val layoutParams = dialog.window?.attributes
                            layoutParams?.x = x - (width - anchorWidth) / 2
                            layoutParams?.y = y + (bottomOffset)
                            dialog.window?.attributes = layoutParams
                        }
                        SortButtonPosition.TOP_CONTAINER -> {
                            // Runs after layout so view.height is known. A 0,0 anchor location,
                            // such as with no anchor, centres the window instead.
                            val applyPosition = { view: View ->
                                Runnable {
                                    val intArray = IntArray(2)
                                    anchor()?.getLocationInWindow(intArray)

                                    if (intArray[0] == 0 && intArray[1] == 0) {
                                        it.setGravity(Gravity.CENTER)
                                    } else {
                                        val anchorHeight = anchor()?.height ?: 0
                                        val metrics = DisplayMetrics()
                                        (anchor()?.context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
                                        val bottomOffset = context.resources?.getDimension(R.dimen.sorting_dialog_bottom_offset)?.toInt() ?: 0
                                        val layoutParams = dialog.window?.attributes
                                        // With END gravity, x is measured from the right edge.
                                        // Example: display width 1200, anchor x 900, offset 16
                                        // gives x = 316, so the dialog's right edge sits 16 px
                                        // left of the anchor. y centres the dialog vertically on
                                        // the anchor.
                                        layoutParams?.x = metrics.widthPixels - intArray[0] + bottomOffset
                                        layoutParams?.y = intArray[1] + anchorHeight / 2 - view.height / 2

                                        dialog.window?.attributes = layoutParams
                                    }
                                    // The window was hidden until this point so it never appears
                                    // in its unpositioned place.
                                    view.visibility = View.VISIBLE
                                }
                            }
                            dialog.window?.decorView?.let { decorView ->
                                decorView.visibility = View.INVISIBLE
                                it.setGravity(Gravity.TOP or Gravity.END)

                                // If layout is already done, the positioning is posted at once.
                                // Otherwise it waits for the first layout change, and the listener
                                // removes itself so positioning runs only once.
                                if (decorView.isLaidOut && !decorView.isLayoutRequested)
                                    decorView.postDelayed(applyPosition(decorView), 200)
                                else
                                    decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                            v.removeOnLayoutChangeListener(this)
                                            v.postDelayed(applyPosition(decorView), 200)
                                        }
                                    })
                            }
                        }
                        else -> {
                            it.setGravity(Gravity.CENTER)
                        }
                    }
                } else {
                    val size = Point()
                    it.windowManager.defaultDisplay.getSize(size)
                    // On this path isTablet returned false, so the gravity resolves to bottom,
                    // centred horizontally.
                    val gravityScreenAlignment = if (AndroidUtils.isTablet(requireContext())) Gravity.CENTER_VERTICAL else Gravity.BOTTOM
                    it.setGravity(gravityScreenAlignment or Gravity.CENTER_HORIZONTAL)
                    // Portrait screens use full width; in landscape the width equals the screen
                    // height, for example 1080 on a 1920x1080 display.
                    val width = if (size.x < size.y) {
                        WindowManager.LayoutParams.MATCH_PARENT
                    } else {
                        size.y
                    }
                    it.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so placement is reapplied on every start, including
        // after rotation.
        adjustDialog(sortButtonPosition)
    }

    override fun disableExit(disable: Boolean) {
        // The presenter can block applying; disabling the button also prevents dismissal through
        // it.
        view?.findViewById<AppCompatButton>(R.id.button_apply)?.isEnabled = !disable
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to the dialog counts again.
        statistics.onScreenOpened("sort")
    }

    fun getOrderName(orderID:String): String {
        // Searches the configured sorting rules for a matching id and falls back to the id itself
        // when there are no rules or no match. The result is then used as an I18N key.
        val orderName = (activity?.application as LobbyApplication)
            .middleLayer
            .repository
            .configs
            .filters
            .sortingRules?.orderedContent?.firstOrNull {
                it.id == orderID
            }?.text

        return orderName ?: orderID
    }
}
