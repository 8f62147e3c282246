/*
 * Builds everything the reverification prompt screens need from the middle layer: the signed-in
 * player's contact data, pass-through calls for player tags, profile updates and server time, and
 * UI configs for the contact details, manual edit and address search screens. Each screen's root
 * Style is looked up once, lazily, from the lobby common styles. Its child styles are then fetched
 * by the keys in the companion object and turned into view, label, button, image or text field
 * configs using appCtx. Any required style that is missing makes requireNotNull throw, so a screen
 * config is either complete or not built at all. Address search results are rendered as annotated
 * strings in which the server-supplied highlight positions are extra bold.
 */
package com.bralevo.unified.dialogs.reverification.prompt

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.reverification.prompt.PlayerUpdateData
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.usecase.common.TextFieldConfigUseCase
import com.bralevo.unified.commons.model.ReverificationPromptConfig
import com.bralevo.unified.features.reverificationprompt.Address
import com.bralevo.unified.features.reverificationprompt.ReverificationPromptInputKey
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressSearchConfig
import com.bralevo.unified.reverification.prompt.api.ReverificationContactDetailsConfig
import com.bralevo.unified.reverification.prompt.api.ReverificationDetailsEditConfig
import com.bralevo.unified.reverification.prompt.api.ReverificationExtendedAddressSearchConfig
import com.bralevo.unified.reverification.prompt.api.ReverificationPromptPlayerInfo
import com.bralevo.unified.reverification.prompt.api.ReverificationTextEditFieldConfig
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepository
import com.bralevo.unified.utils.compose.toAnnotatedTextLabelConfigWithPaddings
import com.bralevo.unified.utils.compose.toButtonConfig
import com.bralevo.unified.utils.compose.toImageConfig
import com.bralevo.unified.utils.compose.toTextLabelConfig
import com.bralevo.unified.utils.compose.toViewConfig

/**
 * appCtx is only passed to the style converters and TextFieldConfigUseCase, and every other read
 * or write goes through middle.
 */
