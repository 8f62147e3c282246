/*
 * Builds the membership card screen's UI model from one lobby style tree and the player's stored
 * info. It also passes through the card-request status, login events, status bar style and
 * analytics. The lazily resolved `config` Style is the shared source. Every builder looks up child
 * styles by key in it and converts them with a context. Each `requireNotNull` turns a missing key
 * into an IllegalArgumentException at the point of use. `createMembershipCardUiModel` combines the
 * private `Style` extensions at the end of the file into one model. Whether a digital card was
 * requested for the current username picks both the card state and the card background.
 */
package com.bralevo.unified.membershipcard

import android.app.Application
import android.content.Context
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContract
import com.bralevo.core.model.ui.digital.membership.MembershipCardState
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.userservice.LoginState
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.SimpleAnalytics
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.digital.membership.card.MembershipRepository
import com.bralevo.unified.utils.compose.toButtonConfig
import com.bralevo.unified.utils.compose.toImageConfig
import com.bralevo.unified.utils.compose.toTextLabelConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel.BenefitsConfig
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel.DigitalCardConfig
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel.QrConfig
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel.UserDetailsConfig
import com.bralevo.unified.commons.R
import com.bralevo.unified.utils.compose.toAnnotatedTextConfig
import com.bralevo.unified.utils.compose.toViewConfig

/**
 * Default implementation of [MembershipRepository].
 */
