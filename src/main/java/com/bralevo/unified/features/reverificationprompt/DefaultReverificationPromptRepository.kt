/*
 * Looks up addresses over HTTP and checks contact-detail form values. The two suspend methods
 * share one client that sends GET requests to paths relative to config.baseUrl. Each request adds
 * every config.params entry as a query parameter, decodes the JSON body into a response type and
 * maps its items to Address or AddressDetails. Any failure other than cancellation is rethrown as
 * LoqateException with the inputs in its message. Validation is synchronous. It returns a message
 * key when a value fails and null when it passes.
 */
package com.bralevo.unified.features.reverificationprompt

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.serialization.JsonConvertException
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * clientEngine is used only to build the client. Each network call switches to ioDispatcher, which
 * defaults to Dispatchers.IO.
 */
class DefaultReverificationPromptRepository(
    clientEngine: HttpClientEngine,
    private val config: ReverificationPromptConfig,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ReverificationPromptRepository {
    companion object {
        const val API_VERSION = "v1.10"
        const val CONTENT_TYPE_APPLICATION_JSON = "application/json"
        const val ID_PARAM_NAME = "Id"
        const val TEXT_PARAM_NAME = "Text"
        const val CONTAINER_PARAM_NAME = "container"
    }

    /**
     * With expectSuccess = true, a non-2xx response throws a ResponseException subtype before the
     * body is read: ClientRequestException for 4xx and ServerResponseException for 5xx. The catch
     * blocks below depend on this. defaultRequest makes the relative url(...) paths resolve
     * against config.baseUrl.
     */
    private val client = HttpClient(clientEngine) {
        defaultRequest { url(config.baseUrl) }
        expectSuccess = true
        install(ContentNegotiation) {
            json(
                Json {
                    // Fields in the response JSON that the response classes don't declare are
                    // skipped instead of failing decoding.
                    ignoreUnknownKeys = true
                },
            )
        }
    }

    /**
     * Fetches the full record for one id and maps every returned item. An empty items list gives
     * an empty result.
     */
    override suspend fun getAddressDetails(id: String): List<AddressDetails> =
        withContext(ioDispatcher) {
            try {
                client.get {
                    url("Capture/Interactive/Retrieve/$API_VERSION/json6.ws")
                    header(HttpHeaders.ContentType, CONTENT_TYPE_APPLICATION_JSON)
                    parameter(ID_PARAM_NAME, id)
                    // Ktor's parameter appends rather than replaces. A config key that is also
                    // named Id is therefore sent a second time.
                    config.params.forEach { (key, value) ->
                        parameter(key, value)
                    }
                }.body<LoqateAddressDetailsResponse>().items
                    .map { item -> mapLoqateAddressDetailsToAddressDetails(item) }
            } catch (e: CancellationException) {
                // This catch must come before the catch-all Exception. Otherwise coroutine
                // cancellation would be wrapped in LoqateException and would no longer cancel the
                // caller.
                throw e
            } catch (e: ClientRequestException) {
                // ClientRequestException and ServerResponseException are subclasses of
                // ResponseException. That is why they are caught before it.
                throw LoqateException(event = "Client request error: id='$id'", causedBy = e)
            } catch (e: ServerResponseException) {
                throw LoqateException(event = "Server response error: id='$id'", causedBy = e)
            } catch (e: ResponseException) {
                // Reached only for other ResponseException subtypes, such as a 3xx response that
                // expectSuccess turns into an exception.
                throw LoqateException(event = "General response error: id='$id'", causedBy = e)
            } catch (e: JsonConvertException) {
                // Thrown when the body cannot be converted to LoqateAddressDetailsResponse.
                throw LoqateException(event = "Json parsing error: id='$id'", causedBy = e)
            } catch (e: Exception) {
                // Catches everything left over, such as connection or I/O failures.
                throw LoqateException(event = "Unknown error: id='$id'", causedBy = e)
            }
        }

    /**
     * Searches with query as the Text parameter, then applies the same parameter order, decoding
     * and error wrapping as getAddressDetails.
     */
    override suspend fun getAddresses(
        query: String,
        id: String?,
    ): List<Address> =
        withContext(ioDispatcher) {
            try {
                client.get {
                    url("Capture/Interactive/Find/$API_VERSION/json6.ws")
                    header(HttpHeaders.ContentType, CONTENT_TYPE_APPLICATION_JSON)
                    parameter(TEXT_PARAM_NAME, query)
                    config.params.forEach { (key, value) ->
                        parameter(key, value)
                    }
                    // container is sent only when id is non-null. With a null id, the error
                    // messages still read id='null'.
                    if (id != null) {
                        parameter(CONTAINER_PARAM_NAME, id)
                    }
                }.body<LoqateAddressResponse>().items
                    .map { item -> mapLoqateAddressToAddress(item) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: ClientRequestException) {
                throw LoqateException(event = "Client request error: query='$query', id='$id'", causedBy = e)
            } catch (e: ServerResponseException) {
                throw LoqateException(event = "Server response error: query='$query', id='$id'", causedBy = e)
            } catch (e: ResponseException) {
                throw LoqateException(event = "General response error: query='$query', id='$id'", causedBy = e)
            } catch (e: JsonConvertException) {
                throw LoqateException(event = "Json parsing error: query='$query', id='$id'", causedBy = e)
            } catch (e: Exception) {
                throw LoqateException(event = "Unknown error: query='$query', id='$id'", causedBy = e)
            }
        }

    /**
     * The when covers every ReverificationPromptInputKey, so it needs no else branch. A new enum
     * value will not compile until it is handled here.
     */
    override fun getValidationErrorTitle(
        key: ReverificationPromptInputKey,
        value: String,
    ): String? {
        return when (key) {
            ReverificationPromptInputKey.POSTCODE -> getPostcodeValidationErrorTitle(value)
            ReverificationPromptInputKey.HOUSE_NUMBER -> getHouseNumberValidationErrorTitle(value)
            ReverificationPromptInputKey.STREET -> getStreetValidationErrorTitle(value)
            ReverificationPromptInputKey.TOWN -> getTownValidationErrorTitle(value)
            ReverificationPromptInputKey.COUNTY -> getCountyValidationErrorTitle(value)
            ReverificationPromptInputKey.MOBILE_NUMBER -> getMobileNumberValidationErrorTitle(value)
            ReverificationPromptInputKey.EMAIL -> getEmailValidationErrorTitle(value)
        }
    }

    /**
     * Checks run in order and the first failure wins. "" gives MESSAGE_3 and a 13-character value
     * gives MESSAGE_1. "AB-1" gives MESSAGE_2 because '-' is not allowed. "SW1A 1AA" returns null.
     */
    private fun getPostcodeValidationErrorTitle(value: String): String? {
        val postcodeRegex = Regex("^[a-zA-Z0-9\\s]+$")
        return when {
            value.isEmpty() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_3"
            value.length > 12 -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_1"
            postcodeRegex.matches(value).not() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_2"
            else -> null
        }
    }

    private fun getHouseNumberValidationErrorTitle(value: String): String? {
        val houseNumberRegex = Regex("^[a-zA-Z0-9\\-/#\\s]+$")
        return when {
            value.isEmpty() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_3"
            // Empty input was already handled above, so this range only rejects lengths of 57 or
            // more. Here the length failure uses MESSAGE_2 and the character failure uses
            // MESSAGE_1, which is the reverse of the street and town checks.
            value.length !in 1..<57 -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_2"
            houseNumberRegex.matches(value).not() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_1"
            else -> null
        }
    }

    private fun getStreetValidationErrorTitle(value: String): String? {
        val streetRegex = Regex("^[a-zA-Z0-9\\-/#\\s]+$")
        return when {
            value.isEmpty() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_3"
            // Accepts 1 to 160 characters. A 161-character street gives MESSAGE_1.
            value.length !in 1..<161 -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_1"
            streetRegex.matches(value).not() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_2"
            else -> null
        }
    }

    private fun getTownValidationErrorTitle(value: String): String? {
        // The '-' at the end of the character class is literal, so this set accepts the same
        // characters as the street and house number sets.
        val townRegex = Regex("^[a-zA-Z0-9\\s/#-]+$")
        return when {
            value.isEmpty() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_3"
            // A town needs 2 to 50 characters. A single-letter value "A" is not empty, so it falls
            // through to here and gets MESSAGE_1.
            value.length !in 2..<51 -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_1"
            townRegex.matches(value).not() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_2"
            else -> null
        }
    }

    /**
     * County is checked only for length. An empty county returns null, and any character is
     * allowed.
     */
    private fun getCountyValidationErrorTitle(value: String): String? {
        return when {
            value.length > 30 -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_COUNTY_ERROR_MESSAGE_1"
            else -> null
        }
    }

    /**
     * The prefix is checked before the digits and the length. "447123456789" gives MESSAGE_2,
     * "07abc" gives MESSAGE_1 and "0712345" gives MESSAGE_1. "07123456789" (11 digits) returns
     * null.
     */
    private fun getMobileNumberValidationErrorTitle(value: String): String? {
        return when {
            value.isEmpty() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_3"
            !value.startsWith("07") -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_2"
            value.any { it.isDigit().not() } -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_1"
            value.length != 11 -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_1"
            else -> null
        }
    }

    private fun getEmailValidationErrorTitle(value: String): String? {
        // Regex.matches requires the whole string to match. The local part has 1 to 256 allowed
        // characters, followed by '@' and a domain label that starts alphanumeric. After that
        // comes at least one ".label" part. "name@host" fails because it has no dot label.
        val emailRegex = Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
        return when {
            value.isEmpty() -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_3"
            value.length < 6 -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_2"
            !emailRegex.matches(value) -> "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_1"
            else -> null
        }
    }

    /**
     * addressHighlight is built only when highlight is non-null. Otherwise it stays null, while
     * the raw highlight is still copied.
     */
    internal fun mapLoqateAddressToAddress(loqateAddress: LoqateAddressResponse.LoqateAddress): Address {
        return Address(
            id = loqateAddress.id,
            type = loqateAddress.type,
            text = loqateAddress.text,
            highlight = loqateAddress.highlight,
            description = loqateAddress.description,
            addressHighlight = loqateAddress.highlight?.let { mapHighlightToAddressHighlight(it) },
        )
    }

    /**
     * Copies every field one-to-one with no conversion, so null values in the response carry
     * through unchanged.
     */
    fun mapLoqateAddressDetailsToAddressDetails(
        loqateAddressDetails: LoqateAddressDetailsResponse.LoqateAddressDetails,
    ): AddressDetails {
        return AddressDetails(
            id = loqateAddressDetails.id,
            domesticId = loqateAddressDetails.domesticId,
            language = loqateAddressDetails.language,
            languageAlternatives = loqateAddressDetails.languageAlternatives,
            department = loqateAddressDetails.department,
            company = loqateAddressDetails.company,
            subBuilding = loqateAddressDetails.subBuilding,
            buildingNumber = loqateAddressDetails.buildingNumber,
            buildingName = loqateAddressDetails.buildingName,
            secondaryStreet = loqateAddressDetails.secondaryStreet,
            street = loqateAddressDetails.street,
            block = loqateAddressDetails.block,
            neighbourhood = loqateAddressDetails.neighbourhood,
            district = loqateAddressDetails.district,
            city = loqateAddressDetails.city,
            line1 = loqateAddressDetails.line1,
            line2 = loqateAddressDetails.line2,
            line3 = loqateAddressDetails.line3,
            line4 = loqateAddressDetails.line4,
            line5 = loqateAddressDetails.line5,
            adminAreaName = loqateAddressDetails.adminAreaName,
            adminAreaCode = loqateAddressDetails.adminAreaCode,
            province = loqateAddressDetails.province,
            provinceName = loqateAddressDetails.provinceName,
            provinceCode = loqateAddressDetails.provinceCode,
            postalCode = loqateAddressDetails.postalCode,
            countryName = loqateAddressDetails.countryName,
            countryIso2 = loqateAddressDetails.countryIso2,
            countryIso3 = loqateAddressDetails.countryIso3,
            countryIsoNumber = loqateAddressDetails.countryIsoNumber,
            sortingNumber1 = loqateAddressDetails.sortingNumber1,
            sortingNumber2 = loqateAddressDetails.sortingNumber2,
            barcode = loqateAddressDetails.barcode,
            pOBoxNumber = loqateAddressDetails.pOBoxNumber,
            label = loqateAddressDetails.label,
            type = loqateAddressDetails.type,
            dataLevel = loqateAddressDetails.dataLevel,
        )
    }
}
