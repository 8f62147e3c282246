package com.bralevo.middle.features.geolocation

import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage

/**
 * Carries the user errors the server reported for a geolocation check; no message or cause is set.
 */
class GeolocationException(val errors: List<GeolocationResponseMessage.UserError>) : Exception()