class DefaultMembershipRepository(
    private val application: Application,
    private val analytics: SimpleAnalytics,
    private val userService: UserService,
    private val repository: Repository,
    private val digitalMembershipCard: DigitalMembershipCardContract,
) : MembershipRepository {

    /**
     * Resolved on first access only. If the style is absent, `requireNotNull` throws, and because
     * `lazy` does not cache a thrown exception, the next access runs the lookup again.
     */
    private val config: Style by lazy {
        requireNotNull(
            repository.configs.lobbyCommon.getConfigStyle("screen_membership_card_page:membership_card_page")
        )
    }

    /**
     * Read again on each access, so a later change to the player's info is seen here. A missing
     * name or username becomes PLACEHOLDER; the address and contact fields stay null.
     */
    private val playerInfoData: MembershipPlayerInfo
        get() = run {
        // `with` runs on a nullable receiver, so every field uses a safe call. Each read of
        // `playerInfoData` builds a new MembershipPlayerInfo, so one `createMembershipCardUiModel`
        // call reads the player info several times.
        with(repository.userInfo.playerInfoData) {
            MembershipPlayerInfo(
                firstName = this?.firstName ?: PLACEHOLDER,
                lastName = this?.lastName ?: PLACEHOLDER,
                username = this?.username ?: PLACEHOLDER,
                address = this?.address,
                city = this?.city,
                zipCode = this?.zipCode,
                birthDate = this?.birthDate,
                email = this?.email,
            )
        }
    }

    /**
     * Cached after the first successful conversion and built with the application context.
     * `getCardBlurredBackground` reads the same keys but converts again on each call. The inner
     * `requireNotNull` fails when `card:card` is missing, and the outer one fails when the child
     * image style is missing.
     */
    private val cardBlurredBackConfigLazy: ImageConfig by lazy {
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_CARD_BACKGROUND_BLURRED)
                ?.toImageConfig(application)
        )
    }

    /**
     * Cached counterpart of `getCardDefaultBackground`, with the same two-level lookup and the
     * same failure rules as the blurred variant.
     */
    private val cardDefaultBackConfigLazy: ImageConfig by lazy {
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_CARD_BACKGROUND_DEFAULT)
                ?.toImageConfig(application)
        )
    }

    /**
     * Cached requesting-status image, returned by `getCardRequestingImageConfig`. Unlike most
     * builders here, it has no non-cached twin.
     */
    private val cardRequestingImageConfigLazy: ImageConfig by lazy {
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_STATUS_REQUESTING)
                ?.toImageConfig(application)
        )
    }

    /**
     * Delegates to the digital card contract; the caller decides which username to pass.
     */
    override fun isDigitalCardRequested(username: String): Boolean =
        digitalMembershipCard.isDigitalCardRequested(username)

    /**
     * Uses the given `context` for every conversion and for the tablet check, while the lazy
     * fields and single getters use `application`. Any missing style key throws before a model is
     * returned.
     */
    override fun createMembershipCardUiModel(context: Context, displayUserDetails: Boolean): MembershipCardUiModel {
        val closeImageConfig = requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_TOASTER_CLOSE)
                ?.toImageConfig(context)
        )
        // The back label text is shown only on tablets
        val backToClubConfig = requireNotNull(
            config.getStyleByKey(MEMBERSHIP_CARD_BUTTON_BACK_TO_CLUB)
                ?.toTextLabelConfig(context,
                    text = I18N["LOBBY_MEMBERSHIP_SCREEN_BACK"].takeIf { AndroidUtils.isTablet(context) }
                )
        )
        // The request-card and add-to-wallet buttons are required here even though
        // `isAddToWalletStyleHidden` tolerates a missing wallet style.
        val requestCardConfig = requireNotNull(
            config.getStyleByKey(MEMBERSHIP_CARD_BUTTON_REQUEST_CARD)
                ?.toButtonConfig(context)
        )
        val addToWalletConfig = requireNotNull(
            config.getStyleByKey(MEMBERSHIP_CARD_BUTTON_ADD_TO_WALLET)
                ?.toButtonConfig(context)
        )
        val digitalCardConfig = requireNotNull(
            config.getStyleByKey(MEMBERSHIP_CARD_YOUR_DIGITAL_CARD)
                ?.toTextLabelConfig(context)
        )

        // A requested card gives CardIssuedState, otherwise CardRequestState, both built with
        // false. With no player info, the username checked is "PLACEHOLDER".
        val membershipCardState = if (isDigitalCardRequested(playerInfoData.username)) {
            MembershipCardState.CardIssuedState(false)
        } else {
            MembershipCardState.CardRequestState(false)
        }

        // The same requested check is run again and passed as `showDefaultBackground`: requested
        // means the default background, not requested means the blurred one.
        val membershipCardInfoConfig = config.toDigitalCardConfig(
            context,
            playerInfoData.firstName,
            playerInfoData.lastName,
            playerInfoData.username,
            isDigitalCardRequested(playerInfoData.username)
        )

        // Login status is read once from UserService at build time, so a later login change is
        // seen only by rebuilding or through `getLoggedInEventFlow`.
        return MembershipCardUiModel(
            screenTitle = digitalCardConfig,
            cardConfig = membershipCardInfoConfig,
            benefitsConfig = config.toBenefitsConfig(context),
            qrConfig = config.toQrConfig(context),
            toasterCloseConfig = closeImageConfig,
            requestClubConfig = requestCardConfig,
            addToWalletConfig = addToWalletConfig,
            backToClubConfig = backToClubConfig,
            userDetailsConfig = config.toUserDetailsConfig(context, playerInfoData),
            state = membershipCardState,
            userLoggedIn = userService.isUserInLoggedInState(),
            displayUserDetails = displayUserDetails,
        )
    }

    /**
     * Returns "PLACEHOLDER" when the player info or its username is null.
     */
    override fun getUsername(): String =
        playerInfoData.username

    /**
     * False both when the wallet style is absent and when it is present and not hidden.
     */
    override fun isAddToWalletStyleHidden(): Boolean =
        config.getStyleByKey(MEMBERSHIP_CARD_BUTTON_ADD_TO_WALLET)?.isHidden ?: false

    /**
     * Converted again on every call with the application context; nothing is cached.
     */
    override fun getCardRequestImageStatusConfig(): ImageConfig =
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_STATUS_NOT_REQUESTED)
                ?.toImageConfig(application)
        )

    /**
     * Returns the cached value, so repeated calls share one ImageConfig instance.
     */
    override fun getCardRequestingImageConfig(): ImageConfig = cardRequestingImageConfigLazy

    override fun getCardRequestStatusConfig(): TextLabelConfig =
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_REQUEST_STATUS)
                ?.toTextLabelConfig(application)
        )

    /**
     * Non-cached form of `getCardDefaultBackConfig`: same keys, with a new conversion on each
     * call.
     */
    override fun getCardDefaultBackground(): ImageConfig =
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_CARD_BACKGROUND_DEFAULT)
                ?.toImageConfig(application)
        )

    override fun getCardDefaultBackConfig(): ImageConfig = cardDefaultBackConfigLazy

    /**
     * Non-cached form of `getCardBlurredBackConfig`, converted again on each call.
     */
    override fun getCardBlurredBackground(): ImageConfig =
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_CARD_BACKGROUND_BLURRED)
                ?.toImageConfig(application)
        )

    override fun getCardBlurredBackConfig(): ImageConfig = cardBlurredBackConfigLazy

    /**
     * A null login event maps to false. `distinctUntilChanged` drops repeats, so collectors see
     * only changes: events LoggedIn, LoggedIn, null emit true, false.
     */
    override fun getLoggedInEventFlow(): Flow<Boolean> =
        userService.loginEventFlow
            .map { it?.loginState == LoginState.LoggedIn }
            .distinctUntilChanged()

    /**
     * Reads the shared style through `requireConfigStyle`, while `getStatusBarMode` uses
     * `getConfigStyle` with a safe call.
     */
    override fun getStatusBarColor(): String? =
        repository.commonStyles.requireConfigStyle("shared:shared_")
            .statusBarColor

    /**
     * Returns null when the shared style is not found, as well as when it has no mode.
     */
    override fun getStatusBarMode(): String? =
        repository.commonStyles.getConfigStyle("shared:shared_")
            ?.statusBarMode

    /**
     * Forwards unchanged to SimpleAnalytics.
     */
    override fun sendEvent(event: AnalyticsEvent) {
        analytics.sendEvent(event)
    }

    /**
     * The repository methods above use these keys. The private builders below write the same
     * strings as literals, so changing a constant here does not change what the builders look up.
     */
    companion object {
        /**
         * GENERIC
         */

        const val PLACEHOLDER = "PLACEHOLDER"

        /**
         * MEMBERSHIP SCREEN
         */

        const val MEMBERSHIP_CARD_BUTTON_ADD_TO_WALLET = "button:add_to_wallet_android"
        const val MEMBERSHIP_CARD_BUTTON_BACK_TO_CLUB = "button:back_to_club"
        const val MEMBERSHIP_CARD_BUTTON_REQUEST_CARD = "button:request_card"

        const val MEMBERSHIP_CARD_CARD = "card:card"
        const val MEMBERSHIP_CARD_CARD_BACKGROUND_BLURRED = "imageview:card_background_blurred"
        const val MEMBERSHIP_CARD_CARD_BACKGROUND_DEFAULT = "imageview:card_background_default"
        const val MEMBERSHIP_CARD_STATUS_REQUESTING = "imageview:card_status_requesting"
        const val MEMBERSHIP_CARD_STATUS_NOT_REQUESTED = "imageview:card_status_not_requested"
        const val MEMBERSHIP_CARD_READY_IN_SECONDS = "label:card_ready_in_seconds"
        const val MEMBERSHIP_CARD_CLUB_CARD_DIGITALIZED = "label:club_card_digitalized"
        const val MEMBERSHIP_CARD_QR_CODE = "qr_code:qr_code"
        const val MEMBERSHIP_CARD_REQUEST_STATUS = "label:card_request_status"
        const val MEMBERSHIP_CARD_SCAN_CODE = "label:scan_code"
        const val MEMBERSHIP_CARD_SUBTITLE = "label:card_subtitle"
        const val MEMBERSHIP_CARD_TITLE = "label:card_title"
        const val MEMBERSHIP_CARD_YOUR_DIGITAL_CARD = "label:your_digital_card"
        const val MEMBERSHIP_CARD_TOASTER_CLOSE = "imageview:toaster_close"
        const val MEMBERSHIP_CARD_BENEFITS_DESCRIPTION = "membership_benefits:benefits_description"
        const val MEMBERSHIP_CARD_BENEFITS_TITLE = "label:benefits_title"
        const val MEMBERSHIP_CARD_BULLET_BENEFITS = "label:bullet_benefits"

        const val MEMBERSHIP_CONTENT = "label:content"
        const val MEMBERSHIP_TITLE = "label:title"
        const val MEMBERSHIP_USER_MEMBER_ID = "label:user_member_id"
        const val MEMBERSHIP_USER_FULLNAME = "label:user_fullname"
        const val MEMBERSHIP_USER_DETAILS_ACCOUNT_INFO = "account_info:account_info"
        const val MEMBERSHIP_QR_CONTAINER = "view:qr_container"
    }
}

