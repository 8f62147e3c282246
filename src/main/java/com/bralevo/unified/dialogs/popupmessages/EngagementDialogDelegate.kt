/*
 * Builds and runs the engagement popup for the fragment behind IEngagementDialogFragment, working
 * from a JSON message that is parsed into a DialogInfo. The fragment's lifecycle calls come in
 * order: onCreate takes the MiddleLayer from the application, onCreateDialog creates the dialog,
 * onCreateView sizes the window and inflates the layout, and onViewCreated fills in the image,
 * styles, buttons and accessibility text. A button press goes through one shared click listener to
 * a handler for that action. Each handler either opens a game, cashier, URL or suite page or only
 * responds. Most paths end in sendResponseAndDismiss, which submits the button's response id to
 * the authentication service and closes the fragment. Anything that reads middleLayer needs
 * onCreate to have run first.
 */
package com.bralevo.unified.dialogs.popupmessages

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.game.GameLayer
import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.features.krise.SuiteHelper
import com.bralevo.middle.features.toastermessage.json.Action
import com.bralevo.middle.features.toastermessage.json.DialogInfo
import com.bralevo.middle.model.config.get
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.ext.isWebMessage
import com.bralevo.unified.MainActivity
import com.bralevo.unified.commons.transit.TransitAction
import com.bralevo.unified.commons.transit.TransitActivity
import com.bralevo.unified.commons.webkit.DepositNavigator
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.HtcmdCommandManager
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.commons.webkit.onContentHeightMeasured
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.CustomMovementMethod
import com.bralevo.unified.dialogs.StyleToCssUtils
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.externalpage.ExternalPageActivity
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.utils.ActivityCodes
import java.util.LinkedList
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no view references between calls; each step looks views up again from the root view it is
 * given.
 */
