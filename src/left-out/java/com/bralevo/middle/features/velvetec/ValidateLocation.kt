package com.bralevo.middle.features.velvetec

import android.location.Location
import com.bralevo.middle.userservice.pas.messages.VelvetecResponseMessage

/**
 * @param location the device location to validate
 * @return VelvetecResponseMessage containing info from the Microservice
 */
internal suspend fun VelveTecHelper.validateLocation(location: Location): VelvetecResponseMessage {
    // Sends only coordinates, unlike the geopacket path, and returns the microservice response
    // unchanged.
    return userService.sendValidateLocation(
        longitude = location.longitude,
        latitude = location.latitude
    )
}