/**
 * Every lookup except the outer one resolves inside the `membership_benefits:benefits_description`
 * child, not the page root. The background padding comes from dimension resources.
 */
private fun Style.toBenefitsConfig(context: Context): BenefitsConfig = with(requireNotNull(
    getStyleByKey("membership_benefits:benefits_description"),
)) {
    // `bullets` styles the list, while `bulletItems` holds its content. The label's `text` is used
    // as an I18N key and the translation is split on newlines, so "A\nB" gives ["A", "B"]. A label
    // without text gives an empty list.
    BenefitsConfig(
        background = toViewConfig(
            PaddingValues(
                horizontal = context.dimenResToDp(R.dimen.phone_32dp_w),
                vertical = context.dimenResToDp(R.dimen.phone_16dp_h)
            )
        ),
        title = requireNotNull(getStyleByKey("label:club_card_digitalized")).toTextLabelConfig(context),
        bulletsTitle = requireNotNull(getStyleByKey("label:benefits_title")).toTextLabelConfig(context),
        bullets = requireNotNull(getStyleByKey("label:bullet_benefits")).toTextLabelConfig(
            context,
        ),
        // One benefit per line of the translated text
        bulletItems = requireNotNull(getStyleByKey("label:bullet_benefits")).text?.let { I18N.get(it) }
            ?.split('\n')?.toList() ?: emptyList(),
    )
}

