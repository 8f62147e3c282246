/*
 * Abstract base for login requests that holds client, device and locale fields plus fingerprint
 * and token, with the message id and errorLevel passed up to AbstractUMSRequest. The full
 * constructor copies each argument into its open property, and toString lists them all before the
 * parent's text. Subclasses such as LoginWithTokenUmsRequest supply their own message id and
 * forward these fields.
 */
package com.bralevo.system.gateway.security.authentication.messages.galaxy

import com.google.gson.annotations.SerializedName

abstract class OGPSystemBaseLoginRequest : AbstractUMSRequest {

    open var clientPlatform: String? = null

    open var clientVersion: String? = null

    /**
     * Defaults to 0 when the one-argument constructor is used.
     */
    open var realMode: Int = 0

    open var ipAddress: String? = null

    open var languageCode: String? = null

    open var kioskCode: String? = null

    open var clientSkin: String? = null

    open var timeZoneId: String? = null

    open var casinoName: String? = null

    open var deviceType: String? = null

    open var deliveryPlatform: String? = null

    open var deviceBrowser: String? = null

    open var osName: String? = null

    open var osVersion: String? = null

    open var deviceFamily: String? = null

    open var deviceId: String? = null

    open var gameType: String? = null

    open var gameTypePrefix: String? = null

    open var clientChannel: String? = null

    open var fingerprint: String? = null


    /* ********************************************************************************************
     * Constructors
     * *********************************************************************************************/


    constructor(integer: Int?)  : super(integer) {}

    @JvmOverloads
    constructor(
        integer: Int?, clientPlatform: String?, clientType: String?, clientVersion: String?,
        realMode: Int, ipAddress: String?, languageCode: String?,
        kioskCode: String?, clientSkin: String?, timeZoneId: String?, casinoName: String?, errorLevel: Int?,
        deviceType: String?, deliveryPlatform: String?, deviceBrowser: String?,
        osName: String?, osVersion: String?, deviceFamily: String?, deviceId: String?, gameType: String?,
        gameTypePrefix: String?, clientChannel: String?, fingerprint: String? = null
    )  : super(integer, errorLevel) {
        this.clientPlatform = clientPlatform
        // clientType is declared below the constructors, yet its null initializer runs before this
        // body. Property initializers execute after the super call and before a secondary
        // constructor's body, so the value assigned here is kept.
        this.clientType = clientType
        this.clientVersion = clientVersion
        this.realMode = realMode
        this.ipAddress = ipAddress
        this.languageCode = languageCode
        this.kioskCode = kioskCode
        this.clientSkin = clientSkin
        this.timeZoneId = timeZoneId
        this.casinoName = casinoName
        this.deviceType = deviceType
        this.deliveryPlatform = deliveryPlatform
        this.deviceBrowser = deviceBrowser
        this.osName = osName
        this.osVersion = osVersion
        this.deviceId = deviceId
        this.deviceFamily = deviceFamily
        this.gameType = gameType
        this.gameTypePrefix = gameTypePrefix
        this.clientChannel = clientChannel
        // LoginWithTokenUmsRequest passes null here explicitly.
        this.fingerprint = fingerprint
    }

    /**
     * Prints every field as stored, including token and fingerprint, and wraps
     * AbstractUMSRequest's text, so a subclass that calls super.toString() nests three levels of
     * brackets.
     */
    override fun toString(): String {
        return ("OGPSystemBaseLoginRequest [clientPlatform=" + clientPlatform + ", clientType=" + clientType
                + ", clientVersion=" + clientVersion + ", realMode=" + realMode + ", ipAddress=" + ipAddress
                + ", languageCode=" + languageCode + ", kioskCode=" + kioskCode + ", clientSkin=" + clientSkin
                + ", timeZoneId=" + timeZoneId + ", casinoName=" + casinoName + ", deviceType=" + deviceType
                + ", deliveryPlatform=" + deliveryPlatform + ", deviceBrowser=" + deviceBrowser + ", osName="
                + osName + ", osVersion=" + osVersion + ", deviceFamily=" + deviceFamily + ", deviceId="
                + deviceId + ", gameType=" + gameType + ", gameTypePrefix=" + gameTypePrefix + ", clientChannel="
                + clientChannel + ", fingerprint=" + fingerprint + ", token=" + token + ", ["
                + super.toString() + "]]")
    }

    companion object {
        const val serialVersionUID = 1973569125905135113L
    }


    /**
     * With Gson, the field is written as "clienttype" and read from that name or from any of the
     * three alternates.
     */
    @SerializedName(value = "clienttype", alternate = ["clientType", "ClientType", "Clienttype"])
    open var clientType: String? = null
    /**
     * No constructor sets token; it is assigned only through the property.
     */
    open var token: String? = null

}
