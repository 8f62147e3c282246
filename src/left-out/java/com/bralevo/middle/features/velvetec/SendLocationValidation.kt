/*
 * Sends the transaction id and encrypted geopacket to userService for location validation; a null
 * geopacket throws before sending.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.middle.userservice.pas.messages.VelvetecResponseMessage

internal suspend fun VelveTecHelper.sendLocationValidation(
    velveTecData: VelvetecResponseMessage.SessionValidationData,
    geopacket: String?,
) = userService.sendValidateLocation(
    transactionId = velveTecData.transactionId,
    encryptedLocationInfo = geopacket!!
)
