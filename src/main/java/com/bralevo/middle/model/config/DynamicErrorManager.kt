package com.bralevo.middle.model.config

/**
 * Errors of the external json configuration, shown by the dynamic error screen.
 */
object DynamicErrorManager {
    /**
     * The screen gets the name of the code; the error config of the adapter script carries it as
     * errorCode.
     */
    enum class Bet365ErrorCodes {
        JSON_SYSTEM_ERROR,
        JSON_VALIDATION_ERROR,
        JSON_COUNTRY_REQUEST_ERROR,
        JSON_UNSUPPORTED_VERSION_ERROR;

        val errorCode: String
            get() = name
    }

    class ExternalJsonException(message: String? = null) : Exception(message)
}
