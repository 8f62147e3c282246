/*
 * Device registration result; id and errorId default to zero, errorMessage to null.
 */
package sdk.pendo.io.models.networkReponses

data class RegisterDeviceResponse(
    var id: Int = 0,
    var errorId: Int = 0,
    var errorMessage: String? = null
)