/**
 * All child keys resolve under `card:card`. `memberId` receives the username from the caller, and
 * `showDefaultBackground` receives the requested flag.
 */
private fun Style.toDigitalCardConfig(
    context: Context,
    firstName: String,
    lastName: String,
    memberId: String,
    showDefaultBackground: Boolean,
): DigitalCardConfig = with(requireNotNull(getStyleByKey("card:card"))) {
    // The full name joins the two parts with one space: "Ana" and "Ruiz" give "Ana Ruiz", and
    // missing names give "PLACEHOLDER PLACEHOLDER".
    DigitalCardConfig(
        background = toViewConfig(),
        subtitle = with(requireNotNull(getStyleByKey("label:card_subtitle"))) {
            toTextLabelConfig(context)
        },
        title = with(requireNotNull(getStyleByKey("label:card_title"))) {
            toTextLabelConfig(
                context = context,
            )
        },
        userFullname = with(requireNotNull(getStyleByKey("label:user_fullname"))) {
            toTextLabelConfig(
                context = context,
                text = "$firstName $lastName",
            )
        },
        userMemberId = with(requireNotNull(getStyleByKey("label:user_member_id"))) {
            toTextLabelConfig(
                context = context,
                text = memberId,
            )
        },
        cardRequestStatus = with(requireNotNull(getStyleByKey("label:card_request_status"))) {
            toTextLabelConfig(context)
        },
        cardStatus = with(requireNotNull(getStyleByKey("imageview:card_status_not_requested"))) {
            // Uses the not-requested status image in every case. The requesting image is exposed
            // separately through `getCardRequestingImageConfig`.
            toImageConfig(context)
        },
        cardReadyInSeconds = with(requireNotNull(getStyleByKey("label:card_ready_in_seconds"))) {
            toTextLabelConfig(context)
        },
        // Both backgrounds are required; only the selected one is used
        backgroundImage = requireNotNull(getStyleByKey("imageview:card_background_default")).toImageConfig(
            context,
        ).let { defaultBackground ->
            val blurredBackground = requireNotNull(getStyleByKey("imageview:card_background_blurred")).toImageConfig(
                context,
            )
            // Both images are converted and both keys are required before one is chosen: true
            // returns the default image, false returns the blurred one.
            if (showDefaultBackground) defaultBackground else blurredBackground
        },
    )
}