class UnifiedReverificationPromptRepositoryImpl(
    private val appCtx: Context,
    private val middle: IMiddleLayer,
) : UnifiedReverificationPromptRepository {

    /**
     * Style keys are matched exactly by getStyleByKey; LABEL_TITLE, IMAGE_BACK and
     * TEXTFIELD_DEFAULT are reused on several screens and inside each edit field's own style.
     */
    companion object {
        const val LABEL_TITLE = "label:title"
        const val LABEL_DETAILS = "label:details"

        const val BUTTON_YEP = "button:yep"
        const val BUTTON_NOT_NOW = "button:not_now"
        const val BUTTON_PLEASE_UPDATE = "button:please_update"
        const val BUTTON_UPDATE_DETAILS = "button:update_details"
        const val BUTTON_CONFIRM_ADDRESS = "button:confirm_address"

        const val HOUSE_NUMBER = "input_validation_view:house_number"
        const val STREET = "input_validation_view:street"
        const val COUNTY = "input_validation_view:country"
        const val TOWN = "input_validation_view:town"
        const val POSTCODE = "input_validation_view:postcode"
        const val EMAIL = "input_validation_view:email"
        const val MOBILE_NUMBER = "input_validation_view:mobile_number"

        const val IMAGE_BACK = "imageview:back"
        const val IMAGE_VIEW_SEARCH = "imageview:search"
        const val IMAGE_VIEW_ERROR_ICON = "imageview:error_icon"
        const val IMAGE_VIEW_SUCCESS_ICON = "imageview:success_icon"

        const val LABEL_TYPE_TO_SEARCH = "label:type_to_search"
        const val LABEL_TYPE_TO_SEARCH_HINT = "label:type_to_search_hint"
        const val LABEL_NO_FOUND = "label:no_found"
        const val LABEL_NO_FOUND_HINT = "label:no_found_hint"
        const val LABEL_ADDRESS_SEARCH_ITEM = "label:address_search_item"
        const val LABEL_ENTER_MANUALLY = "label:enter_manually"

        const val LABEL_ERROR = "label:error"
        const val TEXTFIELD_DEFAULT = "textfield:default"
    }

    /**
     * Returns null when there is no playerInfoData. The arguments are positional, so their order
     * must match the constructor's parameter order. The house number and street are null whenever
     * addressDetails is null.
     */
    override fun getReverificationPromptPlayerInfo(): ReverificationPromptPlayerInfo? {
        return middle.repository.userInfo.playerInfoData?.let {
            ReverificationPromptPlayerInfo(
                it.firstName,
                it.lastName,
                it.addressDetails?.buildingNumber,
                it.addressDetails?.streetName,
                it.address,
                it.city,
                it.state,
                it.zipCode,
                it.phone,
                it.email,
            )
        }
    }

    /**
     * Suspends until the helper's sendExpirationTag returns, and passes both values through
     * unchanged.
     */
    override suspend fun sendReverifiedTag(tagName: String, tagValue: String) {
        middle.playerTagsHelper.sendExpirationTag(tagName, tagValue)
    }

    /**
     * Forwards the update straight to the UMS service; nothing is cached here, so a later
     * getReverificationPromptPlayerInfo shows whatever the repository holds at that time.
     */
    override suspend fun updatePlayerInfo(
        playerId: String,
        data: PlayerUpdateData,
    ) {
        middle.umsService.updatePlayerInfo(playerId, data)
    }

    /**
     * Reads the current value from the server time offset holder on every call rather than storing
     * it.
     */
    override fun getServerTimestamp(): Long {
        return middle.umsService.serverTimeOffsetValue.serverTimestamp
    }

    /**
     * The tag is passed through as given, including null.
     */
    override suspend fun removePlayerTag(playerTag: String?) {
        middle.playerTagsHelper.removePlayerTagAsync(playerTag)
    }

    /**
     * Read from the current configs on every call, so a config refresh is picked up by the next
     * caller.
     */
    override fun getUnifiedCommonConfig(): ReverificationPromptConfig {
        return middle.repository.configs.licenseeSettings.reverificationPrompt
    }

    /**
     * This getter re-reads lobbyCommon on each access, but the lazy screen styles below keep
     * whatever it returned the first time they were read.
     */
    private val lobbyCommon: LobbyCommonStyles
        get() = middle.repository.configs.lobbyCommon

    // region CONTACT DETAILS DIALOG
    private val contactDetailsConfig: Style by lazy {
        // Resolved on first use and then reused. If the style is missing, requireNotNull throws;
        // Kotlin's lazy does not cache that exception, so the next access tries again.
        requireNotNull(
            lobbyCommon
                .getConfigStyle("screen_reverification_prompt_dialog:contact_details")
        )
    }

    override fun createContactDetailsConfig(): ReverificationContactDetailsConfig {
        val info = getReverificationPromptPlayerInfo()

        // listOfNotNull drops null fields, so the list shrinks instead of showing blanks, and the
        // name line is always present. For example, a missing city gives name, billing address,
        // county and so on, with no gap. A null firstName or lastName goes into the template as
        // the text null. With no player info at all, orEmpty yields an empty list.
        val items = info?.let {
            listOfNotNull(
                "${it.firstName} ${it.lastName}",
                it.billingAddress,
                it.city,
                it.county,
                it.zipCode,
                it.phoneNumber,
                it.email,
            )
        }.orEmpty()

        // Padding of 16dp on the start, top and end, with 8dp on the bottom.
        val padding = PaddingValues(16.dp, 16.dp, 16.dp, 8.dp)

        // Every child style here is required, so one missing key fails the whole config with an
        // exception rather than producing a partial dialog.
        return ReverificationContactDetailsConfig(
            background = contactDetailsConfig.toViewConfig(padding),
            detailsUserInfoList = items,
            title = requireNotNull(contactDetailsConfig.getStyleByKey(LABEL_TITLE))
                .toTextLabelConfig(appCtx),
            details = requireNotNull(contactDetailsConfig.getStyleByKey(LABEL_DETAILS))
                .toTextLabelConfig(appCtx),
            buttonYep = requireNotNull(contactDetailsConfig.getStyleByKey(BUTTON_YEP))
                .toButtonConfig(appCtx),
            buttonNotNow = requireNotNull(contactDetailsConfig.getStyleByKey(BUTTON_NOT_NOW))
                .toButtonConfig(appCtx),
            pleaseUpdate = requireNotNull(contactDetailsConfig.getStyleByKey(BUTTON_PLEASE_UPDATE))
                .toTextLabelConfig(appCtx),
        )
    }
    // endregion CONTACT DETAILS DIALOG

    // region CONTACT DETAILS MANUAL EDIT DIALOG
    private val contactDetailsEditConfig: Style by lazy {
        // Same lazy, retry-on-failure lookup as the contact details style, but for the edit
        // screen.
        requireNotNull(
            lobbyCommon
                .getConfigStyle("screen_reverification_prompt_edit_details:edit_contact_details")
        )
    }

    /**
     * Each field is pre-filled from the current player info; when that info is null, every field
     * starts as an empty string through orEmpty in toDetailsEditConfig. The update button starts
     * inactive.
     */
    override fun createContactDetailsEditUiModel(): ReverificationDetailsEditConfig {
        val info = getReverificationPromptPlayerInfo()

        val padding = PaddingValues(16.dp, 16.dp, 16.dp, 8.dp)

        return ReverificationDetailsEditConfig(
            background = contactDetailsEditConfig.toViewConfig(padding),
            backIcon = requireNotNull(contactDetailsEditConfig.getStyleByKey(IMAGE_BACK))
                .toImageConfig(appCtx),
            title = requireNotNull(contactDetailsEditConfig.getStyleByKey(LABEL_TITLE))
                .toTextLabelConfig(appCtx),
            // house number
            houseNumber = requireNotNull(contactDetailsEditConfig.getStyleByKey(HOUSE_NUMBER))
                .toDetailsEditConfig(
                    ReverificationPromptInputKey.HOUSE_NUMBER,
                    info?.houseNumber,
                ),
            // street
            street = requireNotNull(contactDetailsEditConfig.getStyleByKey(STREET))
                .toDetailsEditConfig(
                    ReverificationPromptInputKey.STREET,
                    info?.street,
                ),
            // county
            county = requireNotNull(contactDetailsEditConfig.getStyleByKey(COUNTY))
                .toDetailsEditConfig(
                    ReverificationPromptInputKey.COUNTY,
                    info?.county,
                ),
            // town
            town = requireNotNull(contactDetailsEditConfig.getStyleByKey(TOWN))
                .toDetailsEditConfig(
                    ReverificationPromptInputKey.TOWN,
                    info?.city,
                ),
            // postcode
            postcode = requireNotNull(contactDetailsEditConfig.getStyleByKey(POSTCODE))
                .toDetailsEditConfig(
                    ReverificationPromptInputKey.POSTCODE,
                    info?.zipCode,
                ),
            // email
            email = requireNotNull(contactDetailsEditConfig.getStyleByKey(EMAIL))
                .toDetailsEditConfig(
                    ReverificationPromptInputKey.EMAIL,
                    info?.email,
                ),
            // mobile number
            mobileNumber = requireNotNull(contactDetailsEditConfig.getStyleByKey(MOBILE_NUMBER))
                .toDetailsEditConfig(
                    ReverificationPromptInputKey.MOBILE_NUMBER,
                    info?.phoneNumber,
                ),
            buttonUpdate = requireNotNull(contactDetailsEditConfig.getStyleByKey(BUTTON_UPDATE_DETAILS))
                .toButtonConfig(appCtx),
            buttonUpdateActive = false,
        )
    }

    /**
     * Called on a field's own Style, so the title, error and icon keys are looked up inside that
     * field's style, not the screen's. Each call creates a new TextFieldConfigUseCase and its own
     * mutableStateOf, so fields never share input state. The textfield style is passed without
     * requireNotNull, which leaves a missing one to TextFieldConfigUseCase.get.
     */
    private fun Style.toDetailsEditConfig(
        fieldKey: ReverificationPromptInputKey,
        defaultValue: String?,
    ): ReverificationTextEditFieldConfig {
        return ReverificationTextEditFieldConfig(
            key = fieldKey,
            title = requireNotNull(getStyleByKey(LABEL_TITLE)).toTextLabelConfig(appCtx),
            input = TextFieldConfigUseCase(appCtx).get(getStyleByKey(TEXTFIELD_DEFAULT)),
            errorTitle = requireNotNull(getStyleByKey(LABEL_ERROR)).toTextLabelConfig(appCtx),
            errorIcon = requireNotNull(getStyleByKey(IMAGE_VIEW_ERROR_ICON)).toImageConfig(appCtx),
            successIcon = requireNotNull(getStyleByKey(IMAGE_VIEW_SUCCESS_ICON)).toImageConfig(appCtx),
            inputValue = mutableStateOf(TextFieldValue(defaultValue.orEmpty())),
        )
    }
    // endregion CONTACT DETAILS MANUAL EDIT DIALOG

    // region ADDRESS SEARCH SCREEN
    private val addressSearchConfig: Style by lazy {
        // One shared style backs the address search item rows, the search screen and the extended
        // search screen.
        requireNotNull(
            lobbyCommon
                .getConfigStyle("screen_reverification_prompt_address_search:address_search")
        )
    }

    // Appends the text char by char, making the highlighted positions extra bold
    private fun appendHighlighted(
        builder: AnnotatedString.Builder,
        text: String?,
        highlightMap: Set<Int>,
    ) {
        // A null text appends nothing. The index restarts at 0 on every call, so highlight
        // positions count from the start of the string passed in, not from the start of the whole
        // builder.
        text?.let {
            var idx = 0

            it.forEach { char ->
                if (highlightMap.contains(idx)) {
                    // Each highlighted char gets its own extra bold span. For example, "Main" with
                    // highlights {0, 1} gives bold M, bold a, then plain "in".
                    builder.withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
                        builder.append(char)
                    }
                } else {
                    builder.append(char)
                }
                idx++
            }
        }
    }

    private fun getAddressSearchItemAnnotatedString(address: Address): AnnotatedString {
        // A null addressHighlight gives empty sets, so the title and description are appended with
        // no bold spans.
        val titleHighlights = address.addressHighlight?.textHighlightIndexes.orEmpty()
        val descriptionHighlights = address.addressHighlight?.descriptionHighlightIndexes.orEmpty()

        return buildAnnotatedString {
            appendHighlighted(this, address.text, titleHighlights)

            // The newline is always appended, even when the description is null, so such an item
            // ends with a trailing line break.
            append('\n')

            appendHighlighted(this, address.description, descriptionHighlights)
        }
    }

    /**
     * Rows use 16dp start padding and 8dp end padding, with no vertical padding.
     */
    override fun toAddressSearchItem(address: Address): ReverificationAddressItem {
        val padding = PaddingValues(start = 16.dp, end = 8.dp)

        // hasMore is true for any type other than exactly "Address", so only that type is treated
        // as a final, selectable result. The label's plain text falls back from description to
        // text, and the lambda then replaces the builder's text with the highlighted two-line
        // string.
        return ReverificationAddressItem(
            address = address,
            hasMore = address.type != "Address",
            title = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_ADDRESS_SEARCH_ITEM))
                .toAnnotatedTextLabelConfigWithPaddings(
                    appCtx,
                    padding,
                    address.description ?: address.text,
                ) { builder, _ ->
                    builder.text = getAddressSearchItemAnnotatedString(address)
                },
            moreIcon = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_ADDRESS_SEARCH_ITEM))
                .toImageConfig(appCtx),
        )
    }

    /**
     * Uses the same padding and shared style as the other screens. The search input's textfield
     * style is passed on without requireNotNull, while every other child style is required.
     */
    override fun createAddressSearchConfig(): ReverificationAddressSearchConfig {
        val padding = PaddingValues(16.dp, 16.dp, 16.dp, 8.dp)

        return ReverificationAddressSearchConfig(
            background = addressSearchConfig.toViewConfig(padding),
            backIcon = requireNotNull(addressSearchConfig.getStyleByKey(IMAGE_BACK))
                .toImageConfig(appCtx),
            title = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_TITLE))
                .toTextLabelConfig(appCtx),
            manualEnter = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_ENTER_MANUALLY))
                .toTextLabelConfig(appCtx),
            searchIcon = requireNotNull(addressSearchConfig.getStyleByKey(IMAGE_VIEW_SEARCH))
                .toImageConfig(appCtx),
            typeToSearch = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_TYPE_TO_SEARCH))
                .toTextLabelConfig(appCtx),
            typeToSearchHint = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_TYPE_TO_SEARCH_HINT))
                .toTextLabelConfig(appCtx),
            noResultsFound = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_NO_FOUND))
                .toTextLabelConfig(appCtx),
            noResultsFoundHint = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_NO_FOUND_HINT))
                .toTextLabelConfig(appCtx),
            input = TextFieldConfigUseCase(appCtx)
                .get(addressSearchConfig.getStyleByKey(TEXTFIELD_DEFAULT)),
            confirmAddress = requireNotNull(
                addressSearchConfig
                    .getStyleByKey(BUTTON_CONFIRM_ADDRESS)
            )
                .toButtonConfig(appCtx),
        )
    }

    /**
     * Built from the same address search style, but needs only the background, back icon and
     * title, so it does not depend on the search-specific keys.
     */
    override fun createExtendedAddressSearchConfig(): ReverificationExtendedAddressSearchConfig {
        val padding = PaddingValues(16.dp, 16.dp, 16.dp, 8.dp)

        return ReverificationExtendedAddressSearchConfig(
            background = addressSearchConfig.toViewConfig(padding),
            backIcon = requireNotNull(addressSearchConfig.getStyleByKey(IMAGE_BACK))
                .toImageConfig(appCtx),
            title = requireNotNull(addressSearchConfig.getStyleByKey(LABEL_TITLE))
                .toTextLabelConfig(appCtx),
        )
    }
    // endregion ADDRESS SEARCH SCREEN
}
