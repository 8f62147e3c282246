package com.zennetix.sportsdk.utils

/**
 * Holds the type and the data of a message received from the Api
 */
class ApiMessageViewModel internal constructor(
    messageObject: MessageFromApi,
    val type: String? = messageObject.typeOfData,
    val data: DataMessage? = messageObject.dataMessage)
