/*
 * Drives the membership card screen: it builds a MembershipCardUiModel from the lobby style config
 * and the player's info, exposes it as a StateFlow, and sends one-off wallet events through a
 * buffered channel. Construction builds the first model right away, then starts coroutines that
 * add the QR bitmap, prefetch the card backgrounds, set the add-to-wallet button's visibility,
 * track login state and refresh the pass URL. User actions arrive through onAction. Requesting a
 * card moves the state from CardRequestState through a loading model to CardIssuedState, or back
 * to the request state, using private reducers that copy the current model. A mutex makes the
 * add-to-wallet handler wait for any running pass URL refresh before it reads that URL.
 */
package com.bralevo.unified.membershipcard

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.compose.toImageConfig
import com.bralevo.unified.utils.compose.toTextLabelConfig
import com.bralevo.unified.utils.compose.toViewConfig
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.ui.common.prefetchImage
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContract
import com.bralevo.middle.digitalmembership.MembershipCardState
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.userservice.LoginState
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.utils.compose.toButtonConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MembershipCardViewModel(
    application: Application,
    userService: UserService,
    private val analytics: Analytics,
    private val repository: Repository,
    private val digitalMembershipCard: DigitalMembershipCardContract,
) : AndroidViewModel(application) {

    /**
     * Style keys for lookups in the page style. Card backgrounds, status images, labels and the
     * toaster close icon sit under the MEMBERSHIP_CARD_CARD style, while the buttons sit directly
     * under the page style.
     */
    companion object {
        const val MEMBERSHIP_CARD_CARD = "card:card"
        const val MEMBERSHIP_CARD_CARD_BACKGROUND_DEFAULT = "imageview:card_background_default"
        const val MEMBERSHIP_CARD_CARD_BACKGROUND_BLURRED = "imageview:card_background_blurred"
        const val MEMBERSHIP_CARD_QR_CODE = "qr_code:qr_code"
        const val MEMBERSHIP_CARD_TOASTER_CLOSE = "imageview:toaster_close"
        const val MEMBERSHIP_CARD_TITLE = "label:card_title"
        const val MEMBERSHIP_CARD_SUBTITLE = "label:card_subtitle"
        const val MEMBERSHIP_CARD_REQUEST_STATUS = "label:card_request_status"
        const val MEMBERSHIP_CARD_READY_IN_SECONDS = "label:card_ready_in_seconds"
        const val MEMBERSHIP_USER_FULLNAME = "label:user_fullname"
        const val MEMBERSHIP_USER_MEMBER_ID = "label:user_member_id"
        const val MEMBERSHIP_CARD_BUTTON_BACK_TO_CLUB = "button:back_to_club"
        const val MEMBERSHIP_CARD_BUTTON_REQUEST_CARD = "button:request_card"
        const val MEMBERSHIP_CARD_BUTTON_ADD_TO_WALLET = "button:add_to_wallet_android"
        const val MEMBERSHIP_CARD_STATUS_NOT_REQUESTED = "imageview:card_status_not_requested"
        const val MEMBERSHIP_CARD_STATUS_REQUESTING = "imageview:card_status_requesting"
        const val MEMBERSHIP_CARD_SCAN_CODE = "label:scan_code"
        const val MEMBERSHIP_CARD_YOUR_DIGITAL_CARD = "label:your_digital_card"
        const val MEMBERSHIP_CARD_BENEFITS_TITLE = "label:benefits_title"
        const val MEMBERSHIP_CARD_BULLET_BENEFITS = "label:bullet_benefits"
        const val MEMBERSHIP_CARD_BENEFITS_DESCRIPTION = "membership_benefits:benefits_description"
        const val MEMBERSHIP_CARD_CLUB_CARD_DIGITALIZED = "label:club_card_digitalized"
    }

    /**
     * This is first read while uiState is being initialised, so a missing page style makes
     * construction throw IllegalArgumentException through requireNotNull.
     */
    private val config: Style by lazy {
        requireNotNull(
            repository.configs.lobbyCommon
                .getConfigStyle("screen_membership_card_page:membership_card_page")
        )
    }

    /**
     * Lazily resolved image configs for the card style. The reducers read them, so they are only
     * built after the first state change that needs them. Each one throws if the card style or its
     * child entry is missing.
     */
    private val cardDefaultBackConfig: ImageConfig by lazy {
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_CARD_BACKGROUND_DEFAULT)
                ?.toImageConfig(getApplication())
        )
    }
    private val cardBlurredBackConfig: ImageConfig by lazy {
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_CARD_BACKGROUND_BLURRED)
                ?.toImageConfig(getApplication())
        )
    }
    private val cardRequestingImageConfig: ImageConfig by lazy {
        requireNotNull(
            requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
                .getStyleByKey(MEMBERSHIP_CARD_STATUS_REQUESTING)
                ?.toImageConfig(getApplication())
        )
    }

    /**
     * Requires the repository to hold player info. Because uiState forces _uiState during
     * construction, a missing value fails construction rather than a later action.
     */
    private val playerInfoData: GetPlayerInfoData by lazy {
        requireNotNull(repository.userInfo.playerInfoData)
    }

    /**
     * Asks the card contract by the player's username. It is called twice while the first model is
     * built: once for the card config and once to choose the initial state.
     */
    fun isDigitalCardRequested(): Boolean =
        digitalMembershipCard.isDigitalCardRequested(playerInfoData.username)

    /**
     * Although declared lazy, this is forced at once by the uiState initialiser below. Every
     * required style must therefore resolve when the view model is created. The initial state is
     * CardIssuedState(false) if a card was already requested, and CardRequestState(false)
     * otherwise.
     */
    private val _uiState: MutableStateFlow<MembershipCardUiModel> by lazy {
        val cardStyle = requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
        val toasterCloseConfig = requireNotNull(
            cardStyle.getStyleByKey(MEMBERSHIP_CARD_TOASTER_CLOSE)
                ?.toImageConfig(getApplication())
        )
        val backToClubConfig = requireNotNull(
            config.getStyleByKey(MEMBERSHIP_CARD_BUTTON_BACK_TO_CLUB)
                ?.toTextLabelConfig(getApplication())
        )
        val requestClubConfig = requireNotNull(
            config.getStyleByKey(MEMBERSHIP_CARD_BUTTON_REQUEST_CARD)
                ?.toButtonConfig(getApplication())
        )
        val addToWalletConfig = requireNotNull(
            config.getStyleByKey(MEMBERSHIP_CARD_BUTTON_ADD_TO_WALLET)
                ?.toButtonConfig(getApplication())
        )
        MutableStateFlow(
            MembershipCardUiModel(
                cardConfig = config.toDigitalCardConfig(
                    context = getApplication(),
                    firstName = playerInfoData.firstName,
                    lastName = playerInfoData.lastName,
                    username = playerInfoData.username,
                    isCardRequested = isDigitalCardRequested(),
                ),
                benefitsConfig = config.toBenefitsConfig(getApplication()),
                qrConfig = config.toQrConfig(getApplication()),
                toasterCloseConfig = toasterCloseConfig,
                requestClubConfig = requestClubConfig,
                addToWalletConfig = addToWalletConfig,
                backToClubConfig = backToClubConfig,
                state = if (isDigitalCardRequested())
                    MembershipCardState.CardIssuedState(false)
                else MembershipCardState.CardRequestState(false),
                isUserInLoggedInState = userService.isUserInLoggedInState(),
            )
        )
    }
    val uiState: StateFlow<MembershipCardUiModel> = _uiState.asStateFlow()

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills.
     * receiveAsFlow hands each event to only one collector, so every wallet event is consumed
     * once.
     */
    private val _events = Channel<MembershipEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Shared by refreshPasskitUrl and onAddToWalletAction, so a wallet tap reads passKitUrl only
     * after an in-flight refresh has stored its result.
     */
    private val refreshPasskitMutex = Mutex()

    init {
        // Resolves the two background images locally so they can be prefetched. Both must be
        // configured or construction fails.
        val cardStyle = requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
        val cardDefaultBack = requireNotNull(
            cardStyle.getStyleByKey(MEMBERSHIP_CARD_CARD_BACKGROUND_DEFAULT)
                ?.toImageConfig(application)
        )
        val cardBlurredBack = requireNotNull(
            cardStyle.getStyleByKey(MEMBERSHIP_CARD_CARD_BACKGROUND_BLURRED)
                ?.toImageConfig(getApplication())
        )

        // The QR bitmap is generated for the username at 203 dp converted to pixels. After the
        // prefetch, the Google Wallet availability check decides the add-to-wallet button's
        // visibility.
        viewModelScope.launchCatching {
            _uiState.update {
                it.copy(
                    qrCodeBitmap = digitalMembershipCard.generateQrCodeBitmap(
                        playerInfoData.username,
                        203.dpToPixel(),
                    )
                )
            }
            // Prefetching runs on the IO dispatcher. A background whose url is null is skipped.
            withContext(Dispatchers.IO) {
                cardDefaultBack.url?.let { application.prefetchImage(it) }
                cardBlurredBack.url?.let { application.prefetchImage(it) }
            }


            val isGoogleWalletApiAvailable =
                digitalMembershipCard.isGoogleWalletApiAvailable()

            // See reduceToAddToWalletButtonAvailable: a hidden style keeps the button invisible
            // even when the Wallet API is available.
            _uiState.update { state ->
                state.reduceToAddToWalletButtonAvailable(isGoogleWalletApiAvailable)
            }
        }
        // Each login event is reduced to a logged-in flag. distinctUntilChanged drops repeats, so
        // two LoggedIn events in a row cause one update. flowOn moves only the upstream source,
        // map and distinct steps to IO, while onEach runs in viewModelScope.
        userService.loginEventFlow
            .map { loginEvent ->
                loginEvent.loginState == LoginState.LoggedIn
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach { isLoggedIn ->
                try {
                    // Only the logged-in flag changes; the card state and configs are left as they
                    // are.
                    _uiState.update { state ->
                        state.copy(
                            isUserInLoggedInState = isLoggedIn,
                        )
                    }
                } catch (e: Throwable) {
                    // a failed update is skipped and the flow keeps running
                }
            }
            .onCompletion {}
            .catch {}
            .launchIn(viewModelScope)

        // Called last, after _uiState exists, so the refresh can read passKitUrl from the model.
        refreshPasskitUrl()
    }

    /**
     * Routes each UI action to its handler. The when covers both MembershipCardActions subtypes.
     */
    fun onAction(action: MembershipCardActions) {
        when (action) {
            is MembershipCardActions.RequestCardAction -> {
                onRequestCardAction()
            }

            is MembershipCardActions.AddToWalletAction -> {
                onAddToWalletAction()
            }
        }
    }

    private fun onAddToWalletAction() {
        // Ignores a tap while an earlier add-to-wallet run still has its flag set.
        if (uiState.value.isAddToWalletActionInProgress) {
            return
        }
        viewModelScope.launchCatching(Dispatchers.IO) {
            _uiState.update { it.copy(isAddToWalletActionInProgress = true) }
            analytics.sendEvent(Events.just("add_to_wallet_button_clicked"))

            // Waits for any refreshPasskitUrl request holding the lock. If the URL is still null
            // afterwards, no event is sent, but the progress flag is still cleared.
            refreshPasskitMutex.withLock {
                val passKitUrl = uiState.value.passKitUrl
                if (passKitUrl != null) {
                    _events.send(MembershipEvent.AddToWalletEvent(passKitUrl))
                }

                // The flag is reset inside the lock, so the next tap is accepted only after this
                // run has read the URL.
                _uiState.update { it.copy(isAddToWalletActionInProgress = false) }
            }
        }
    }

    /**
     * On IO, this logs the click, shows the loading model, requests the card and then shows either
     * the issued or the fallback request state. The handler lambda, given an exception, logs it
     * and also reduces to the fallback request state.
     */
    private fun onRequestCardAction() {
        viewModelScope.launchCatching(
            Dispatchers.IO,
            { exception ->
                Logger.debugE { "onRequestCardAction. exception: ${exception}" }
                _uiState.update { state ->
                    state.reduceToFallbackCardRequestState()
                }
            },
        ) {
            analytics.sendEvent(Events.just("request_card_button_clicked"))
            _uiState.update { state ->
                state.reduceToCardRequestLoadingState()
            }

            // Request time is measured so the loading model stays up for at least three seconds. A
            // 1200 ms request waits another 1800 ms, while a 4000 ms request waits nothing.
            val startRequestTime = System.currentTimeMillis()
            val cardData = digitalMembershipCard.requestCard(playerInfoData.username)
            val requestDuration = System.currentTimeMillis() - startRequestTime
            // the request state is shown for at least three seconds
            if (requestDuration < TimeUnit.SECONDS.toMillis(3)) {
                delay(TimeUnit.SECONDS.toMillis(3) - requestDuration)
            }

            // A null result counts as a failed request and restores the request model.
            if (cardData != null) {
                _uiState.update { state ->
                    state.reduceToCardIssuedState(cardData.url)
                }
            } else {
                _uiState.update { state ->
                    state.reduceToFallbackCardRequestState()
                }
            }

        }
    }

    /**
     * Valid only from CardRequestState. It swaps the status text to the requesting string, shows
     * the requesting image on the blurred background, relabels the request button, and marks the
     * request as in progress. From any other state, such as a tap after the card is issued, it
     * throws IllegalStateException.
     */
    private fun MembershipCardUiModel.reduceToCardRequestLoadingState():
            MembershipCardUiModel {
        when (val currentState = state) {
            is MembershipCardState.CardRequestState -> {
                val cardRequestInProgressState =
                    currentState.copy(isCardRequestInProgress = true)
                return copy(
                    cardConfig = cardConfig.copy(
                        cardRequestStatus = cardConfig.cardRequestStatus.copy(
                            textConfig = cardConfig.cardRequestStatus.textConfig.copy(
                                text = I18N.get("LOBBY_MEMBERSHIP_SCREEN_CARD_STATUS_REQUESTING"),
                            )
                        ),
                        cardStatusImageConfig = cardRequestingImageConfig,
                        cardBackConfig = cardBlurredBackConfig,
                    ),
                    requestClubConfig = requestClubConfig.copy(
                        textConfig = requestClubConfig.textConfig.copy(
                            text = I18N.get("LOBBY_MEMBERSHIP_SCREEN_REQUESTING_YOUR_CARD")
                        )
                    ),
                    state = cardRequestInProgressState,
                )
            }

            else -> throw IllegalStateException(
                "Invalid state. Expected CardRequestState"
            )
        }
    }

    /**
     * Switches to CardIssuedState with the default background and stores the pass URL, which may
     * be null. refreshPasskitUrl can fill in a null URL when the view model is next created.
     */
    private fun MembershipCardUiModel.reduceToCardIssuedState(
        passKitUrl: String?,
    ): MembershipCardUiModel {
        val membershipCardIssuedState = MembershipCardState.CardIssuedState(false)
        return copy(
            cardConfig = cardConfig.copy(
                cardBackConfig = cardDefaultBackConfig,
            ),
            state = membershipCardIssuedState,
            passKitUrl = passKitUrl,
        )
    }

    /**
     * Rebuilds the not-requested look from config: the status label and image are read again
     * because the loading model replaced them. It also restores the blurred background and the
     * request button text, and resets to CardRequestState(false).
     */
    private fun MembershipCardUiModel.reduceToFallbackCardRequestState():
            MembershipCardUiModel {
        val cardStyle = requireNotNull(config.getStyleByKey(MEMBERSHIP_CARD_CARD))
        val cardRequestStatusConfig = requireNotNull(
            cardStyle.getStyleByKey(MEMBERSHIP_CARD_REQUEST_STATUS)
                ?.toTextLabelConfig(getApplication())
        )
        val cardStatusImageConfig = requireNotNull(
            cardStyle.getStyleByKey(MEMBERSHIP_CARD_STATUS_NOT_REQUESTED)
                ?.toImageConfig(getApplication())
        )
        val cardRequestStateState =
            MembershipCardState.CardRequestState(false)
        return copy(
            cardConfig = cardConfig.copy(
                cardRequestStatus = cardRequestStatusConfig,
                cardStatusImageConfig = cardStatusImageConfig,
                cardBackConfig = cardBlurredBackConfig,
            ),
            requestClubConfig = requestClubConfig.copy(
                textConfig = requestClubConfig.textConfig.copy(
                    text = I18N.get("LOBBY_MEMBERSHIP_SCREEN_REQUEST_CARD")
                )
            ),
            state = cardRequestStateState,
        )
    }

    /**
     * Visibility rule: if the button style has isHidden == true, the result is false. If isHidden
     * is false or null, the result follows the Wallet availability. For example, isHidden null
     * with the API available gives true.
     */
    private fun MembershipCardUiModel.reduceToAddToWalletButtonAvailable(
        isGoogleWalletApiAvailable: Boolean,
    ): MembershipCardUiModel {
        val style = config
            .getStyleByKey(MEMBERSHIP_CARD_BUTTON_ADD_TO_WALLET)
        return copy(
            addToWalletConfig = addToWalletConfig.copy(
                viewConfig = addToWalletConfig.viewConfig.copy(
                    visible = if (style?.isHidden == true) false
                    else isGoogleWalletApiAvailable
                )
            ),
        )
    }

    /**
     * Works only for players who already requested a card. Under the mutex it requests the card
     * again only if no pass URL is stored yet. A null result leaves the URL null, so a later
     * wallet tap sends no event.
     */
    private fun refreshPasskitUrl() {
        viewModelScope.launchCatching(Dispatchers.IO) {
            if (!isDigitalCardRequested()) {
                return@launchCatching
            }

            refreshPasskitMutex.withLock {
                if (uiState.value.passKitUrl == null) {
                    // issuing of the card already requested but we didn't receive it
                    val cardData = digitalMembershipCard.requestCard(playerInfoData.username)
                    if (cardData != null) {
                        _uiState.update {
                            it.copy(
                                passKitUrl = cardData.url,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both getters re-read the shared style on each access. The colour requires that style to
     * exist, while the mode is null when it is absent.
     */
    val statusBarColor: String?
        get() = repository.commonStyles.requireConfigStyle("shared:shared_").statusBarColor
    val statusBarMode: String?
        get() = repository.commonStyles.getConfigStyle("shared:shared_")?.statusBarMode
}

/**
 * Builds the benefits section from its nested style, padding the root with dimension resources.
 * benefitsList treats the bullet label's text as an I18N key and splits the translation on
 * newlines, so "A\nB" gives ["A", "B"]. A missing text or translation gives an empty list.
 */
private fun Style.toBenefitsConfig(context: Context): MembershipCardUiModel.BenefitsConfig {
    val benefitsDescription = requireNotNull(getStyleByKey("membership_benefits:benefits_description"))
    return MembershipCardUiModel.BenefitsConfig(
        root = benefitsDescription.toViewConfig(
            PaddingValues(
                horizontal = dimenResToDp(context, R.dimen.phone_32dp_w),
                vertical = dimenResToDp(context, R.dimen.phone_16dp_h)
            )
        ),
        clubCardDigitalized = requireNotNull(benefitsDescription.getStyleByKey("label:club_card_digitalized")).toTextLabelConfig(context),
        benefitsTitle = requireNotNull(benefitsDescription.getStyleByKey("label:benefits_title")).toTextLabelConfig(context),
        bulletBenefits = requireNotNull(benefitsDescription.getStyleByKey("label:bullet_benefits")).toTextLabelConfig(
            context,
            topPadding = 0.dp
        ),
        benefitsList = requireNotNull(benefitsDescription.getStyleByKey("label:bullet_benefits")).text?.let {
            I18N.get(it)?.split('\n')?.toList()
        } ?: emptyList()
    )
}

/**
 * Every card sub-style is required, so any missing key throws IllegalArgumentException. The
 * full-name label joins fullName and club with a space, and memberId becomes the member-id label
 * text.
 */
private fun Style.toDigitalCardConfig(
    context: Context,
    fullName: String?,
    club: String?,
    memberId: String?,
    isLightMode: Boolean
): MembershipCardUiModel.DigitalCardConfig {
    val card = requireNotNull(getStyleByKey("card:card"))
    // Both backgrounds must be configured; the default one is shown in light mode.
    val defaultBackground = requireNotNull(card.getStyleByKey("imageview:card_background_default")?.toImageConfig(context))
    val blurredBackground = requireNotNull(card.getStyleByKey("imageview:card_background_blurred")?.toImageConfig(context))
    return MembershipCardUiModel.DigitalCardConfig(
        card = card.toViewConfig(),
        title = requireNotNull(card.getStyleByKey("label:card_title")).toTextLabelConfig(
            context,
            topPadding = dimenResToDp(context, R.dimen.phone_4dp_h)
        ),
        subtitle = requireNotNull(card.getStyleByKey("label:card_subtitle")).toTextLabelConfig(context),
        userFullName = requireNotNull(card.getStyleByKey("label:user_fullname")).toTextLabelConfig(
            context,
            topPadding = dimenResToDp(context, R.dimen.phone_4dp_h),
            text = "${fullName} ${club}"
        ),
        userMemberId = requireNotNull(card.getStyleByKey("label:user_member_id")).toTextLabelConfig(
            context,
            text = memberId
        ),
        cardStatus = requireNotNull(card.getStyleByKey("label:card_request_status")).toTextLabelConfig(context),
        cardStatusImage = requireNotNull(card.getStyleByKey("imageview:card_status_not_requested")).toImageConfig(
            context
        ),
        cardStatusText = requireNotNull(card.getStyleByKey("label:card_ready_in_seconds")).toTextLabelConfig(context),
        backgroundImage = if (isLightMode) defaultBackground else blurredBackground
    )
}

/**
 * Looks up the qr_code style once for each field. If it or either nested label is missing,
 * requireNotNull throws.
 */
private fun Style.toQrConfig(context: Context): MembershipCardUiModel.QrConfig =
    MembershipCardUiModel.QrConfig(
        yourDigitalCard = requireNotNull(
            getStyleByKey("qr_code:qr_code")
                ?.getStyleByKey("label:your_digital_card")
        ).toTextLabelConfig(context),
        scanCard = requireNotNull(
            getStyleByKey("qr_code:qr_code")
                ?.getStyleByKey("label:scan_code")
        ).toTextLabelConfig(context),
        qrCode = requireNotNull(
            getStyleByKey("qr_code:qr_code")
        ).toViewConfig()
    )
