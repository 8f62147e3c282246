/*
 * Shows an in-game menu as a dialog fragment whose position, corner rounding, margins and items
 * all come from lobby configuration reached through MiddleLayer. newInstance packs the technology,
 * mode and game id into arguments, shows the dialog on the target fragment's child manager and
 * then sets listener, which also wires the adapter. onCreateView takes MiddleLayer from the
 * application and uses the technology's native menu anchor to place the window and style the
 * container. onViewCreated attaches the adapter, starts collecting filtered menu content in
 * lifecycleScope to fill it, and toggles edge shadows while the list scrolls.
 */
package com.bralevo.unified.html_game_menu

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.HtmlMenuFragmentInterface
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.setBgImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class HtmlMenuDialog : DialogFragment() {
    /**
     * Runs from onDismiss after the superclass has handled the dismissal; it defaults to a no-op.
     */
    var onDissmisListener: () -> Unit = {}

    private var inflateView: View? = null

    var adapter: MenuAdapter = MenuAdapter()

    /**
     * The setter passes the same listener to the adapter and gives the adapter a click listener
     * that closes this dialog.
     */
    var listener: HtmlMenuFragmentInterface? = null
        set (value) {
            field = value
            adapter.listener = field
            adapter.onClickListenerForDismiss = View.OnClickListener {
                dismiss()
            }
        }

    /**
     * Assigned in onCreateView only when the application is a LobbyApplication; every later step
     * reads it.
     */
    lateinit var middleLayer: MiddleLayer

    /**
     * Passed to getElementsFor, so it decides which native menu elements are listed.
     */
    var isRealMode = false

    /**
     * Kept so that generateListMenuItems can look up the native menu again when content arrives.
     */
    private var gameTechnology = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.dialog_menu_html_game, container, false)
        (activity?.application as? LobbyApplication)?.let {
            middleLayer = it.middleLayer
        }
        // The comparison with true turns missing arguments or a missing key into false.
        isRealMode = arguments?.getBoolean(IS_REAL_MODE) == true

        // Tapping the outer container closes the dialog.
        inflateView?.findViewById<View>(R.id.base_dialog_container)?.setOnClickListener {
            dismiss()
        }

        arguments?.getString(GAME_TECHNOLOGY)?.let {
            gameTechnology = it
            // return@let skips all positioning and styling when the technology has no native menu,
            // leaving the default placement.
            val nativeMenu = middleLayer.lobbyRepository.getGameTechnologySetting(it).nativeMenu ?: return@let
            val anchorPosition = nativeMenu.menuPosition
            anchorPosition?.let {
                // Positioning runs before styling, and generateGravity also moves the inner
                // container and applies its margins.
                setDialogPosition(anchorPosition)
                middleLayer.lobbyRepository.menuConfig.htmlMenuStyle?.let { style ->
                    inflateView?.findViewById<View>(R.id.html_menu_container)?.let { parent ->
                        val roundedCornerStyle = setRoundedCornerToStyle(style, anchorPosition)
                        parent.setBgImage(roundedCornerStyle)
                    }
                }
            }
        }
        return inflateView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDissmisListener.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Width wraps the menu and height fills the screen, so vertical placement comes from the
        // container gravity set in setGravityToBaseContainer.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    private fun setupView(view: View) {
        // A transparent window leaves only the styled container visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        initList(view)
    }

    private fun initList(view: View) {
        view.findViewById<RecyclerView?>(R.id.game_menu_list)?.let { recyclerView ->
            adapter.imageArrow = middleLayer.lobbyRepository.menuConfig.htmlMenuStyle?.nextArrowUrl
            recyclerView.adapter = adapter
            // Items arrive asynchronously from the flow, so the list may start out empty.
            generateListMenuItems()
            val topShadow = view.findViewById<View>(R.id.top_shadow)
            val bottomShadow = view.findViewById<View>(R.id.bottom_shadow)
            addShadow(recyclerView, topShadow, bottomShadow)
        }
    }

    private fun addShadow(
        recyclerView: RecyclerView,
        topShadow: View,
        bottomShadow: View,
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                shadowVisibility(recyclerView, topShadow, bottomShadow)
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                shadowVisibility(recyclerView, topShadow, bottomShadow)
            }

            // Shows each shadow only while there is more content to scroll in its direction
            private fun shadowVisibility(
                recyclerView: RecyclerView,
                topShadow: View,
                bottomShadow: View,
            ) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The top shadow hides only when item 0 is fully visible; NO_POSITION (-1) also
                // shows it.
                topShadow.isVisible =
                    layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                val itemCount = recyclerView.adapter?.itemCount
                // With 5 items, a last fully visible position of 4 gives 4 + 1 == 5 and hides the
                // shadow, while 3 shows it. A missing adapter also shows it.
                bottomShadow.isVisible = itemCount == null ||
                    (layoutManager.findLastCompletelyVisibleItemPosition() + 1) != itemCount
            }
        })
    }

    /**
     * Matches by substring. For example, "top_right" gives TOP|RIGHT with container gravity TOP.
     * "end" and "start" map to RIGHT and LEFT. An anchor with no keyword returns null, and if both
     * top and bottom match, the container keeps BOTTOM.
     */
    private fun generateGravity(anchor: String): Int? {
        var gravity: Int? = null
        if (anchor.contains("top")) {
            gravity = Gravity.TOP
            setGravityToBaseContainer(Gravity.TOP)
        }
        if (anchor.contains("right") || anchor.contains("end")) {
            gravity = gravity?.or(Gravity.RIGHT) ?: Gravity.RIGHT
        }
        if (anchor.contains("left") || anchor.contains("start")) {
            gravity = gravity?.or(Gravity.LEFT) ?: Gravity.LEFT
        }
        if (anchor.contains("bottom")) {
            gravity = gravity?.or(Gravity.BOTTOM) ?: Gravity.BOTTOM
            setGravityToBaseContainer(Gravity.BOTTOM)
        }
        return gravity
    }

    /**
     * Nothing changes when the window is null or the anchor contains no keyword.
     */
    private fun setDialogPosition(anchor: String) {
        dialog?.window?.let { window ->
            val gravity = generateGravity(anchor)
            gravity?.let {
                window.setGravity(gravity)
            }
        }
    }

    /**
     * Mutates and returns the passed style. If the side lookup returns null, all four corner flags
     * become null.
     */
    private fun setRoundedCornerToStyle(style: Style, anchor: String): Style {
        val rightSideStyle = if (anchor.contains("right") || anchor.contains("end")) {
            middleLayer.lobbyRepository.menuConfig.htmlMenuStyle?.getStyleByKey("button:menu_right_side")
        } else {
            middleLayer.lobbyRepository.menuConfig.htmlMenuStyle?.getStyleByKey("button:menu_left_side")
        }
        style.isRoundLeftBottom = rightSideStyle?.isRoundLeftBottom
        style.isRoundRightBottom = rightSideStyle?.isRoundRightBottom
        style.isRoundLeftTop = rightSideStyle?.isRoundLeftTop
        style.isRoundRightTop = rightSideStyle?.isRoundRightTop
        return style
    }

    private fun setGravityToBaseContainer(gravity: Int) {
        inflateView?.findViewById<View>(R.id.html_menu_container)?.let { container ->
            val params = container.layoutParams as FrameLayout.LayoutParams
            params.gravity = gravity
            // Margins are applied only on this path, that is, only when the anchor names top or
            // bottom.
            setMargins(params)
            container.layoutParams = params
        }
    }

    private fun setMargins(
        params: FrameLayout.LayoutParams
    ) {
        // Without a menu style the margins stay unchanged; each missing margin counts as 0 dp.
        val menuStyle = middleLayer.lobbyRepository.menuConfig.htmlMenuStyle ?: return
        inflateView?.context?.let { context ->
            params.setMargins(
                AndroidUtils.dpToPixels(context, menuStyle.marginLeft ?: 0),
                AndroidUtils.dpToPixels(context, menuStyle.marginTop ?: 0),
                AndroidUtils.dpToPixels(context, menuStyle.marginRight ?: 0),
                AndroidUtils.dpToPixels(context, menuStyle.marginBottom ?: 0),
            )
        }
    }

    /**
     * flowOn moves only the upstream filtering to IO, so onEach runs in the lifecycleScope context
     * that updates the adapter.
     */
    private fun generateListMenuItems() {
        middleLayer.lobbyRepository.menuConfig.htmlMenuStyle?.also { htmlMenuStyle ->
            middleLayer.contentFilter.filter(htmlMenuStyle.menuContent.orderedContent)
                .flowOn(Dispatchers.IO)
                .onEach { filteredContent ->
                    try {
                        // Only the first filtered entry's id is used. An empty list throws
                        // IndexOutOfBoundsException, which is caught below and logged, leaving the
                        // items unchanged.
                        val id = filteredContent[0].id
                        id?.let {
                            val nativeMenu = middleLayer.lobbyRepository.getGameTechnologySetting(gameTechnology).nativeMenu
                            nativeMenu?.getElementsFor(id, isRealMode)?.let { list ->
                                val items = filterNotAvailableGameScroll(list.getStyleItemsFromList())
                                    .map { style ->
                                        GameSubmenuItem(
                                            style,
                                            htmlMenuStyle.getStyleByKey("switch:item_switch"),
                                            isMenuItemEnabled(style)
                                        )
                                    }
                                // The whole list is replaced on each emission.
                                adapter.menuItems = items
                            }
                        }
                    } catch (throwable: Throwable) {
                        // Errors inside onEach are logged and swallowed here, so they do not end
                        // the collection.
                        Logger.d { throwable.message ?: "" }
                    }
                }
                .onCompletion {}
                .catch {
                    // Handles errors thrown upstream by the content filter.
                    Logger.d { it.message ?: "" }
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Only GameScroll items can be enabled, following the stored setting; every other action type
     * is disabled.
     */
    private fun isMenuItemEnabled(style: MenuItemWrapperStyle) = when (style.actionType) {
        ActionType.GameScroll -> middleLayer.settings.isGameScrollEnabled()
        else -> false
    }

    /**
     * A GameScroll item is kept only when this game's id is in the configured scroll game list;
     * other items always stay.
     */
    private fun filterNotAvailableGameScroll(list: List<MenuItemWrapperStyle>) = list.filter {
        if (it.actionType == ActionType.GameScroll) {
                middleLayer.repository.getConfigs().gameContent.gameScrollGameList.contains(arguments?.getString(GAME_ID))
            } else {
                true
            }
    }

    /**
     * Ids with no matching style are dropped, and the order of the remaining ones is kept.
     */
    private fun List<String>.getStyleItemsFromList(): ArrayList<MenuItemWrapperStyle> {
        val submenuStyles = arrayListOf<MenuItemWrapperStyle>()
        this.forEach { item ->
            middleLayer.lobbyRepository.menuConfig.htmlMenuStyle?.getMenuItemStyleById(item)?.let {
                submenuStyles.add(it)
            }
        }
        return submenuStyles
    }

    companion object {
        fun newInstance(
            targetFragmentInterface: HtmlMenuFragmentInterface,
            isRealMode: Boolean,
            technology: String,
            gameId: String,
        ): HtmlMenuDialog {
            val arguments = Bundle().apply {
                putString(GAME_TECHNOLOGY, technology)
                putBoolean(IS_REAL_MODE, isRealMode)
                putString(GAME_ID, gameId)
            }
            val fragment = HtmlMenuDialog().apply {
                this.arguments = arguments
            }
            // Shown on the target fragment's child manager, so the dialog's lifetime follows that
            // fragment.
            fragment.show(targetFragmentInterface.getFragment().childFragmentManager, TAG)
            // The listener is assigned right after show, which also gives the adapter its
            // callbacks.
            fragment.listener = targetFragmentInterface
            return fragment
        }

        /**
         * The tag names the dialog in the fragment manager, and the other keys name its arguments.
         */
        const val TAG = "html_menu_dialog"
        const val GAME_TECHNOLOGY = "game_technology"
        const val IS_REAL_MODE = "is_real_mode"
        const val GAME_ID = "game_id"
    }
}
