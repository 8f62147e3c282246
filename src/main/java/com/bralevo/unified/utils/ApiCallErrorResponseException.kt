/*
 * Exception that carries the ResponseMessage from an error response.
 */
package com.bralevo.unified.utils

import com.bralevo.core.messages.api.ResponseMessage

class ApiCallErrorResponseException(val error: ResponseMessage) : Exception("16908299")
