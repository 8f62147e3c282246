/*
 * Builds and runs a configurable alert dialog whose settings travel as keys in a fragment argument
 * Bundle. Builder writes the keys, build() attaches them to an AlertDialogFragmentSupport, and
 * that fragment then calls into Alert for dialog creation, view inflation and lifecycle events.
 * onCreateView binds the views and calls applyStyle. applyStyle resolves a Style and runs the
 * content, title, message, icon, margin, checkbox, button, loader and list steps in a fixed order,
 * because the margins depend on what the earlier steps report as visible. Button, checkbox and
 * link events go, along with the request id, to listeners found in onActivityCreated; Htcmd
 * handlers are registered only between onResume and onPause.
 */
package com.bralevo.unified.dialogs.alert

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.game.GameLayer
import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.OpenMode
import com.bralevo.middle.model.config.get
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.dialogs.AlertCheckBoxListener
import com.bralevo.unified.commons.dialogs.AlertUrlListener
import com.bralevo.unified.commons.ext.isWebMessage
import com.bralevo.unified.MainActivity
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.transit.TransitAction
import com.bralevo.unified.commons.transit.TransitActivity
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.HtcmdCommandManager
import com.bralevo.unified.commons.webkit.MultipleHtcmdsHandler
import com.bralevo.unified.commons.webkit.onContentHeightMeasured
import com.bralevo.unified.dialogs.CustomMovementMethod
import com.bralevo.unified.dialogs.StyleToCssUtils
import com.bralevo.unified.dialogs.alert.list.OnItemClickListener
import com.bralevo.unified.dialogs.alert.list.section.GameItemSection
import com.bralevo.unified.externalpage.DialogSupportChromeClient
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.execute
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonFontStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.createButtonBackgroundDrawable
import com.bralevo.unified.utils.extentions.loadDrawable
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.view.ProgressView
import com.bralevo.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.Delegates

/**
 * Holds the dialog logic for the fragment passed in. The lateinit views exist only after
 * onCreateView and the listeners only after onActivityCreated, so those callbacks have to reach
 * this class before any click, resume or save call does. The surviveLogout constructor value is
 * only a default: onCreateView replaces it whenever KEY_SURVIVE_LOGOUT is in the arguments.
 */
