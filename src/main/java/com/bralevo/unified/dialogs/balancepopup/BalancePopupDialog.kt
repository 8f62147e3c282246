/*
 * Shows the user's balances in a styled popup dialog, placed at the bottom of the screen on phones
 * and under an anchor view on tablets. The presenter is built in onAttach and started through
 * onStart, onResume and onStop. The view callbacks showUserBalance, showKingdomRiseView and
 * dismissView fill the list or close the popup. onViewCreated binds the views and applies styles
 * from the balance config of the current balance scope. The buttons send the URL in their style's
 * action to the deposit screen, to an htcmd command, to an external page, or first to an
 * asynchronous URL lookup.
 */
package com.bralevo.unified.dialogs.balancepopup

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.get
import com.bralevo.middle.model.config.balance.getBalances
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.balancescope.BalanceScopeHelper
import com.bralevo.unified.commons.menu.Action
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.HtcmdCommandManager
import com.bralevo.unified.commons.webkit.HtcmdDeepLinkHandler
import com.bralevo.unified.externalpage.ExternalPageContract
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.manualInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
@StabilityInferred(parameters = 0)
class BalancePopupDialog :
    DialogFragment(),
    BalancePopupContract.View {

    val middle: MiddleLayer by manualInject()
    /**
     * Holds the "deeplink" handler registered at the end of onViewCreated; htcmd URLs turned into
     * commands by htcmdAdapter are dispatched here.
     */
    val commandManager = HtcmdCommandManager()
    /**
     * Set only in onViewCreated, which is also where the click listeners that use it are attached,
     * so no click can reach it before it exists.
     */
    private lateinit var htcmdAdapter: Html5HtcmdConfigUrlAdapter
    /**
     * Read only when placing the dialog on tablets; if it is null, the location stays (0, 0) and
     * its size counts as 0.
     */
    var anchor: View? = null
    var depositClickListener: View.OnClickListener = View.OnClickListener { }

    private lateinit var presenter: BalancePopupContract.Presenter
    /**
     * Opens URLs through the hosting activity, always with a close button; requireActivity throws
     * if the fragment is no longer attached.
     */
    private val navigator = object : BalancePopupContract.Navigator {
        override fun openUrlInWebView(url: String, addToHistory: Boolean, showToolbar: Boolean) =
            AndroidUtils.openUrlInWebView(
                context = requireActivity(),
                url = url,
                showCloseButton = true,
                showToolbar = showToolbar,
                statistics = middle.statistics
            )
    }

    private lateinit var adapter: BalancesAdapter
    private lateinit var recycler: RecyclerView
    private lateinit var btnBalances: AppCompatButton
    private lateinit var btnBonuses: AppCompatButton
    private lateinit var headerBackground: View
    private lateinit var headerLabel: TextView
    private lateinit var headerIcon: ImageView
    private lateinit var headerAmount: TextView
    private lateinit var footer: LinearLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here so the presenter exists before onStart and onResume call it; lifecycleScope
        // ties its UI work to this fragment's lifecycle.
        presenter = BalancePopupPresenter(
            view = this,
            model = BalancePopupModel(middle),
            navigator = navigator,
            uiScope = lifecycleScope
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(com.bralevo.unified.R.layout.balance_popup, container, false)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the presenter is re-triggered each time the
        // popup comes back to the foreground.
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
        // Window sizing comes after super.onStart so that it works on the dialog's window;
        // adjustDialog does nothing if there is no dialog.
        adjustDialog()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(com.bralevo.unified.R.id.rv_balances)
        btnBalances = view.findViewById(com.bralevo.unified.R.id.btn_balances)
        btnBonuses = view.findViewById(com.bralevo.unified.R.id.btn_bonuses)
        headerBackground = view.findViewById(com.bralevo.unified.R.id.header_balance_background)
        headerLabel = view.findViewById(com.bralevo.unified.R.id.header_label)
        headerIcon = view.findViewById(com.bralevo.unified.R.id.header_icon)
        headerAmount = view.findViewById(com.bralevo.unified.R.id.header_amount)
        footer = view.findViewById(com.bralevo.unified.R.id.footer_layout)

        adapter = BalancesAdapter()
        adapter.onKriseListener = View.OnClickListener { presenter.navigateToKRiseShop() }
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)

        // If there is no balances config, or no entry for the current scope, popUpStyle is null
        // and every style call below receives null.
        val balancesConfig =
            middle.repository.configs.balancesConfigs.getBalances()?.get(BalanceScopeHelper.getCurrentBalanceScope())
        val popUpStyle = balancesConfig?.popUpStyle
        adapter.style = popUpStyle

        // Tablets and phones read different container style keys from the same popUpStyle.
        val containerStyle = popUpStyle?.getStyleByKey(
            if (AndroidUtils.isTablet(requireContext())) {
                "view:popup_tablet"
            } else {
                "view:popup"
            }
        )

        view.applyBasicStyle(containerStyle)
        val headerStyle =
            popUpStyle?.getStyleByKey("view:header")
        headerBackground.applyBasicStyle(headerStyle)

        val headerIconStyle =
            popUpStyle?.getStyleByKey("imageview:header_icon")
        headerIcon.applyStyle(headerIconStyle)

        val labelHeaderTitleStyle =
            popUpStyle?.getStyleByKey("label:header_title")
        headerLabel.applyStyle(labelHeaderTitleStyle)

        val labelHeaderAmountStyle =
            popUpStyle?.getStyleByKey("label:header_amount")
        headerAmount.applyStyle(labelHeaderAmountStyle)

        val balancesBtnStyle =
            popUpStyle?.getStyleByKey("button:balances")
        val bonusesBtnStyle =
            popUpStyle?.getStyleByKey("button:bonuses")

        btnBalances.applyButtonStyle(balancesBtnStyle)

        btnBonuses.applyButtonStyle(bonusesBtnStyle)

        // The loyalty row's action is looked up at click time from the same popUpStyle the buttons
        // use.
        adapter.onOnlineXClubListener = View.OnClickListener {
            val action =
                popUpStyle?.getStyleByKey("label:loyalty_balance")?.action
            handleButtonClick(action)
        }

        btnBonuses.setOnClickListener {
            handleButtonClick(bonusesBtnStyle?.action)
        }
        btnBalances.setOnClickListener {
            handleButtonClick(balancesBtnStyle?.action)
        }

        htcmdAdapter = Html5HtcmdConfigUrlAdapter(middle.repository.commandMappingConfig.get())
        commandManager.registerCommandHandler("deeplink", HtcmdDeepLinkHandler(middle.deepLinkNavigator))
    }

    private fun handleButtonClick(action: Action?) {
        // Only OpenUrl actions with a non-null URL do anything; any other action is ignored and
        // the popup stays open.
        if (action?.actionType == ActionType.OpenUrl) action.url?.let { url ->
            if (middle.getUrls.isDepositUrl(url)) {
                (requireActivity() as? ExternalPageContract.Navigator)?.showDeposit()
                dismiss()
                return@let
            }

            if (url.startsWith("htcmd")) {
                // If the adapter returns null for the URL, nothing runs and the popup stays open.
                htcmdAdapter.adapt(url)?.run {
                    commandManager.handleCommand(this)
                    dismiss()
                }
            } else if (url.startsWith("http")) {
                openExternalUrl(url, action)
                dismiss()
            } else {
                // Any other string is treated as a key resolved by getUrl on the IO dispatcher.
                // For example, a key that resolves to an http address skips the htcmd branch and
                // opens as an external page. A key that resolves to an htcmd URL is handled as a
                // command and is not opened.
                ioScopeNonCancelable.launch {
                    try {
                        val urlString = withContext(Dispatchers.IO + Job()) {
                            middle.getUrls.getUrl(url)
                        }
                        htcmdAdapter.adapt(urlString)?.run {
                            commandManager.handleCommand(this)
                        }
                        if (!urlString.startsWith("htcmd")) {
                            openExternalUrl(urlString, action)
                        }
                        // Reached whether or not the resolved URL produced a command, so a
                        // successful lookup always closes the popup.
                        dismiss()
                    } catch (e: Throwable) {
                        // a failed url lookup leaves the popup open
                    }
                }
            }
        }
    }

    /**
     * Opens the page only when the hosting activity implements ExternalPageContract.Navigator;
     * otherwise nothing opens, although the callers still dismiss the popup.
     */
    private fun openExternalUrl(urlString: String, action: Action) {
        (requireActivity() as? ExternalPageContract.Navigator)?.openUrl(
            ExternalPageParams(
                url = urlString,
                isUsePostMessageWrapper = action.isUsePostMessageWrapper
            )
        )
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun dismissView() {
        dismiss()
    }

    /**
     * The header shows the formatted balance for the current scope. The list combines the split
     * balances with the config's expanded content, filtered by loyalty availability; a missing
     * config yields no extra items.
     */
    override fun showUserBalance(userState: UserState) {
        val selectedBalanceType = BalanceScopeHelper.getCurrentBalanceScope()
        val headerBalance = userState.getFormattedPopUpBalance(selectedBalanceType)
        headerAmount.text = headerBalance
        val balance =
            middle.repository.configs.balancesConfigs.getBalances()?.get(selectedBalanceType)
        val visibleItems = middle.loyaltyImpl.filterEnabled(
            balance?.expandedBalance?.orderedContent ?: emptyList()
        )
        adapter.setData(
            middle.userService.balanceManager.getSplitBalances(),
            visibleItems
        )
        // Called after the data is set because the new rows can push the list past the footer.
        checkBounds()
    }

    override fun showKingdomRiseView(balance: Balance) {
        // The added row can lengthen the list, so the bounds are checked again.
        adapter.addKRiseBalance(balance)
        checkBounds()
    }

    /**
     * Clamps the list height to the gap between the header and the footer. For example, a header
     * bottom of 200, a footer top of 900 and a list bottom of 1000 give a height of 700. It
     * compares positions from the last layout pass.
     */
    private fun checkBounds() {
        if (recycler.bottom > footer.top) {
            val recyclerHeight = footer.top - headerBackground.bottom
            val lp = recycler.layoutParams
            lp.height = recyclerHeight
            recycler.layoutParams = lp
        }
    }

    fun adjustDialog() {
        // Public so that it can be called again after onStart; with no dialog or window nothing
        // changes.
        dialog?.window?.let { window ->
            if (AndroidUtils.isTablet(requireContext())) {
                adjustForTablet(window)
            } else {
                adjustForPhone(window)
            }
        }
    }

    private fun adjustForPhone(window: Window) {
        val screenSize = Point()
        window.windowManager.defaultDisplay.getSize(screenSize)
        // This method is only reached from adjustDialog's phone branch, so the result there is
        // Gravity.BOTTOM.
        val gravity = if (AndroidUtils.isTablet(requireContext())) {
            Gravity.CENTER_VERTICAL
        } else {
            Gravity.BOTTOM
        }
        window.setGravity(gravity or Gravity.CENTER_HORIZONTAL)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // In portrait the dialog fills the width. In landscape its width equals the screen height,
        // so a 2400x1080 screen gives 1080.
        val width =
            if (screenSize.x < screenSize.y) ViewGroup.LayoutParams.MATCH_PARENT else screenSize.y
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun adjustForTablet(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Uses a fixed width dimension in pixels; WRAP_CONTENT is used only when the context is
        // null.
        val dialogWidth = context?.resources?.getDimensionPixelSize(R.dimen.phone_360dp_w)
            ?: WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.START or Gravity.TOP)
        // On tablets the content behind the popup is not dimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        val location = intArrayOf(0, 0)
        anchor?.getLocationInWindow(location)
        val height = anchor?.height ?: 0
        val width = anchor?.width ?: 0

        // place the dialog right below the anchor, aligned to its right edge
        val params: WindowManager.LayoutParams = window.attributes
        // With START|TOP gravity, x and y are offsets from the top-left corner of the window. For
        // example, an anchor at x 1500 with width 100, a dialogWidth of 900 and 16dp of 32px give
        // x = 732. That puts the dialog's right edge at 1632, which is 32px past the anchor's
        // right edge.
        params.x =
            location[0] - dialogWidth + width + AndroidUtils.dpToPixels(requireContext(), 16)
        // The anchor's bottom edge in window coordinates, so the dialog starts directly under it.
        params.y = location[1] + height
        window.attributes = params
    }

    /**
     * Renamed for the JVM because the anchor property already generates getAnchor and setAnchor
     * with these signatures; Java callers use anchorView(...).
     */
    @JvmName("anchorView")
    fun getAnchor(): View? {
        return anchor
    }

    @JvmName("anchorView")
    fun setAnchor(anchor: View?) {
        this.anchor = anchor
    }

    companion object {
        const val TAG = "BalancePopupDialog"

        /**
         * Takes no arguments; the anchor and listeners are set on the returned instance before
         * showDialog is called.
         */
        fun newInstance(): BalancePopupDialog =
            BalancePopupDialog()
    }
}
