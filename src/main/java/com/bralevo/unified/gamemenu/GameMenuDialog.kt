/*
 * Shows an in-game menu as a dialog pinned to the top of the screen, with a top row and a middle
 * grid of styled menu items. The dialog is opened for a target fragment, and in onCreate the
 * presenter is built from the application's middle layer and that fragment. Once the layout is
 * inflated and the lists are wired, the presenter pushes items, styles, a footer and appearance
 * updates back through the View contract methods. Item clicks go back to the presenter and may
 * close the dialog. Rotation re-inflates the layout and recomputes the grid spans, and open/closed
 * status is reported to DialogsBehaviorUtil from attach to detach.
 */
package com.bralevo.unified.gamemenu

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.features.toastermessage.DialogsBehaviorUtil
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.menu.GameMenuCommunicator
import com.bralevo.unified.footer.FooterBarLayout
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyButtonFontStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBgImage
import kotlin.properties.Delegates

class GameMenuDialog : DialogFragment(), GameMenuContract.View {

    /**
     * The presenter sets this through setMenuItemsStateProvider. Binding Sounds, LeftRightHand,
     * ServerTime, FreeSpinBonus or GoldenChip items reads it, so it must be set before those items
     * are bound.
     */
    lateinit var itemStateProvider: GameMenuContract.ItemsStateProvider
    private lateinit var presenter: GameMenuPresenter
    /**
     * Both adapters belong to the dialog rather than to a layout, so their items survive the
     * re-inflation in onConfigurationChanged and are simply attached to the new RecyclerViews.
     */
    private val middleMenuAdapter: MenuAdapter = MenuAdapter()
    private val topMenuAdapter: MenuAdapter = MenuAdapter()
    private lateinit var layoutManagerTop: GridLayoutManager
    private lateinit var layoutManagerMiddle: GridLayoutManager
    /**
     * Stored by applyMenuStyle and read only when a row is bound, so a style change reaches rows
     * bound afterwards. Both are null until applyMenuStyle runs.
     */
    private var noticeLabelStyle: Style? = null
    private var noticeLabelBackgroundStyle: Style? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.game_menu_container, container, false)

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
        val app = activity?.application
        var targetFragment = targetFragment
        // The presenter is created only when the target fragment is a GameMenuCommunicator and the
        // app is a LobbyApplication. In every other case the lateinit presenter stays unset, and
        // onStart, onStop and inflateView would throw on it.
        if (targetFragment is GameMenuCommunicator && app is LobbyApplication) {
            val model = GameMenuModel(app.middleLayer, targetFragment)
            presenter = GameMenuPresenter(
                this, model, lifecycleScope,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // tag!! requires the dialog to have been shown with a tag, as show() does with TAG; the
        // same tag is reported again as closed in onDetach.
        DialogsBehaviorUtil.setDialogStatus(true, parentFragmentManager, tag!!)
    }

    override fun onDetach() {
        super.onDetach()
        DialogsBehaviorUtil.setDialogStatus(false, parentFragmentManager, tag!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        inflateView(view as ViewGroup)
    }

    private fun inflateView(parent: ViewGroup) {
        // Clears what was there before, either the container layout or a previous inflation after
        // rotation, so layouts never stack.
        parent.removeAllViews()
        layoutInflater.inflate(R.layout.game_menu_new, parent, true)
        view?.findViewById<RecyclerView>(R.id.menuTopRecyclerView)?.adapter = topMenuAdapter
        view?.findViewById<RecyclerView>(R.id.menuMiddleRecyclerView)?.adapter = middleMenuAdapter
        // A span of 1 is only a placeholder; adjustAppearance sets the real span counts once the
        // items are known.
        layoutManagerTop =
            GridLayoutManager(activity, 1)
        layoutManagerMiddle =
            GridLayoutManager(activity, 1)
        view?.findViewById<RecyclerView>(R.id.menuTopRecyclerView)?.layoutManager =
            layoutManagerTop
        view?.findViewById<RecyclerView>(R.id.menuMiddleRecyclerView)?.layoutManager =
            layoutManagerMiddle
        view?.findViewById<RecyclerView>(R.id.menuMiddleRecyclerView)
            ?.addItemDecoration(SpacesItemDecoration())
        // Only landscape gets a fixed spacing decoration on the top row here; in portrait,
        // adjustAppearance adds or removes the shared decoration field instead.
        if (AndroidUtils.isLandscape(requireContext())) view?.findViewById<RecyclerView>(R.id.menuTopRecyclerView)
            ?.addItemDecoration(SpacesItemDecorationTop())
        // Called only after both adapters and layout managers are attached, because the
        // presenter's callbacks (showTopMenu, adjustAppearance) use them and the layout managers
        // are lateinit.
        presenter.onViewCreated()
        view?.findViewById<View?>(R.id.menu_bottom_section)?.setOnClickListener {
            dismiss()
        }
    }

    override fun setMenuItemsStateProvider(provider: GameMenuContract.ItemsStateProvider) {
        itemStateProvider = provider
    }

    override fun showMiddleMenu(middleItems: List<MenuItemWrapperStyle>) {
        middleMenuAdapter.menuItems = middleItems
    }

    override fun showTopMenu(topItems: List<MenuItemWrapperStyle>) {
        topMenuAdapter.menuItems = topItems
    }

    /**
     * Sets grid span counts and top-item width from the current item counts and orientation. Span
     * counts are never below 1, because a null or empty top list is counted as 1.
     */
    override fun adjustAppearance() {
        var itemsCountTopMenu = topMenuAdapter.menuItems?.size ?: 1
        if (itemsCountTopMenu == 0)
            itemsCountTopMenu =
                1
        if (AndroidUtils.isLandscape(requireContext())) {
            // Landscape caps the top row at 7 columns, so 10 top items give span 7 and wrap onto a
            // second row.
            if (itemsCountTopMenu > 7) {
                itemsCountTopMenu =
                    7
            }
            layoutManagerTop.spanCount = itemsCountTopMenu
            layoutManagerMiddle.spanCount =
                ((middleMenuAdapter.menuItems?.size ?: 1) / 2).coerceAtLeast(1)
            // Middle span is half the item count with a floor of 6 and overrides the value set
            // just above: 8 items give 4, raised to 6; 14 items give 7. A null list gives 2/2 = 1,
            // raised to 6.
            val itemsCount = (middleMenuAdapter.menuItems?.size ?: 2) / 2
            layoutManagerMiddle.spanCount =
                if (itemsCount < 6) 6 else itemsCount
            topMenuAdapter.menuItemWidth = resources.getDimensionPixelSize(R.dimen.phone_64dp_w)
        } else {
            // In portrait, phones allow spanCount + 1 = 5 top columns and tablets 7; more items
            // than that wrap.
            val spanCount = if (AndroidUtils.isTablet(requireContext())) {
                6
            } else {
                4
            }
            if (itemsCountTopMenu > spanCount + 1) {
                itemsCountTopMenu = spanCount + 1
            }
            layoutManagerTop.spanCount = itemsCountTopMenu
            val middleMenuItemsCount = if (AndroidUtils.isTablet(requireContext())) {
                2
            } else {
                4
            }
            // Middle span is item count divided by 2 on tablets and 4 on phones, with a floor of
            // 4. A phone with 20 items gets 5 and one with 12 gets 3, raised to 4; a tablet with
            // 12 gets 6.
            val itemsCount =
                (middleMenuAdapter.menuItems?.size ?: middleMenuItemsCount) / middleMenuItemsCount
            layoutManagerMiddle.spanCount =
                if (itemsCount < 4) 4 else itemsCount
            // The shared decoration is removed before it may be added again, so repeated calls
            // never attach it twice.
            view?.findViewById<RecyclerView>(R.id.menuTopRecyclerView)
                ?.removeItemDecoration(decoration)
            // Fewer than 4 top items: the row wraps its content with fixed 64dp items and left
            // spacing. Otherwise the row fills the width and each item stretches to its column.
            // The width reaches items on their next bind.
            if (itemsCountTopMenu < 4) {
                view?.findViewById<RecyclerView>(R.id.menuTopRecyclerView)?.layoutParams?.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                topMenuAdapter.menuItemWidth =
                    resources.getDimensionPixelSize(R.dimen.phone_64dp_w)
                view?.findViewById<RecyclerView>(R.id.menuTopRecyclerView)
                    ?.addItemDecoration(decoration)
            } else {
                view?.findViewById<RecyclerView>(R.id.menuTopRecyclerView)?.layoutParams?.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                topMenuAdapter.menuItemWidth = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * A null style leaves that section's current background alone. The corner images on the top
     * section are set only when their URL is non-empty.
     */
    override fun applyMenuStyle(
        topMenuStyle: Style?,
        middleMenuStyle: Style?,
        noticeLabelStyle: Style?,
        noticeLabelBackgroundStyle: Style?,
    ) {
        topMenuStyle?.let {
            view?.findViewById<View>(R.id.menu_top_section)
                ?.apply { setBgImage(topMenuStyle) }
            view?.apply {
                if (!topMenuStyle.leftBottomBackgroundImage.isNullOrEmpty())
                    this.findViewById<View>(R.id.image_left)?.setBgImage(
                        topMenuStyle.leftBottomBackgroundImage,
                        null, null, false,
                    )
                if (!topMenuStyle.rightTopBackgroundImage.isNullOrEmpty())
                    this.findViewById<View>(R.id.image_right)?.setBgImage(
                        topMenuStyle.rightTopBackgroundImage,
                        null, null, false,
                    )
            }
        }
        middleMenuStyle?.let {
            view?.findViewById<View>(R.id.menu_middle_section)
                ?.apply {
                    setBgImage(middleMenuStyle)
                }
        }
        // The notice label styles are only stored here; they are applied to badges in
        // onBindViewHolder, not to rows already on screen.
        this.noticeLabelStyle = noticeLabelStyle
        this.noticeLabelBackgroundStyle = noticeLabelBackgroundStyle
    }

    /**
     * Kept as one instance because removeItemDecoration in adjustAppearance must receive the same
     * object that was added.
     */
    val decoration = SpacesItemDecorationTop()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-inflates into the container view, which calls presenter.onViewCreated again, and then
        // recomputes spans for the new orientation.
        view?.let { inflateView(it.findViewById(R.id.container)) }
        adjustAppearance()
    }

    override fun onResume() {
        super.onResume()
        // Tablets get a fixed dialog width from a dimension resource; phones use the full screen
        // width.
        val width: Int =
            if (AndroidUtils.isTablet(requireContext()))
                resources.getDimensionPixelSize(R.dimen.phone_603dp_h) else
                ViewGroup.LayoutParams.MATCH_PARENT

        // The window sits at the top centre with its content height, dims what is behind to half,
        // and a tap outside the dialog cancels it.
        dialog!!.window?.apply {
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL)
            val params = this.getAttributes()
            params.dimAmount = 0.5f
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setAttributes(params)
        }
        dialog!!.setCanceledOnTouchOutside(true)
    }

    /**
     * Nothing is added when the style is null. Each non-null call adds one more FooterBarLayout to
     * the footer holder, centred and full width.
     */
    override fun showFooter(footerStyle: Style?) {
        footerStyle?.apply {
            val footer = FooterBarLayout(requireActivity())
            footer.footerStyle = footerStyle
            val lparams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            lparams.gravity = Gravity.CENTER_HORIZONTAL
            view?.findViewById<ViewGroup>(R.id.footer_holder)?.addView(footer, lparams)
        }
    }

    /**
     * An inner class, so binding can read the dialog's notice styles, itemStateProvider and
     * presenter directly.
     */
    inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
        /**
         * Set by adjustAppearance to a pixel size or MATCH_PARENT and applied to each item holder
         * when it is bound.
         */
        var menuItemWidth = ViewGroup.LayoutParams.MATCH_PARENT

        // Same-sized lists only refresh the positions whose item id changed
        var menuItems: List<MenuItemWrapperStyle>? by Delegates.observable(arrayListOf()) { _, oldList, newList ->
            if (!oldList.isNullOrEmpty() && !newList.isNullOrEmpty() && oldList.size == newList.size) {
                // Old ids [a, b, c] and new ids [a, x, c] refresh only position 1. Changing any
                // other field while the id stays the same causes no rebind.
                newList.indices.forEach { index ->
                    if (newList[index].id != oldList[index].id) {
                        notifyItemChanged(index)
                    }
                }
            } else {
                notifyDataSetChanged()
            }
        }

        /**
         * true shows the normal image and hides the checked one; false does the reverse, so
         * exactly one is visible.
         */
        fun ViewHolder.setImageState(showNormalImage: Boolean) {
            if (showNormalImage) {
                this.menu_item_image.visibility = View.VISIBLE
                this.menu_item_image_checked.visibility = View.GONE
            } else {
                this.menu_item_image.visibility = View.GONE
                this.menu_item_image_checked.visibility = View.VISIBLE
            }
        }

        /**
         * Flips the visible image on click so the toggle responds at once, before the presenter
         * handles the change.
         */
        fun ViewHolder.switchItemView() {
            if (this.menu_item_image.visibility == View.VISIBLE) {
                this.menu_item_image.visibility = View.GONE
                this.menu_item_image_checked.visibility = View.VISIBLE
            } else {
                this.menu_item_image.visibility = View.VISIBLE
                this.menu_item_image_checked.visibility = View.GONE
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The item id becomes the row's content description.
            holder.itemView.contentDescription = menuItems?.get(position)?.id
            holder.menu_item_holder.layoutParams.width = menuItemWidth
            val style = menuItems?.get(position)
            val type = menuItems?.get(position)?.actionType
            holder.menu_item_image.setBgImage(style?.buttonImage, style?.buttonImage)
            holder.menu_item_image_checked.setBgImage(
                style?.buttonImageSelected,
                style?.buttonImageSelected,
            )
            // The text is looked up through I18N and the label is hidden when the lookup is null
            // or empty, so icon-only items take no text space.
            if (!I18N.get(style?.text).isNullOrEmpty()) {
                holder.menuItemText.applyButtonFontStyle(style)
                holder.menuItemText.isVisible = true
                holder.menuItemText.text = I18N.get(style?.text)
            } else {
                holder.menuItemText.isVisible = false
            }
            // The badge is restyled on every bind from whatever notice label styles applyMenuStyle
            // stored last.
            holder.bonusCountLabel.applyStyle(noticeLabelStyle)
            holder.bonusCountLabel.setBgImage(
                noticeLabelBackgroundStyle?.imageUrl,
                null, null, false,
            )
            when (type) {
                ActionType.OpenUrl -> {
                    val action = menuItems?.get(position)?.button?.action
                    if (action?.url != null) {
                        val clientType = (holder.itemView.context.applicationContext as LobbyApplication)
                            .middleLayer.repository.configs.licenseeSettings.clientType
                        Utils.openUrlWithMode(requireActivity(), rawUrl = action.url!!, clientType = clientType)
                    }
                }
                ActionType.Sounds -> {
                    // The checked image shows when sound is off. For LeftRightHand the value is
                    // inverted, so the normal image means right-hand mode.
                    holder.setImageState(itemStateProvider.isSoundEnabled)
                }
                ActionType.LeftRightHand -> {
                    holder.setImageState(!itemStateProvider.isLeftHandMode)
                }
                ActionType.ServerTime -> {
                    holder.setImageState(itemStateProvider.isServerTimeEnabled)
                }
                ActionType.FreeSpinBonus -> {
                    // The badge shows the count and is hidden at zero: 3 free spins show "3", 0
                    // hides it.
                    holder.bonusCountContainer.isVisible = true
                    holder.bonusCountLabel.text = itemStateProvider.freeSpinsCount.toString()
                    if (itemStateProvider.freeSpinsCount == 0) holder.bonusCountContainer.isVisible =
                        false
                }
                ActionType.GoldenChip -> {
                    holder.bonusCountContainer.isVisible = true
                    holder.bonusCountLabel.text = itemStateProvider.goldenChipsCount.toString()
                    if (itemStateProvider.goldenChipsCount == 0) {
                        holder.bonusCountContainer.isVisible = false
                    }
                }
                else -> {
                    // Hiding the badge for every other type keeps a recycled holder from showing a
                    // count left over from a bonus item.
                    holder.bonusCountContainer.isVisible = false
                }
            }
            val actionType = type
            // The listener keeps the position from this bind. Toggle types flip their image first,
            // then the presenter handles the item, and the dialog closes if the item asks to hide
            // the menu on click.
            holder.menu_item_holder.setOnClickListener {
                if (actionType == ActionType.Sounds
                    || actionType == ActionType.LeftRightHand
                    || actionType == ActionType.ServerTime
                ) {
                    holder.switchItemView()
                }
                presenter.onMenuItemClicked(menuItems?.get(position))
                if (menuItems?.get(position)?.isHideMenuOnClick!!) dismissAllowingStateLoss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.menu_item_layout, parent, false)
            return ViewHolder(view)
        }

        /**
         * A null item list counts as empty.
         */
        override fun getItemCount(): Int = menuItems?.size ?: 0
        /**
         * Looks up the row's views once per holder so binding does not search the layout again.
         */
        inner class ViewHolder(layoutView: View) : RecyclerView.ViewHolder(layoutView) {
            var bonusCountContainer: RelativeLayout = layoutView.findViewById(R.id.bonus_count_container)
            var bonusCountLabel: TextView = layoutView.findViewById(R.id.bonus_count)
            var menuItemText: TextView = layoutView.findViewById(R.id.menu_item_text)
            var menu_item_image_checked: ImageView =
                layoutView.findViewById(R.id.menu_item_image_checked)
            var menu_item_image: ImageView = layoutView.findViewById(R.id.menu_item_image)
            var menu_item_holder: View = layoutView.findViewById(R.id.menu_item_holder)
        }
    }

    /**
     * Adds a 2dp left gap before every item except the one at adapter position 0, so the row
     * starts flush.
     */
    inner class SpacesItemDecorationTop : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = if (parent.getChildAdapterPosition(view) == 0) 0
            else
                view.resources.getDimensionPixelSize(R.dimen.phone_2dp_h)
        }
    }

    /**
     * On portrait phones, the first row (layout positions 0 to spanCount - 1) gets a 32dp top gap
     * and later rows 48dp; with span 4, positions 0 to 3 get 32dp and position 4 onward 48dp. All
     * other layouts use 24dp. It reads the live middle span count.
     */
    inner class SpacesItemDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spanCount = layoutManagerMiddle.spanCount
            if (!AndroidUtils.isLandscape(view.context) && !AndroidUtils.isTablet(requireContext())) {
                if (parent.getChildLayoutPosition(view) >= 0
                    && parent.getChildLayoutPosition(view) <= spanCount - 1
                )
                    outRect.top = view.resources.getDimensionPixelSize(R.dimen.phone_32dp_h)
                else
                    outRect.top = view.resources.getDimensionPixelSize(R.dimen.phone_48dp_h)
            } else {
                outRect.top =
                    view.resources.getDimensionPixelSize(R.dimen.phone_24dp_h)
            }
        }
    }

    companion object {
        /**
         * The same tag is used to show the dialog, to find it in hide, and for the status reported
         * to DialogsBehaviorUtil.
         */
        val TAG: String = GameMenuDialog::class.java.simpleName

        /**
         * The target fragment is stored so onCreate can build the presenter from it, and the
         * dialog is shown through that fragment's fragment manager.
         */
        fun <T> show(targetFragment: T) where T : Fragment, T : GameMenuCommunicator {
            val dialog = GameMenuDialog()
            dialog.setTargetFragment(targetFragment, 0)
            dialog.show(targetFragment.fragmentManager!!, TAG)
        }

        /**
         * Does nothing when no GameMenuDialog is found under TAG.
         */
        fun hide(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? GameMenuDialog)?.dismissAllowingStateLoss()
        }
    }
}