class Alert(val fragment: AbstractAlertDialogFragment, var surviveLogout: Boolean = false) :
    View.OnClickListener {

    /**
     * Shared by two parts: the message text's movement method feeds Htcmd links into it, and
     * multipleHtcmdsHandler registers the command handlers on it. Links only reach it when the
     * casino config is initialized, because only then does initMessage attach it to the builder.
     */
    private val commandManager = HtcmdCommandManager()

    /**
     * Resolved on first use rather than at construction, so that first use has to happen while the
     * fragment has an activity. Every later access returns the same cached activity.
     */
    private val context: Activity by lazy {
        fragment.fragmentActivity
    }

    /**
     * Casts the application to LobbyApplication; any other application class makes the first
     * access throw.
     */
    val middleLayer by lazy { (context.application as LobbyApplication).middleLayer }
    /**
     * Runs image loads for the message and URL-template lookups. onPause cancels its children, so
     * a lookup still pending when the dialog pauses never opens its URL.
     */
    private val uiScope = getNewUiScope()

    /**
     * Collects every option as a key in one Bundle, which the fragment keeps as its arguments. A
     * later call for the same key overwrites an earlier one, and the title, message, checkbox and
     * button-title setters also clear the competing string or resource key.
     */
    class Builder {
        val arguments = Bundle()

        fun type(@Type type: Int): Builder {
            arguments.putInt(KEY_TYPE, type)
            return this
        }

        // Clears the string title so that the resource id is used. initTitle reads the string
        // first and falls back to the id only when the string is null.
        fun title(@StringRes titleResId: Int): Builder {
            arguments.putString(KEY_TITLE, null)
            arguments.putInt(KEY_TITLE_RESOURCE_ID, titleResId)
            return this
        }

        // Resets the resource id to NONE_RESOURCE_ID, so a null or empty string hides the title
        // instead of reviving an id set earlier.
        fun title(title: String?): Builder {
            arguments.putString(KEY_TITLE, title)
            arguments.putInt(KEY_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
            return this
        }

        // Clears any string message. applyStyle then has no plain text to pass along, so
        // initMessage falls back to this id.
        fun message(@StringRes messageResId: Int): Builder {
            arguments.putString(KEY_MESSAGE, null)
            arguments.putInt(KEY_MESSAGE_RESOURCE_ID, messageResId)
            return this
        }

        // A string that the licensee setting classifies as web content is shown in the web view
        // instead of the text view; see applyStyle.
        fun message(message: String?): Builder {
            arguments.putString(KEY_MESSAGE, message)
            arguments.putInt(KEY_MESSAGE_RESOURCE_ID, NONE_RESOURCE_ID)
            return this
        }

        // The checked state is applied before the change listener is attached, so the starting
        // value is never reported to AlertCheckBoxListener.
        fun checkbox(@StringRes checkboxResId: Int, checkboxState: Boolean): Builder {
            arguments.putString(KEY_CHECKBOX_TITLE, null)
            arguments.putInt(KEY_CHECKBOX_TITLE_RESOURCE_ID, checkboxResId)
            arguments.putBoolean(KEY_CHECKBOX_VALUE, checkboxState)
            return this
        }

        fun checkbox(checkboxTitle: String?, checkboxState: Boolean): Builder {
            arguments.putString(KEY_CHECKBOX_TITLE, checkboxTitle)
            arguments.putInt(KEY_CHECKBOX_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
            arguments.putBoolean(KEY_CHECKBOX_VALUE, checkboxState)
            return this
        }

        fun checkboxStyle(style: String?): Builder {
            arguments.putString(KEY_CHECKBOX_STYLE, style)
            return this
        }

        // Used only when no icon URL is stored, because initIcon checks KEY_ICON first.
        fun alertIcon(@DrawableRes iconResId: Int): Builder {
            arguments.putInt(KEY_ICON_RESOURCE_ID, iconResId)
            return this
        }

        fun alertIcon(iconUrl: String?): Builder {
            arguments.putString(KEY_ICON, iconUrl)
            return this
        }

        // Any value other than -1 replaces the icon's LinearLayout gravity; initIcon treats -1 as
        // unset.
        fun alertIconGravity(iconGravity: Int): Builder {
            arguments.putInt(KEY_ICON_GRAVITY_ID, iconGravity)
            return this
        }

        // Applied to the message text view; without it initMessage uses Gravity.CENTER.
        fun messageGravity(messageGravity: Int): Builder {
            arguments.putInt(KEY_MESSAGE_GRAVITY, messageGravity)
            return this
        }

        fun positiveButton(@StringRes positiveButtonResId: Int): Builder {
            arguments.putString(KEY_POSITIVE_BUTTON_TITLE, null)
            arguments.putInt(KEY_POSITIVE_BUTTON_TITLE_RESOURCE_ID, positiveButtonResId)
            return this
        }

        fun positiveButton(positiveButtonTitle: String?): Builder {
            arguments.putString(KEY_POSITIVE_BUTTON_TITLE, positiveButtonTitle)
            arguments.putInt(KEY_POSITIVE_BUTTON_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
            return this
        }

        fun positiveButtonStyle(style: String?): Builder {
            arguments.putString(KEY_POSITIVE_BUTTON_STYLE, style)
            return this
        }

        // The value AlertButtonListener receives as which for this button. An absent key or
        // NONE_BUTTON_ID falls back to BUTTON_TYPE_POSITIVE.
        fun positiveButtonId(buttonId: Int): Builder {
            arguments.putInt(KEY_POSITIVE_BUTTON_ID, buttonId)
            return this
        }

        // Every neutral setter forces TYPE_THREE_BUTTONS, even over an explicit single- or
        // two-button type set earlier. Only a later type(...) call can lower it again.
        fun neutralButton(@StringRes neutralButtonResId: Int): Builder {
            if (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON) != TYPE_THREE_BUTTONS) {
                arguments.putInt(KEY_TYPE, TYPE_THREE_BUTTONS)
            }
            arguments.putString(KEY_NEUTRAL_BUTTON_TITLE, null)
            arguments.putInt(KEY_NEUTRAL_BUTTON_TITLE_RESOURCE_ID, neutralButtonResId)
            return this
        }

        fun neutralButton(neutralButtonTitle: String?): Builder {
            if (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON) != TYPE_THREE_BUTTONS) {
                arguments.putInt(KEY_TYPE, TYPE_THREE_BUTTONS)
            }
            arguments.putString(KEY_NEUTRAL_BUTTON_TITLE, neutralButtonTitle)
            arguments.putInt(KEY_NEUTRAL_BUTTON_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
            return this
        }

        fun neutralButtonId(buttonId: Int): Builder {
            if (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON) != TYPE_THREE_BUTTONS) {
                arguments.putInt(KEY_TYPE, TYPE_THREE_BUTTONS)
            }
            arguments.putInt(KEY_NEUTRAL_BUTTON_ID, buttonId)
            return this
        }

        fun neutralButtonStyle(style: String?): Builder {
            if (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON) != TYPE_THREE_BUTTONS) {
                arguments.putInt(KEY_TYPE, TYPE_THREE_BUTTONS)
            }
            arguments.putString(KEY_NEUTRAL_BUTTON_STYLE, style)
            return this
        }

        // Upgrades only a single-button or absent type. neutralButton(...) followed by
        // negativeButton(...) stays at type 3, while negativeButton(...) alone gives type 2.
        fun negativeButton(@StringRes negativeButtonResId: Int): Builder {
            if (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON) == TYPE_SINGLE_BUTTON) {
                arguments.putInt(KEY_TYPE, TYPE_TWO_BUTTONS)
            }
            arguments.putString(KEY_NEGATIVE_BUTTON_TITLE, null)
            arguments.putInt(KEY_NEGATIVE_BUTTON_TITLE_RESOURCE_ID, negativeButtonResId)
            return this
        }

        fun negativeButton(negativeButtonTitle: String?): Builder {
            if (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON) == TYPE_SINGLE_BUTTON) {
                arguments.putInt(KEY_TYPE, TYPE_TWO_BUTTONS)
            }
            arguments.putString(KEY_NEGATIVE_BUTTON_TITLE, negativeButtonTitle)
            arguments.putInt(KEY_NEGATIVE_BUTTON_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
            return this
        }

        fun negativeButtonStyle(style: String?): Builder {
            if (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON) == TYPE_SINGLE_BUTTON) {
                arguments.putInt(KEY_TYPE, TYPE_TWO_BUTTONS)
            }
            arguments.putString(KEY_NEGATIVE_BUTTON_STYLE, style)
            return this
        }

        fun negativeButtonId(buttonId: Int): Builder {
            if (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON) == TYPE_SINGLE_BUTTON) {
                arguments.putInt(KEY_TYPE, TYPE_TWO_BUTTONS)
            }
            arguments.putInt(KEY_NEGATIVE_BUTTON_ID, buttonId)
            return this
        }

        // A non-null URL makes initContent load that page and takes precedence over HTML message
        // content. The message itself is still processed by initMessage.
        fun contentUrl(url: String?): Builder {
            arguments.putString(KEY_CONTENT_URL, url)
            return this
        }

        // Passed to every button, checkbox and URL callback so receivers can tell alerts apart;
        // without it the value is NONE_REQUEST_ID.
        fun requestId(requestId: Int): Builder {
            arguments.putInt(KEY_REQUEST_ID, requestId)
            return this
        }

        // Hides the whole button row and skips title and id setup for the buttons. initButtons
        // still attaches click listeners to the hidden buttons.
        fun noButtonStyle(): Builder {
            arguments.putBoolean(KEY_NO_BUTTON, true)
            return this
        }

        fun showLoader(show: Boolean): Builder {
            arguments.putBoolean(KEY_SHOW_LOADER, show)
            return this
        }

        // Looked up in the lobby common styles only when the casino config is initialized;
        // otherwise the single-app alert style is used and this key is ignored.
        fun style(@LobbyCommonStyles.ConfigType style: String?): Builder {
            arguments.putString(KEY_STYLE, style)
            return this
        }

        // A non-empty list shows a horizontal RecyclerView with one GameItemSection; an empty or
        // absent list hides the view.
        fun setItemsList(items: List<String>): Builder {
            arguments.putStringArrayList(KEY_ITEM_LIST, ArrayList(items))
            return this
        }

        // Stored as Serializable in the arguments and read back in initRecycler through an
        // unchecked cast.
        fun setOnItemListClickListener(listener: OnItemClickListener<*>?): Builder {
            arguments.putSerializable(KEY_ON_ITEM_CLICK_LISTENER, listener)
            return this
        }

        // When true, initMessage routes plain link and URL-template clicks to onUrlClick and
        // onUrlTemplateClick. Alert.builder() turns this on by default.
        fun listenUrlClicks(listen: Boolean): Builder {
            arguments.putBoolean(KEY_LISTEN_URL_CLICKS, listen)
            return this
        }

        /**
         * Makes links from the content open in an external browser
         * instead of the WebView or custom tab modes used inside Lobby.
         */
        fun forceOpenUrlsInBrowser(open: Boolean): Builder {
            arguments.putBoolean(KEY_FORCE_OPEN_URLS_IN_BROWSER, open)
            return this
        }

        /**
         * Allows to provide arbitrary additional data with alerts. Used for callbacks
         *
         * @param extras Bundle with shared arguments
         */
        fun extras(extras: Bundle?): Builder {
            arguments.putBundle(KEY_EXTRAS, extras)
            return this
        }

        // Read back in onCreateView over the constructor value, and exposed through
        // isAlertSurvivesLogout.
        fun surviveLogout(surviveLogout: Boolean): Builder {
            arguments.putBoolean(KEY_SURVIVE_LOGOUT, surviveLogout)
            return this
        }

        /**
         * Dismiss the dialog if any of the buttons is clicked.
         * Defaults to true. Note that this value is handled by [Alert] class itself
         */
        fun dismissOnButtonClick(dismiss: Boolean): Builder {
            arguments.putBoolean(KEY_DISMISS_ON_BUTTON_CLICK, dismiss)
            return this
        }

        // Fraction of the screen height given to the content web view and its container on every
        // pre-draw. With the default 0.8 on a 1920 px screen, both get 1536 px. Without this key,
        // the pre-draw listener instead hides the dialog while the web view has zero height.
        fun webViewContentHeightRelative(relativeHeight: Double = 0.8): Builder {
            arguments.putDouble(WEB_VIEW_CONTENT_HEIGHT_RELATIVE, relativeHeight)
            return this
        }

        // Only attaches the arguments; nothing appears until a transaction adds the fragment.
        fun build(): AlertDialogFragmentSupport {
            return AlertDialogFragmentSupport().also { alert ->
                alert.arguments = arguments
            }
        }

        // With a null manager the built fragment is returned but never added.
        // commitAllowingStateLoss lets this run after the host has saved its state.
        fun show(manager: FragmentManager?, tag: String?): AlertDialogFragmentSupport {
            return build().also {
                if (manager != null) {
                    manager.beginTransaction().apply {
                        setReorderingAllowed(true)
                        add(it, tag)
                    }.commitAllowingStateLoss()
                }
            }
        }

        // Assigns dismissAction right after the commit is scheduled. The action is a plain
        // property of Alert and is not stored in the arguments Bundle.
        fun show(
            manager: FragmentManager?,
            tag: String?,
            dismissAction: (() -> Unit)?
        ): AlertDialogFragmentSupport {
            return show(manager, tag).also { alert ->
                alert.alert.dismissAction = dismissAction
            }
        }
    }

    /**
     * Given to GameItemSection so that tapping a list item can close the dialog.
     */
    private val onDismissClickListener = object : OnAlertDismissClickListener {
        override fun dismissDialog() {
            fragment.dismissFragmentAllowingStateLoss()
        }
    }

    /**
     * Called from onDismiss each time the dialog is dismissed, whatever the cause.
     */
    var dismissAction: (() -> Unit)? = null

    /**
     * Filled from KEY_REQUEST_ID in onCreateView and echoed back in every listener callback.
     */
    private var requestId = 0
    /**
     * The false here is replaced in onCreateView, where an absent key means true.
     */
    private var dismissOnButtonClick: Boolean = false
    /**
     * Width of the web view from its first layout while this is 0; the pre-draw listener pins the
     * width to it. 0 means not yet measured.
     */
    private var dialogWidth: Int = 0

    /**
     * Each listener is resolved in onActivityCreated and stays null when neither the parent
     * fragment nor the activity implements it; events of that kind are then dropped.
     */
    private var buttonListener: AlertButtonListener? = null
    private var checkBoxListener: AlertCheckBoxListener? = null
    private var urlListener: AlertUrlListener? = null

    @Retention(
        AnnotationRetention.SOURCE
    )
    @IntDef(
        TYPE_SINGLE_BUTTON,
        TYPE_TWO_BUTTONS,
        TYPE_THREE_BUTTONS
    )
    /**
     * Restricts type() to the three TYPE_ constants declared in the companion.
     */
    annotation class Type

    /**
     * Assigned at the start of applyStyle. initContent reads it, so it must be set before the
     * content step runs.
     */
    private lateinit var style: Style
    /**
     * Defaults to 0, the same as BUTTON_TYPE_POSITIVE; initPositiveButton overwrites it unless the
     * button row is hidden.
     */
    private var positiveButtonId = 0
    /**
     * Keeps these defaults when the button is hidden, because initNeutralButton and
     * initNegativeButton change them only for visible buttons.
     */
    private var neutralButtonId = BUTTON_TYPE_NEUTRAL
    private var negativeButtonId = BUTTON_TYPE_NEGATIVE

    private lateinit var contentWebView: WebView
    private lateinit var contentLayout: FrameLayout
    private lateinit var titleTextView: TextView
    private lateinit var messageScrollView: ScrollView
    private lateinit var messageTextView: TextView
    private lateinit var iconView: ImageView
    private lateinit var positiveButton: Button
    private lateinit var neutralButton: Button
    private lateinit var negativeButton: Button
    private lateinit var layoutButtons: LinearLayout
    private lateinit var checkBox: AppCompatCheckBox
    private lateinit var rvItemsList: RecyclerView
    private lateinit var loader: ProgressView
    /**
     * Uses Delegates.notNull, so reading it before onCreateView assigns it throws.
     */
    private var popupWebViewContainer: ViewGroup by Delegates.notNull()

    /**
     * Recomputes the message scroll height after a rotation or other change, but only while the
     * message text is shown.
     */
    fun onConfigurationChanged(view: View?, newConfig: Configuration?) {
        if (messageTextView.visibility == VISIBLE) {
            view?.apply {
                checkMessageScrollViewHeightOnLayout(this)
            }
        }
    }

    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(fragment.fragmentActivity, R.style.Theme_AlertDialog)
    }

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws IllegalArgumentException when the fragment has no arguments, for example when it
        // was not built through Builder.
        val arguments = requireNotNull(fragment.fragmentArguments)

        val root = inflater.inflate(
            R.layout.fragment_alert_dialog,
            container,
            false
        )
        // Turning off cancelling means the back key and outside touches do not close the dialog;
        // only the buttons, list items, game launches and callers can.
        fragment.setFragmentCancelable(false)
        fragment.setCancelable(false)

        titleTextView = root.findViewById(R.id.title_textview)
        iconView = root.findViewById(R.id.alert_icon)
        messageScrollView = root.findViewById(R.id.message_scrollview)
        messageTextView = root.findViewById(R.id.message_textview)
        contentLayout = root.findViewById(R.id.content_layout)
        contentWebView = root.findViewById(R.id.content_webview)
        positiveButton = root.findViewById(R.id.positive_button)
        neutralButton = root.findViewById(R.id.neutral_button)
        negativeButton = root.findViewById(R.id.negative_button)
        layoutButtons = root.findViewById(R.id.button_layout)
        checkBox = root.findViewById(R.id.checkbox)
        rvItemsList = root.findViewById(R.id.rv_items_list)
        loader = root.findViewById(R.id.loadingView)
        popupWebViewContainer = root.findViewById(R.id.externalPagePopupWebViewContainer)

        // These three values are read before styling because the click, checkbox and URL paths all
        // use them later.
        requestId = arguments.getInt(KEY_REQUEST_ID, NONE_REQUEST_ID)
        surviveLogout = arguments.getBoolean(KEY_SURVIVE_LOGOUT, surviveLogout)
        dismissOnButtonClick = arguments.getBoolean(KEY_DISMISS_ON_BUTTON_CLICK, true)

        // Runs only after every view field above is bound, since each init step writes into those
        // views.
        applyStyle(root, arguments, savedInstanceState)

        return root
    }

    /**
     * Takes the style from the lobby common styles when the casino config is initialized, and
     * otherwise from the single-app config. The !! throws if that config is missing too.
     */
    private fun applyStyle(root: View, arguments: Bundle, savedInstanceState: Bundle?) {
        val repository: Repository = middleLayer.repository
        val resources = context.resources
        val config = repository.isCasinoConfigInitialized
        style = if (config) {
            middleLayer.lobbyRepository.commonStyles
                .requireConfigStyle(arguments.getString(KEY_STYLE, STYLE_CONFIG_TYPE))
        } else {
            repository.singleAppConfig!!.alertDialog
        }

        root.findViewById<View>(R.id.root_layout)
            .applyBasicStyle(style.getStyleByKey(STYLE_ALERT_ROOT))

        contentLayout.applyBasicStyle(style.getStyleByKey(STYLE_WEBVIEW_ROOT))

        // At most one of htmlContent and plainContent holds the message. Web-classified text goes
        // to the web view and everything else goes to the text view; a null message leaves both
        // empty unless a message resource id exists.
        val message = arguments.getString(KEY_MESSAGE)
        val htmlContent = if (middleLayer.repository.configs.licenseeSettings
                .switchMessageToWebViewInDialogs
                .isWebMessage(message.orEmpty())
        ) {
            message
        } else {
            null
        }
        val plainContent = if (htmlContent == null) {
            message
        } else {
            null
        }

        // Runs first because its result, whether web content is shown, chooses the title style and
        // decides the bottom margins.
        val showImage = initContent(
            htmlContent,
            middleLayer.repository.configs.licenseeSettings
                .switchMessageToWebViewInDialogs.isDynamicWebviewHeightEnabled,
            arguments,
            savedInstanceState
        )
        val hasTitle = initTitle(arguments, style, showImage)
        val hasMessage =
            initMessage(
                plainContent,
                arguments,
                repository,
                style,
                root, config
            )
        val hasIcon = initIcon(arguments, iconView)
        // Must follow the title, message and icon steps, whose return values tell it which views
        // are visible.
        initMargins(hasIcon, hasTitle, hasMessage, showImage, resources)
        initCheckBox(arguments, style)
        initButtons(arguments, style)
        initLoader(arguments, style)
        initRecycler(arguments, style)
    }

    /**
     * The loader always spins indefinitely; KEY_SHOW_LOADER only toggles its visibility.
     */
    private fun initLoader(arguments: Bundle, style: Style?) {
        loader.isIndeterminate = true
        loader.applyStyle(style?.getStyleByKey(STYLE_ALERT_PROGRESS))
        loader.visibility = if (arguments.getBoolean(KEY_SHOW_LOADER, false)) VISIBLE else GONE
    }

    /**
     * Gives the alert_vertical_spacing top margin to the first visible of icon, title and message,
     * and the bottom margin to the last text block when no web content follows. Title and message
     * without web content: the title gets the top margin and the message scroll view gets the
     * bottom. An icon present: only the icon gets a top margin and nothing gets a bottom margin.
     * Views whose layout params are not MarginLayoutParams are skipped.
     */
    private fun initMargins(
        hasIcon: Boolean,
        hasTitle: Boolean,
        hasMessage: Boolean,
        showImage: Boolean,
        resources: Resources
    ) {
        val topView: View?
        val bottomView: View?
        when {
            hasIcon -> {
                topView = iconView
                bottomView = null
            }
            hasTitle -> {
                topView = titleTextView
                bottomView = when {
                    !hasMessage && !showImage -> titleTextView
                    !showImage -> messageScrollView
                    else -> null
                }
            }
            hasMessage -> {
                topView = messageScrollView
                bottomView = if (!showImage) messageScrollView else null
            }
            else -> {
                topView = null
                bottomView = null
            }
        }
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.alert_vertical_spacing)
        (topView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = verticalSpacing
        (bottomView?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = verticalSpacing
    }

    private fun initRecycler(arguments: Bundle, style: Style) {
        val items = arguments.getStringArrayList(KEY_ITEM_LIST)
        // The as? checks only the OnItemClickListener type, because the type argument is erased at
        // runtime. A null here just leaves item taps without a listener.
        val listener = arguments.getSerializable(KEY_ON_ITEM_CLICK_LISTENER) as? OnItemClickListener<com.bralevo.unified.commons.model.LobbyGameInfo>
        if (!items.isNullOrEmpty()) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = SectionableRecyclerAdapter(null, null)
            rvItemsList.layoutManager = layoutManager
            // Passes onDismissClickListener and the resolved style so each item can close the
            // dialog and match the alert's look.
            adapter.addSection(
                GameItemSection(context, middleLayer, onDismissClickListener, listener, style, items),
                false
            )
            rvItemsList.adapter = adapter
        } else {
            rvItemsList.visibility = GONE
        }
    }

    /**
     * Dismissal is requested before the listener is notified. Clicks from any view other than the
     * three buttons produce no callback.
     */
    override fun onClick(view: View) {
        if (dismissOnButtonClick) {
            dismiss()
        }

        val which: Int? = when (view.id) {
            R.id.positive_button -> positiveButtonId
            R.id.neutral_button -> neutralButtonId
            R.id.negative_button -> negativeButtonId
            else -> null
        }

        if (which != null) {
            // The extras are read from the fragment arguments at click time, so the receiver gets
            // whatever Bundle was passed to Builder.extras.
            val args = fragment.fragmentArguments
            val extras = args?.getBundle(KEY_EXTRAS)
            buttonListener?.onAlertButtonClicked(requestId, which, extras)
        }
    }

    /**
     * For each listener kind separately, the parent fragment wins over the activity. If the parent
     * implements only AlertButtonListener, button clicks go there while checkbox changes go to the
     * activity, if the activity implements AlertCheckBoxListener.
     */
    fun onActivityCreated(savedInstanceState: Bundle?) {
        (fragment.fragmentParent as? AlertButtonListener)?.let {
            buttonListener = it
        } ?: (fragment.fragmentActivity as? AlertButtonListener)?.let {
            buttonListener = it
        }

        (fragment.fragmentParent as? AlertCheckBoxListener)?.let {
            checkBoxListener = it
        } ?: (fragment.fragmentActivity as? AlertCheckBoxListener)?.let {
            checkBoxListener = it
        }

        (fragment.fragmentParent as? AlertUrlListener)?.let {
            urlListener = it
        } ?: (fragment.fragmentActivity as? AlertUrlListener)?.let {
            urlListener = it
        }
    }

    /**
     * Saves the web view's state only while content is shown; initContent then restores it instead
     * of reloading the URL or HTML.
     */
    fun onSaveInstanceState(outState: Bundle) {
        if (contentLayout.visibility == VISIBLE && ::contentWebView.isInitialized) {
            contentWebView.saveState(outState)
        }
    }

    /**
     * Command handlers are live only while the dialog is resumed, so Htcmd links tapped at any
     * other time reach no handler.
     */
    fun onResume() {
        multipleHtcmdsHandler.register()
        if (contentWebView.visibility == View.VISIBLE) {
            contentWebView.onResume()
        }
    }

    fun onPause() {
        multipleHtcmdsHandler.unregister()

        if (contentWebView.visibility == View.VISIBLE) {
            contentWebView.onPause()
        }

        // Stops pending image loads and URL-template lookups while keeping the scope usable after
        // the next resume.
        uiScope.cancelChildren()
    }

    fun onDismiss(dialog: DialogInterface) {
        dismissAction?.invoke()
    }

    /**
     * Tells whoever clears dialogs on logout whether to keep this one; the value comes from the
     * constructor or from KEY_SURVIVE_LOGOUT.
     */
    fun isAlertSurvivesLogout(): Boolean {
        return surviveLogout
    }

    private fun dismiss() {
        fragment.dismissFragmentAllowingStateLoss()
    }

    /**
     * Applies any requested gravity first, even if the icon ends up hidden. An icon URL wins over
     * a resource id, and the result is true whenever either one is set.
     */
    private fun initIcon(arguments: Bundle, iconView: ImageView): Boolean {
        val iconGravity = arguments.getInt(KEY_ICON_GRAVITY_ID, -1)
        if (iconGravity != -1) {
            (iconView.layoutParams as LinearLayout.LayoutParams).gravity = iconGravity
        }

        // The return inside also exits initIcon, so once a URL string is present the resource id
        // is never checked.
        arguments.getString(KEY_ICON)?.also {
            ImageHandlerContainer.instance?.setBackgroundImage(iconView, it)
            return true
        }

        val iconResId = arguments.getInt(KEY_ICON_RESOURCE_ID, NONE_RESOURCE_ID)
        if (iconResId != NONE_RESOURCE_ID) {
            iconView.setImageResource(iconResId)
            return true
        }

        iconView.visibility = GONE
        return false
    }

    /**
     * Uses the string title first and the resource id second; a null or empty result hides the
     * view. The title is parsed as HTML and takes the web-title style when web content is shown.
     */
    private fun initTitle(arguments: Bundle, style: Style?, showImage: Boolean): Boolean {
        val title =
            arguments.getString(KEY_TITLE)
                ?: arguments.getInt(KEY_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
                    .takeIf { it != NONE_RESOURCE_ID }
                    ?.let(context::getString)
        return if (title.isNullOrEmpty()) {
            titleTextView.visibility = GONE
            false
        } else {
            titleTextView.applyStyle(style?.getStyleByKey(if (showImage) STYLE_ALERT_WEB_TITLE else STYLE_ALERT_TITLE))
            val titleString = HtmlUtils.fromHtml(title)
            titleTextView.text = titleString
            titleTextView.contentDescription = titleString
            true
        }
    }

    /**
     * Uses the plain message from applyStyle or, when it is null, the message resource id. A null
     * or blank result hides the text and returns false.
     */
    private fun initMessage(
        message: String?,
        arguments: Bundle,
        repository: Repository,
        style: Style?,
        root: View,
        config: Boolean
    ): Boolean {
        var text: String? = message
        if (text == null) {
            val messageResourceId = arguments.getInt(KEY_MESSAGE_RESOURCE_ID, NONE_RESOURCE_ID)
            if (messageResourceId != NONE_RESOURCE_ID) {
                text = context.getString(messageResourceId)
            }
        }

        val listenUrlClicks = arguments.getBoolean(KEY_LISTEN_URL_CLICKS)
        val builder = CustomMovementMethod.Builder()


        // Htcmd links are handled only with the casino config, because the command mapping that
        // adapts their URLs comes from it.
        if (config) {
            val httpHandlerCommandMapping = repository.commandMappingConfig.get()
            val urlAdapter = Html5HtcmdConfigUrlAdapter(httpHandlerCommandMapping)

            builder.withHtcmdListener(commandManager, urlAdapter)
        }

        if (listenUrlClicks) {
            builder.withUrlTemplateClickListener(::onUrlTemplateClick)
            builder.withUrlClickListener(::onUrlClick)
        }
        // The movement method is installed even when the message ends up hidden.
        messageTextView.movementMethod = builder.build()
        var hasMessage: Boolean
        // A blank message collapses the scroll view to wrap-content size with zero margins so it
        // takes no space. initMargins never picks it, because hasMessage is false.
        if (text.isNullOrBlank()) {
            messageTextView.visibility = GONE
            messageScrollView.layoutParams = messageScrollView.layoutParams.apply {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            (messageScrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                0,
                0,
                0,
                0
            )
            hasMessage = false
        } else {
            messageTextView.applyStyle(style?.getStyleByKey(STYLE_ALERT_MESSAGE))
            // Images in the HTML are fetched asynchronously through this getter, which re-sets the
            // text as each image arrives.
            val spannable = ImageLoaderForSpannable(context, uiScope, messageTextView)
            val messageString = HtmlUtils.fromHtml(text, spannable)

            messageTextView.text = messageString
            // Runs after the text is set so that the next layout measures the full message.
            checkMessageScrollViewHeightOnLayout(root)

            val messageGravity = arguments.getInt(KEY_MESSAGE_GRAVITY, Gravity.CENTER)
            messageTextView.gravity = messageGravity

            hasMessage = true
        }
        return hasMessage
    }

    /**
     * After the next layout, raises the scroll view's minimum height by as much of the hidden
     * message height as fits in the screen space the dialog leaves free. Message 900 px, scroll
     * view 300 px, screen 1920 px, dialog 1200 px: delta 600, room 720, minimum 900. With a 1500
     * px dialog the room is 420 and the minimum is 720. A message shorter than the view gives a
     * negative delta and no growth.
     */
    private fun checkMessageScrollViewHeightOnLayout(root: View) {
        AndroidUtils.runOnGlobalLayout(root) {
            // lets the message grow up to the space the screen leaves free around the dialog
            val contentHeight = messageTextView.measuredHeight
            val scrollHeight = messageScrollView.measuredHeight
            val availableDelta = contentHeight - scrollHeight
            val dialogHeight =
                AndroidUtils.getDisplayMetrics(fragment.fragmentActivity).heightPixels - root.measuredHeight
            messageScrollView.minimumHeight =
                scrollHeight + availableDelta.coerceAtMost(dialogHeight)
        }
    }

    /**
     * Configures the web view and loads either the content URL or the HTML message. Returns true
     * exactly when one of the two exists, meaning web content is shown; otherwise it hides the
     * container.
     */
    private fun initContent(
        content: String?,
        switchToDynamicHeight: Boolean,
        arguments: Bundle,
        savedInstanceState: Bundle?
    ): Boolean {
        // These settings and the chrome client are applied before any load, so the first page
        // already has them. Popups open into popupWebViewContainer.
        val settings = contentWebView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        contentWebView.settings.allowFileAccess = true
        contentWebView.webChromeClient = DialogSupportChromeClient(popupWebViewContainer)

        val url = arguments.getString(KEY_CONTENT_URL)
        return if (url != null || content != null) {
            // Loads fresh only on first creation; after recreation, the state saved in
            // onSaveInstanceState is restored instead, keeping the current page.
            if (savedInstanceState == null) {
                if (url != null) {
                    contentWebView.loadUrl(url)
                } else if (content != null) {
                    // The message style is turned into CSS around the HTML, so web content matches
                    // the text styling. The base URL is null.
                    val messageStyle = style.getStyleByKey(STYLE_ALERT_MESSAGE)
                    val browserContent = StyleToCssUtils.prepareHtmlContent(
                        content, messageStyle, contentWebView.context.assets
                    )
                    contentWebView.loadDataWithBaseURL(null, browserContent, "text/html", "utf-8", null)
                }
            } else {
                contentWebView.restoreState(savedInstanceState)
            }

            contentWebView.setBackgroundColor(Color.TRANSPARENT)
            contentWebView.isScrollbarFadingEnabled = false
            // Records the web view width from the first layout while dialogWidth is 0; the
            // pre-draw listener then uses it to keep that width.
            contentWebView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (dialogWidth == 0) {
                    dialogWidth = contentWebView.width
                }
            }
            contentWebView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (switchToDynamicHeight) {
                        // Dynamic height is the content height plus 4 dp, capped at 80% of the
                        // screen height. Content of 500 px at density 2 gives 508 px; 2000 px on a
                        // 1920 px screen is capped at 1536 px. The web view and its container both
                        // get the result.
                        view?.onContentHeightMeasured { contentHeight: Float ->
                            val height = minOf(
                                AndroidUtils.dpToPixels(view.context, 4) + contentHeight.toInt(),
                                (AndroidUtils.screenHeight * 0.8).toInt()
                            )
                            view.layoutParams = view.layoutParams.apply { this.height = height }
                            contentLayout.layoutParams = contentLayout.layoutParams.apply {
                                this.height = height
                            }
                        }
                    }
                }

                // Every navigation goes through openUrl, and returning true stops the web view
                // from loading the page itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    openUrl(url, view.context)
                    return true
                }

                // The request-based overload used on newer API levels forwards to the string
                // overload so both paths behave the same.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    shouldOverrideUrlLoading(view, request.url.toString())
                    return true
                }

                // Shows the dialog again once the page is about to draw, undoing any hiding done
                // by hideEmptyWebView.
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    showLoadedWebView()
                }
            }

            // Runs before every frame. With a relative height, it resizes the web view and
            // container to that share of the screen when they differ. It then returns false to
            // skip one frame while the web view width differs from dialogWidth, after writing
            // dialogWidth into the layout params. Without the key, it hides the dialog while the
            // web view has zero height and always lets the frame draw.
            contentWebView.viewTreeObserver.addOnPreDrawListener {
                arguments.getDouble(WEB_VIEW_CONTENT_HEIGHT_RELATIVE, -1.0)
                    .takeIf { it != -1.0 }
                    ?.let { relative: Double ->
                        val screenHeight = fragment.resources.displayMetrics.heightPixels
                        val currentHeight = contentWebView.layoutParams.height
                        val height = (screenHeight * relative).toInt()
                        if (height != currentHeight) {
                            contentLayout.layoutParams =
                                contentLayout.layoutParams.apply { contentLayout.layoutParams.height = height }
                            contentWebView.layoutParams =
                                contentWebView.layoutParams.apply { contentWebView.layoutParams.height = height }
                        }

                        if (dialogWidth == 0) {
                            true
                        } else if (contentWebView.width != dialogWidth) {
                            val frameLayoutParams =
                                contentWebView.layoutParams as FrameLayout.LayoutParams
                            frameLayoutParams.width = dialogWidth
                            false
                        } else {
                            true
                        }
                    } ?: run {
                    hideEmptyWebView()
                    true
                }
            }
            true
        } else {
            contentLayout.visibility = GONE
            false
        }
    }

    // hides the dialog while the web view has no height
    private fun hideEmptyWebView() {
        // INVISIBLE keeps the dialog in layout, so the web view can still be measured;
        // showLoadedWebView sets it back to VISIBLE.
        if (contentWebView.height == 0) {
            fragment.view?.visibility = View.INVISIBLE
        }
    }

    private fun showLoadedWebView() {
        // Posted so that it runs after the current layout pass, when the web view height is known;
        // the container takes that height before the dialog becomes visible.
        contentLayout.post {
            contentLayout.layoutParams = contentLayout.layoutParams.apply {
                height = contentWebView.height
            }
            fragment.view?.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the title, only a null label hides the checkbox, so an empty string still shows it.
     * Each state change is reported with requestId.
     */
    private fun initCheckBox(arguments: Bundle, style: Style?) {
        val checkBoxTitle = arguments.getString(KEY_CHECKBOX_TITLE)
            ?: arguments.getInt(KEY_CHECKBOX_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
                .takeIf { it != NONE_RESOURCE_ID }
                ?.let(context::getString)

        if (checkBoxTitle == null) {
            checkBox.visibility = GONE
        } else {
            checkBox.applyStyle(style?.getStyleByKey(arguments.getString(KEY_CHECKBOX_STYLE,
                    STYLE_ALERT_CHECKBOX)))
            checkBox.text = checkBoxTitle
            checkBox.isChecked = arguments.getBoolean(KEY_CHECKBOX_VALUE, false)
            checkBox.visibility = VISIBLE
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                checkBoxListener?.onAlertCheckBoxStateChanged(requestId, isChecked)
            }
        }
    }

    /**
     * The type decides which buttons get click listeners and which are hidden; an unknown type
     * leaves all three visible without listeners. This must run before the per-button steps, which
     * check visibility.
     */
    private fun initButtons(arguments: Bundle, style: Style?) {
        when (arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON)) {
            TYPE_SINGLE_BUTTON -> {
                positiveButton.setOnClickListener(this)
                neutralButton.visibility = GONE
                negativeButton.visibility = GONE
            }
            TYPE_TWO_BUTTONS -> {
                positiveButton.setOnClickListener(this)
                neutralButton.visibility = GONE
                negativeButton.setOnClickListener(this)
            }
            TYPE_THREE_BUTTONS -> {
                positiveButton.setOnClickListener(this)
                neutralButton.setOnClickListener(this)
                negativeButton.setOnClickListener(this)
            }
        }
        // The neutral and negative steps act only on buttons still visible after the when block
        // above.
        val noButtonVisible = arguments.getBoolean(KEY_NO_BUTTON, false)
        if (!noButtonVisible) {
            initPositiveButton(arguments, context, arguments.getInt(KEY_TYPE, TYPE_SINGLE_BUTTON), style)
            initNeutralButton(arguments, context, style)
            initNegativeButton(arguments, context, style)
        } else {
            layoutButtons.visibility = GONE
        }
    }

    /**
     * Writes the alert-level corner radius onto the button style object, replacing the button's
     * own value even when the alert value is null.
     */
    private fun setCornerRadiusForButton(buttonStyle: Style?, style: Style?) {
        buttonStyle?.cornerRadius = style?.cornerRadius
    }

    /**
     * The title comes from the string key, then the localized resource id, then a default: ok for
     * a single button and yes otherwise. The id falls back to BUTTON_TYPE_POSITIVE.
     */
    private fun initPositiveButton(
        arguments: Bundle,
        context: Context,
        type: Int,
        style: Style?
    ) {
        val positiveButtonTitle = arguments.getString(KEY_POSITIVE_BUTTON_TITLE)
            ?: arguments.getInt(KEY_POSITIVE_BUTTON_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
                .takeIf { it != NONE_RESOURCE_ID }
                ?.let { AndroidUtils.getStringLocalized(context, it) }
            ?: AndroidUtils.getStringLocalized(
                context,
                if (type == TYPE_SINGLE_BUTTON) R.string.ok else R.string.yes_str
            )
        val positiveButtonStyle: Style? =
            style?.getStyleByKey(arguments.getString(KEY_POSITIVE_BUTTON_STYLE,
                STYLE_POSITIVE_BUTTON))?.also {
                setCornerRadiusForButton(
                    it, style
                )
            }
        positiveButton.applyButtonFontStyle(positiveButtonStyle)
         positiveButtonStyle?.let {
             // The corner flags follow the same order as the else branch: left-top, right-top,
             // right-bottom, left-bottom. A lone button therefore rounds only its bottom corners,
             // and paired buttons take the flags from their style.
             positiveButton.background = if (type == TYPE_SINGLE_BUTTON) {
                 createButtonBackgroundDrawable(context, it, false, false, true, true)
             } else {
                 createButtonBackgroundDrawable(context,
                     it, it.isRoundLeftTop == true, it.isRoundRightTop == true,
                     it.isRoundRightBottom == true, it.isRoundLeftBottom == true
                 )
             }
         }
        positiveButton.text = positiveButtonTitle
        // The accessibility text is the LOBBY_CLICK_TO pattern filled with the button title.
        positiveButton.contentDescription = I18N.getFormatted("LOBBY_CLICK_TO", positiveButtonTitle)
        positiveButtonId = arguments.getInt(KEY_POSITIVE_BUTTON_ID, NONE_BUTTON_ID)
        if (positiveButtonId == NONE_BUTTON_ID) {
            positiveButtonId = BUTTON_TYPE_POSITIVE
        }
    }

    /**
     * Acts only when the type left this button visible, which is three-button alerts. The title
     * falls back to not_now_str, and the background uses no rounded corners.
     */
    private fun initNeutralButton(
        arguments: Bundle,
        context: Context,
        style: Style?
    ) {
        if (neutralButton.visibility == VISIBLE) {
            val neutralButtonTitle = arguments.getString(KEY_NEUTRAL_BUTTON_TITLE)
                ?: arguments.getInt(KEY_NEUTRAL_BUTTON_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
                    .takeIf { it != NONE_RESOURCE_ID }
                    ?.let(context::getString)
                ?: context.getString(R.string.not_now_str)
            val neutralButtonStyle: Style? =
                style?.getStyleByKey(arguments.getString(KEY_NEUTRAL_BUTTON_STYLE,
                    STYLE_NEUTRAL_BUTTON))?.also {
                    setCornerRadiusForButton(
                        it, style
                    )
                }
            neutralButton.applyButtonFontStyle(neutralButtonStyle)

            neutralButtonStyle?.let {
                neutralButton.background =
                    createButtonBackgroundDrawable(context, it, false, false, false, false)
            }

            neutralButton.text = neutralButtonTitle
            neutralButtonId = arguments.getInt(KEY_NEUTRAL_BUTTON_ID, NONE_BUTTON_ID)
            if (neutralButtonId == NONE_BUTTON_ID) {
                neutralButtonId = BUTTON_TYPE_NEUTRAL
            }
        }
    }

    /**
     * Acts only for two- or three-button alerts. The title falls back to no_str, and
     * applyButtonStyle sets the whole look in one call.
     */
    private fun initNegativeButton(
        arguments: Bundle,
        context: Context,
        style: Style?
    ) {
        if (negativeButton.visibility == VISIBLE) {
            var negativeButtonTitle = arguments.getString(KEY_NEGATIVE_BUTTON_TITLE)
            if (negativeButtonTitle == null) {
                val negativeButtonResId =
                    arguments.getInt(KEY_NEGATIVE_BUTTON_TITLE_RESOURCE_ID, NONE_RESOURCE_ID)
                negativeButtonTitle = if (negativeButtonResId != NONE_RESOURCE_ID) {
                    context.getString(negativeButtonResId)
                } else {
                    context.getString(R.string.no_str)
                }
            }
            val negativeButtonStyle: Style? =
                style?.getStyleByKey(arguments.getString(KEY_NEGATIVE_BUTTON_STYLE,
                    STYLE_NEGATIVE_BUTTON))?.also {
                    setCornerRadiusForButton(
                        it, style
                    )
                }
            negativeButton.applyButtonStyle(negativeButtonStyle)
            negativeButton.text = negativeButtonTitle
            val description = I18N.getFormatted("LOBBY_CLICK_TO", negativeButtonTitle)
            negativeButton.contentDescription = description
            negativeButtonId = arguments.getInt(KEY_NEGATIVE_BUTTON_ID, NONE_BUTTON_ID)
            if (negativeButtonId == NONE_BUTTON_ID) {
                negativeButtonId = BUTTON_TYPE_NEGATIVE
            }
        }
    }

    /**
     * Handles goToExternalPage commands. A command without pageUrl is ignored; title and openGame
     * are passed through even when absent.
     */
    private val externalPageOpener = object : HtcmdCommandEventHandler("goToExternalPage") {
        override fun onCommand(cmd: Htcmd) {
            cmd.get("pageUrl")?.let {
                MultipleGamesPlatform.lobby.openExternalPage(
                    fragment.fragmentActivity,
                    it,
                    cmd.get("title"),
                    cmd.get("openGame")
                )
            }
        }
    }

    /**
     * Handles the generic command name by launching the game named in its openGame parameter.
     */
    private val onCommandHandler = object : HtcmdCommandEventHandler("command") {
        override fun onCommand(cmd: Htcmd) {
            openGame(cmd.get("openGame"))
        }
    }

    /**
     * Handles launchgame commands through the same openGame path, reading the gamecode parameter.
     */
    private val onLaunchGameHandler = object : HtcmdCommandEventHandler("launchgame") {
        override fun onCommand(cmd: Htcmd) {
            openGame(cmd.get("gamecode"))
        }
    }

    /**
     * Declared after the three handlers because property initializers run in declaration order;
     * placed earlier, it would capture them before they were created.
     */
    private val multipleHtcmdsHandler = MultipleHtcmdsHandler(
        commandManager,
        listOf(
            externalPageOpener,
            onCommandHandler,
            onLaunchGameHandler
        )
    )

    /**
     * Resolves the template in uiScope and opens the result. If onPause cancels the scope first,
     * nothing opens.
     */
    fun onUrlTemplateClick(urlTemplate: String) {
        uiScope.execute(
            { middleLayer.getUrls.getUrl(urlTemplate) },
            onResult = { url -> openUrl(url, context) }
        )
    }

    /**
     * urlListener only gates the action here; the routing itself is done by openUrl.
     */
    fun onUrlClick(url: String) {
        if (urlListener != null) {
            openUrl(url, fragment.fragmentActivity)
        }
    }

    /**
     * Ignores null or blank codes. Launches through MainActivity or TransitActivity with alert
     * analytics parameters, and dismisses the dialog even when the activity is neither type and
     * nothing launches.
     */
    private fun openGame(gameCode: String?) {
        val fragmentActivity = fragment.fragmentActivity
        if (!gameCode.isNullOrBlank()) {
            val analyticsParams: Map<String, String> =
                GameLayer.Helper.analyticsParams("Alert message", "bonus_msg")

            when {
                MainActivity::class.java.isInstance(fragmentActivity) ->
                    (fragmentActivity as MainActivity).runGameForReal(gameCode, analyticsParams)
                TransitActivity::class.java.isInstance(fragmentActivity) ->
                    (fragmentActivity as TransitActivity).transitAction(
                        TransitAction.OpenGameTransitAction(
                            gameCode,
                            analyticsParams
                        )
                    )
            }
            dismiss()
        }
    }

    /**
     * Opens the URL in an external browser or passes it to the listener
     * registered when the dialog was created; doesn't close the dialog
     */
    fun openUrl(url: String, context: Context) {
        // Does nothing while the fragment is not added or is hidden.
        if (fragment.isAdded && !fragment.isHidden) {
            val forceOpenUrlsInBrowser =
                fragment.requireArguments().getBoolean(KEY_FORCE_OPEN_URLS_IN_BROWSER, false)
            // Opens the browser when forced or when the mode for this URL is neither WebView nor
            // CustomTab. Otherwise the URL goes to onAlertUrlClicked on a BaseActivity or
            // MultipleGamesActivity together with requestId.
            val modeSuggestedForTheUrlTemplate: OpenMode = Utils.obtainUrlOpenMode(url)
            if (forceOpenUrlsInBrowser
                || modeSuggestedForTheUrlTemplate != OpenMode.WebView &&
                modeSuggestedForTheUrlTemplate != OpenMode.CustomTab
            ) {
                val statistics = (AndroidUtils.getContextActivity(context)?.application as? LobbyApplication)
                    ?.middleLayer?.statistics
                // The browser receives the result of cutOpenConfiguration, passed as both URL
                // arguments.
                val cutUrl = com.bralevo.unified.utils.Utils.cutOpenConfiguration(url)
                AndroidUtils.openUrlInExternalBrowser(context, cutUrl, cutUrl, statistics)
            } else if (fragment.fragmentActivity is BaseActivity) {
                // When the button listener is a BaseFragment, its activity receives the URL and
                // must be a BaseActivity, or the cast throws. A BaseActivity listener receives it
                // directly, and any other case uses the dialog's own activity.
                when (val listener = buttonListener) {
                    is BaseFragment<*, *> -> {
                        (listener.fragmentActivity as BaseActivity).onAlertUrlClicked(
                            requestId,
                            url
                        )
                    }
                    is BaseActivity -> {
                        listener.onAlertUrlClicked(requestId, url)
                    }
                    else -> {
                        (fragment.fragmentActivity as BaseActivity).onAlertUrlClicked(requestId, url)
                    }
                }
            } else if (fragment.fragmentActivity is MultipleGamesActivity) {
                (fragment.fragmentActivity as MultipleGamesActivity).onAlertUrlClicked(requestId, url)
            }
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Unlike a bare Builder(), this starts with URL click listening turned on.
            return Builder().listenUrlClicks(true)
        }

        const val WEB_VIEW_CONTENT_HEIGHT_RELATIVE = "web_view_content_height_relative"

        const val KEY_NO_BUTTON = "no_button_key"

        /**
         * Android never assigns 0 as a resource id, so 0 marks an unset title, message, icon,
         * checkbox or button-title resource.
         */
        const val NONE_RESOURCE_ID = 0

        /**
         * Marks an unset button id, so each init step can substitute its BUTTON_TYPE_ default.
         */
        const val NONE_BUTTON_ID = -1

        const val KEY_MESSAGE_GRAVITY = "message_gravity"
        const val KEY_REQUEST_ID = "request_id"
        const val KEY_ON_ITEM_CLICK_LISTENER = "on_item_click_listener"
        const val KEY_ITEM_LIST = "items_list"

        const val KEY_TYPE = "type"

        const val KEY_TITLE = "title"
        const val KEY_TITLE_RESOURCE_ID = "title_resource_id"

        const val KEY_MESSAGE = "message"
        const val KEY_MESSAGE_RESOURCE_ID = "message_resource_id"

        const val KEY_CHECKBOX_TITLE = "checkbox_title"
        const val KEY_CHECKBOX_TITLE_RESOURCE_ID = "checkbox_title_resource_id"
        const val KEY_CHECKBOX_VALUE = "checkbox_value"
        const val KEY_CHECKBOX_STYLE = "checkbox_title_style"

        const val KEY_ICON_RESOURCE_ID = "alert_icon_resource_id"
        const val KEY_ICON = "alert_icon"
        const val KEY_ICON_GRAVITY_ID = "alert_icon_gravity_id"

        const val KEY_POSITIVE_BUTTON_TITLE = "positive_button_title"
        const val KEY_POSITIVE_BUTTON_TITLE_RESOURCE_ID = "positive_button_title_resource_id"
        const val KEY_POSITIVE_BUTTON_STYLE = "positive_button_style"
        const val KEY_POSITIVE_BUTTON_ID = "positive_button_id"

        const val KEY_NEUTRAL_BUTTON_TITLE = "neutral_button_title"
        const val KEY_NEUTRAL_BUTTON_TITLE_RESOURCE_ID = "neutral_button_title_resource_id"
        const val KEY_NEUTRAL_BUTTON_STYLE = "neutral_button_style"
        const val KEY_NEUTRAL_BUTTON_ID = "neutral_button_id"

        const val KEY_NEGATIVE_BUTTON_TITLE = "negative_button_title"
        const val KEY_NEGATIVE_BUTTON_TITLE_RESOURCE_ID = "negative_button_title_resource_id"
        const val KEY_NEGATIVE_BUTTON_STYLE = "negative_button_style"
        const val KEY_NEGATIVE_BUTTON_ID = "negative_button_id"

        const val KEY_CONTENT_URL = "content_url"

        const val KEY_EXTRAS = "extras"

        const val KEY_SHOW_LOADER = "show_loader"
        const val KEY_LISTEN_URL_CLICKS = "listen_url_clicks"

        const val KEY_SURVIVE_LOGOUT = "survive_logout"

        const val KEY_DISMISS_ON_BUTTON_CLICK = "dismiss_on_button_click"

        const val KEY_STYLE = "style"

        /**
         * Forces links from the content to open in an external browser.
         */
        const val KEY_FORCE_OPEN_URLS_IN_BROWSER = "force_open_urls_in_browser"

        /**
         * The allowed values of the Type annotation; an absent type means TYPE_SINGLE_BUTTON
         * throughout Builder and initButtons.
         */
        const val TYPE_SINGLE_BUTTON = 1

        const val TYPE_TWO_BUTTONS = 2

        const val TYPE_THREE_BUTTONS = 3

        /**
         * Default which values sent to AlertButtonListener when no custom button id is given.
         */
        const val BUTTON_TYPE_POSITIVE = 0

        const val BUTTON_TYPE_NEUTRAL = 1

        const val BUTTON_TYPE_NEGATIVE = 2

        /**
         * The request id reported when the caller never calls requestId().
         */
        const val NONE_REQUEST_ID = 0

        /**
         * The style key used when no style() is given to the Builder.
         */
        private const val STYLE_CONFIG_TYPE = "alert:alert_"

        private const val STYLE_ALERT_ROOT = "view:alert_content"
        private const val STYLE_ALERT_TITLE = "label:alert_title"
        private const val STYLE_ALERT_WEB_TITLE = "label:alert_web_title"
        private const val STYLE_WEBVIEW_ROOT = "view:webview_content"
        private const val STYLE_ALERT_MESSAGE = "label:alert_message"
        private const val STYLE_ALERT_ERROR = "label:alert_error"
        private const val STYLE_ALERT_TEXT_FIELD = "textfield:text_field"
        private const val STYLE_ALERT_PROGRESS = "activity_indicator:progress_activity_indicator"
        private const val STYLE_ALERT_CHECKBOX = "button:checkbox"

        /**
         * Default style keys for the three buttons; the matching KEY_..._BUTTON_STYLE arguments
         * replace them.
         */
        const val STYLE_POSITIVE_BUTTON = "button:alert_positive_button"
        const val STYLE_NEUTRAL_BUTTON = "button:alert_neutral_button"
        const val STYLE_NEGATIVE_BUTTON = "button:alert_negative_button"
    }

    /**
     * Returns an empty URLDrawable at once so the HTML can be parsed without waiting, then loads
     * the real image in uiScope. A cancelled or failed load leaves the placeholder empty.
     */
    class ImageLoaderForSpannable(
        val context: Context,
        val uiScope: CoroutineScope,
        val view: TextView
    ) : Html.ImageGetter {
        override fun getDrawable(imageUrl: String?): Drawable? = URLDrawable().also { dr ->
            imageUrl?.replace("\\\"", "") // strips escaped quotes from the image source
                ?.let { url ->
                    uiScope.launchCatching {
                        dr.drawable = context.loadDrawable(url)
                        // Assigning the same text again makes the TextView lay out its spans anew,
                        // so the newly sized drawable is shown.
                        view.text = view.text
                    }
                }
        }
    }

    /**
     * Placeholder span image with zero bounds until a loaded drawable is set. Setting a drawable
     * sizes both that drawable and this wrapper to its intrinsic width and height; the setter
     * expects a non-null value.
     */
    class URLDrawable : BitmapDrawable() {
        var drawable: Drawable? = null
            set(value) {
                field = value
                drawable!!.apply {
                    val width = this.intrinsicWidth
                    val height = this.intrinsicHeight
                    setBounds(0, 0, width, height)
                    this@URLDrawable.setBounds(0, 0, width, height)
                }
            }

        /**
         * Draws only the loaded image; before loading completes, nothing is drawn.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