/**
 * The background comes from `view:qr_container` at the page level. The title and scan label are
 * nested under `qr_code:qr_code`, and that same style also supplies the QR view itself.
 */
private fun Style.toQrConfig(context: Context): QrConfig {
    return QrConfig(
        background = requireNotNull(getStyleByKey("view:qr_container")).toViewConfig(),
        title = requireNotNull(getStyleByKey("qr_code:qr_code")?.getStyleByKey("label:your_digital_card")).toTextLabelConfig(context),
        scanCode = requireNotNull(getStyleByKey("qr_code:qr_code")?.getStyleByKey("label:scan_code")).let {
            // The style's own text is replaced by the translated scan instruction.
            it.toTextLabelConfig(
                text = I18N.get("LOBBY_MEMBERSHIP_SCREEN_SCAN_THE_QR_CODE"),
                context = context
            )
        },
        qrCode = requireNotNull(getStyleByKey("qr_code:qr_code")).toViewConfig(),
    )
}

/**
 * Builds two columns that share the `label:content` style and differ only in their text. Both
 * columns resolve under `account_info:account_info`.
 */
fun Style.toUserDetailsConfig(context: Context, info: MembershipPlayerInfo): UserDetailsConfig {

    // A fixed 22.sp line height, centred with no trimming, gives every line in both columns the
    // same height whatever the font.
    val paragraphWithLineSpacing = ParagraphStyle(
        lineHeight = 22.sp,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
    )

    return requireNotNull(getStyleByKey("account_info:account_info")).let {
        UserDetailsConfig(
            title = requireNotNull(it.getStyleByKey("label:title")).toTextLabelConfig(context),
            leftContent = requireNotNull(it.getStyleByKey("label:content")).toAnnotatedTextConfig(context) { builder, _ ->
                builder.text = buildAnnotatedString {
                    // Each present field ends with a newline except the last. With the address
                    // null, the city "Lyon" and the zip "69001", the text is "Ana
                    // Ruiz\nLyon\n69001". With the zip null, the text ends in a newline after the
                    // city.
                    withStyle(paragraphWithLineSpacing) {
                        append(info.firstName)
                        append(' ')
                        append(info.lastName)
                        appendLine()
                        info.address?.let {
                            append(it)
                            appendLine()
                        }
                        info.city?.let {
                            append(it)
                            appendLine()
                        }
                        info.zipCode?.let {
                            append(it)
                        }
                    }
                }
            },
            rightContent = requireNotNull(it.getStyleByKey("label:content")).toAnnotatedTextConfig(context) { builder, _ ->
                builder.text = buildAnnotatedString {
                    withStyle(paragraphWithLineSpacing) {
                        // Each value follows its translated label with no separator added here.
                        // Only the birth date line ends with a newline. When both fields are null
                        // the column text is empty.
                        info.birthDate?.let {
                            append(I18N.get("LOBBY_MEMBERSHIP_SCREEN_ACCOUNT_DETAILS_DATE_OF_BIRTH"))
                            append(it)
                            appendLine()
                        }
                        info.email?.let {
                            append(I18N.get("LOBBY_MEMBERSHIP_SCREEN_ACCOUNT_DETAILS_EMAIL"))
                            append(it)
                        }
                    }
                }
            },
        )
    }
}
