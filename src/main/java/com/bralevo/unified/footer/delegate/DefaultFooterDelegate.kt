/*
 * Builds a footer from a config Style and renders it either in the lobby or in the game menu.
 * initializeView inflates a host layout and walks the style's ordered sections. For each section
 * it takes the first entry that parses to a style and turns it into views: location picker,
 * labels, separators, icons, logo, server clock, session timer or last-login text. These views are
 * placed in wrapping FlexboxLayout rows, and a logo gets a row of its own through prevChildId.
 * Server time and session time are updated from coroutines on uiScope, and the session jobs are
 * kept so the next rebuild can cancel them.
 */
package com.bralevo.unified.footer.delegate

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.configmanager.ConfigJsonParser
import com.bralevo.middle.model.config.lobby.footer.FooterType
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.singleapp.SingleAppSelectorActivity
import com.bralevo.unified.R
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.ageverification.AgeVerificationParamHelper
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.onClickListener

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class DefaultFooterDelegate(
	container: ViewGroup,
	private val middleLayer: IMiddleLayer,
	@FooterType val footerType: String,
	private val footerStyle: Style?,
	uiScope: CoroutineScope,
) : FooterDelegate(container, uiScope) {

	/**
	 * Becomes true only at the end of initializeView, after every section has been processed.
	 */
	override var isContentAdded: Boolean = false

	/**
	 * Collectors of the user state flow, one per session_time section; they are cancelled and
	 * cleared on each rebuild so timers from an earlier build stop touching discarded views.
	 */
	private val sessionTimeJobs = mutableListOf<Job>()

	/**
	 * Each call returns a new, unattached row: it wraps, flows left to right, centres items
	 * vertically and is left-aligned only when footerLeftAlignmentEnabled is true. It requires
	 * footerStyle to be non-null.
	 */
	private fun createFlexboxLayout(): FlexboxLayout {
		val flexboxLayout = FlexboxLayout(context)
		val params = FlexboxLayout.LayoutParams(
			FlexboxLayout.LayoutParams.MATCH_PARENT,
			FlexboxLayout.LayoutParams.WRAP_CONTENT
		)
		// Vertical padding truncates the float dimension with toInt, while horizontal padding uses
		// the pixel-offset conversion.
		val verticalPaddingOffset = context.resources.getDimension(R.dimen.footer_icons_margin).toInt()
		val horizontalPaddingOffset =
			resources.getDimensionPixelOffset(R.dimen.footer_containter_margin_left_right)
		flexboxLayout.setPadding(
			horizontalPaddingOffset,
			verticalPaddingOffset,
			horizontalPaddingOffset,
			verticalPaddingOffset
		)
		flexboxLayout.flexWrap = FlexWrap.WRAP
		flexboxLayout.setFlexDirection(FlexDirection.ROW)
		if (footerStyle?.footerLeftAlignmentEnabled == true) {
			flexboxLayout.setJustifyContent(JustifyContent.FLEX_START)
		} else {
			flexboxLayout.setJustifyContent(JustifyContent.CENTER)
		}
		flexboxLayout.setAlignItems(AlignItems.CENTER)
		flexboxLayout.layoutParams = params
		flexboxLayout.applyBackground(footerStyle!!)
		return flexboxLayout
	}

	/**
	 * Combines the localized label and the server-time prefix with one space between them; if the
	 * prefix comes back empty the whole result is an empty string instead of a bare label.
	 */
	private fun getFormattedLastLoginDate(
		repositoryManagerSdk: IMiddleLayer,
		lastLogin: String?
	): String {
		val prefix = Utils.getLastLoginDateInServerTimezone(
			context,
			lastLogin,
			repositoryManagerSdk.repository,
			repositoryManagerSdk.umsService.serverTimeOffsetValue.offsetFromCurrentTimezone
		)

		if (prefix.isNotEmpty()) {
			val lastLoginLabel = I18N.get("LOBBY_TEXT_LAST_LOGIN")
			return "$lastLoginLabel $prefix"
		}
		return ""
	}

	override fun initializeView() {
		// Must run before any views are rebuilt; otherwise earlier session collectors would keep
		// updating views that are removed below.
		sessionTimeJobs.forEach { it.cancel() }
		sessionTimeJobs.clear()
		// Inflating with the container as root attaches the layout and returns the container, so
		// findViewById locates footer_container inside it.
		val footerParentLayout: ViewGroup = when {
			isFooterVisibleInGameMenu() -> LayoutInflater.from(context).inflate(R.layout.footer_layout_game_menu, container)
			else -> LayoutInflater.from(context).inflate(R.layout.footer_layout, container)
		}.findViewById(R.id.footer_container)
		var parentLayout: FlexboxLayout = createFlexboxLayout()
		val ICON_PADDING = resources.getDimensionPixelOffset(R.dimen.footer_icons_margin)
		// The non-null assertion makes footerStyle mandatory here. An empty ordered content hides
		// the host and adds no rows.
		val orderedContent = footerStyle!!.orderedContent.orderedContent

		// Clearing the host first keeps repeated initializeView calls from stacking duplicate
		// rows.
		footerParentLayout.removeAllViews()
		parentLayout.removeAllViews()

		if (orderedContent.isNotEmpty()) {
			footerParentLayout.addView(parentLayout)
		} else {
			footerParentLayout.visibility = View.GONE
		}

		// Each section maps element keys to raw config values; only one element per section is
		// rendered.
		footerStyle.orderedContent.entries.forEach { // section
			// first entry of the section that can be parsed into a style
			val element = it.value.entries.firstOrNull { entry -> ConfigJsonParser.toStyle(entry.value) != null }
			val style2 = ConfigJsonParser.toStyle(element?.value)

			// A section is skipped when none of its entries parses to a style or when the content
			// filter returns null for it.
			if (style2 != null && middleLayer.contentFilter.filterItem(style2) != null) {
				// The element key is cut at the first colon to pick the case below. For example,
				// "button:button_" becomes "button", and a key without a colon is used as it
				// stands.
				val styleId = if (element != null)
					when (val id = (element.key)) {
						null -> null
						else -> (if (id.contains(":"))
							id.substring(0, id.indexOf(":"))
						else
							id)
					}
				else
					null
				// A new row starts both when the current section is the logo and for the section
				// right after it, so the logo sits on a row by itself. prevChildId is a field, so
				// its value carries over between calls.
				if (STYLE_LOGO.equals(
						prevChildId,
						ignoreCase = true
					) || STYLE_LOGO.equals(
						it.key,
						ignoreCase = true
					)
				) {
					parentLayout = createFlexboxLayout()
					footerParentLayout.addView(parentLayout)
				}

				prevChildId = it.key

				moveToNewLineIfRequired(style2, parentLayout)

				when (styleId) {
					"change_location" -> {
						val locationLayout = LinearLayout(context)
						val labelStyle = style2.getStyleByKey(LABEL)
						val locationTextV = createFooterTextView(ICON_PADDING)
						locationTextV.applyButtonStyle(labelStyle)
						locationTextV.text = I18N.get(labelStyle?.text)
						locationLayout.addView(locationTextV)
						val selectedLocationStyle = style2.getStyleByKey(LABEL_LOCATION)

						val selectedLocationTextV = createFooterTextView(ICON_PADDING)
						selectedLocationTextV.applyButtonStyle(selectedLocationStyle)
						val selectedRegion = middleLayer.selectedRegion
						selectedLocationTextV.text = """ ${selectedRegion?.name}"""
						selectedLocationTextV.setPadding(0, 0, ICON_PADDING, 0)
						locationLayout.addView(selectedLocationTextV)
						parentLayout.addView(locationLayout)

						val buttonStyle = style2.getStyleByKey(BUTTON)

						val button = createFooterTextView(ICON_PADDING)
						// Vertical padding is half the icon padding; a 16 px offset gives 8 px at
						// top and bottom.
						val verticalPaddingOffset = ICON_PADDING / 2
						button.setPadding(ICON_PADDING, verticalPaddingOffset, ICON_PADDING, verticalPaddingOffset)
						button.onClickListener {
							button.context.startActivity(SingleAppSelectorActivity.createIntentOnRegionChange(button.context))
						}
						button.applyButtonStyle(buttonStyle)

						val buttonLayout = LinearLayout(context)

						buttonLayout.gravity = Gravity.CENTER_VERTICAL
						buttonLayout.addView(button)

						parentLayout.addView(buttonLayout)
					}
					"label" -> {
						// The string resource is used only when the style text is empty;
						// LOBBY_FOOTER_TEXT goes to setFooterText, and any other text id is left
						// as applyStyle set it.
						var text = resources.getString(R.string.footer_text)
						val textView = createFooterTextView(ICON_PADDING)
						parentLayout.addView(textView)
						textView.applyStyle(style2)
						textView.isFocusable = true
						val id = style2.text
						if ("LOBBY_FOOTER_TEXT" == id) {
							setFooterText(textView)
						} else if (TextUtils.isEmpty(id)) {
							textView.text = HtmlUtils.fromHtml(text)
						}

						// The label becomes clickable only when both the action and its url are
						// present; the url is opened with the licensee client type.
						val action = style2.action
						if (action != null) {
							val url = action.url
							if (url != null) {
								textView.setOnClickListener { view ->
									Utils.openUrlWithMode(
										view.context,
										middleLayer.getUrls,
										url,
										middleLayer.repository.configs.licenseeSettings.clientType
									)
								}
							}
						}
					}
					"separator", "view" -> {
						// Only a styleId equal to the separator id draws a view, so "view"
						// sections add nothing here.
						if (!STYLE_LOGO.equals(
								styleId,
								ignoreCase = true
							) && SEPARATOR_ID.equals(
								styleId,
								ignoreCase = true
							)
						) {
							val separator = createSeparatorView(style2)
							separator.applyBasicStyle(style2)
							separator.isFocusable = true
							parentLayout.addView(separator)
							// The section key doubles as the accessibility description.
							separator.contentDescription = it.key
						}
					}
					"button", "button_action" -> {
						//Icon layer
						if (STYLE_LOGO.equals(it.key, ignoreCase = true)) {
							// The logo section uses its own image view with default layout params,
							// unlike the other icons.
							val logoView = createFooterImageViewLogo(ICON_PADDING)
							parentLayout.addView(logoView)
							logoView.applyButtonStyle(style2)
							logoView.isFocusable = true

							val action = style2.action
							if (action != null) {
								val url = action.url
								if (url != null) {
									logoView.setOnClickListener { view ->
										Utils.openUrlWithMode(
											view.context,
											middleLayer.getUrls,
											url,
											middleLayer.repository.configs.licenseeSettings.clientType
										)
									}
								}
							}
						} else {
							// Non-logo icons are wrap-sized and get top and right margins from the
							// shared 8dp dimensions.
							val iFooterLayer = createFooterImageView(ICON_PADDING)
							val imageLayoutParams = FlexboxLayout.LayoutParams(
								FlexboxLayout.LayoutParams.WRAP_CONTENT,
								FlexboxLayout.LayoutParams.WRAP_CONTENT
							)
							imageLayoutParams.topMargin = resources.getDimensionPixelSize(com.bralevo.unified.commons.R.dimen.phone_8dp_h)
							imageLayoutParams.rightMargin = resources.getDimensionPixelSize(com.bralevo.unified.commons.R.dimen.phone_8dp_w)
							parentLayout.addView(iFooterLayer, imageLayoutParams)

							iFooterLayer.applyButtonStyle(style2)
							iFooterLayer.isFocusable = true

							val action = style2.action
							if (action != null) {
								val url = action.url
								if (url != null) {
									iFooterLayer.setOnClickListener { view ->
										Utils.openUrlWithMode(
											view.context,
											middleLayer.getUrls,
											url,
											middleLayer.repository.configs.licenseeSettings.clientType
										)
									}
								}
							}
						}
					}
					"server_time" -> {
						//Server time
						val serverTimeView = createFooterServerTimeView(ICON_PADDING)
						// The style's own time format wins; the licensee default date format is
						// used only when it is null.
						val format =
							style2.timeFormat ?: middleLayer.repository.configs.licenseeSettings.defaultDateFormat
						serverTimeView.setFormat(format)
						parentLayout.addView(serverTimeView)
						serverTimeView.applyButtonStyle(style2)

						// The offset is fetched on IO and then applied to the view on uiScope's
						// dispatcher.
						val ioScope: CoroutineContext = Dispatchers.IO + Job()
						uiScope.launch {
							try {
								val serverTimeOffsetValue = withContext(ioScope) {
									middleLayer.umsService.getServerTimeOffset()
								}
								serverTimeView.setTimeZone(serverTimeOffsetValue.serverTimeZone)
								serverTimeView.setTimeOffset(serverTimeOffsetValue.offsetFromCurrentTimezone)
							} catch (throwable: Throwable) {
								// Cancellation is rethrown wrapped; other failures are logged.
								if (throwable is CancellationException) {
									// Cancellation is rethrown so the coroutine still ends as
									// cancelled instead of being logged as an error.
									throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, throwable)
								}
								Logger.e(throwable)
							}
						}
					}
					"session_time" -> {
						//Session time
						val sessionLayout = createFooterSessionTimeContainer(ICON_PADDING)
						val iFooterLayer = ImageView(context)
						iFooterLayer.applyStyle(style2.getStyleByKey(IMAGE))
						val timeLabel = TextView(context)
						timeLabel.applyButtonStyle(style2.getStyleByKey(LABEL_TEXT))
						val footerSessionTime = createFooterSessionTimeView()
						footerSessionTime.applyButtonStyle(style2.getStyleByKey(LABEL))

						// Only changes in the logged-in flag get through. The first onEach runs on
						// IO because of flowOn, and the second runs on uiScope, where it starts or
						// stops the timer and shows or hides the section.
						sessionTimeJobs += middleLayer.userService.userStateFlow
							.distinctUntilChanged { oldUserState, newUserState ->
								oldUserState.isLoggedIn == newUserState.isLoggedIn
							}
							.onEach { userState ->
								if (!userState.isLoggedIn) {
									// Leaving the logged-in state resets the after-registration
									// flag.
									AgeVerificationParamHelper.isAfterRegistration = false
								}
							}
							.flowOn(Dispatchers.IO)
							.onEach { userState ->
								runCatching {
									// runCatching keeps one failed update from ending the
									// collection; the catch below only logs errors raised
									// upstream.
									footerSessionTime.setSessionTimerState(
										userState.isLoggedIn,
										middleLayer.userService.getLastUserSessionStartTime()
									)
									sessionLayout.visibility = if (userState.isLoggedIn) View.VISIBLE else View.GONE
								}.onFailure {
									Logger.e(it)
								}
							}
							.onCompletion {

							}
							.catch {
								Logger.e(it)
							}.launchIn(uiScope)

						// When the style has no format, the timer format comes from the regulation
						// panel config.
						val format = style2.timeFormat ?: middleLayer.repository.regulationConfig.panelConfig.timer.format
						footerSessionTime.setFormat(format)
						sessionLayout.addView(iFooterLayer)
						sessionLayout.addView(timeLabel)
						sessionLayout.addView(footerSessionTime)
						parentLayout.addView(sessionLayout)
					}
					"last_login" -> {
						// The label is built from the user service's last login and the cached
						// server offset; an empty result still adds a text view with empty text.
						val lastLoginDate = middleLayer.userService.lastUserLogin
						val locationLabel = getFormattedLastLoginDate(middleLayer, lastLoginDate)

						if (locationLabel != null) {
							val locationView = createFooterTextView(ICON_PADDING)
							locationView.applyStyle(style2)
							parentLayout.addView(locationView)
							locationView.contentDescription = it.key
							locationView.text = locationLabel
						}
					}
					else -> {
					}
				}
			}
		}

		isContentAdded = true
		footerParentLayout.applyBasicStyle(footerStyle)
	}

	/**
	 * True only when the game-menu footer config exists and equals footerStyle; an absent config
	 * yields false.
	 */
	private fun isFooterVisibleInGameMenu(): Boolean {
		return middleLayer.lobbyRepository.gameUiConfig.gameMenuFooter?.let { footerStyle != null && it == footerStyle } ?: false
	}

	/**
	 * The footer counts as visible when its style is one of the lobby common styles or when it is
	 * the game-menu footer.
	 */
	override val isVisible: Boolean
		get() = middleLayer.lobbyRepository.commonStyles.values.contains(footerStyle) || isFooterVisibleInGameMenu()

	companion object {
		const val SEPARATOR_ID = "separator"

		// Keys passed to getStyleByKey to pull sub-styles out of a section's style, for example a
		// session section's icon, label text and timer label.
		const val IMAGE = "imageview:icon"
		const val LABEL = "label:label_"
		const val LABEL_TEXT = "label:label_text"

		const val LABEL_LOCATION = "label:label_location"

		const val BUTTON = "button:button_"
		// Compared ignoring case against section keys and styleId to drive the logo row and the
		// logo view.
		const val STYLE_LOGO = "footer_element:logo"
	}

	/**
	 * Key of the last section that passed the filter; the logo row check reads it before it is
	 * overwritten.
	 */
	var prevChildId: String? = null
}