class EngagementDialogDelegate(
    private val iEngagementDialogFragment: IEngagementDialogFragment,
    private val json: String,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException, which
     * also applies to htcmdConfigUrlAdapter and every style or network call.
     */
    private lateinit var middleLayer: MiddleLayer

    /**
     * Parsed once, on first access, from the constructor JSON; malformed JSON makes Gson throw at
     * that first use rather than at construction.
     */
    private val dialogInfo: DialogInfo by lazy {
        val token = object : TypeToken<DialogInfo>() {}
        return@lazy Gson().fromJson(json, token)
    }

    /**
     * Read from the fragment on every access, so it reflects whichever activity the fragment is
     * attached to at call time.
     */
    private val activity
        get() = iEngagementDialogFragment.fragmentActivity

    /**
     * Lazy because it needs middleLayer, which only exists after onCreate; it is shared by the
     * WebView client and the TextView movement method.
     */
    private val htcmdConfigUrlAdapter by lazy {
        Html5HtcmdConfigUrlAdapter(middleLayer.repository.commandMappingConfig.get())
    }

    private val dialog: Dialog
        get() = iEngagementDialogFragment.shownDialog

    /**
     * Must be the first call on this delegate.
     */
    fun onCreate() {
        middleLayer = (activity.application as LobbyApplication).middleLayer
    }

    /**
     * Back presses are forwarded to the activity's dispatcher instead of closing the dialog here,
     * so the activity's own back handling decides what happens.
     */
    fun onCreateDialog(): Dialog {
        return ComponentDialog(activity, R.style.Theme_AlertDialog).also {
            it.addOnBackPressedCallback {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tapping outside does not close the popup, so it ends only through its buttons or back
        // handling.
        dialog.setCanceledOnTouchOutside(false)
        // Android requires requestFeature before any content is added to the window, which is why
        // this runs before the layout is inflated.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The attributes copy is edited and then assigned back, because the window applies changes
        // only when attributes are set again.
        dialog.window!!.attributes.apply {
            width = AndroidUtils.dpToPixels(activity, 320)
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            dialog.window?.attributes = this
        }

        return inflater.inflate(R.layout.popup_message_layout, container, false)
    }

    fun onViewCreated(view: View) {
        // Exactly one of the two stubs is inflated, and the later lookups run after it so that
        // views from the chosen layout can be found.
        if (dialogInfo.hasImageAndMessage) {
            view.findViewById<ViewStub>(R.id.image_and_text_content).inflate()
        } else {
            view.findViewById<ViewStub>(R.id.image_or_text_content).inflate()
        }

        view.findViewById<Button>(R.id.close).setOnClickListener(onClickListener)

        // The image view is left in its layout state unless the image URL is non-blank.
        if (!dialogInfo.dialogData?.imageUrl.isNullOrBlank()) {
            with(view.findViewById<ImageView>(R.id.imageView2)) {
                visibility = View.VISIBLE
                GlideImageProvider.ImageLoaderBuilder.forView(this).apply {
                    fitCenter = true
                    path(Uri.parse(dialogInfo.dialogData?.imageUrl))
                }.build()
            }
        }

        // Order matters: createButtons sets the content descriptions and visibility that
        // talkBackInit then reads to build the spoken summary.
        applyStyle(view)
        createButtons(view)
        talkBackInit(view)

        // Debug-only button that stores the raw message JSON; hidden by default
        val saveButton = view.findViewById<View>(R.id.debug_save_button)
        saveButton.visibility = View.GONE
        saveButton.setOnClickListener {
            saveButton.context.getSharedPreferences("debug_prefs", Context.MODE_PRIVATE).edit {
                putString("engagement_dialog_debug_saved_message", json)
                apply()
            }
        }
    }

    /**
     * Styles come from the popup_message config group; requireConfigStyle is expected to fail if
     * that group is missing.
     */
    private fun applyStyle(view: View) {
        val close = view.findViewById<Button>(R.id.close)
        val constraint = view.findViewById<View>(R.id.constraint)
        val buttonBackground = view.findViewById<View>(R.id.button_background_layout)
        val popupMessageStyle = middleLayer.lobbyRepository.commonStyles
            .requireConfigStyle(POPUP_MESSAGE_STYLE)

        close?.applyButtonStyle(popupMessageStyle.getStyleByKey("button:close_button"))

        // The popup_view background is applied only in the image-or-text layout.
        if (!dialogInfo.hasImageAndMessage) {
            constraint.applyBasicStyle(popupMessageStyle.getStyleByKey("view:popup_view"))
        }

        buttonBackground.applyBasicStyle(popupMessageStyle.getStyleByKey("view:buttons_bar_background"))

        // Ends early when there is no label style or the message is null or blank, so the message
        // holder is never made visible in those cases.
        val labelStyle = popupMessageStyle.getStyleByKey("label:popup_message") ?: return
        val content = dialogInfo.message?.takeIf { it.isNotBlank() } ?: return
        initMessage(view.findViewById(R.id.message_holder), content, labelStyle, popupMessageStyle, view)
    }

    /**
     * The three generic buttons form a queue. Each actionable or cancel entry takes the next free
     * slot in order, and any entry after the third gets null from poll and is dropped. A "close"
     * entry reuses the dedicated close button, and unknown types are ignored. Example: [cancel,
     * close, actionable] puts cancel on button1, binds close, and puts actionable on button2.
     */
    private fun createButtons(view: View) {
        val buttons = LinkedList(
            listOf(
                view.findViewById<Button>(R.id.button1),
                view.findViewById<Button>(R.id.button2),
                view.findViewById<Button>(R.id.button3),
            )
        )

        dialogInfo.dialogData?.buttons?.forEach { buttonBase: com.bralevo.middle.features.toastermessage.json.Button ->
            val popupMessageStyle = middleLayer.lobbyRepository.commonStyles
                .requireConfigStyle(POPUP_MESSAGE_STYLE)
            val buttonData: Button? = when (buttonBase.buttonType) {
                "close" -> {
                    view.findViewById(R.id.close)
                }
                "actionable" -> {
                    buttons.poll()?.apply {
                        val actionableStyle = popupMessageStyle.getStyleByKey(POPUP_ACTION_BUTTON_STYLE)
                        // A null button text makes contains return null, and null == false is
                        // false, so only text known to lack a <br> (any case) is forced onto one
                        // line.
                        if (buttonBase.buttonText?.contains("<br>", true) == false) {
                            setSingleLine()
                        }
                        applyButtonStyle(actionableStyle)
                        setTextAvoidTalkback(buttonBase.buttonText)
                    }
                }
                "cancel" -> {
                    buttons.poll()?.apply {
                        val cancelStyle = popupMessageStyle.getStyleByKey(POPUP_CANCEL_BUTTON_STYLE)
                        setTextAvoidTalkback(buttonBase.buttonText)
                        applyButtonStyle(cancelStyle)
                    }
                }
                else -> null
            }

            // The data object goes into the tag so that the shared click listener can read its
            // action and response id later.
            buttonData?.visibility = View.VISIBLE
            buttonData?.tag = buttonBase
            buttonData?.setOnClickListener(onClickListener)
        }
    }

    /**
     * The close button keeps a null tag when no "close" entry configured it. It then sends no
     * response and only dismisses. Any other id goes to the action dispatcher.
     */
    private val onClickListener = View.OnClickListener {
        val buttonData = (it.tag as com.bralevo.middle.features.toastermessage.json.Button?)

        if (it.id == R.id.close) {
            sendResponseAndDismiss(buttonData?.buttonInput)
        } else {
            onActionButtonClick(buttonData?.action, buttonData?.buttonInput)
        }
    }

    /**
     * A licensee setting decides whether the content is treated as web content. Exactly one of the
     * WebView and TextView is shown.
     */
    private fun initMessage(messageHolder: View, content: String, labelStyle: Style, style: Style, view: View) {
        messageHolder.visibility = View.VISIBLE
        messageHolder.applyBasicStyle(style.getStyleByKey("view:text_area_background"))
        val isHTML = middleLayer.repository.configs.licenseeSettings.switchMessageToWebViewInDialogs.isWebMessage(content)
        val webView = messageHolder.findViewById<WebView>(R.id.webViewMessage)
        val textView = messageHolder.findViewById<TextView>(R.id.textViewMessage)
        webView.isVisible = isHTML
        textView.isVisible = !isHTML
        if (isHTML) {
            webView.initMessage(
                content,
                labelStyle,
                middleLayer.repository.configs.licenseeSettings.switchMessageToWebViewInDialogs.isDynamicWebviewHeightEnabled,
                view
            )
        } else {
            textView.initMessage(
                content,
                labelStyle
            )
        }
    }

    /**
     * JavaScript and DOM storage are turned on for the HTML message, and the background is
     * transparent so the holder's styled background shows through.
     */
    private fun WebView.initMessage(content: String, labelStyle: Style, isDynamicHeightEnabled: Boolean, parentView: View) {
        setBackgroundColor(Color.TRANSPARENT)
        this.settings.javaScriptEnabled = true
        this.settings.loadWithOverviewMode = true
        this.settings.useWideViewPort = false
        this.settings.domStorageEnabled = true

        webViewClient = UnifiedWebViewClient(htcmdConfigUrlAdapter).apply {
            listener = object : UnifiedWebViewClient.StateChangedListener {
                override fun onInterceptRequest() {

                }

                override fun onPageTimeout() {

                }

                // With dynamic height on, the content holder height is the measured content height
                // plus 32dp, capped at 80% of the screen. Example at density 2: content 500px
                // gives 64 + 500 = 564, under a 1000px screen's 800 cap, so 564; content 900px
                // gives 964, which is capped to 800.
                override fun onPageFinished(url: String) {
                    if (!isDynamicHeightEnabled) return
                    this@initMessage.onContentHeightMeasured {
                        val contentLayout = parentView.findViewById<ConstraintLayout>(R.id.content_holder)
                        contentLayout.updateLayoutParams {
                            height = min(
                                AndroidUtils.dpToPixels(activity, 32) + it.toInt(),
                                (AndroidUtils.screenHeight * 0.8).toInt()
                            )
                        }
                    }
                }

                override fun onPageStarted(url: String) {
                }

                // Every navigation is handed to openRawUrl and reported as handled, so the WebView
                // never loads the target itself.
                override fun shouldOverrideUrlLoading(url: String): Boolean {
                    openRawUrl(url, false)
                    return true
                }

                override fun onReceivedError() = Unit
            }
        }

        // A null base URL loads the prepared HTML with its label-style CSS directly, as UTF-8.
        loadDataWithBaseURL(
            null,
            StyleToCssUtils.prepareHtmlContent(content, labelStyle, context.assets),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * The movement method routes htcmd links through the command manager with the shared adapter,
     * and sends both template and plain URL clicks to openRawUrl. Inline images load in
     * lifecycleScope.
     */
    private fun TextView.initMessage(content: String, labelStyle: Style) {
        applyStyle(labelStyle)
        movementMethod = CustomMovementMethod
            .Builder()
            .withHtcmdListener(HtcmdCommandManager(), htcmdConfigUrlAdapter)
            .withUrlTemplateClickListener { url -> openRawUrl(url) }
            .withUrlClickListener { url -> openRawUrl(url) }
            .build()

        text = HtmlUtils.fromHtml(
            content,
            Alert.ImageLoaderForSpannable(context, lifecycleScope, this)
        )
    }

    /**
     * Utils.openUrlWithMode picks how to open the URL. When it calls openNative,
     * ExternalPageActivity is started for a result. The post-message wrapper flag comes from the
     * isIFrameRequired query parameter, which defaults to false. Bonus messages are shown only
     * when openInExternal is false. WebView links pass false, and URL buttons pass true.
     */
    private fun openRawUrl(url: String, openInExternal: Boolean = false) {
        val mActivity = activity
        Utils.openUrlWithMode(
            mActivity,
            middleLayer.getUrls,
            url,
            middleLayer.repository.configs.licenseeSettings.clientType,
            openNative = { uri: String, _, _ ->
                val pageActivity = activity
                val intent = Intent(pageActivity, ExternalPageActivity::class.java)
                intent.putExtra("com.bralevo.unified.url", uri)

                val parsedUri = Uri.parse(uri)
                intent.putExtra(
                    "com.bralevo.unified.usePostMessageWrapper",
                    parsedUri.getBooleanQueryParameter("isIFrameRequired", false)
                )
                intent.putExtra("com.bralevo.unified.showBonusMessages", !openInExternal)
                intent.action = "com.bralevo.unified.externalpage.sample"
                pageActivity.startActivityForResult(intent, ActivityCodes.OPEN_EXTERNAL_PAGE_REQUEST)
            }
        )
    }

    /**
     * Matches the exact action type strings. A null action or an unmatched type only sends the
     * response and dismisses.
     */
    private fun onActionButtonClick(action: Action?, buttonInput: String?) {
        when (action?.type) {
            "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameSuiteMap" -> onOpenKr(action, buttonInput, true)
            "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameFeatureShop" -> onOpenKr(action, buttonInput, false)
            "com.pt.casino.platform.playermessage.DialogButtonActionOpenCashier" -> openDeposit(buttonInput)
            "com.pt.casino.platform.playermessage.DialogButtonActionOpenUrl" -> onUrlButton(action, buttonInput)
            "com.pt.casino.platform.playermessage.DialogButtonActionOpenGame" -> openGame(action.gameCode, buttonInput)
            else -> sendResponseAndDismiss(buttonInput)
        }
    }

    /**
     * The URL is built off the main thread and then opened only if the activity is an
     * ExternalPageNavigator. The analytics event and the response are still sent when it is not. A
     * failure anywhere, including cancellation, which runCatching also catches, is only logged, so
     * no response is sent and the popup stays open.
     */
    private fun onOpenKr(action: Action, buttonInput: String?, toMap: Boolean) {
        lifecycleScope.launch(EmptyCoroutineContext) {
            runCatching {
                val krUrl = withContext(Dispatchers.IO + Job()) {
                    middleLayer.getUrls.getUrl(
                        UrlType.KRISE.id,
                        emptyMap(),
                        SuiteHelper.suiteParams(action.gameSuiteCode)
                    ).also {
                        // The map or shop page call runs after getUrl returns and before
                        // replacePlaceholders, and its own result is discarded by also.
                        if (toMap) SuiteHelper.toMapPage() else SuiteHelper.toShopPage()
                    }.let { SuiteHelper.replacePlaceholders(it) }
                }
                (activity as? ExternalPageNavigator)?.openUrl(
                    ExternalPageParams(url = krUrl)
                )
                if (toMap) {
                    middleLayer.analytics.sendEvent(
                        Events.just("map_opened")
                            .apply { withPlaceholder("{map_source}", "engagement_msg") }
                    )
                } else {
                    middleLayer.analytics.sendEvent(
                        Events.just("shop_opened")
                            .apply { withPlaceholder("{shop_source}", "engagement_msg") }
                    )
                }
                sendResponseAndDismiss(buttonInput)
            }.onFailure {
                if (it is CancellationException) {
                    println(Thread.currentThread().stackTrace[2].toString() + "Cancellation of $it")
                }
                Logger.e(it.stackTraceToString())
            }
        }
    }

    /**
     * realProduct is true only for the live product type. Activities other than MainActivity or
     * TransitActivity launch nothing. The response is sent and the popup dismissed whether or not
     * a game code was present.
     */
    private fun openGame(gameCode: String?, buttonInput: String?) {
        val mActivity = activity

        if (gameCode != null) {
            val realProduct = dialogInfo.productType == DialogInfo.PRODUCT_TYPE_LIVE
            val analyticsParams: Map<String, String> =
                GameLayer.Helper.analyticsParams(gameSource = "engagement_msg")

            when (mActivity) {
                is MainActivity -> mActivity.runGameForReal(
                    gameCode,
                    analyticsParams,
                    realProduct
                )
                is TransitActivity -> mActivity.transitAction(
                    TransitAction.OpenGameTransitAction(
                        gameCode,
                        analyticsParams,
                        realProduct
                    )
                )
            }
        } else {
            Logger.e("gameCode is empty")
        }
        sendResponseAndDismiss(buttonInput)
    }

    /**
     * A URL matching the enabled xenia pattern opens the game dialog and returns early, which
     * leaves the response for when that dialog is cancelled. Any other URL opens as external, and
     * a null URL is only logged; both then respond and dismiss at once.
     */
    private fun onUrlButton(action: Action, buttonInput: String?) {
        val url = action.url
        if (url == null) {
            Logger.e("url is null")
        } else {
            val xeniaGames = middleLayer.repository.configs.licenseeSettings.xeniaGames
            if (xeniaGames.isEnabled == true && Regex(xeniaGames.pattern).containsMatchIn(url)) {
                // The response is sent when the game dialog is cancelled
                openXeniaGame(url, action.width, action.height) {
                    sendResponseAndDismiss(buttonInput)
                }
                return
            } else {
                openRawUrl(url, openInExternal = true)
            }
        }
        sendResponseAndDismiss(buttonInput)
    }

    private fun openDeposit(buttonInput: String?) {
        when (val mActivity = activity) {
            is DepositNavigator -> mActivity.showDeposit()
            is TransitActivity -> mActivity.transitAction(TransitAction.OpenDepositTransitAction)
        }
        sendResponseAndDismiss(buttonInput)
    }

    /**
     * Explicit action sizes win over the URL's width and height query values, and non-numeric
     * query values become null. The query is read from the full URL, but only the part before the
     * first "|" is passed on. Example: "g?width=640|x" with no action width gives width 640 and
     * URL "g?width=640".
     */
    private fun openXeniaGame(url: String, width: Int?, height: Int?, onCancel: () -> Unit) {
        val uri = Uri.parse(url)
        val widthFromUrl = uri.getQueryParameter("width")?.toIntOrNull()
        val heightFromUrl = uri.getQueryParameter("height")?.toIntOrNull()
        (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showXeniaGamesDialog(
            activity.supportFragmentManager,
            url.substringBefore("|"),
            width = width ?: widthFromUrl,
            height = height ?: heightFromUrl,
            onCancel
        )
    }

    /**
     * A null response id skips the submission but still dismisses. The last two arguments to
     * submitAdvancedDialog are passed as true and null.
     */
    private fun sendResponseAndDismiss(responseId: String?) {
        if (responseId != null) {
            middleLayer.network.networkManager
                .getServiceImplementation(IAuthenticationService::class.java)
                .submitAdvancedDialog(dialogInfo.dialogId, dialogInfo.sessionId, responseId, true, null)
        }
        dismiss()
    }

    /**
     * Dismissing while allowing state loss avoids an exception when the fragment's state has
     * already been saved.
     */
    private fun dismiss() {
        iEngagementDialogFragment.dismissFragmentAllowingStateLoss()
    }

    // The visible text is set after a post; TalkBack reads the content description instead
    fun Button.setTextAvoidTalkback(text: String?) {
        setText(" ")
        post {
            this@setTextAvoidTalkback.text = Html.fromHtml(text.orEmpty())
        }
        // The description is set at once, unlike the posted text, so that talkBackInit, which runs
        // right after in onViewCreated, can read it.
        contentDescription = Html.fromHtml(text.orEmpty())
    }

    /**
     * Buttons are looked up inside the message holder, and any that are not found there come back
     * null and are filtered out. The summary is the message as plain text, followed by each
     * visible button's description ending in a newline. It becomes the holder's description and is
     * announced once.
     */
    private fun talkBackInit(view: View) {
        val messageHolder = view.findViewById<View>(R.id.message_holder)
            ?: return

        val buttons = listOf(
            messageHolder.findViewById<Button>(R.id.button1),
            messageHolder.findViewById<Button>(R.id.button2),
            messageHolder.findViewById<Button>(R.id.button3),
            messageHolder.findViewById<Button>(R.id.close)
        )

        buildString {
            Html.fromHtml(dialogInfo.message.orEmpty()).takeIf { !it.isNullOrEmpty() }?.let { append(it) }

            buttons.filterNotNull()
                .filter {
                    it.isVisible &&
                        !it.contentDescription.isNullOrEmpty()
                }
                .forEach { b ->
                    append(b.contentDescription)
                    append('\n')
                }
        }.also {
            messageHolder.contentDescription = it
            messageHolder.announceForAccessibility(it)
        }
    }

    /**
     * Keys used to look up the popup style group and its action and cancel button styles.
     */
    companion object {
        const val POPUP_ACTION_BUTTON_STYLE = "button:actionable_button"
        const val POPUP_CANCEL_BUTTON_STYLE = "button:cancel_button"
        const val POPUP_MESSAGE_STYLE = "enhanced_message:popup_message"
    }
}
