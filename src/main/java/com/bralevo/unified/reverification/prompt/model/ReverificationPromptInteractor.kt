/*
 * Drives the reverification prompt: it searches addresses as the user types, fills the edit form
 * from a chosen address, validates each form field and keeps an update-button flag in step, and
 * sends the player's details and reverification tags. Form state is a
 * ReverificationDetailsEditConfig that the reduce methods return as new copies, except that text
 * holders inside the fields are written in place when an address is applied. Field validation and
 * address lookups go through kmpRepository, while tags, server time and player updates go through
 * repository. A successful updatePlayerInfo ends by calling confirm, so the tag changes follow a
 * details update.
 */
package com.bralevo.unified.reverification.prompt.model

import com.bralevo.core.model.ui.config.reverification.prompt.PlayerUpdateData
import com.bralevo.core.model.ui.utils.repository.TimestampFormatterRepository
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.ReverificationPromptConfig
import com.bralevo.unified.features.reverificationprompt.Address
import com.bralevo.unified.features.reverificationprompt.AddressDetails
import com.bralevo.unified.features.reverificationprompt.LoqateException
import com.bralevo.unified.features.reverificationprompt.ReverificationPromptInputKey
import com.bralevo.unified.features.reverificationprompt.ReverificationPromptRepository
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem
import com.bralevo.unified.reverification.prompt.api.ReverificationDetailsEditConfig
import com.bralevo.unified.reverification.prompt.api.ReverificationTextEditFieldConfig
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Holds no mutable state of its own; all form state passes in and out through method arguments and
 * return values.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class ReverificationPromptInteractor(
    private val reverificationPromptConfig: ReverificationPromptConfig,
    private val repository: UnifiedReverificationPromptRepository,
    private val kmpRepository: ReverificationPromptRepository,
    private val timestampFormatter: TimestampFormatterRepository,
) {
    companion object {
        /**
         * Pattern for the timestamp sent with player updates; with a zero offset it renders the
         * server time down to milliseconds.
         */
        private const val UPDATE_PLAYER_INFO_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
    }

    /**
     * Swaps the tag that makes the prompt show for the reverified tag. The display tag is removed
     * first, so if that call throws, no reverified tag is sent.
     */
    suspend fun confirm() {
        repository.removePlayerTag(reverificationPromptConfig.displayOnTag)
        val reverificationTag = reverificationPromptConfig.reverificationTag
        // The tag message is the server time combined with the configured expiration period as
        // offset and formatted with the tag's own pattern, so it is based on server time, not
        // device time.
        val reverificationTagMessage = timestampFormatter.formatTimestamp(
            timestamp = repository.getServerTimestamp(),
            timeOffset = reverificationTag.expirationPeriod,
            pattern = reverificationTag.expirationDateFormat
        )

        repository.sendReverifiedTag(reverificationTag.name, reverificationTagMessage)
    }

    /**
     * Looks up details for one address id. The repository may return several entries; only the one
     * whose id equals the requested id is kept, and null comes back when none matches. Errors are
     * not caught here, so a LoqateException reaches the caller.
     */
    @Throws(LoqateException::class)
    suspend fun findAddressDetails(id: String): AddressDetails? {
        return kmpRepository.getAddressDetails(id)
            .find { it.id == id }
    }

    /**
     * Wraps the address lookup in a Result so that getAddressItems can treat a failed search as
     * having no results.
     */
    private suspend fun findAddresses(query: String, country: String? = null): Result<List<Address>> {
        return try {
            kmpRepository.getAddresses(query, country).also { result ->
                result.toString()
            }.let {
                Result.success(it)
            }
        } catch (exception: Exception) {
            // Cancellation must pass through: when mapLatest in getAddressSearchFlow cancels an
            // older search, turning that into a failure would hide the cancellation from the
            // coroutine machinery. On the JVM this is the type that coroutine cancellation throws.
            if (exception is CancellationException) {
                throw exception
            }
            exception.message
            Result.failure(exception)
        }
    }

    /**
     * Runs a search and maps each Address to a display item through repository. A failed search
     * yields an empty list, so callers cannot tell an error from zero matches.
     */
    suspend fun getAddressItems(
        query: String,
        country: String? = null,
    ): List<ReverificationAddressItem> {
        val result = findAddresses(query, country)
        return result.getOrNull()?.map {
            repository.toAddressSearchItem(it)
        } ?: emptyList()
    }

    /**
     * Turns typed text into search results. Each value is trimmed, debounce then waits until 400
     * ms pass with no new value, and only queries longer than two characters go on; for example "
     * ab " becomes "ab" and is dropped, while "abc" is searched. A dropped query emits nothing, so
     * the last list stays as it was.
     */
    fun getAddressSearchFlow(queryFlow: Flow<String>): Flow<List<ReverificationAddressItem>> {
        val debouncedQueryFlow = queryFlow
            .map { it.trim() }
            .debounce(400)
            .filter { it.length > 2 }
        // mapLatest cancels a search still running when a newer query arrives, so a list is never
        // emitted for an outdated query.
        return debouncedQueryFlow.mapLatest { query ->
            getAddressItems(query)
        }
    }

    /**
     * Builds the update payload from the current form text, each value trimmed. The county field
     * fills state, postcode fills zipCode and town fills city.
     */
    fun mapConfigToPlayerUpdateData(
        config: ReverificationDetailsEditConfig,
    ): PlayerUpdateData {
        val mobileNumber = config.mobileNumber.inputValue.value.annotatedString.text.trim()
        val email = config.email.inputValue.value.annotatedString.text.trim()
        val county = config.county.inputValue.value.annotatedString.text.trim()
        val postcode = config.postcode.inputValue.value.annotatedString.text.trim()
        val town = config.town.inputValue.value.annotatedString.text.trim()
        val street = config.street.inputValue.value.annotatedString.text.trim()
        val houseNumber = config.houseNumber.inputValue.value.annotatedString.text.trim()
        // Building name and sub-building come from the last chosen address rather than from form
        // fields, so both are null when no address was picked.
        val buildingName = config.addressDetails?.buildingName?.trim()
        val buildingNumber = config.addressDetails?.subBuilding?.trim()
        // The house number field goes to buildingNumber, and the local named buildingNumber, which
        // holds addressDetails.subBuilding, goes to subBuilding.
        return PlayerUpdateData(
            phone = mobileNumber,
            email = email,
            state = county,
            zipCode = postcode,
            city = town,
            street = street,
            buildingName = buildingName,
            buildingNumber = houseNumber,
            subBuilding = buildingNumber,
        )
    }

    /**
     * True only when none of the seven fields has a validation error. Each parameter defaults to
     * the field already in config, so a caller passes just the fields it has re-validated; for
     * example after a street edit, the new street result is combined with the stored flags of the
     * other six.
     */
    private fun reduceUpdateButtonActive(
        config: ReverificationDetailsEditConfig,
        houseNumber: ReverificationTextEditFieldConfig = config.houseNumber,
        street: ReverificationTextEditFieldConfig = config.street,
        county: ReverificationTextEditFieldConfig = config.county,
        town: ReverificationTextEditFieldConfig = config.town,
        postcode: ReverificationTextEditFieldConfig = config.postcode,
        email: ReverificationTextEditFieldConfig = config.email,
        mobileNumber: ReverificationTextEditFieldConfig = config.mobileNumber,
    ): Boolean {
        return !houseNumber.hasValidationError &&
                !street.hasValidationError &&
                !county.hasValidationError &&
                !town.hasValidationError &&
                !postcode.hasValidationError &&
                !email.hasValidationError &&
                !mobileNumber.hasValidationError
    }

    /**
     * Sends the edited details stamped with the current server time, then runs confirm. If the
     * update throws, confirm does not run and the tags stay unchanged.
     */
    suspend fun updatePlayerInfo(config: ReverificationDetailsEditConfig) {
        val reverificationTitleTimestamp = timestampFormatter.formatTimestamp(
            timestamp = repository.getServerTimestamp(),
            timeOffset = 0,
            pattern = UPDATE_PLAYER_INFO_FORMAT
        )

        val playerUpdateData = mapConfigToPlayerUpdateData(config = config)

        repository.updatePlayerInfo(reverificationTitleTimestamp, playerUpdateData)
        confirm()
    }

    /**
     * Applies one field edit. Only the edited field is re-validated against its new text; the
     * others keep their stored error state, and buttonUpdateActive is recomputed from that mix.
     */
    fun reduceDetailsEditConfig(
        config: ReverificationDetailsEditConfig,
        action: ReverificationPromptAction.InputFieldUpdateAction,
    ): ReverificationDetailsEditConfig {
        // The when is used as an expression with no else branch, so it must cover every
        // ReverificationPromptInputKey value; a new key fails to compile until a case is added
        // here.
        return when (action.key) {
            ReverificationPromptInputKey.HOUSE_NUMBER -> {
                // Only the error title and flag are replaced; the field's text holder is passed on
                // as it is.
                val houseNumber = reduceTextEditFieldConfig(
                    config = config.houseNumber,
                    action = action
                )
                // The button flag must be computed from the new houseNumber, not
                // config.houseNumber, or it would reflect the error state from before this edit.
                config.copy(
                    houseNumber = houseNumber,
                    buttonUpdateActive = reduceUpdateButtonActive(
                        config = config,
                        houseNumber = houseNumber
                    )
                )
            }
            ReverificationPromptInputKey.STREET -> {
                val street = reduceTextEditFieldConfig(
                    config = config.street,
                    action = action
                )
                config.copy(
                    street = street,
                    buttonUpdateActive = reduceUpdateButtonActive(
                        config = config,
                        street = street
                    )
                )
            }
            ReverificationPromptInputKey.COUNTY -> {
                val county = reduceTextEditFieldConfig(
                    config = config.county,
                    action = action
                )
                config.copy(
                    county = county,
                    buttonUpdateActive = reduceUpdateButtonActive(
                        config = config,
                        county = county
                    )
                )
            }
            ReverificationPromptInputKey.TOWN -> {
                val town = reduceTextEditFieldConfig(
                    config = config.town,
                    action = action
                )
                config.copy(
                    town = town,
                    buttonUpdateActive = reduceUpdateButtonActive(
                        config = config,
                        town = town
                    )
                )
            }
            ReverificationPromptInputKey.POSTCODE -> {
                val postcode = reduceTextEditFieldConfig(
                    config = config.postcode,
                    action = action
                )
                config.copy(
                    postcode = postcode,
                    buttonUpdateActive = reduceUpdateButtonActive(
                        config = config,
                        postcode = postcode
                    ),
                )
            }
            ReverificationPromptInputKey.EMAIL -> {
                 val email = reduceTextEditFieldConfig(
                    config = config.email,
                    action = action
                )
                config.copy(
                    email = email,
                    buttonUpdateActive = reduceUpdateButtonActive(
                        config = config,
                        email = email
                    ),
                )
            }
            ReverificationPromptInputKey.MOBILE_NUMBER -> {
                val mobileNumber = reduceTextEditFieldConfig(
                    config = config.mobileNumber,
                    action = action
                )
                config.copy(
                    mobileNumber = mobileNumber,
                    buttonUpdateActive = reduceUpdateButtonActive(
                        config = config,
                        mobileNumber = mobileNumber
                    ),
                )
            }
        }
    }

    /**
     * Fills the form from a chosen address: house number, street, postcode and town take the
     * address's building number, street, postal code and city, while county, email and mobile keep
     * what they had. The details are stored on the config so mapConfigToPlayerUpdateData can read
     * building name and sub-building later, and every field is then re-validated.
     */
    fun reduceDetailsEditConfig(
        config: ReverificationDetailsEditConfig,
        addressDetails: AddressDetails,
    ): ReverificationDetailsEditConfig {
        val houseNumberConfig = config.houseNumber.let {
            // The existing text holder is written in place and that same holder is put into the
            // copy, so the old config's field shows the new text too.
            val inputValue = it.inputValue
            // copy keeps the holder's other properties and replaces only the text.
            inputValue.value = inputValue.value.copy(text = addressDetails.buildingNumber)
            it.copy(inputValue = inputValue)
        }
        val streetConfig = config.street.let {
            val inputValue = it.inputValue
            inputValue.value = inputValue.value.copy(text = addressDetails.street)
            it.copy(inputValue = inputValue)
        }
        val postcodeConfig = config.postcode.let {
            val inputValue = it.inputValue
            inputValue.value = inputValue.value.copy(text = addressDetails.postalCode)
            it.copy(inputValue = inputValue)
        }
        val townConfig = config.town.let {
            val inputValue = it.inputValue
            inputValue.value = inputValue.value.copy(text = addressDetails.city)
            it.copy(inputValue = inputValue)
        }

        // Validation runs after all four fields hold the address text, so error flags and the
        // button flag reflect the filled values.
        return reduceInputValidationDetailsEditConfig(
            config.copy(
                houseNumber = houseNumberConfig,
                street = streetConfig,
                town = townConfig,
                postcode = postcodeConfig,
                addressDetails = addressDetails,
            )
        )
    }

    /**
     * Re-validates all seven fields from their current text by feeding each one an update action
     * carrying its own text, then computes the button flag from the seven new results. Passing
     * every new field config means none of the stored flags in config is used for the button.
     */
    fun reduceInputValidationDetailsEditConfig(
        config: ReverificationDetailsEditConfig,
    ): ReverificationDetailsEditConfig {
        val houseNumberConfig = reduceTextEditFieldConfig(
            config = config.houseNumber,
            action = ReverificationPromptAction.InputFieldUpdateAction(
                key = ReverificationPromptInputKey.HOUSE_NUMBER,
                newText = config.houseNumber.inputValue.value.annotatedString.text
            )
        )
        val streetConfig = reduceTextEditFieldConfig(
            config = config.street,
            action = ReverificationPromptAction.InputFieldUpdateAction(
                key = ReverificationPromptInputKey.STREET,
                newText = config.street.inputValue.value.annotatedString.text
            )
        )
        val countyConfig = reduceTextEditFieldConfig(
            config = config.county,
            action = ReverificationPromptAction.InputFieldUpdateAction(
                key = ReverificationPromptInputKey.COUNTY,
                newText = config.county.inputValue.value.annotatedString.text
            )
        )
        val townConfig = reduceTextEditFieldConfig(
            config = config.town,
            action = ReverificationPromptAction.InputFieldUpdateAction(
                key = ReverificationPromptInputKey.TOWN,
                newText = config.town.inputValue.value.annotatedString.text
            )
        )
        val postcodeConfig = reduceTextEditFieldConfig(
            config = config.postcode,
            action = ReverificationPromptAction.InputFieldUpdateAction(
                key = ReverificationPromptInputKey.POSTCODE,
                newText = config.postcode.inputValue.value.annotatedString.text
            )
        )
        val emailConfig = reduceTextEditFieldConfig(
            config = config.email,
            action = ReverificationPromptAction.InputFieldUpdateAction(
                key = ReverificationPromptInputKey.EMAIL,
                newText = config.email.inputValue.value.annotatedString.text
            )
        )
        val mobileNumberConfig = reduceTextEditFieldConfig(
            config = config.mobileNumber,
            action = ReverificationPromptAction.InputFieldUpdateAction(
                key = ReverificationPromptInputKey.MOBILE_NUMBER,
                newText = config.mobileNumber.inputValue.value.annotatedString.text
            )
        )
        return config.copy(
            houseNumber = houseNumberConfig,
            street = streetConfig,
            county = countyConfig,
            town = townConfig,
            postcode = postcodeConfig,
            email = emailConfig,
            mobileNumber = mobileNumberConfig,
            buttonUpdateActive = reduceUpdateButtonActive(
                config = config,
                houseNumber = houseNumberConfig,
                street = streetConfig,
                county = countyConfig,
                town = townConfig,
                postcode = postcodeConfig,
                email = emailConfig,
                mobileNumber = mobileNumberConfig,
            )
        )
    }

    /**
     * Asks kmpRepository for a validation key for this field and text; a null key is treated as no
     * error. The key is run through I18N.get for the error title on every call, so the title text
     * is replaced each time a field is validated.
     */
    private fun reduceTextEditFieldConfig(
        config: ReverificationTextEditFieldConfig,
        action: ReverificationPromptAction.InputFieldUpdateAction
    ): ReverificationTextEditFieldConfig {
        val validationKey = kmpRepository.getValidationErrorTitle(action.key, action.newText) ?: ""
        // Only a non-empty key counts as an error, so an empty key from the repository clears the
        // flag just as null does.
        val hasValidationError = validationKey.isNotEmpty()
        return config.copy(
            errorTitle = config.errorTitle.copyWithText(I18N.get(validationKey)),
            hasValidationError = hasValidationError
        )
    }
}
