/*
 * Builds a token-based login request carrying userName, email, sessionToken and a waitingMessages
 * flag on top of the client and device fields held by OGPSystemBaseLoginRequest. Both constructors
 * pass the companion ID as the message id. The full constructor forwards the client fields to the
 * base and leaves fingerprint null.
 */
package com.bralevo.system.gateway.security.authentication.messages.galaxy

import com.bralevo.system.common.types.galaxy.SecurityUtils
import com.bralevo.system.common.types.messages.MessagesEnum

class LoginWithTokenUmsRequest : OGPSystemBaseLoginRequest {
    var userName: String? = null
    var sessionToken: String? = null
    var email: String? = null
    var waitingMessages: Boolean? = null
    /*
	 * Constructors
	 */
    constructor() : super(Companion.ID)

    /**
     * Parameter order differs from the base constructor: userName, email and sessionToken come
     * first, and waitingMessages is last.
     */
    constructor(
        userName: String?,
        email: String?,
        sessionToken: String?,
        clientPlatform: String?,
        clientType: String?,
        clientVersion: String?,
        realMode: Int,
        ipAddress: String?,
        languageCode: String?,
        kioskCode: String?,
        clientSkin: String?,
        timeZoneId: String?,
        casinoName: String?,
        errorLevel: Int?,
        deviceType: String?,
        deliveryPlatform: String?,
        deviceBrowser: String?,
        osName: String?,
        osVersion: String?,
        deviceFamily: String?,
        deviceId: String?,
        gameType: String?,
        gameTypePrefix: String?,
        clientChannel: String?,
        waitingMessages: Boolean?
    ) : super(
        Companion.ID,
        clientPlatform,
        clientType,
        clientVersion,
        realMode,
        ipAddress,
        languageCode,
        kioskCode,
        clientSkin,
        timeZoneId,
        casinoName,
        errorLevel,
        deviceType,
        deliveryPlatform,
        deviceBrowser,
        osName,
        osVersion,
        deviceFamily,
        deviceId,
        gameType,
        gameTypePrefix,
        clientChannel,
        null
    ) {
        this.userName = userName
        this.sessionToken = sessionToken
        this.email = email
        this.waitingMessages = waitingMessages
    }

    override fun toString(): String {
        // Only sessionToken is masked here; for example, a 12-character token prints as its first
        // three characters, "***" and its last three. The base part appended through
        // super.toString() prints its fields as stored.
        return ("LoginByTokenRequest [sessionToken=" + SecurityUtils.getMaskedToken(sessionToken)
                + ", userName=" + userName
                + ", getWaitingMessages=" + waitingMessages
                + ", " + "email=" + email + ", " + super.toString() + "]")
    }

    companion object {
        const val serialVersionUID = 7402026479217310061L
        /**
         * Because ID is a var, its value is read at each construction, so changing it alters the
         * id of requests built afterwards.
         */
        var ID: Int? = MessagesEnum.UMSGW_UMSLoginByTokenRequest.id
    }
}
